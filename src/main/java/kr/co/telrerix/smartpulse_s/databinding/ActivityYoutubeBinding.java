/*
 * Declares typed view fields for the activity_youtube layout, plus the static methods that inflate
 * or bind that layout. Every inflate or bind path ends in a ViewDataBinding helper that returns a
 * concrete subclass, and that subclass's constructor sets each final field once, so all fields
 * refer to views in the same tree. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which name the
 * layout resource.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayerView;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.main.measurement.view.ArcProgress;
import kr.co.telrerix.smartpulse_s.main.measurement.view.GraphMeasurement;
import kr.co.telrerix.smartpulse_s.main.measurement.view.GraphPTG;

/**
 * The class is abstract so that only a subclass that can find each view in the inflated tree can
 * build it. The fields are public final and set in the constructor, so callers read views
 * directly.
 */
public abstract class ActivityYoutubeBinding extends ViewDataBinding {
    @NonNull
    public final ArcProgress apProgress;
    @NonNull
    public final Button btStart;
    @NonNull
    public final Button btStop;
    @NonNull
    public final ConstraintLayout clGraph;
    /**
     * Root ConstraintLayout of the layout; the subclass takes it from slot 0 of its lookup array,
     * not from an id entry.
     */
    @NonNull
    public final ConstraintLayout clLayout;
    @NonNull
    public final ConstraintLayout clProgress;
    @NonNull
    public final Guideline glLine1;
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
    public final ImageView ivRetry;
    @NonNull
    public final ImageView ivUsb;
    @NonNull
    public final ProgressBar pbConnecting;
    /**
     * Bound to the view whose id is pv_palyer in the layout.
     */
    @NonNull
    public final YouTubePlayerView pvPalyer;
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
    @NonNull
    public final View viLine1;
    @NonNull
    public final View viLine2;
    /**
     * Views are stored unchanged, in the order the fields are declared. Several parameters share a
     * type (five ImageViews and five TextViews), so passing two of them swapped would still
     * compile but wire the wrong view.
     */
    protected ActivityYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ArcProgress apProgress, Button btStart, Button btStop, ConstraintLayout clGraph,
        ConstraintLayout clLayout, ConstraintLayout clProgress, Guideline glLine1,
        GraphMeasurement gmGraph, GraphPTG gpGraph, ImageView ivBack, ImageView ivBattery,
        ImageView ivBle, ImageView ivRetry, ImageView ivUsb, ProgressBar pbConnecting,
        YouTubePlayerView pvPalyer, TextView tvGraph, TextView tvHeartRate, TextView tvHrvMax,
        TextView tvHrvMin, TextView tvTitle, View viLine1, View viLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apProgress = apProgress;
        this.btStart = btStart;
        this.btStop = btStop;
        this.clGraph = clGraph;
        this.clLayout = clLayout;
        this.clProgress = clProgress;
        this.glLine1 = glLine1;
        this.gmGraph = gmGraph;
        this.gpGraph = gpGraph;
        this.ivBack = ivBack;
        this.ivBattery = ivBattery;
        this.ivBle = ivBle;
        this.ivRetry = ivRetry;
        this.ivUsb = ivUsb;
        this.pbConnecting = pbConnecting;
        this.pvPalyer = pvPalyer;
        this.tvGraph = tvGraph;
        this.tvHeartRate = tvHeartRate;
        this.tvHrvMax = tvHrvMax;
        this.tvHrvMin = tvHrvMin;
        this.tvTitle = tvTitle;
        this.viLine1 = viLine1;
        this.viLine2 = viLine2;
    }

    /**
     * Inflates with the default binding component; root may be null, and attachToRoot decides
     * whether the new tree is added to it.
     */
    @NonNull
    public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Performs the inflation of R.layout.activity_youtube through inflateInternal, passing the
     * optional component through unchanged.
     */
    @Deprecated
    @NonNull
    public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, root, attachToRoot, component);
    }

    /**
     * Has no parent: it forwards to the two-argument overload, which inflates with a null root and
     * attachToRoot false, so the caller must place binding.getRoot() itself.
     */
    @NonNull
    public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the fixed layout id detached from any parent, with the given component.
     */
    @Deprecated
    @NonNull
    public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityYoutubeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for view against R.layout.activity_youtube and casts the
     * result to this type.
     */
    @Deprecated
    public static ActivityYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityYoutubeBinding)bind(component, view, R.layout.activity_youtube);
    }
}
