/*
 * Holds typed references to every view with an id in the stress result layout: the stress bars, a
 * score bar, the balance bar, the resilience gauge, guidelines, info icons, text views and one
 * plain View. The protected constructor takes all thirty-five as parameters in name order and
 * stores each once. Callers reach an instance through the inflate overloads, which create the
 * tree, or the bind overloads, which attach to an existing one; all of them end in ViewDataBinding
 * with this layout id, and the ones without a component argument pass DataBindingUtil's default
 * component.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.main.result.view.AutonomicNervesBalanceBar;
import kr.co.telrerix.smartpulse_s.main.result.view.ResilienceProgress;
import kr.co.telrerix.smartpulse_s.main.result.view.StressBar;
import kr.co.telrerix.smartpulse_s.main.result.view.StressScoreBar;

/**
 * Typed holder for layout_result_stress: the stress bars, the stress score, the autonomic nerves
 * balance, the resilience gauge and the comment. The root layout has no field here.
 */
public abstract class LayoutResultStressBinding extends ViewDataBinding {
  @NonNull
  public final AutonomicNervesBalanceBar anbbAutonomicNervesBalance;

  /**
   * Guidelines are held as fields too; code can move them, for example with setGuidelinePercent,
   * to shift the views anchored on them.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final Guideline glIconL;

  @NonNull
  public final Guideline glIconR;

  @NonNull
  public final Guideline glProgressL;

  @NonNull
  public final Guideline glProgressR;

  /**
   * Unlike the other info icons this field has no iv prefix, so a search for ivInfo misses it.
   */
  @NonNull
  public final ImageView infoAutonomicNervesBalance;

  @NonNull
  public final ImageView ivInfoMental;

  @NonNull
  public final ImageView ivInfoPhysical;

  @NonNull
  public final ImageView ivInfoResilience;

  @NonNull
  public final ImageView ivInfoStressScore;

  @NonNull
  public final ImageView ivResilience;

  /**
   * The resilience gauge is a custom view from the result package; its own code decides how values
   * are drawn.
   */
  @NonNull
  public final ResilienceProgress rpResilience;

  /**
   * sbMental and sbPhysical share the StressBar type, so only the constructor order tells them
   * apart.
   */
  @NonNull
  public final StressBar sbMental;

  @NonNull
  public final StressBar sbPhysical;

  @NonNull
  public final StressScoreBar ssbStressScore;

  @NonNull
  public final TextView tvAutonomicNervesBalance;

  @NonNull
  public final TextView tvMental;

  @NonNull
  public final TextView tvMentalGood;

  @NonNull
  public final TextView tvMentalMax;

  @NonNull
  public final TextView tvMentalMental;

  @NonNull
  public final TextView tvParasympatheticDominant;

  @NonNull
  public final TextView tvPhysical;

  @NonNull
  public final TextView tvPhysicalGood;

  @NonNull
  public final TextView tvPhysicalMax;

  @NonNull
  public final TextView tvPhysicalPhysical;

  @NonNull
  public final TextView tvResilience;

  @NonNull
  public final TextView tvResilienceResilience;

  @NonNull
  public final TextView tvStressComment;

  @NonNull
  public final TextView tvStressInfo;

  @NonNull
  public final TextView tvStressScore;

  @NonNull
  public final TextView tvStressScoreGood;

  @NonNull
  public final TextView tvStressScoreMax;

  @NonNull
  public final TextView tvStressScoreStressScore;

  /**
   * Typed as plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View viLine;

  /**
   * With thirty-five parameters in name order, a subclass must pass each view in exactly this
   * sequence; many share TextView, ImageView or Guideline as type, so a misplaced one compiles and
   * casts without error.
   */
  protected LayoutResultStressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutonomicNervesBalanceBar anbbAutonomicNervesBalance, Guideline glCenter, Guideline glIconL,
      Guideline glIconR, Guideline glProgressL, Guideline glProgressR,
      ImageView infoAutonomicNervesBalance, ImageView ivInfoMental, ImageView ivInfoPhysical,
      ImageView ivInfoResilience, ImageView ivInfoStressScore, ImageView ivResilience,
      ResilienceProgress rpResilience, StressBar sbMental, StressBar sbPhysical,
      StressScoreBar ssbStressScore, TextView tvAutonomicNervesBalance, TextView tvMental,
      TextView tvMentalGood, TextView tvMentalMax, TextView tvMentalMental,
      TextView tvParasympatheticDominant, TextView tvPhysical, TextView tvPhysicalGood,
      TextView tvPhysicalMax, TextView tvPhysicalPhysical, TextView tvResilience,
      TextView tvResilienceResilience, TextView tvStressComment, TextView tvStressInfo,
      TextView tvStressScore, TextView tvStressScoreGood, TextView tvStressScoreMax,
      TextView tvStressScoreStressScore, View viLine) {
    // The base class receives the observed field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.anbbAutonomicNervesBalance = anbbAutonomicNervesBalance;
    this.glCenter = glCenter;
    this.glIconL = glIconL;
    this.glIconR = glIconR;
    this.glProgressL = glProgressL;
    this.glProgressR = glProgressR;
    this.infoAutonomicNervesBalance = infoAutonomicNervesBalance;
    this.ivInfoMental = ivInfoMental;
    this.ivInfoPhysical = ivInfoPhysical;
    this.ivInfoResilience = ivInfoResilience;
    this.ivInfoStressScore = ivInfoStressScore;
    this.ivResilience = ivResilience;
    this.rpResilience = rpResilience;
    this.sbMental = sbMental;
    this.sbPhysical = sbPhysical;
    this.ssbStressScore = ssbStressScore;
    this.tvAutonomicNervesBalance = tvAutonomicNervesBalance;
    this.tvMental = tvMental;
    this.tvMentalGood = tvMentalGood;
    this.tvMentalMax = tvMentalMax;
    this.tvMentalMental = tvMentalMental;
    this.tvParasympatheticDominant = tvParasympatheticDominant;
    this.tvPhysical = tvPhysical;
    this.tvPhysicalGood = tvPhysicalGood;
    this.tvPhysicalMax = tvPhysicalMax;
    this.tvPhysicalPhysical = tvPhysicalPhysical;
    this.tvResilience = tvResilience;
    this.tvResilienceResilience = tvResilienceResilience;
    this.tvStressComment = tvStressComment;
    this.tvStressInfo = tvStressInfo;
    this.tvStressScore = tvStressScore;
    this.tvStressScoreGood = tvStressScoreGood;
    this.tvStressScoreMax = tvStressScoreMax;
    this.tvStressScoreStressScore = tvStressScoreStressScore;
    this.viLine = viLine;
  }

  /**
   * root may be null; attachToRoot true adds the inflated tree to it, false only borrows its
   * layout parameters.
   */
  @NonNull
  public static LayoutResultStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutResultStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument deprecated form, both with this layout
    // id.
    return ViewDataBinding.<LayoutResultStressBinding>inflateInternal(inflater, R.layout.layout_result_stress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutResultStressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the tree is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutResultStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<LayoutResultStressBinding>inflateInternal(inflater, R.layout.layout_result_stress, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout instead of creating one.
   */
  public static LayoutResultStressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutResultStressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding returns for this layout id.
    return (LayoutResultStressBinding)bind(component, view, R.layout.layout_result_stress);
  }
}
