/*
 * Declares the result screen's binding type. Besides its own back, previous, next and share
 * images, title text and divider view, it holds five child bindings, one for each included result
 * section: account, arterial health, heart rate, recommendation and stress. The protected
 * constructor stores all of them once and registers each child with this binding as its container.
 * The inflate overloads reach inflateInternal with the activity_result layout, and bind wraps an
 * existing tree; the forms without a component use DataBindingUtil's default component.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.R;

public abstract class ActivityResultBinding extends ViewDataBinding {
  /**
   * Each included section is reached through its own binding type, so its views are read as
   * inAccount's fields and not directly on this class.
   */
  @NonNull
  public final LayoutResultAccountBinding inAccount;

  @NonNull
  public final LayoutResultArterialHealthBinding inArterialHealth;

  @NonNull
  public final LayoutResultHeartRateBinding inHeartRate;

  @NonNull
  public final LayoutResultRecommendationBinding inRecommendation;

  @NonNull
  public final LayoutResultStressBinding inStress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viLine;

  /**
   * Parameters are stored by position, so a subclass must pass the five child bindings and then
   * the views in this exact order.
   */
  protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutResultAccountBinding inAccount, LayoutResultArterialHealthBinding inArterialHealth,
      LayoutResultHeartRateBinding inHeartRate, LayoutResultRecommendationBinding inRecommendation,
      LayoutResultStressBinding inStress, ImageView ivBack, ImageView ivNext, ImageView ivPrev,
      ImageView ivShare, TextView tvTitle, View viLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inAccount = inAccount;
    // Each child is registered right after it is stored, so this binding becomes the container of
    // every included section. The children must not be null, because the base method works on the
    // passed binding.
    setContainedBinding(this.inAccount);
    this.inArterialHealth = inArterialHealth;
    setContainedBinding(this.inArterialHealth);
    this.inHeartRate = inHeartRate;
    setContainedBinding(this.inHeartRate);
    this.inRecommendation = inRecommendation;
    setContainedBinding(this.inRecommendation);
    this.inStress = inStress;
    setContainedBinding(this.inStress);
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
    this.viLine = viLine;
  }

  /**
   * With attachToRoot false, root gives only layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always describes the activity_result tree,
    // together with its included sections.
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, root, attachToRoot, component);
  }

  /**
   * No parent is used, so no container layout parameters reach the inflated root.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_result without inflating again.
   */
  public static ActivityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's result for this layout id is cast down to this type.
    return (ActivityResultBinding)bind(component, view, R.layout.activity_result);
  }
}
