/*
 * Holds a typed reference to every identified view of the join-required layout and offers static
 * factories that build a binding, either by inflating R.layout.layout_join_required or by
 * attaching to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). The fields are final and are set
 * once by the protected constructor, which LayoutJoinRequiredBindingImpl calls with views it has
 * already resolved and cast.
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

import kr.co.telrerix.smartpulse_s.R;

/**
 * Abstract, so callers only see the typed view fields; the library picks the concrete subtype from
 * the layout id.
 */
public abstract class LayoutJoinRequiredBinding extends ViewDataBinding {
  @NonNull
  public final Button btBirthday;

  /**
   * Root container of the layout. The subclass fills it from slot 0 of its mapped bindings, the
   * slot kept for the root view.
   */
  @NonNull
  public final ConstraintLayout clRequired;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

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

  /**
   * The radio groups are exposed alongside the single radio buttons, so code can read a selection
   * from the group or the state of one button.
   */
  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgRace;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordConfirm;

  @NonNull
  public final TextView tvRace;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvRule;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viLineRequired;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its field-observer storage from
   * it. Arguments must follow the field order because several share a type, such as the four
   * EditTexts. A swapped pair would compile but wire the wrong view.
   */
  protected LayoutJoinRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBirthday, ConstraintLayout clRequired, EditText etEmail, EditText etName,
      EditText etPassword, EditText etPasswordConfirm, ImageView ivSearch, RadioButton rbAsia,
      RadioButton rbFemale, RadioButton rbMale, RadioButton rbWest, RadioGroup rgGender,
      RadioGroup rgRace, TextView tvBirthday, TextView tvEmail, TextView tvGender, TextView tvName,
      TextView tvPassword, TextView tvPasswordConfirm, TextView tvRace, TextView tvRequired,
      TextView tvRule, View viLineRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBirthday = btBirthday;
    this.clRequired = clRequired;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.ivSearch = ivSearch;
    this.rbAsia = rbAsia;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbWest = rbWest;
    this.rgGender = rgGender;
    this.rgRace = rgRace;
    this.tvBirthday = tvBirthday;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvPasswordConfirm = tvPasswordConfirm;
    this.tvRace = tvRace;
    this.tvRequired = tvRequired;
    this.tvRule = tvRule;
    this.viLineRequired = viLineRequired;
  }

  @NonNull
  public static LayoutJoinRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so adapters installed through
    // DataBindingUtil.setDefaultComponent also apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutJoinRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps the result to a binding. When attachToRoot is
    // false, root only lends layout params; when it is true, the inflated view is added to root.
    return ViewDataBinding.<LayoutJoinRequiredBinding>inflateInternal(inflater, R.layout.layout_join_required, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJoinRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form but with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutJoinRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent layout
    // params and the caller must add it to a container.
    return ViewDataBinding.<LayoutJoinRequiredBinding>inflateInternal(inflater, R.layout.layout_join_required, null, false, component);
  }

  /**
   * Binds a view inflated earlier from this layout; nothing is inflated here.
   */
  public static LayoutJoinRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutJoinRequiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class. The cast assumes that view really
    // came from layout_join_required.
    return (LayoutJoinRequiredBinding)bind(component, view, R.layout.layout_join_required);
  }
}
