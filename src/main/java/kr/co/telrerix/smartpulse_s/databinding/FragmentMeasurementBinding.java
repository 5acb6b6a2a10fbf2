/*
 * Holds the views of the fragment_measurement layout as typed fields: two indicator images and a
 * page view. Subclasses pass those views in through the protected constructor. The static inflate
 * and bind methods build a binding from the layout or from a view that already holds it, and each
 * overload without a component argument supplies DataBindingUtil's default component and delegates
 * to the overload that takes one.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kr.co.telrerix.smartpulse_s.R;

public abstract class FragmentMeasurementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndicator1;

  @NonNull
  public final ImageView ivIndicator2;

  @NonNull
  public final ViewPager vpPage;

  /**
   * Only stores the views it is given. _localFieldCount goes to ViewDataBinding, where it sets how
   * many observed fields the binding tracks.
   */
  protected FragmentMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIndicator1, ImageView ivIndicator2, ViewPager vpPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.vpPage = vpPage;
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set, and the four-argument overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_measurement and returns the binding built for it.
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentMeasurementBinding>inflateInternal(inflater, R.layout.fragment_measurement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is
    // returned unattached.
    return ViewDataBinding.<FragmentMeasurementBinding>inflateInternal(inflater, R.layout.fragment_measurement, null, false, component);
  }

  public static FragmentMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasurementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built over view, and the result is cast to this
    // type.
    return (FragmentMeasurementBinding)bind(component, view, R.layout.fragment_measurement);
  }
}
