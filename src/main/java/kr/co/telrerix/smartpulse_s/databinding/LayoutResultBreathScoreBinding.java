/*
 * Exposes the breath score gauge and six text views of one inflated layout as typed fields, each
 * set once by the protected constructor. The static inflate and bind overloads all resolve to
 * ViewDataBinding with this layout id; the ones without a component argument fetch the default
 * component from DataBindingUtil and delegate.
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
import kr.co.telrerix.smartpulse_s.main.result.view.BreathScoreProgress;

/**
 * Typed holder for layout_result_breath_score: the score gauge and value, the session length and
 * the level. The root layout has no field here.
 */
public abstract class LayoutResultBreathScoreBinding extends ViewDataBinding {
  @NonNull
  public final BreathScoreProgress bspGraph;

  @NonNull
  public final TextView tvBreathLevel;

  @NonNull
  public final TextView tvBreathLevelBreathLevel;

  @NonNull
  public final TextView tvBreathScore;

  @NonNull
  public final TextView tvBreathScoreBreathScore;

  @NonNull
  public final TextView tvBreathTime;

  @NonNull
  public final TextView tvBreathTimeBreathTime;

  /**
   * Parameters come in name order, not in the slot order mapBindings uses, so a subclass must cast
   * each slot to the matching parameter.
   */
  protected LayoutResultBreathScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreathScoreProgress bspGraph, TextView tvBreathLevel, TextView tvBreathLevelBreathLevel,
      TextView tvBreathScore, TextView tvBreathScoreBreathScore, TextView tvBreathTime,
      TextView tvBreathTimeBreathTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bspGraph = bspGraph;
    this.tvBreathLevel = tvBreathLevel;
    this.tvBreathLevelBreathLevel = tvBreathLevelBreathLevel;
    this.tvBreathScore = tvBreathScore;
    this.tvBreathScoreBreathScore = tvBreathScoreBreathScore;
    this.tvBreathTime = tvBreathTime;
    this.tvBreathTimeBreathTime = tvBreathTimeBreathTime;
  }

  /**
   * root may be null; with attachToRoot true the inflated views are added to it, otherwise it only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutResultBreathScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutResultBreathScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutResultBreathScoreBinding>inflateInternal(inflater, R.layout.layout_result_breath_score, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutResultBreathScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutResultBreathScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view lacks parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<LayoutResultBreathScoreBinding>inflateInternal(inflater, R.layout.layout_result_breath_score, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one; the default component is fetched and
   * passed on.
   */
  public static LayoutResultBreathScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutResultBreathScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding looked up by this layout id.
    return (LayoutResultBreathScoreBinding)bind(component, view, R.layout.layout_result_breath_score);
  }
}
