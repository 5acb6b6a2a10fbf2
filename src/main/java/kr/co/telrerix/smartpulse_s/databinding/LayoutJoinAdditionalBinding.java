/*
 * Gives typed access to the 24 views of layout_join_additional: six buttons, one EditText, two
 * radio groups holding two radio buttons each, and fourteen TextViews. The inflate overloads
 * inflate R.layout.layout_join_additional through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view that already exists. The short forms supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take a
 * component. A subclass passes the looked-up views to the constructor, which fills the final
 * fields once.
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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.R;

/**
 * Holds the views of layout_join_additional, the optional block of the sign-up form that
 * fragment_member_join embeds as its inAdditional binding.
 */
public abstract class LayoutJoinAdditionalBinding extends ViewDataBinding {
    @NonNull
    public final Button btActive;
    @NonNull
    public final Button btAddress;
    @NonNull
    public final Button btCountry;
    @NonNull
    public final Button btHeight;
    @NonNull
    public final Button btJob;
    @NonNull
    public final Button btWeight;
    @NonNull
    public final EditText etAddressDetail;
    /**
     * The radio buttons and their groups are exposed separately. The checked choice has to be read
     * from them, because this class keeps no copy.
     */
    @NonNull
    public final RadioButton rbDrinking;
    @NonNull
    public final RadioButton rbDrinkingNon;
    @NonNull
    public final RadioButton rbSmoking;
    @NonNull
    public final RadioButton rbSmokingNon;
    /**
     * rgDrinking and rgSmoking are the groups that make rbDrinking/rbDrinkingNon and
     * rbSmoking/rbSmokingNon mutually exclusive.
     */
    @NonNull
    public final RadioGroup rgDrinking;
    @NonNull
    public final RadioGroup rgSmoking;
    @NonNull
    public final TextView tvActive;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressDetail;
    @NonNull
    public final TextView tvBmi;
    @NonNull
    public final TextView tvBmiBmi;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvDrinking;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvJob;
    @NonNull
    public final TextView tvSmoking;
    @NonNull
    public final TextView tvWeight;

    /**
     * Parameters follow the fields in name order, across all view types. Swapping two views of the
     * same type would still compile but would put each view in the other's field, so a subclass
     * must keep this exact order.
     */
    protected LayoutJoinAdditionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btActive, Button btAddress, Button btCountry, Button btHeight, Button btJob,
            Button btWeight, EditText etAddressDetail, RadioButton rbDrinking,
            RadioButton rbDrinkingNon, RadioButton rbSmoking, RadioButton rbSmokingNon,
            RadioGroup rgDrinking, RadioGroup rgSmoking, TextView tvActive, TextView tvAddress,
            TextView tvAddressDetail, TextView tvBmi, TextView tvBmiBmi, TextView tvCountry,
            TextView tvDrinking, TextView tvHeight, TextView tvJob, TextView tvSmoking,
            TextView tvWeight) {
        // The base class is set up first. Each final field below is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btActive = btActive;
        this.btAddress = btAddress;
        this.btCountry = btCountry;
        this.btHeight = btHeight;
        this.btJob = btJob;
        this.btWeight = btWeight;
        this.etAddressDetail = etAddressDetail;
        this.rbDrinking = rbDrinking;
        this.rbDrinkingNon = rbDrinkingNon;
        this.rbSmoking = rbSmoking;
        this.rbSmokingNon = rbSmokingNon;
        this.rgDrinking = rgDrinking;
        this.rgSmoking = rgSmoking;
        this.tvActive = tvActive;
        this.tvAddress = tvAddress;
        this.tvAddressDetail = tvAddressDetail;
        this.tvBmi = tvBmi;
        this.tvBmiBmi = tvBmiBmi;
        this.tvCountry = tvCountry;
        this.tvDrinking = tvDrinking;
        this.tvHeight = tvHeight;
        this.tvJob = tvJob;
        this.tvSmoking = tvSmoking;
        this.tvWeight = tvWeight;
    }

    @NonNull
    public static LayoutJoinAdditionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so most callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutJoinAdditionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated form is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutJoinAdditionalBinding>inflateInternal(inflater, R.layout.layout_join_additional, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutJoinAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutJoinAdditionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag leave the root unattached and without parent layout
        // parameters.
        return ViewDataBinding.<LayoutJoinAdditionalBinding>inflateInternal(inflater, R.layout.layout_join_additional, null, false, component);
    }

    public static LayoutJoinAdditionalBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate path, so a bound form behaves like an
        // inflated one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutJoinAdditionalBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is resolved against R.layout.layout_join_additional, so a view inflated from
        // another layout does not yield this type.
        return (LayoutJoinAdditionalBinding)bind(component, view, R.layout.layout_join_additional);
    }
}
