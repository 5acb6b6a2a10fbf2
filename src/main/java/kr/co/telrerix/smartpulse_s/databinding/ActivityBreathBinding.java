/*
 * Holds typed references to every view in activity_breath that carries an id, including the custom
 * BreathBall, BreathWave and GraphMeasurement views from the training package. Fields are declared
 * and passed to the protected constructor in alphabetical order. ActivityBreathBindingImpl casts
 * each entry of its bindings array into that same parameter order. The static factories inflate
 * the layout with inflateInternal or wrap an existing view with bind, always against
 * R.layout.activity_breath, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The layout root, a ConstraintLayout, is not among these
 * fields.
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
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.main.trainning.view.BreathBall;
import kr.co.telrerix.smartpulse_s.main.trainning.view.BreathWave;
import kr.co.telrerix.smartpulse_s.main.trainning.view.GraphMeasurement;

public abstract class ActivityBreathBinding extends ViewDataBinding {

    /**
     * Custom view from the training package, filled from slot 14 of the bindings array.
     */
    @NonNull
    public final BreathBall bbBall;
    @NonNull
    public final Button btStart;
    @NonNull
    public final Button btStop;
    /**
     * bwWave1 and bwWave2 are two distinct BreathWave instances, from slots 12 and 13.
     */
    @NonNull
    public final BreathWave bwWave1;
    @NonNull
    public final BreathWave bwWave2;
    /**
     * Seven ConstraintLayout sections follow. None of them is the layout root, which the subclass
     * keeps in a private field.
     */
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clFreeBottom;
    @NonNull
    public final ConstraintLayout clFreeTop;
    @NonNull
    public final ConstraintLayout clGuide;
    @NonNull
    public final ConstraintLayout clRegularBottom;
    @NonNull
    public final ConstraintLayout clRegularTop;
    @NonNull
    public final ConstraintLayout clTop;
    /**
     * ConstraintLayout Guidelines only position sibling views and draw nothing; code may still
     * move them through these fields.
     */
    @NonNull
    public final Guideline glLine1;
    @NonNull
    public final Guideline glLine2;
    @NonNull
    public final Guideline glLine3;
    /**
     * Custom GraphMeasurement view, filled from slot 37.
     */
    @NonNull
    public final GraphMeasurement gmGraph;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBattery;
    @NonNull
    public final ImageView ivBle;
    @NonNull
    public final ImageView ivLevelbar;
    /**
     * ivMinus and ivPlus sit at slots 20 and 22, with tvMin between them at 21.
     */
    @NonNull
    public final ImageView ivMinus;
    @NonNull
    public final ImageView ivPlus;
    @NonNull
    public final ImageView ivRetry;
    @NonNull
    public final ImageView ivUsb;
    /**
     * npExhale is declared before npInhale by name but maps to slot 42, after npInhale at slot 40,
     * so field order does not follow the id table.
     */
    @NonNull
    public final NumberPicker npExhale;
    @NonNull
    public final NumberPicker npInhale;
    @NonNull
    public final ProgressBar pbConnecting;
    /**
     * This is the platform android.widget.Switch, not a support-library variant.
     */
    @NonNull
    public final Switch swMeditation;
    @NonNull
    public final TextView tvBpm;
    @NonNull
    public final TextView tvExhale;
    @NonNull
    public final TextView tvFreeMessage;
    @NonNull
    public final TextView tvInhale;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvMin;
    @NonNull
    public final TextView tvPipe;
    @NonNull
    public final TextView tvRemaining;
    /**
     * tvRemainingRemaining and tvTargetTarget are views of their own, at slots 35 and 32, separate
     * from tvRemaining and tvTarget.
     */
    @NonNull
    public final TextView tvRemainingRemaining;
    @NonNull
    public final TextView tvTarget;
    @NonNull
    public final TextView tvTargetTarget;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Plain View instances with no subclass type, from slots 36, 38 and 44.
     */
    @NonNull
    public final View viLine1;
    @NonNull
    public final View viLine2;
    @NonNull
    public final View viLine3;

    /**
     * Parameters must arrive in alphabetical field order. Swapping two of the same type still
     * compiles but binds the wrong view to a field.
     */
    protected ActivityBreathBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BreathBall bbBall, Button btStart, Button btStop, BreathWave bwWave1,
            BreathWave bwWave2, ConstraintLayout clBottom, ConstraintLayout clFreeBottom,
            ConstraintLayout clFreeTop, ConstraintLayout clGuide,
            ConstraintLayout clRegularBottom, ConstraintLayout clRegularTop,
            ConstraintLayout clTop, Guideline glLine1, Guideline glLine2, Guideline glLine3,
            GraphMeasurement gmGraph, ImageView ivBack, ImageView ivBattery, ImageView ivBle,
            ImageView ivLevelbar, ImageView ivMinus, ImageView ivPlus, ImageView ivRetry,
            ImageView ivUsb, NumberPicker npExhale, NumberPicker npInhale,
            ProgressBar pbConnecting, Switch swMeditation, TextView tvBpm, TextView tvExhale,
            TextView tvFreeMessage, TextView tvInhale, TextView tvLevel, TextView tvMin,
            TextView tvPipe, TextView tvRemaining, TextView tvRemainingRemaining,
            TextView tvTarget, TextView tvTargetTarget, TextView tvTime, TextView tvTitle,
            View viLine1, View viLine2, View viLine3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bbBall = bbBall;
        this.btStart = btStart;
        this.btStop = btStop;
        this.bwWave1 = bwWave1;
        this.bwWave2 = bwWave2;
        this.clBottom = clBottom;
        this.clFreeBottom = clFreeBottom;
        this.clFreeTop = clFreeTop;
        this.clGuide = clGuide;
        this.clRegularBottom = clRegularBottom;
        this.clRegularTop = clRegularTop;
        this.clTop = clTop;
        this.glLine1 = glLine1;
        this.glLine2 = glLine2;
        this.glLine3 = glLine3;
        this.gmGraph = gmGraph;
        this.ivBack = ivBack;
        this.ivBattery = ivBattery;
        this.ivBle = ivBle;
        this.ivLevelbar = ivLevelbar;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.ivRetry = ivRetry;
        this.ivUsb = ivUsb;
        this.npExhale = npExhale;
        this.npInhale = npInhale;
        this.pbConnecting = pbConnecting;
        this.swMeditation = swMeditation;
        this.tvBpm = tvBpm;
        this.tvExhale = tvExhale;
        this.tvFreeMessage = tvFreeMessage;
        this.tvInhale = tvInhale;
        this.tvLevel = tvLevel;
        this.tvMin = tvMin;
        this.tvPipe = tvPipe;
        this.tvRemaining = tvRemaining;
        this.tvRemainingRemaining = tvRemainingRemaining;
        this.tvTarget = tvTarget;
        this.tvTargetTarget = tvTargetTarget;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viLine1 = viLine1;
        this.viLine2 = viLine2;
        this.viLine3 = viLine3;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityBreathBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBreathBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityBreathBinding>inflateInternal(inflater, R.layout.activity_breath, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent; the caller attaches the returned root.
     */
    @NonNull
    public static ActivityBreathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBreathBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityBreathBinding>inflateInternal(inflater, R.layout.activity_breath, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_breath, using the default component.
     */
    public static ActivityBreathBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBreathBinding bind(@NonNull View view,
                                             @Nullable Object bindingComponent) {
        return (ActivityBreathBinding)bind(bindingComponent, view, R.layout.activity_breath);
    }
}
