/*
 * Declares the binding type for the overall health analysis screen. It holds final references to a
 * card layout, four image views, a radar chart from the MPAndroidChart library and seven text
 * views, set once through the protected constructor, plus static factories. The inflate overloads
 * all reach inflateInternal with the activity_overall_health_analysis layout, with or without a
 * parent. The bind overloads wrap an existing view tree, and the forms without a component use
 * DataBindingUtil's default component.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.RadarChart;

import kr.co.telrerix.smartpulse_s.R;

public abstract class ActivityOverallHealthAnalysisBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so screen code reads the views directly and cannot reassign
   * them.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivTap;

  /**
   * Typed as the chart library's RadarChart, so the view in the layout must be that class or a
   * subclass, or the subclass cast fails.
   */
  @NonNull
  public final RadarChart rcChart;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  /**
   * Parameters are stored by position, so a subclass must pass the views in this exact order;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityOverallHealthAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCard, ImageView ivBack, ImageView ivNext,
      ImageView ivPrev, ImageView ivTap, RadarChart rcChart, TextView tvDate, TextView tvDay,
      TextView tvItem1, TextView tvItem2, TextView tvMonth, TextView tvTitle, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivTap = ivTap;
    this.rcChart = rcChart;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
  }

  /**
   * With attachToRoot false, root provides only layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActivityOverallHealthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverallHealthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory can only produce the overall health analysis tree.
    return ViewDataBinding.<ActivityOverallHealthAnalysisBinding>inflateInternal(inflater, R.layout.activity_overall_health_analysis, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no container layout parameters are applied to the inflated root.
   */
  @NonNull
  public static ActivityOverallHealthAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverallHealthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOverallHealthAnalysisBinding>inflateInternal(inflater, R.layout.activity_overall_health_analysis, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without inflating again.
   */
  public static ActivityOverallHealthAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverallHealthAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned by the base bind for this layout id is cast down to this type.
    return (ActivityOverallHealthAnalysisBinding)bind(component, view, R.layout.activity_overall_health_analysis);
  }
}
