/*
 * Ties the history chart screen's views to typed fields and keeps its three embedded chart
 * bindings in step with it. The static tables tell mapBindings where each view lands in a 12-slot
 * array, and the constructor hands those slots to the superclass. Change tracking is a bitmask in
 * mDirtyFlags. onFieldChange sets one bit per embedded chart, and invalidateAll sets bit 3 and
 * passes the invalidation down to each chart. executeBindings clears the mask and rebinds all
 * three charts.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityHistoryChartBindingImpl extends ActivityHistoryChartBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total slot count, the same number passed to mapBindings; slot 0 is the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        // Inside the view at slot 1, three copies of layout_history_chart fill slots 2, 3 and 4.
        // The constructor turns these into inChart1, inChart2 and inChart3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_history_chart", "layout_history_chart", "layout_history_chart"},
            new int[] {2, 3, 4},
            new int[] {kr.co.telrerix.smartpulse_s.R.layout.layout_history_chart, kr.co.telrerix.smartpulse_s.R.layout.layout_history_chart, kr.co.telrerix.smartpulse_s.R.layout.layout_history_chart});
        // Views that have ids but no expressions get fixed slots. For example, R.id.tv_title
        // always lands in bindings[5], which the constructor casts to a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.tv_title, 5);
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.iv_back, 6);
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.cl_tap, 7);
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.iv_tap, 8);
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.tv_day, 9);
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.tv_week, 10);
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.tv_month, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView1;

    public ActivityHistoryChartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, and the private constructor relies on the
        // exact index layout of the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryChartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, one per embedded chart, matching localFieldId cases
        // 0 to 2. Arguments follow the superclass parameter order, not the slot order: slot 7
        // (cl_tap) goes first and slot 5 (tv_title) goes ninth.
        super(bindingComponent, root, 3
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (kr.co.telrerix.smartpulse_s.databinding.LayoutHistoryChartBinding) bindings[2]
            , (kr.co.telrerix.smartpulse_s.databinding.LayoutHistoryChartBinding) bindings[3]
            , (kr.co.telrerix.smartpulse_s.databinding.LayoutHistoryChartBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.boundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        // Stores this binding on the root, so later lookups on the same root find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so views and charts get bound
        // before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with flag 3 alone;
                // any nonzero value makes hasPendingBindings true.
                mDirtyFlags = 0x8L;
        }
        // Each embedded chart keeps its own dirty state, so each must be invalidated separately.
        inChart1.invalidateAll();
        inChart2.invalidateAll();
        inChart3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first, then each chart in turn, and stops at the first one with
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inChart1.hasPendingBindings()) {
            return true;
        }
        if (inChart2.hasPendingBindings()) {
            return true;
        }
        if (inChart3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is reported as accepted while nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded by hand so that all four bindings share one lifecycle.
        inChart1.setLifecycleOwner(lifecycleOwner);
        inChart2.setLifecycleOwner(lifecycleOwner);
        inChart3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids are not in chart order: 0 is inChart3, 1 is inChart1 and 2 is inChart2.
        switch (localFieldId) {
            case 0 :
                return onChangeInChart3((kr.co.telrerix.smartpulse_s.databinding.LayoutHistoryChartBinding) object, fieldId);
            case 1 :
                return onChangeInChart1((kr.co.telrerix.smartpulse_s.databinding.LayoutHistoryChartBinding) object, fieldId);
            case 2 :
                return onChangeInChart2((kr.co.telrerix.smartpulse_s.databinding.LayoutHistoryChartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInChart3(kr.co.telrerix.smartpulse_s.databinding.LayoutHistoryChartBinding InChart3, int fieldId) {
        // Only a whole-binding change (BR._all) marks a chart dirty; any other fieldId returns
        // false. Example: a mask of 0x8 becomes 0x9 here.
        if (fieldId == kr.co.telrerix.smartpulse_s.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInChart1(kr.co.telrerix.smartpulse_s.databinding.LayoutHistoryChartBinding InChart1, int fieldId) {
        if (fieldId == kr.co.telrerix.smartpulse_s.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInChart2(kr.co.telrerix.smartpulse_s.databinding.LayoutHistoryChartBinding InChart2, int fieldId) {
        if (fieldId == kr.co.telrerix.smartpulse_s.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a change arriving mid-pass sets a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three charts run their pending bindings every pass, whichever bits were set.
        executeBindingsOn(inChart1);
        executeBindingsOn(inChart2);
        executeBindingsOn(inChart3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inChart3
        flag 1 (0x2L): inChart1
        flag 2 (0x4L): inChart2
        flag 3 (0x8L): null
    flag mapping end*/
}
