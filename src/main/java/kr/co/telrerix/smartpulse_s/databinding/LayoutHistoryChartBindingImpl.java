/*
 * Concrete binding for layout_history_chart. The public constructor has
 * ViewDataBinding.mapBindings walk the root into a 16-slot array, using the id-to-slot table from
 * the static block, and the private constructor casts those slots into the superclass fields. The
 * dirty-flag methods only record whether a rebind was requested: invalidateAll sets bit 0 and
 * schedules a rebind, executeBindings clears the flags, and hasPendingBindings reports whether any
 * bit is still set. Every read and write of mDirtyFlags holds the instance lock.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import kr.co.telrerix.smartpulse_s.R;

/**
 * This layout declares no variables, so the binding only resolves views and tracks the single
 * rebind flag.
 */
public class LayoutHistoryChartBindingImpl extends LayoutHistoryChartBinding  {

    /**
     * Null because this layout includes no other layouts that carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, so the ids take slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_item, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
        sViewsWithIds.put(R.id.hc_chart, 3);
        sViewsWithIds.put(R.id.tv_date_12, 4);
        sViewsWithIds.put(R.id.tv_date_11, 5);
        sViewsWithIds.put(R.id.tv_date_10, 6);
        sViewsWithIds.put(R.id.tv_date_9, 7);
        sViewsWithIds.put(R.id.tv_date_8, 8);
        sViewsWithIds.put(R.id.tv_date_7, 9);
        sViewsWithIds.put(R.id.tv_date_6, 10);
        sViewsWithIds.put(R.id.tv_date_5, 11);
        sViewsWithIds.put(R.id.tv_date_4, 12);
        sViewsWithIds.put(R.id.tv_date_3, 13);
        sViewsWithIds.put(R.id.tv_date_2, 14);
        sViewsWithIds.put(R.id.tv_date_1, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutHistoryChartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are one for the root plus one for each of the 15 registered ids. A smaller
        // array would have no room for slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutHistoryChartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable object is tracked. Each argument is cast from
        // the slot its id was given: tv_date_12 was put at 4 and tv_date_1 at 15, so tvDate12
        // comes from bindings[4] and tvDate1 from bindings[15].
        super(bindingComponent, root, 0
            , (kr.co.telrerix.smartpulse_s.main.dashboard.view.HistoryChart) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. This call narrows it to
        // bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag defined, as the mapping at the end shows. Any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the id and the value are ignored and every call
        // returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen under one lock, so a 64-bit write is never seen half done.
        // Afterwards hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
