/*
 * Declares the typed view fields for the activity_main layout and the static entry points that
 * create or attach a binding for it. Subclasses fill the fields through the protected constructor.
 * Each inflate and bind overload ends in ViewDataBinding using R.layout.activity_main, and the
 * overloads without a component pass the default from DataBindingUtil.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bnMenu;
    @NonNull
    public final FrameLayout flContainer;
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
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viLine;

    /**
     * Parameters are in alphabetical field order. Callers must pass each view in the matching
     * position, because every parameter of the same type can be swapped without a compile error.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bnMenu
        , FrameLayout flContainer
        , ImageView ivBack
        , ImageView ivBattery
        , ImageView ivBle
        , ImageView ivRetry
        , ImageView ivUsb
        , ProgressBar pbConnecting
        , TextView tvTitle
        , View viLine
    ) {
        // The field count tells the base class how many observable fields to track;
        // ActivityMainBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bnMenu = bnMenu;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.ivBattery = ivBattery;
        this.ivBle = ivBle;
        this.ivRetry = ivRetry;
        this.ivUsb = ivUsb;
        this.pbConnecting = pbConnecting;
        this.tvTitle = tvTitle;
        this.viLine = viLine;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, so both paths inflate the same layout id.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Requires activity_main to inflate to this binding type.
        return ViewDataBinding.inflateInternal(inflater, kr.co.telrerix.smartpulse_s.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the returned view hierarchy is not attached to
        // any parent, and the caller must add it.
        return ViewDataBinding.inflateInternal(inflater, kr.co.telrerix.smartpulse_s.R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        // For a view that has already been inflated, this attaches the binding without inflating
        // again.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the base bind call returns a binding made for activity_main.
        return (ActivityMainBinding)bind(bindingComponent, view, kr.co.telrerix.smartpulse_s.R.layout.activity_main);
    }
}
