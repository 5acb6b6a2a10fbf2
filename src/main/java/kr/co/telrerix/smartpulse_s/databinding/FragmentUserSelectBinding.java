/*
 * Holds typed references to the nine id-bearing views of the fragment_user_select layout: three
 * Buttons, an EditText, a ListView, an ImageView, two TextViews and one plain View. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a view
 * already inflated from it. The shorter public overloads supply DataBindingUtil's default
 * component. The references are final and are assigned once, in the constructor.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public abstract class FragmentUserSelectBinding extends ViewDataBinding {
    @NonNull
    public final Button btAdd;
    @NonNull
    public final Button btEdit;
    @NonNull
    public final Button btNext;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ListView lvList;
    @NonNull
    public final ImageView searchImg;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvTitle;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viSearch;
    /**
     * Parameters follow the field order, and subclasses must pass each view in its matching
     * position, which need not match the order of their mapped slots.
     */
    protected FragmentUserSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btAdd, Button btEdit, Button btNext, EditText etSearch, ListView lvList
        , ImageView searchImg, TextView tvAdd, TextView tvTitle, View viSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.btEdit = btEdit;
        this.btNext = btNext;
        this.etSearch = etSearch;
        this.lvList = lvList;
        this.searchImg = searchImg;
        this.tvAdd = tvAdd;
        this.tvTitle = tvTitle;
        this.viSearch = viSearch;
    }
    @NonNull
    public static FragmentUserSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root.
        return ViewDataBinding.<FragmentUserSelectBinding>inflateInternal(inflater, kr.co.telrerix.smartpulse_s.R.layout.fragment_user_select, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return ViewDataBinding.<FragmentUserSelectBinding>inflateInternal(inflater, kr.co.telrerix.smartpulse_s.R.layout.fragment_user_select, null, false, component);
    }
    public static FragmentUserSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding around an existing view rather than inflating a new one.
        return (FragmentUserSelectBinding)bind(component, view, kr.co.telrerix.smartpulse_s.R.layout.fragment_user_select);
    }
}
