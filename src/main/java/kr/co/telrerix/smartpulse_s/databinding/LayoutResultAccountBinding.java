/*
 * Exposes the six text views of the account result layout as typed fields and supplies factories
 * that either inflate R.layout.layout_result_account or wrap a view of it that already exists.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is used whenever no component is given. The root view has
 * no field here.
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

public abstract class LayoutResultAccountBinding extends ViewDataBinding {
  /**
   * tvDate, tvName and tvTime each have a counterpart with a doubled name. The subclass fills each
   * one of a pair from a different slot, so the two are separate views.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTime;

  /**
   * Fields are assigned in parameter order. All six are TextViews, so only the position tells them
   * apart where the constructor is called.
   */
  protected LayoutResultAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvDateDate, TextView tvName, TextView tvNameName, TextView tvTime,
      TextView tvTimeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDateDate = tvDateDate;
    this.tvName = tvName;
    this.tvNameName = tvNameName;
    this.tvTime = tvTime;
    this.tvTimeTime = tvTimeTime;
  }

  @NonNull
  public static LayoutResultAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters installed globally apply to this layout as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutResultAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. If attachToRoot is true, the inflated layout is added to root; if false,
    // root only lends layout params.
    return ViewDataBinding.<LayoutResultAccountBinding>inflateInternal(inflater, R.layout.layout_result_account, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutResultAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutResultAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the root view to a container.
    return ViewDataBinding.<LayoutResultAccountBinding>inflateInternal(inflater, R.layout.layout_result_account, null, false, component);
  }

  public static LayoutResultAccountBinding bind(@NonNull View view) {
    // Wraps an inflated view without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutResultAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from layout_result_account; the layout id selects the binding
    // class.
    return (LayoutResultAccountBinding)bind(component, view, R.layout.layout_result_account);
  }
}
