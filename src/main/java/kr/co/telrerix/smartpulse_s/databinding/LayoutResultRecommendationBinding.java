/*
 * Holds the two text views of one inflated recommendation layout as final typed fields, set by the
 * protected constructor. The inflate overloads create the view tree and the bind overloads attach
 * to an existing one; both kinds route through ViewDataBinding with this layout id, and overloads
 * without a component argument pass DataBindingUtil's default component.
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
 * Typed holder for layout_result_recommendation: a title and the recommendation comment. The
 * root layout has no field here.
 */
public abstract class LayoutResultRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecommendation;

  @NonNull
  public final TextView tvRecommendationComment;

  /**
   * The title view comes first and the comment second; a subclass that swapped them would still
   * compile and cast.
   */
  protected LayoutResultRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRecommendation, TextView tvRecommendationComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecommendation = tvRecommendation;
    this.tvRecommendationComment = tvRecommendationComment;
  }

  @NonNull
  public static LayoutResultRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attaching needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutResultRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutResultRecommendationBinding>inflateInternal(inflater, R.layout.layout_result_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutResultRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutResultRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutResultRecommendationBinding>inflateInternal(inflater, R.layout.layout_result_recommendation, null, false, component);
  }

  public static LayoutResultRecommendationBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutResultRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding looked up by this layout id.
    return (LayoutResultRecommendationBinding)bind(component, view, R.layout.layout_result_recommendation);
  }
}
