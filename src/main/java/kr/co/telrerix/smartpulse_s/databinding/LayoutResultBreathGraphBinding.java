/*
 * Exposes the breathing spectrum chart of one inflated layout as a typed field and offers static
 * entry points that either inflate that layout or attach to an existing view. Every entry point
 * ends in ViewDataBinding with the same layout id, and the overloads without a component argument
 * add the default binding component from DataBindingUtil.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.main.result.view.PsdChart;

/**
 * Typed holder for layout_result_breath_graph: the breathing spectrum chart. The root layout has
 * no field here.
 */
public abstract class LayoutResultBreathGraphBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass supplies the chart found in the inflated tree.
   */
  @NonNull
  public final PsdChart pcChart;

  protected LayoutResultBreathGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PsdChart pcChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pcChart = pcChart;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutResultBreathGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutResultBreathGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutResultBreathGraphBinding>inflateInternal(inflater, R.layout.layout_result_breath_graph, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutResultBreathGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutResultBreathGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<LayoutResultBreathGraphBinding>inflateInternal(inflater, R.layout.layout_result_breath_graph, null, false, component);
  }

  public static LayoutResultBreathGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutResultBreathGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding returns for this layout id.
    return (LayoutResultBreathGraphBinding)bind(component, view, R.layout.layout_result_breath_graph);
  }
}
