/*
 * Gives typed access to the five id-bearing views of the fragment_trainning_meditation layout: a
 * Button, a LinearLayout, an ImageView and two TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, all with
 * that same layout id, so callers receive whichever concrete subclass the data binding library
 * maps to it. The fields are final and are set once, in the constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FragmentTrainningMeditationBinding extends ViewDataBinding {
    @NonNull
    public final Button btStart;
    @NonNull
    public final LinearLayout clDescription;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Subclasses pass in views they have already located, and this class only stores them, so a
     * subclass must pass them in exactly this parameter order.
     */
    protected FragmentTrainningMeditationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btStart, LinearLayout clDescription, ImageView ivImage, TextView tvContent
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btStart = btStart;
        this.clDescription = clDescription;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static FragmentTrainningMeditationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTrainningMeditationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root.
        return ViewDataBinding.<FragmentTrainningMeditationBinding>inflateInternal(inflater, kr.co.telrerix.smartpulse_s.R.layout.fragment_trainning_meditation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTrainningMeditationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTrainningMeditationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentTrainningMeditationBinding>inflateInternal(inflater, kr.co.telrerix.smartpulse_s.R.layout.fragment_trainning_meditation, null, false, component);
    }
    public static FragmentTrainningMeditationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTrainningMeditationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating a new tree; the layout id
        // selects which binding class is built around it.
        return (FragmentTrainningMeditationBinding)bind(component, view, kr.co.telrerix.smartpulse_s.R.layout.fragment_trainning_meditation);
    }
}
