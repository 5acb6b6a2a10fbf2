/*
 * Declares the typed view fields of fragment_setting and the static factories that create or
 * attach a binding for it. Inflate overloads without a component substitute DataBindingUtil's
 * default component and defer to the deprecated overloads, which inflate R.layout.fragment_setting
 * via inflateInternal. The bind pair wraps a view that is already inflated and casts the result.
 * The subclass resolves the eight views and passes them to the protected constructor, after which
 * these final fields keep the same views for the binding's lifetime.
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
import android.widget.Switch;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.R;

/**
 * Typed holder for fragment_setting: the user line, the two switches, the video id row and the rows
 * that are shown or hidden by account type.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btEdit;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clSynch;

  @NonNull
  public final ConstraintLayout clYoutube;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final Switch swAlarm;

  @NonNull
  public final Switch swAutoLogin;

  @NonNull
  public final TextView tvUser;

  /**
   * Views arrive in field order, which is alphabetical, not layout order.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btEdit, ConstraintLayout clLogout, ConstraintLayout clSynch,
      ConstraintLayout clYoutube, EditText etUrl, Switch swAlarm, Switch swAutoLogin,
      TextView tvUser) {
    // The subclass passes 0 here, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.clLogout = clLogout;
    this.clSynch = clSynch;
    this.clYoutube = clYoutube;
    this.etUrl = etUrl;
    this.swAlarm = swAlarm;
    this.swAutoLogin = swAutoLogin;
    this.tvUser = tvUser;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, so layout
    // parameters from its XML root are not resolved against any container.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_setting layout for this cast to hold.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
