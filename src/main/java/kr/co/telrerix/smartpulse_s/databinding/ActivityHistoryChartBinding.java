/*
 * Gives typed access to activity_history_chart, whose views include three copies of an included
 * chart layout. Each copy is exposed as a LayoutHistoryChartBinding rather than a view. The
 * constructor stores each include and registers it with setContainedBinding, which links the child
 * back to this binding so ViewDataBinding routes its rebinding through the parent. The static
 * factories inflate or bind against R.layout.activity_history_chart, filling in
 * DataBindingUtil.getDefaultComponent() where no component is given.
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

import kr.co.telrerix.smartpulse_s.R;

public abstract class ActivityHistoryChartBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTap;
    /**
     * This is a nested binding, not a view; the included chart's own views are reached through its
     * fields.
     */
    @NonNull
    public final LayoutHistoryChartBinding inChart1;
    @NonNull
    public final LayoutHistoryChartBinding inChart2;
    /**
     * inChart1 to inChart3 share one binding class, so they differ only by which include they came
     * from.
     */
    @NonNull
    public final LayoutHistoryChartBinding inChart3;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTap;
    /**
     * tvDay, tvMonth and tvWeek are three separate TextViews, declared in name order.
     */
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWeek;

    /**
     * The include bindings sit between the views in alphabetical parameter order, and a concrete
     * subclass must pass them in that sequence.
     */
    protected ActivityHistoryChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clTap, LayoutHistoryChartBinding inChart1,
            LayoutHistoryChartBinding inChart2, LayoutHistoryChartBinding inChart3,
            ImageView ivBack, ImageView ivTap, TextView tvDay, TextView tvMonth, TextView tvTitle,
            TextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTap = clTap;
        this.inChart1 = inChart1;
        // Called once for each include right after storing it, linking the child to this binding.
        setContainedBinding(this.inChart1);
        this.inChart2 = inChart2;
        setContainedBinding(this.inChart2);
        this.inChart3 = inChart3;
        setContainedBinding(this.inChart3);
        this.ivBack = ivBack;
        this.ivTap = ivTap;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvTitle = tvTitle;
        this.tvWeek = tvWeek;
    }

    @NonNull
    public static ActivityHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityHistoryChartBinding>inflateInternal(inflater, R.layout.activity_history_chart, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent; the caller attaches the returned root.
     */
    @NonNull
    public static ActivityHistoryChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityHistoryChartBinding>inflateInternal(inflater, R.layout.activity_history_chart, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_history_chart, using the default component.
     */
    public static ActivityHistoryChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHistoryChartBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
        return (ActivityHistoryChartBinding)bind(bindingComponent, view, R.layout.activity_history_chart);
    }
}
