/*
 * Declares typed fields for the 27 views of the activity_measurement layout, including three
 * custom views from the app's measurement.view package. A subclass fills the fields through the
 * protected constructor. The static inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.activity_measurement. The overloads without a component use the default from
 * DataBindingUtil.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.main.measurement.view.ArcProgress;
import kr.co.telrerix.smartpulse_s.main.measurement.view.GraphMeasurement;
import kr.co.telrerix.smartpulse_s.main.measurement.view.GraphPTG;

public abstract class ActivityMeasurementBinding extends ViewDataBinding {

    /**
     * A custom ArcProgress view; its behaviour is defined in that class, not here.
     */
    @NonNull
    public final ArcProgress apProgress;
    @NonNull
    public final Button btStart;
    @NonNull
    public final Button btStop;
    @NonNull
    public final ConstraintLayout clGraph;
    @NonNull
    public final ConstraintLayout clLayout;
    @NonNull
    public final ConstraintLayout clProgress;
    /**
     * glLine1 to glLine4 are ConstraintLayout guidelines, exposed so code can move them at run
     * time.
     */
    @NonNull
    public final Guideline glLine1;
    @NonNull
    public final Guideline glLine2;
    @NonNull
    public final Guideline glLine3;
    @NonNull
    public final Guideline glLine4;
    /**
     * gmGraph and gpGraph are two different custom graph types, GraphMeasurement and GraphPTG, so
     * they are not interchangeable.
     */
    @NonNull
    public final GraphMeasurement gmGraph;
    @NonNull
    public final GraphPTG gpGraph;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBattery;
    @NonNull
    public final ImageView ivBle;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final ImageView ivRetry;
    @NonNull
    public final ImageView ivUsb;
    @NonNull
    public final ImageView ivWifi;
    @NonNull
    public final ProgressBar pbConnecting;
    @NonNull
    public final TextView tvGraph;
    @NonNull
    public final TextView tvHeartRate;
    @NonNull
    public final TextView tvHrvMax;
    @NonNull
    public final TextView tvHrvMin;
    @NonNull
    public final TextView tvTitle;
    /**
     * viLine1 and viLine2 are typed only as View, so callers get no widget-specific methods on
     * them.
     */
    @NonNull
    public final View viLine1;
    @NonNull
    public final View viLine2;

    /**
     * The 27 views come in alphabetical field order, from apProgress to viLine2. A subclass must
     * pass them in this order, not in layout order. Many neighbours share a type (seven
     * ImageViews, five TextViews), so a swapped argument still compiles.
     */
    protected ActivityMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ArcProgress apProgress
        , Button btStart
        , Button btStop
        , ConstraintLayout clGraph
        , ConstraintLayout clLayout
        , ConstraintLayout clProgress
        , Guideline glLine1
        , Guideline glLine2
        , Guideline glLine3
        , Guideline glLine4
        , GraphMeasurement gmGraph
        , GraphPTG gpGraph
        , ImageView ivBack
        , ImageView ivBattery
        , ImageView ivBle
        , ImageView ivMute
        , ImageView ivRetry
        , ImageView ivUsb
        , ImageView ivWifi
        , ProgressBar pbConnecting
        , TextView tvGraph
        , TextView tvHeartRate
        , TextView tvHrvMax
        , TextView tvHrvMin
        , TextView tvTitle
        , View viLine1
        , View viLine2
    ) {
        // The field count is passed through unchanged for the base class's observable-field
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.apProgress = apProgress;
        this.btStart = btStart;
        this.btStop = btStop;
        this.clGraph = clGraph;
        this.clLayout = clLayout;
        this.clProgress = clProgress;
        this.glLine1 = glLine1;
        this.glLine2 = glLine2;
        this.glLine3 = glLine3;
        this.glLine4 = glLine4;
        this.gmGraph = gmGraph;
        this.gpGraph = gpGraph;
        this.ivBack = ivBack;
        this.ivBattery = ivBattery;
        this.ivBle = ivBle;
        this.ivMute = ivMute;
        this.ivRetry = ivRetry;
        this.ivUsb = ivUsb;
        this.ivWifi = ivWifi;
        this.pbConnecting = pbConnecting;
        this.tvGraph = tvGraph;
        this.tvHeartRate = tvHeartRate;
        this.tvHrvMax = tvHrvMax;
        this.tvHrvMin = tvHrvMin;
        this.tvTitle = tvTitle;
        this.viLine1 = viLine1;
        this.viLine2 = viLine2;
    }

    @NonNull
    public static ActivityMeasurementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component so every inflate path shares one implementation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeasurementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is false, the standard inflater uses a non-null root only for layout
        // parameters. Requires activity_measurement to inflate to this binding type.
        return ViewDataBinding.inflateInternal(inflater, kr.co.telrerix.smartpulse_s.R.layout.activity_measurement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMeasurementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component, keeping the root and attach handling in a single
        // place.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeasurementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and attachToRoot false mean the caller must add the returned view to a parent.
        return ViewDataBinding.inflateInternal(inflater, kr.co.telrerix.smartpulse_s.R.layout.activity_measurement, null, false, bindingComponent);
    }
    public static ActivityMeasurementBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated without inflating again, using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMeasurementBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the base bind call returns a binding made for activity_measurement.
        return (ActivityMeasurementBinding)bind(bindingComponent, view, kr.co.telrerix.smartpulse_s.R.layout.activity_measurement);
    }
}
