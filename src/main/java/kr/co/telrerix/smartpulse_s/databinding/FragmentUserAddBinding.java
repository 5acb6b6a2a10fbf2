/*
 * Exposes typed references to the user-add layout: a Button, a TextView and the binding of an
 * included layout_add_required. All inflate and bind overloads resolve through the
 * fragment_user_add layout id, and the shorter public forms supply DataBindingUtil's default
 * component.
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
import android.widget.TextView;

public abstract class FragmentUserAddBinding extends ViewDataBinding {
    @NonNull
    public final Button btComplete;
    @NonNull
    public final LayoutAddRequiredBinding inRequired;
    @NonNull
    public final TextView tvTitle;
    protected FragmentUserAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btComplete, LayoutAddRequiredBinding inRequired, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btComplete = btComplete;
        this.inRequired = inRequired;
        // Registers the included binding as contained, so its rebind requests are routed to this
        // binding and run in this binding's pass.
        setContainedBinding(this.inRequired);
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static FragmentUserAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the concrete binding for fragment_user_add, which also creates the included
        // binding from the same view tree.
        return ViewDataBinding.<FragmentUserAddBinding>inflateInternal(inflater, kr.co.telrerix.smartpulse_s.R.layout.fragment_user_add, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentUserAddBinding>inflateInternal(inflater, kr.co.telrerix.smartpulse_s.R.layout.fragment_user_add, null, false, component);
    }
    public static FragmentUserAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_user_add instead of inflating a new
        // tree.
        return (FragmentUserAddBinding)bind(component, view, kr.co.telrerix.smartpulse_s.R.layout.fragment_user_add);
    }
}
