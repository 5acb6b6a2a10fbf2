/*
 * Keeps final typed references to the fragment_measurement_arterial_health views, set once by the
 * protected constructor. Static factories either inflate the layout or wrap a tree inflated
 * elsewhere. The inflate overloads build a fresh view tree through
 * ViewDataBinding.inflateInternal, while bind goes through ViewDataBinding's bind helper with the
 * same layout id. The non-deprecated forms only add DataBindingUtil.getDefaultComponent() and
 * forward.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.R;

/**
 * Typed holder for fragment_measurement_arterial_health: an image, a description block with title and
 * content, and a start button.
 */
public abstract class FragmentMeasurementArterialHealthBinding extends ViewDataBinding {
  @NonNull
  public final Button btStart;

  /**
   * Declared as LinearLayout, so the view with id cl_description must be a LinearLayout for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final LinearLayout clDescription;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field order, which is alphabetical, not layout order.
   */
  protected FragmentMeasurementArterialHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btStart, LinearLayout clDescription, ImageView ivImage, TextView tvContent,
      TextView tvTitle) {
    // _localFieldCount sets how many observable fields the base class can watch. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btStart = btStart;
    this.clDescription = clDescription;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMeasurementArterialHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementArterialHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads reach the same helper and differ only in whether a parent and an
    // attach flag are given.
    return ViewDataBinding.<FragmentMeasurementArterialHealthBinding>inflateInternal(inflater, R.layout.fragment_measurement_arterial_health, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasurementArterialHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and never attaches, so the caller adds getRoot() where it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementArterialHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasurementArterialHealthBinding>inflateInternal(inflater, R.layout.fragment_measurement_arterial_health, null, false, component);
  }

  public static FragmentMeasurementArterialHealthBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasurementArterialHealthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_measurement_arterial_health layout for this cast to hold.
    return (FragmentMeasurementArterialHealthBinding)bind(component, view, R.layout.fragment_measurement_arterial_health);
  }
}
