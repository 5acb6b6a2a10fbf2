/*
 * Declares the meditation screen's binding type. It holds final references to nine image views,
 * eight seek bars and two text views, filled once by a subclass through the protected constructor,
 * plus static factories. Every inflate overload ends in inflateInternal with the
 * activity_meditation layout, either under a given parent or with no parent. bind wraps a view
 * tree that already exists. The forms without a component argument pass DataBindingUtil's default
 * component.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.R;

public abstract class ActivityMeditationBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so callers reach views directly and the references cannot
   * change after construction.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBeach;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivBird;

  @NonNull
  public final ImageView ivCricket;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivRain;

  @NonNull
  public final ImageView ivValley;

  @NonNull
  public final ImageView ivWaterfall;

  @NonNull
  public final SeekBar sbBeach;

  @NonNull
  public final SeekBar sbBell;

  @NonNull
  public final SeekBar sbBird;

  @NonNull
  public final SeekBar sbCricket;

  @NonNull
  public final SeekBar sbFire;

  @NonNull
  public final SeekBar sbRain;

  @NonNull
  public final SeekBar sbValley;

  @NonNull
  public final SeekBar sbWaterfall;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks. The view
   * parameters are stored by position, so a subclass must pass each view in exactly this order; a
   * swap would assign, for example, the fire seek bar to sbCricket.
   */
  protected ActivityMeditationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBeach, ImageView ivBell, ImageView ivBird, ImageView ivCricket,
      ImageView ivFire, ImageView ivRain, ImageView ivValley, ImageView ivWaterfall,
      SeekBar sbBeach, SeekBar sbBell, SeekBar sbBird, SeekBar sbCricket, SeekBar sbFire,
      SeekBar sbRain, SeekBar sbValley, SeekBar sbWaterfall, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBeach = ivBeach;
    this.ivBell = ivBell;
    this.ivBird = ivBird;
    this.ivCricket = ivCricket;
    this.ivFire = ivFire;
    this.ivRain = ivRain;
    this.ivValley = ivValley;
    this.ivWaterfall = ivWaterfall;
    this.sbBeach = sbBeach;
    this.sbBell = sbBell;
    this.sbBird = sbBird;
    this.sbCricket = sbCricket;
    this.sbFire = sbFire;
    this.sbRain = sbRain;
    this.sbValley = sbValley;
    this.sbWaterfall = sbWaterfall;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on untyped to the base inflater together with the fixed
    // activity_meditation layout id.
    return ViewDataBinding.<ActivityMeditationBinding>inflateInternal(inflater, R.layout.activity_meditation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout parameters of the root element
   * are not applied to any container.
   */
  @NonNull
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes this form detached from any parent.
    return ViewDataBinding.<ActivityMeditationBinding>inflateInternal(inflater, R.layout.activity_meditation, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_meditation without inflating it again.
   */
  public static ActivityMeditationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeditationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for activity_meditation, and the result is cast down to
    // this type.
    return (ActivityMeditationBinding)bind(component, view, R.layout.activity_meditation);
  }
}
