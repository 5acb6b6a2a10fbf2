/*
 * Holds the five fragment_check views as final fields and offers static factories that either
 * inflate the layout or wrap a root that is already inflated. Every factory ends in a
 * ViewDataBinding helper keyed to R.layout.fragment_check. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() as the component and forward to the deprecated ones.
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
import android.widget.CheckBox;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.R;

/**
 * Typed references to the fragment_check views: the agreement text and box, and the e-mail,
 * Facebook and Google sign-up buttons.
 */
public abstract class FragmentCheckBinding extends ViewDataBinding {
    @NonNull
    public final Button btEmail;
    @NonNull
    public final Button btFacebook;
    @NonNull
    public final Button btGoogle;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final TextView tvAgree;

    /**
     * Sets each view once. A subclass must pass the views in the order btEmail, btFacebook,
     * btGoogle, cbAgree, tvAgree, which is alphabetical rather than the order of the layout.
     */
    protected FragmentCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btEmail, Button btFacebook, Button btGoogle, CheckBox cbAgree, TextView tvAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btEmail = btEmail;
        this.btFacebook = btFacebook;
        this.btGoogle = btGoogle;
        this.cbAgree = cbAgree;
        this.tvAgree = tvAgree;
    }

    @NonNull
    public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which stays null unless one was set through
        // DataBindingUtil.setDefaultComponent. With attachToRoot true, the new view is also added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckBinding>inflateInternal(inflater, R.layout.fragment_check, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckBinding>inflateInternal(inflater, R.layout.fragment_check, null, false, component);
    }

    public static FragmentCheckBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. That view must be the root of a fragment_check
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is forwarded as given, and the cast relies on the view's layout being
        // fragment_check.
        return (FragmentCheckBinding)bind(component, view, R.layout.fragment_check);
    }
}
