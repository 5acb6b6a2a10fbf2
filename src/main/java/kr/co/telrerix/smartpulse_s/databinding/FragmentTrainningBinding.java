/*
 * Declares the view fields of fragment_trainning and the static factories for its binding. Inflate
 * overloads without a component use DataBindingUtil's default component and call the deprecated
 * overloads, which inflate R.layout.fragment_trainning through inflateInternal. The bind pair
 * wraps an already inflated view. The subclass casts the collected views and hands them to the
 * protected constructor.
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

/**
 * Typed holder for fragment_trainning: the page pager and its two-dot indicator.
 */
public abstract class FragmentTrainningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndicator1;

  @NonNull
  public final ImageView ivIndicator2;

  @NonNull
  public final ViewPager vpPage;

  /**
   * Views arrive in field order, which is alphabetical, not layout order.
   */
  protected FragmentTrainningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIndicator1, ImageView ivIndicator2, ViewPager vpPage) {
    // The subclass passes 0 as the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.vpPage = vpPage;
  }

  @NonNull
  public static FragmentTrainningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentTrainningBinding>inflateInternal(inflater, R.layout.fragment_trainning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and its XML layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<FragmentTrainningBinding>inflateInternal(inflater, R.layout.fragment_trainning, null, false, component);
  }

  public static FragmentTrainningBinding bind(@NonNull View view) {
    // Fills in the default component and casts through the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_trainning layout for this cast to hold.
    return (FragmentTrainningBinding)bind(component, view, R.layout.fragment_trainning);
  }
}
