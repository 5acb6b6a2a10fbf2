/*
 * Typed access to the version screen's two views, plus static factories that inflate
 * activity_version or bind an inflated one. The concrete Impl passes in the resolved views. Every
 * factory ends in a ViewDataBinding call keyed by the layout id.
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
 * Typed holder for activity_version: the back arrow and the installed version text.
 */
public abstract class ActivityVersionBinding extends ViewDataBinding {
  /**
   * The back arrow view; it is never null once built.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * The view that shows the version text.
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * Views arrive in field order, which is alphabetical, not layout order.
   */
  protected ActivityVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvVersion = tvVersion;
  }

  /**
   * Uses DataBindingUtil's default component. The deprecated overload takes a component
   * explicitly.
   */
  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper creates for it.
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, null, false, component);
  }

  /**
   * Wraps a view that already exists, using the default component.
   */
  public static ActivityVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a activity_version layout for this cast to hold.
    return (ActivityVersionBinding)bind(component, view, R.layout.activity_version);
  }
}
