/*
 * Declares the view fields of the fragment_account_type layout and the static factories that
 * inflate or bind it. The layout exposes two Buttons, four ImageViews and a ProgressBar. Every
 * factory ends in a ViewDataBinding call with R.layout.fragment_account_type, which supplies a
 * concrete subclass whose constructor assigns the final fields once. The forms without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import kr.co.telrerix.smartpulse_s.R;

/**
 * Fields with the same names (ivBattery, ivBle, ivRetry, ivUsb, pbConnecting) also appear in the
 * activity_youtube binding. Each belongs to its own binding and inflated tree.
 */
public abstract class FragmentAccountTypeBinding extends ViewDataBinding {
    @NonNull
    public final Button btMember;
    @NonNull
    public final Button btUser;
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
     * Four ImageView parameters come in a row, so a subclass must pass them as ivBattery, ivBle,
     * ivRetry, ivUsb in that order; a swap would compile unnoticed.
     */
    protected FragmentAccountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btMember, Button btUser, ImageView ivBattery, ImageView ivBle, ImageView ivRetry,
        ImageView ivUsb, ProgressBar pbConnecting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btMember = btMember;
        this.btUser = btUser;
        this.ivBattery = ivBattery;
        this.ivBle = ivBle;
        this.ivRetry = ivRetry;
        this.ivUsb = ivUsb;
        this.pbConnecting = pbConnecting;
    }

    /**
     * Inflates into an optional parent with the default component.
     */
    @NonNull
    public static FragmentAccountTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountTypeBinding>inflateInternal(inflater, R.layout.fragment_account_type, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false.
     */
    @NonNull
    public static FragmentAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards to inflateInternal with the fixed layout id and no parent.
     */
    @Deprecated
    @NonNull
    public static FragmentAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountTypeBinding>inflateInternal(inflater, R.layout.fragment_account_type, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from fragment_account_type.
     */
    public static FragmentAccountTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAccountTypeBinding)bind(component, view, R.layout.fragment_account_type);
    }
}
