/*
 * Holds the views of fragment_member_join as typed fields, together with two nested bindings for
 * included layouts, one required and one additional. The protected constructor stores the views
 * and registers each nested binding as contained, which ties its rebinds to this binding. Static
 * inflate overloads create the binding from R.layout.fragment_member_join, and bind overloads wrap
 * a view that already holds that layout. Each form without a component argument supplies
 * DataBindingUtil's default component and delegates.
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
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.R;

public abstract class FragmentMemberJoinBinding extends ViewDataBinding {

  @NonNull
  public final Button btAdditional;
  @NonNull
  public final Button btComplete;
  @NonNull
  public final ConstraintLayout clLayout;
  /**
   * This field holds a binding object, not a view; the views of the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutJoinAdditionalBinding inAdditional;
  @NonNull
  public final LayoutJoinRequiredBinding inRequired;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ImageView viArrow;

  /**
   * localFieldCount comes from the subclass, which reserves one observed field per nested binding.
   */
  protected FragmentMemberJoinBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
    , android.widget.Button btAdditional, android.widget.Button btComplete, android.support.constraint.ConstraintLayout clLayout, LayoutJoinAdditionalBinding inAdditional, LayoutJoinRequiredBinding inRequired, TextView tvTitle, ImageView viArrow
    ) {
    super(bindingComponent, root, localFieldCount);
    this.btAdditional = btAdditional;
    this.btComplete = btComplete;
    this.clLayout = clLayout;
    this.inAdditional = inAdditional;
    // Each nested binding is registered right after it is stored, so a rebind it requests is
    // routed through this binding.
    setContainedBinding(this.inAdditional);
    this.inRequired = inRequired;
    setContainedBinding(this.inRequired);
    this.tvTitle = tvTitle;
    this.viArrow = viArrow;
  }

    @NonNull
    public static FragmentMemberJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberJoinBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemberJoinBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentMemberJoinBinding>inflateInternal(inflater, R.layout.fragment_member_join,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMemberJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the view is returned unattached and without container layout
        // parameters.
        return ViewDataBinding.<FragmentMemberJoinBinding>inflateInternal(inflater, R.layout.fragment_member_join, null, false, component);
    }

    public static FragmentMemberJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemberJoinBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding registered for this layout id over view and casts it to this type.
        return (FragmentMemberJoinBinding)bind(component, view, R.layout.fragment_member_join);
    }
}
