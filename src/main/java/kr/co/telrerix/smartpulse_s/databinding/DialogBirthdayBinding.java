/*
 * Holds the views of the dialog_birthday layout: three NumberPickers, a TextView and two Buttons.
 * Static inflate and bind methods get an instance through ViewDataBinding, and the subclass
 * constructor assigns each final field once. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which name the
 * layout.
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
 * Unlike the activity binding, the root container has no public field here; only the six inner
 * views are exposed.
 */
public abstract class DialogBirthdayBinding extends ViewDataBinding {
    @NonNull
    public final Button btBack;
    @NonNull
    public final Button btDone;
    @NonNull
    public final NumberPicker npDay;
    @NonNull
    public final NumberPicker npMonth;
    @NonNull
    public final NumberPicker npYear;
    @NonNull
    public final TextView tvBirthday;
    /**
     * Stores the views in declaration order. The three NumberPicker parameters share a type, so
     * passing them in another order would compile yet swap npDay, npMonth and npYear.
     */
    protected DialogBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btBack, Button btDone, NumberPicker npDay, NumberPicker npMonth,
        NumberPicker npYear, TextView tvBirthday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btDone = btDone;
        this.npDay = npDay;
        this.npMonth = npMonth;
        this.npYear = npYear;
        this.tvBirthday = tvBirthday;
    }

    /**
     * Inflates into an optional parent using the default component; attachToRoot decides whether
     * the tree is added to root.
     */
    @NonNull
    public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBirthdayBinding>inflateInternal(inflater, R.layout.dialog_birthday, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place binding.getRoot()
     * itself.
     */
    @NonNull
    public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBirthdayBinding>inflateInternal(inflater, R.layout.dialog_birthday, null, false, component);
    }

    /**
     * Binds an existing view that was inflated from dialog_birthday, using the default component.
     */
    public static DialogBirthdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBirthdayBinding)bind(component, view, R.layout.dialog_birthday);
    }
}
