/*
 * Gives typed access to the fourteen views of layout_history_chart and offers ways to obtain a
 * binding for them. The four inflate overloads inflate R.layout.layout_history_chart through
 * ViewDataBinding.inflateInternal, and the two bind overloads attach to a view that already
 * exists. The one- and three-argument forms fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms that take the component explicitly. A concrete subclass looks up
 * the views and passes them to the constructor, which assigns each final field exactly once.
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
import kr.co.telrerix.smartpulse_s.main.dashboard.view.HistoryChart;

/**
 * Typed holder for layout_history_chart, included three times by activity_history_chart: the item
 * name, the latest value, the chart and its twelve date labels.
 */
public abstract class LayoutHistoryChartBinding extends ViewDataBinding {
  @NonNull
  public final HistoryChart hcChart;

  /**
   * The twelve date labels are separate views; nothing here links them to the chart's data, so
   * callers fill them themselves.
   */
  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate10;

  @NonNull
  public final TextView tvDate11;

  @NonNull
  public final TextView tvDate12;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvDate4;

  @NonNull
  public final TextView tvDate5;

  @NonNull
  public final TextView tvDate6;

  @NonNull
  public final TextView tvDate7;

  @NonNull
  public final TextView tvDate8;

  @NonNull
  public final TextView tvDate9;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvValue;

  /**
   * Views arrive in field order, which is alphabetical, not layout order.
   */
  protected LayoutHistoryChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HistoryChart hcChart, TextView tvDate1, TextView tvDate10, TextView tvDate11,
      TextView tvDate12, TextView tvDate2, TextView tvDate3, TextView tvDate4, TextView tvDate5,
      TextView tvDate6, TextView tvDate7, TextView tvDate8, TextView tvDate9, TextView tvItem,
      TextView tvValue) {
    // The base constructor must run before any field is assigned. Because every view field is
    // final, each one is set exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.hcChart = hcChart;
    this.tvDate1 = tvDate1;
    this.tvDate10 = tvDate10;
    this.tvDate11 = tvDate11;
    this.tvDate12 = tvDate12;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvDate5 = tvDate5;
    this.tvDate6 = tvDate6;
    this.tvDate7 = tvDate7;
    this.tvDate8 = tvDate8;
    this.tvDate9 = tvDate9;
    this.tvItem = tvItem;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers without a custom component never have to pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true, the
    // inflated view is also added to that root.
    return ViewDataBinding.<LayoutHistoryChartBinding>inflateInternal(inflater, R.layout.layout_history_chart, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHistoryChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<LayoutHistoryChartBinding>inflateInternal(inflater, R.layout.layout_history_chart, null, false, component);
  }

  public static LayoutHistoryChartBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bound and inflated instances
    // are built alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHistoryChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_history_chart layout for this cast to hold.
    return (LayoutHistoryChartBinding)bind(component, view, R.layout.layout_history_chart);
  }
}
