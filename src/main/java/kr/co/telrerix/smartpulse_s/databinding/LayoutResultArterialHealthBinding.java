/*
 * Gives typed access to the views of the arterial health result layout. These include a custom
 * score progress view, two ElasticityBar views, a PieChart from MPAndroidChart, ConstraintLayout
 * guidelines, and numbered text and image views. Static factories either inflate
 * R.layout.layout_result_arterial_health or wrap a view already inflated from it. Each factory
 * resolves through ViewDataBinding.inflateInternal or ViewDataBinding.bind, and
 * DataBindingUtil.getDefaultComponent() is used when no component is passed. The fields are final
 * and are set only by the protected constructor, which a subclass calls with views resolved from
 * the layout.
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

import com.github.mikephil.charting.charts.PieChart;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.main.result.view.ArterialHealthScoreProgress;
import kr.co.telrerix.smartpulse_s.main.result.view.ElasticityBar;

/**
 * Abstract: the library picks the concrete subtype from the layout id, and callers only work with
 * this type.
 */
public abstract class LayoutResultArterialHealthBinding extends ViewDataBinding {
  /**
   * Typed with its own custom class from the result package, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final ArterialHealthScoreProgress ahspArterialHealthScore;

  /**
   * ebArterial and ebPeripheral share the ElasticityBar type. They differ only in which view the
   * subclass passes in each position.
   */
  @NonNull
  public final ElasticityBar ebArterial;

  @NonNull
  public final ElasticityBar ebPeripheral;

  /**
   * Five Guideline references from ConstraintLayout. Guidelines are invisible helpers for
   * positioning, and holding them gives code a handle to read or change their positions at run
   * time.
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

  @NonNull
  public final ImageView ivArterialHealthScore;

  /**
   * Declared as a plain View, unlike the ImageView fields around it, so image methods need a cast.
   */
  @NonNull
  public final View ivBloodVessel;

  @NonNull
  public final ImageView ivInfoArterialHealthScore;

  @NonNull
  public final ImageView ivInfoPeripheral;

  @NonNull
  public final ImageView ivInfoType;

  /**
   * Chart view from the MPAndroidChart library. Nothing in this class gives it data or styling.
   */
  @NonNull
  public final PieChart pcArterialHealthType;

  @NonNull
  public final TextView tvArterial;

  @NonNull
  public final TextView tvArterialArterial;

  @NonNull
  public final TextView tvArterialHealth;

  @NonNull
  public final TextView tvArterialHealthComment;

  @NonNull
  public final TextView tvArterialHealthScore;

  @NonNull
  public final TextView tvArterialHealthScoreArterialHealthScore;

  @NonNull
  public final TextView tvArterialHealthType;

  @NonNull
  public final TextView tvArterialHealthTypeAge;

  @NonNull
  public final TextView tvArterialMax;

  @NonNull
  public final TextView tvArterialPoor;

  /**
   * Typed as ImageView despite the tv prefix shared with the text fields, so TextView methods are
   * not available on it.
   */
  @NonNull
  public final ImageView tvInfoArterial;

  @NonNull
  public final TextView tvPeripheral;

  @NonNull
  public final TextView tvPeripheralMax;

  @NonNull
  public final TextView tvPeripheralPeripheral;

  @NonNull
  public final TextView tvPeripheralPoor;

  /**
   * tvType1 to tvType7 are seven TextViews in numeric order; the number suffix is the only thing
   * that tells them apart.
   */
  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  @NonNull
  public final TextView tvType5;

  @NonNull
  public final TextView tvType6;

  @NonNull
  public final TextView tvType7;

  /**
   * tvTypePoint1 to tvTypePoint7 are ImageViews, not TextViews. They use the same 1 to 7 numbering
   * as the tvType fields.
   */
  @NonNull
  public final ImageView tvTypePoint1;

  @NonNull
  public final ImageView tvTypePoint2;

  @NonNull
  public final ImageView tvTypePoint3;

  @NonNull
  public final ImageView tvTypePoint4;

  @NonNull
  public final ImageView tvTypePoint5;

  @NonNull
  public final ImageView tvTypePoint6;

  @NonNull
  public final ImageView tvTypePoint7;

  /**
   * Typed as a plain View, so only View methods apply to it.
   */
  @NonNull
  public final View viLine;

  /**
   * 44 views arrive in alphabetical field order. Many share a type (TextView, ImageView,
   * Guideline), so a swapped argument compiles but wires the wrong view; subclasses must keep this
   * exact order.
   */
  protected LayoutResultArterialHealthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArterialHealthScoreProgress ahspArterialHealthScore,
      ElasticityBar ebArterial, ElasticityBar ebPeripheral, Guideline glCenter, Guideline glIconL,
      Guideline glIconR, Guideline glProgressL, Guideline glProgressR, ImageView ivArterialHealthScore,
      View ivBloodVessel, ImageView ivInfoArterialHealthScore, ImageView ivInfoPeripheral,
      ImageView ivInfoType, PieChart pcArterialHealthType, TextView tvArterial,
      TextView tvArterialArterial, TextView tvArterialHealth, TextView tvArterialHealthComment,
      TextView tvArterialHealthScore, TextView tvArterialHealthScoreArterialHealthScore,
      TextView tvArterialHealthType, TextView tvArterialHealthTypeAge, TextView tvArterialMax,
      TextView tvArterialPoor, ImageView tvInfoArterial, TextView tvPeripheral,
      TextView tvPeripheralMax, TextView tvPeripheralPeripheral, TextView tvPeripheralPoor,
      TextView tvType1, TextView tvType2, TextView tvType3, TextView tvType4, TextView tvType5,
      TextView tvType6, TextView tvType7, ImageView tvTypePoint1, ImageView tvTypePoint2,
      ImageView tvTypePoint3, ImageView tvTypePoint4, ImageView tvTypePoint5, ImageView tvTypePoint6,
      ImageView tvTypePoint7, View viLine) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its field-observer storage
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into the field of the same name. No view is checked or
    // changed here.
    this.ahspArterialHealthScore = ahspArterialHealthScore;
    this.ebArterial = ebArterial;
    this.ebPeripheral = ebPeripheral;
    this.glCenter = glCenter;
    this.glIconL = glIconL;
    this.glIconR = glIconR;
    this.glProgressL = glProgressL;
    this.glProgressR = glProgressR;
    this.ivArterialHealthScore = ivArterialHealthScore;
    this.ivBloodVessel = ivBloodVessel;
    this.ivInfoArterialHealthScore = ivInfoArterialHealthScore;
    this.ivInfoPeripheral = ivInfoPeripheral;
    this.ivInfoType = ivInfoType;
    this.pcArterialHealthType = pcArterialHealthType;
    this.tvArterial = tvArterial;
    this.tvArterialArterial = tvArterialArterial;
    this.tvArterialHealth = tvArterialHealth;
    this.tvArterialHealthComment = tvArterialHealthComment;
    this.tvArterialHealthScore = tvArterialHealthScore;
    this.tvArterialHealthScoreArterialHealthScore = tvArterialHealthScoreArterialHealthScore;
    this.tvArterialHealthType = tvArterialHealthType;
    this.tvArterialHealthTypeAge = tvArterialHealthTypeAge;
    this.tvArterialMax = tvArterialMax;
    this.tvArterialPoor = tvArterialPoor;
    this.tvInfoArterial = tvInfoArterial;
    this.tvPeripheral = tvPeripheral;
    this.tvPeripheralMax = tvPeripheralMax;
    this.tvPeripheralPeripheral = tvPeripheralPeripheral;
    this.tvPeripheralPoor = tvPeripheralPoor;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvType5 = tvType5;
    this.tvType6 = tvType6;
    this.tvType7 = tvType7;
    this.tvTypePoint1 = tvTypePoint1;
    this.tvTypePoint2 = tvTypePoint2;
    this.tvTypePoint3 = tvTypePoint3;
    this.tvTypePoint4 = tvTypePoint4;
    this.tvTypePoint5 = tvTypePoint5;
    this.tvTypePoint6 = tvTypePoint6;
    this.tvTypePoint7 = tvTypePoint7;
    this.viLine = viLine;
  }

  @NonNull
  public static LayoutResultArterialHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so adapters installed through
    // DataBindingUtil.setDefaultComponent apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutResultArterialHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to a binding. If attachToRoot is false, root
    // may be null or only lend layout params; if true, the inflated view is added to root.
    return ViewDataBinding.<LayoutResultArterialHealthBinding>inflateInternal(inflater, R.layout.layout_result_arterial_health, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutResultArterialHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent and uses the default component, giving a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutResultArterialHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no layout params from a
    // container, and the caller must add it somewhere.
    return ViewDataBinding.<LayoutResultArterialHealthBinding>inflateInternal(inflater, R.layout.layout_result_arterial_health, null, false, component);
  }

  public static LayoutResultArterialHealthBinding bind(@NonNull View view) {
    // Binds a view that already exists, with the default component; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutResultArterialHealthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class. The cast assumes view was inflated from
    // layout_result_arterial_health.
    return (LayoutResultArterialHealthBinding)bind(component, view, R.layout.layout_result_arterial_health);
  }
}
