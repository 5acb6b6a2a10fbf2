/*
 * Declares the typed view fields of fragment_result and the static entry points that produce a
 * binding for it. Inflate overloads without a component fill in DataBindingUtil's default
 * component and hand off to the deprecated ones, which inflate R.layout.fragment_result through
 * inflateInternal. The bind pair attaches to a view that is already inflated. The concrete
 * subclass supplies the views to the protected constructor.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.R;

/**
 * Typed holder for fragment_result: the title and content of the arterial health, stress and breath
 * cards.
 */
public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArterialHealthContent;

  @NonNull
  public final TextView tvArterialHealthTitle;

  @NonNull
  public final TextView tvBreathContent;

  @NonNull
  public final TextView tvBreathTitle;

  @NonNull
  public final TextView tvStressContent;

  @NonNull
  public final TextView tvStressTitle;

  /**
   * Views arrive in field order, which is alphabetical, not layout order.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArterialHealthContent, TextView tvArterialHealthTitle, TextView tvBreathContent,
      TextView tvBreathTitle, TextView tvStressContent, TextView tvStressTitle) {
    // Passes through the subclass's count of observed fields; FragmentResultBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArterialHealthContent = tvArterialHealthContent;
    this.tvArterialHealthTitle = tvArterialHealthTitle;
    this.tvBreathContent = tvBreathContent;
    this.tvBreathTitle = tvBreathTitle;
    this.tvStressContent = tvStressContent;
    this.tvStressTitle = tvStressTitle;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view. When attachToRoot is true, the view
    // is also added to root as a child.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent, so its root layout attributes from the XML are not
    // resolved against any container. The three-argument form applies them when a parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  public static FragmentResultBinding bind(@NonNull View view) {
    // Fills in the default component and casts through the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_result layout for this cast to hold.
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
