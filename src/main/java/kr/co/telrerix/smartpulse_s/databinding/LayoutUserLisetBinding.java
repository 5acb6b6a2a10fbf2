/*
 * Abstract binding for the layout_user_liset layout, holding its delete icon and four text views
 * as public final fields that the constructor sets once. The static inflate and bind overloads are
 * the way to get an instance. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated twin, which calls ViewDataBinding's inflateInternal or bind
 * with the layout id.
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

public abstract class LayoutUserLisetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  /**
   * The views arrive already resolved from the root. The local field count tells ViewDataBinding
   * how many observed fields to track.
   */
  protected LayoutUserLisetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvBirth, TextView tvGender, TextView tvName, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvBirth = tvBirth;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvNo = tvNo;
  }

  @NonNull
  public static LayoutUserLisetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserLisetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.layout_user_liset, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutUserLisetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserLisetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the view is inflated detached, so the caller must add
    // getRoot() to a hierarchy.
    return inflateInternal(inflater, R.layout.layout_user_liset, null, false, bindingComponent);
  }

  public static LayoutUserLisetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserLisetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view must come from layout_user_liset.
    return (LayoutUserLisetBinding)bind(bindingComponent, view, R.layout.layout_user_liset);
  }
}
