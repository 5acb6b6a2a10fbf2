/*
 * Holds typed references to the heart rate bar, an info icon and five text views of one inflated
 * layout, each assigned once by the protected constructor. Callers obtain an instance either by
 * inflating the layout through one of the inflate overloads or by attaching to an existing tree
 * with bind; every path ends in ViewDataBinding with this layout id, and the component-free
 * overloads supply DataBindingUtil's default component.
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
import kr.co.telrerix.smartpulse_s.main.result.view.HeartRateBar;

/**
 * Typed holder for layout_result_heart_rate: the mean heart rate on its bar, the artefact count
 * and the comment. The root layout has no field here.
 */
public abstract class LayoutResultHeartRateBinding extends ViewDataBinding {
  @NonNull
  public final HeartRateBar hrbHeartRate;

  @NonNull
  public final ImageView ivInfoHeartRate;

  @NonNull
  public final TextView tvArtefact;

  @NonNull
  public final TextView tvArtefactArtefact;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHeartRateComment;

  @NonNull
  public final TextView tvHeartRateHeartRate;

  /**
   * A subclass passes views in this parameter order, which is alphabetical by field and differs
   * from its slot numbers; a swapped pair of TextViews would compile and still cast fine.
   */
  protected LayoutResultHeartRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeartRateBar hrbHeartRate, ImageView ivInfoHeartRate, TextView tvArtefact,
      TextView tvArtefactArtefact, TextView tvHeartRate, TextView tvHeartRateComment,
      TextView tvHeartRateHeartRate) {
    // Passes the observed field count to the base class before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.hrbHeartRate = hrbHeartRate;
    this.ivInfoHeartRate = ivInfoHeartRate;
    this.tvArtefact = tvArtefact;
    this.tvArtefactArtefact = tvArtefactArtefact;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartRateComment = tvHeartRateComment;
    this.tvHeartRateHeartRate = tvHeartRateHeartRate;
  }

  @NonNull
  public static LayoutResultHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root is not added to root, and the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutResultHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutResultHeartRateBinding>inflateInternal(inflater, R.layout.layout_result_heart_rate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutResultHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutResultHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated standalone.
    return ViewDataBinding.<LayoutResultHeartRateBinding>inflateInternal(inflater, R.layout.layout_result_heart_rate, null, false, component);
  }

  public static LayoutResultHeartRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutResultHeartRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding ViewDataBinding returns for this layout id.
    return (LayoutResultHeartRateBinding)bind(component, view, R.layout.layout_result_heart_rate);
  }
}
