/*
 * Declares the typed fields of the breath result screen and the static entry points that create
 * them. The fields are final and are filled once, by the Impl's constructor. Both inflate and bind
 * go through the layout id, so the object returned is the Impl that the mapper registers for
 * activity_result_rsa.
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
 * Exposes the breath result screen's views, including four bindings for included layouts.
 */
public abstract class ActivityResultRsaBinding extends ViewDataBinding {
  @NonNull
  public final LayoutResultAccountBinding inAccount;

  @NonNull
  public final LayoutResultBreathAnalysisBinding inBreathAnalysis;

  @NonNull
  public final LayoutResultBreathGraphBinding inBreathGraph;

  @NonNull
  public final LayoutResultBreathScoreBinding inBreathScore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viLine;

  protected ActivityResultRsaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutResultAccountBinding inAccount, LayoutResultBreathAnalysisBinding inBreathAnalysis,
      LayoutResultBreathGraphBinding inBreathGraph, LayoutResultBreathScoreBinding inBreathScore,
      ImageView ivBack, ImageView ivNext, ImageView ivPrev, TextView tvTitle, View viLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inAccount = inAccount;
    // Each included binding is recorded as contained in this one, straight after it is assigned.
    // The Impl then drives these children's bindings from its own executeBindings.
    setContainedBinding(this.inAccount);
    this.inBreathAnalysis = inBreathAnalysis;
    setContainedBinding(this.inBreathAnalysis);
    this.inBreathGraph = inBreathGraph;
    setContainedBinding(this.inBreathGraph);
    this.inBreathScore = inBreathScore;
    setContainedBinding(this.inBreathScore);
    // Plain views are assigned without registration because they carry no bindings of their own.
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.tvTitle = tvTitle;
    this.viLine = viLine;
  }

  /**
   * The overloads without a component argument delegate to the deprecated ones using
   * DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityResultRsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultRsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_result_rsa under the given parent and returns the binding
    // created for it.
    return ViewDataBinding.<ActivityResultRsaBinding>inflateInternal(inflater, R.layout.activity_result_rsa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultRsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultRsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent form, but with no parent and no attachment, so the caller must add the
    // root view itself.
    return ViewDataBinding.<ActivityResultRsaBinding>inflateInternal(inflater, R.layout.activity_result_rsa, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static ActivityResultRsaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultRsaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_result_rsa layout.
    return (ActivityResultRsaBinding)bind(component, view, R.layout.activity_result_rsa);
  }
}
