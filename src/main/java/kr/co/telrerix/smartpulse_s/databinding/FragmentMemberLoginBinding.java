/*
 * Exposes each view of fragment_member_login as a final public field, set once by a subclass
 * through the protected constructor. Static inflate overloads create the binding from
 * R.layout.fragment_member_login, with or without a parent. Bind overloads wrap a view that
 * already holds that layout. Each form without a component argument takes DataBindingUtil's
 * default component and delegates to the form that accepts one.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.R;

/**
 * Holder for fragment_member_login. It holds the email and password fields with their icons and
 * underline views, a checkbox, the login, Facebook and Google buttons, connection status icons
 * and a progress bar.
 */
public abstract class FragmentMemberLoginBinding extends ViewDataBinding {

  @NonNull
  public final Button btFacebook;
  @NonNull
  public final Button btGoogle;
  @NonNull
  public final Button btLogin;
  @NonNull
  public final CheckBox cbLogin;
  @NonNull
  public final EditText etEmail;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final ImageView ivBattery;
  @NonNull
  public final ImageView ivBle;
  @NonNull
  public final ImageView ivEmail;
  @NonNull
  public final ImageView ivPassword;
  @NonNull
  public final ImageView ivRetry;
  @NonNull
  public final ImageView ivUsb;
  @NonNull
  public final ProgressBar pbConnecting;
  @NonNull
  public final TextView tvTitle;
  /**
   * Typed as plain View, so only View methods are available on this field without a cast. The same
   * holds for the other three vi fields.
   */
  @NonNull
  public final View viEmail;
  @NonNull
  public final View viEmailLine;
  @NonNull
  public final View viPassword;
  @NonNull
  public final View viPasswordLine;

  /**
   * The parameters must arrive in the same order as the fields. Several types repeat: etEmail and
   * etPassword are both EditText, and six parameters from ivBattery to ivUsb are ImageView.
   * Passing two of the same type in swapped order would still compile but would attach the wrong
   * view to each field.
   */
  protected FragmentMemberLoginBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
    , android.widget.Button btFacebook, android.widget.Button btGoogle
    , android.widget.Button btLogin, android.widget.CheckBox cbLogin, android.widget.EditText etEmail, android.widget.EditText etPassword, android.widget.ImageView ivBattery, android.widget.ImageView ivBle
    , android.widget.ImageView ivEmail, android.widget.ImageView ivPassword, android.widget.ImageView ivRetry, android.widget.ImageView ivUsb, android.widget.ProgressBar pbConnecting, android.widget.TextView tvTitle
    , android.view.View viEmail, android.view.View viEmailLine, android.view.View viPassword, android.view.View viPasswordLine
    ) {
    // localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its table of
    // observed fields.
    super(bindingComponent, root, localFieldCount);
    this.btFacebook = btFacebook;
    this.btGoogle = btGoogle;
    this.btLogin = btLogin;
    this.cbLogin = cbLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivBattery = ivBattery;
    this.ivBle = ivBle;
    this.ivEmail = ivEmail;
    this.ivPassword = ivPassword;
    this.ivRetry = ivRetry;
    this.ivUsb = ivUsb;
    this.pbConnecting = pbConnecting;
    this.tvTitle = tvTitle;
    this.viEmail = viEmail;
    this.viEmailLine = viEmailLine;
    this.viPassword = viPassword;
    this.viPasswordLine = viPasswordLine;
  }

    @NonNull
    public static FragmentMemberLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, and the default component it supplies may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberLoginBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for the given parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemberLoginBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view stays
        // unattached.
        return ViewDataBinding.<FragmentMemberLoginBinding>inflateInternal(inflater, R.layout.fragment_member_login,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMemberLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result has no layout parameters from a container.
        return ViewDataBinding.<FragmentMemberLoginBinding>inflateInternal(inflater, R.layout.fragment_member_login, null, false, component);
    }

    public static FragmentMemberLoginBinding bind(@NonNull View view) {
        // Wraps a view that already holds the layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemberLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class built over view, and the result is cast to this
        // type.
        return (FragmentMemberLoginBinding)bind(component, view, R.layout.fragment_member_login);
    }
}
