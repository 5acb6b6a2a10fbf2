/*
 * Gives typed access to the activity_account layout, whose only exposed view is a FrameLayout. The
 * static factories either inflate the layout through ViewDataBinding.inflateInternal or wrap an
 * already inflated view through ViewDataBinding.bind, always with R.layout.activity_account. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate. ActivityAccountBindingImpl supplies the real view to the protected constructor.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kr.co.telrerix.smartpulse_s.R;

public abstract class ActivityAccountBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; in ActivityAccountBindingImpl it is bindings[0], the root
     * of the layout.
     */
    @NonNull
    public final FrameLayout flContainer;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields to track; the
     * subclass passes 0.
     */
    protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
     */
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root, for example through
     * setContentView.
     */
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was inflated elsewhere from activity_account.
     */
    public static ActivityAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        return (ActivityAccountBinding)bind(bindingComponent, view, R.layout.activity_account);
    }
}
