/*
 * Holds the views of the fragment_measurement_stress layout as typed fields: an image, a
 * description container with title and content text, and a start button. Subclasses hand in the
 * five views through the protected constructor. Static inflate overloads create the binding from
 * R.layout.fragment_measurement_stress, with or without a parent, and bind overloads wrap a view
 * that already holds that layout. Each form without a component argument takes DataBindingUtil's
 * default component, which may be null, and delegates to the form that accepts one.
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

public abstract class FragmentMeasurementStressBinding extends ViewDataBinding {
  @NonNull
  public final Button btStart;

  /**
   * Typed as LinearLayout, so a layout whose cl_description view has a different class fails the
   * cast in the subclass.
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
   * The two TextView parameters share a type, so passing them in swapped order would still compile
   * but would wire tvContent and tvTitle the wrong way round.
   */
  protected FragmentMeasurementStressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btStart, LinearLayout clDescription, ImageView ivImage,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStart = btStart;
    this.clDescription = clDescription;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMeasurementStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<FragmentMeasurementStressBinding>inflateInternal(inflater, R.layout.fragment_measurement_stress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasurementStressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<FragmentMeasurementStressBinding>inflateInternal(inflater, R.layout.fragment_measurement_stress, null, false, component);
  }

  public static FragmentMeasurementStressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasurementStressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding registered for this layout id over the existing view, then casts it to
    // this type.
    return (FragmentMeasurementStressBinding)bind(component, view, R.layout.fragment_measurement_stress);
  }
}
