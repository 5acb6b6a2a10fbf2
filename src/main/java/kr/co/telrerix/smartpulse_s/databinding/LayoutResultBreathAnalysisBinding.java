/*
 * Gives typed access to the ten TextViews of layout_result_breath_analysis. The inflate overloads
 * inflate R.layout.layout_result_breath_analysis through ViewDataBinding.inflateInternal, and the
 * bind overloads attach to an existing view. The short forms supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take a component.
 * The constructor, called by a concrete subclass with views already looked up, assigns each final
 * field once.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.R;

/**
 * Typed holder for layout_result_breath_analysis: target and measured breaths per minute and
 * the mean, maximum and minimum heart rate, each with its label. The root layout has no field here.
 */
public abstract class LayoutResultBreathAnalysisBinding extends ViewDataBinding {
  /**
   * Fields come in pairs that share a prefix, such as tvHeartRate and tvHeartRateHeartRate. Each
   * name refers to its own view.
   */
  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHeartRateHeartRate;

  @NonNull
  public final TextView tvMaxHeartRate;

  @NonNull
  public final TextView tvMaxHeartRateMaxHeartRate;

  @NonNull
  public final TextView tvMinHeartRate;

  @NonNull
  public final TextView tvMinHeartRateMinHeartRate;

  @NonNull
  public final TextView tvMyBreath;

  @NonNull
  public final TextView tvMyBreathMyBreath;

  @NonNull
  public final TextView tvTargetBreath;

  @NonNull
  public final TextView tvTargetBreathTargetBreath;

  /**
   * Parameters follow the fields in name order. Every parameter is a TextView, so a wrong order
   * still compiles and silently swaps views.
   */
  protected LayoutResultBreathAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeartRate, TextView tvHeartRateHeartRate, TextView tvMaxHeartRate,
      TextView tvMaxHeartRateMaxHeartRate, TextView tvMinHeartRate,
      TextView tvMinHeartRateMinHeartRate, TextView tvMyBreath, TextView tvMyBreathMyBreath,
      TextView tvTargetBreath, TextView tvTargetBreathTargetBreath) {
    // The base constructor runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeartRate = tvHeartRate;
    this.tvHeartRateHeartRate = tvHeartRateHeartRate;
    this.tvMaxHeartRate = tvMaxHeartRate;
    this.tvMaxHeartRateMaxHeartRate = tvMaxHeartRateMaxHeartRate;
    this.tvMinHeartRate = tvMinHeartRate;
    this.tvMinHeartRateMinHeartRate = tvMinHeartRateMinHeartRate;
    this.tvMyBreath = tvMyBreath;
    this.tvMyBreathMyBreath = tvMyBreathMyBreath;
    this.tvTargetBreath = tvTargetBreath;
    this.tvTargetBreathTargetBreath = tvTargetBreathTargetBreath;
  }

  @NonNull
  public static LayoutResultBreathAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutResultBreathAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters; with true, the view
    // is also added to it.
    return ViewDataBinding.<LayoutResultBreathAnalysisBinding>inflateInternal(inflater, R.layout.layout_result_breath_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutResultBreathAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutResultBreathAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag inflate the layout standalone.
    return ViewDataBinding.<LayoutResultBreathAnalysisBinding>inflateInternal(inflater, R.layout.layout_result_breath_analysis, null, false, component);
  }

  public static LayoutResultBreathAnalysisBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutResultBreathAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved against R.layout.layout_result_breath_analysis. A view from any
    // other layout does not produce this type.
    return (LayoutResultBreathAnalysisBinding)bind(component, view, R.layout.layout_result_breath_analysis);
  }
}
