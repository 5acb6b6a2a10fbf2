/*
 * Declares the typed fields for the activity_manual layout: a PDFView and a title TextView. It
 * also provides the inflate and bind entry points that resolve to ViewDataBinding with
 * R.layout.activity_manual. The overloads without a component use the default from
 * DataBindingUtil.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityManualBinding extends ViewDataBinding {

    @NonNull
    public final PDFView pvPdf;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are in alphabetical field order (pvPdf before tvTitle), and a subclass must match
     * that order.
     */
    protected ActivityManualBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PDFView pvPdf
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pvPdf = pvPdf;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityManualBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component so both inflate paths share one implementation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManualBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, kr.co.telrerix.smartpulse_s.R.layout.activity_manual, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityManualBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManualBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and attachToRoot false mean the caller must place the returned view.
        return ViewDataBinding.inflateInternal(inflater, kr.co.telrerix.smartpulse_s.R.layout.activity_manual, null, false, bindingComponent);
    }
    public static ActivityManualBinding bind(@NonNull android.view.View view) {
        // Use this for a view that has already been inflated from activity_manual; nothing is
        // inflated here.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityManualBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityManualBinding)bind(bindingComponent, view, kr.co.telrerix.smartpulse_s.R.layout.activity_manual);
    }
}
