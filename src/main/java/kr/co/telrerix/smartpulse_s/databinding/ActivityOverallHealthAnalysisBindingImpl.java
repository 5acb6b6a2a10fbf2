/*
 * Fills the overall health analysis binding's references from an inflated tree. A static table
 * gives each view id a slot from 1 to 13. The constructor has mapBindings walk the root into a
 * 14-slot array, passes the cast slots to the superclass in its parameter order, keeps the root in
 * its own field and marks the binding dirty. The lock-guarded dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.RadarChart;

import kr.co.telrerix.smartpulse_s.R;

public class ActivityOverallHealthAnalysisBindingImpl extends ActivityOverallHealthAnalysisBinding  {

    /**
     * Null because the layout has no included layouts to map into child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, and rc_chart takes the top slot, 13, which fixes the
        // array size at 14 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_tap, 3);
        sViewsWithIds.put(R.id.tv_day, 4);
        sViewsWithIds.put(R.id.tv_week, 5);
        sViewsWithIds.put(R.id.tv_month, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.iv_prev, 8);
        sViewsWithIds.put(R.id.iv_next, 9);
        sViewsWithIds.put(R.id.cl_card, 10);
        sViewsWithIds.put(R.id.tv_item_1, 11);
        sViewsWithIds.put(R.id.tv_item_2, 12);
        sViewsWithIds.put(R.id.rc_chart, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityOverallHealthAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14-slot array is complete before the private constructor reads any index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOverallHealthAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the superclass parameter order, not the slot order. For example,
        // clCard comes first and takes bindings[10], cl_card, and rcChart takes bindings[13] cast
        // to RadarChart.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (RadarChart) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // The root is held here because the superclass constructor has no parameter for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag read during the mapBindings walk from the root layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so bind can later find it on that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a concurrent invalidateAll from
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
