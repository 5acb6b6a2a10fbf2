/*
 * Holds typed references to the sixteen id-bearing views of layout_add_required: a Button, a
 * ConstraintLayout, an EditText, an ImageView, four RadioButtons, two RadioGroups, five TextViews
 * and one plain View. It can be inflated or bound on its own through the overloads below, each
 * keyed by that layout id. It is also the type FragmentUserAddBinding holds for its included
 * layout, where the parent's mapping pass builds it and registers it as a contained binding. The
 * references are final and are assigned once, in the constructor.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class LayoutAddRequiredBinding extends ViewDataBinding {
    @NonNull
    public final Button btBirth;
    @NonNull
    public final ConstraintLayout clRequired;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RadioButton rbAsia;
    @NonNull
    public final RadioButton rbFemale;
    @NonNull
    public final RadioButton rbMale;
    @NonNull
    public final RadioButton rbWest;
    @NonNull
    public final RadioGroup rgGender;
    @NonNull
    public final RadioGroup rgRace;
    @NonNull
    public final TextView tvBirth;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRace;
    @NonNull
    public final TextView tvRequired;
    @NonNull
    public final View viLineRequired;
    /**
     * Only stores the views handed in, so a subclass must pass all sixteen in this exact parameter
     * order; several share a type, and a swap would still compile.
     */
    protected LayoutAddRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btBirth, ConstraintLayout clRequired, EditText etName, ImageView ivSearch
        , RadioButton rbAsia, RadioButton rbFemale, RadioButton rbMale, RadioButton rbWest
        , RadioGroup rgGender, RadioGroup rgRace, TextView tvBirth, TextView tvGender
        , TextView tvName, TextView tvRace, TextView tvRequired, View viLineRequired) {
        // The local field count passed up decides how many observed fields the subclass can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBirth = btBirth;
        this.clRequired = clRequired;
        this.etName = etName;
        this.ivSearch = ivSearch;
        this.rbAsia = rbAsia;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rbWest = rbWest;
        this.rgGender = rgGender;
        this.rgRace = rgRace;
        this.tvBirth = tvBirth;
        this.tvGender = tvGender;
        this.tvName = tvName;
        this.tvRace = tvRace;
        this.tvRequired = tvRequired;
        this.viLineRequired = viLineRequired;
    }
    @NonNull
    public static LayoutAddRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAddRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // No containing binding is set on this path, unlike when FragmentUserAddBinding includes
        // the layout.
        return ViewDataBinding.<LayoutAddRequiredBinding>inflateInternal(inflater, kr.co.telrerix.smartpulse_s.R.layout.layout_add_required, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAddRequiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAddRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller places the returned root view.
        return ViewDataBinding.<LayoutAddRequiredBinding>inflateInternal(inflater, kr.co.telrerix.smartpulse_s.R.layout.layout_add_required, null, false, component);
    }
    public static LayoutAddRequiredBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAddRequiredBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built around the view.
        return (LayoutAddRequiredBinding)bind(component, view, kr.co.telrerix.smartpulse_s.R.layout.layout_add_required);
    }
}
