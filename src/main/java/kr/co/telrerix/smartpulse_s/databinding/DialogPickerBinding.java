/*
 * Exposes the views of the dialog_picker layout: one NumberPicker, two TextViews and two Buttons.
 * Static inflate and bind factories reach ViewDataBinding with R.layout.dialog_picker, and the
 * returned subclass sets every final field once in its constructor. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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
import android.widget.NumberPicker;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.R;

/**
 * Callers get a concrete instance from inflate or bind and only read the public view fields.
 */
public abstract class DialogPickerBinding extends ViewDataBinding {
    @NonNull
    public final Button btBack;
    @NonNull
    public final Button btDone;
    @NonNull
    public final NumberPicker npPicker;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnit;
    /**
     * The two Buttons and the two TextViews share types, so any subclass call must keep the order
     * btBack, btDone, then tvTitle, tvUnit.
     */
    protected DialogPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btBack, Button btDone, NumberPicker npPicker, TextView tvTitle, TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btDone = btDone;
        this.npPicker = npPicker;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
    }

    /**
     * Inflates into an optional parent with the default component; attachToRoot controls whether
     * the new tree is added to it.
     */
    @NonNull
    public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPickerBinding>inflateInternal(inflater, R.layout.dialog_picker, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, leaving placement of the root to the caller.
     */
    @NonNull
    public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogPickerBinding>inflateInternal(inflater, R.layout.dialog_picker, null, false, component);
    }

    /**
     * Wraps an existing dialog_picker view, using the default component.
     */
    public static DialogPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPickerBinding)bind(component, view, R.layout.dialog_picker);
    }
}
