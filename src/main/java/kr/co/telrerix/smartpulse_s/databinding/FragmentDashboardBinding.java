/*
 * Holds eleven fragment_dashboard views as final fields: two image views and nine text views.
 * Static factories either inflate the layout or wrap a root that already exists. Every factory
 * forwards to a ViewDataBinding helper keyed to R.layout.fragment_dashboard, and the short
 * overloads fill in DataBindingUtil.getDefaultComponent(). The protected constructor sets each
 * field once, so a subclass must supply all eleven views in the alphabetical parameter order.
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

/**
 * Typed holder for fragment_dashboard: the profile summary, the message icon and badge, and the
 * week's averages. DashboardFragment gets it through bind(View) on the view it inflated itself.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvBloodscore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHeartRateResilience;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvStressscore;

  /**
   * Views arrive in field order, which is alphabetical, not layout order.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMessage, ImageView ivProfile, TextView tvBadge, TextView tvBloodscore,
      TextView tvDate, TextView tvEmail, TextView tvHeartRate, TextView tvHeartRateResilience,
      TextView tvName, TextView tvProperty, TextView tvStressscore) {
    // _localFieldCount sizes the base class's table of observed fields. The dashboard subclass
    // passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessage = ivMessage;
    this.ivProfile = ivProfile;
    this.tvBadge = tvBadge;
    this.tvBloodscore = tvBloodscore;
    this.tvDate = tvDate;
    this.tvEmail = tvEmail;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartRateResilience = tvHeartRateResilience;
    this.tvName = tvName;
    this.tvProperty = tvProperty;
    this.tvStressscore = tvStressscore;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new view. With true,
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped to inflateInternal, which inflates
    // fragment_dashboard and returns its binding.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no container to apply to
    // until the caller adds getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag together keep the new tree detached from any
    // container.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_dashboard instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_dashboard layout for this cast to hold.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
