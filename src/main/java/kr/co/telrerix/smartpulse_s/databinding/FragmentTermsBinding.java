/*
 * Supplies the static factories for the fragment_terms binding; with no view fields, callers use
 * it only to inflate or attach the layout. Inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. They defer to the deprecated ones, which pass
 * R.layout.fragment_terms to the library.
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

/**
 * Binding for the static terms of use page fragment_terms. No view has an id, so there are no
 * fields.
 */
public abstract class FragmentTermsBinding extends ViewDataBinding {

    protected FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The subclass passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, null, false, component);
    }

    public static FragmentTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_terms layout.
        return (FragmentTermsBinding)bind(component, view, R.layout.fragment_terms);
    }
}
