/*
 * Concrete binding for the breath analysis layout. ViewDataBinding.mapBindings fills an 11-slot
 * array from the root using the static id table, and the private constructor casts those slots to
 * TextViews for the superclass. invalidateAll sets bit 0 and requests a rebind, executeBindings
 * clears the flags, and hasPendingBindings reports whether any bit is set. All three hold the
 * instance lock while touching mDirtyFlags.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import kr.co.telrerix.smartpulse_s.R;

/**
 * Binding for the breath analysis layout. It declares no variables, so binding work only clears
 * the dirty flags.
 */
public class LayoutResultBreathAnalysisBindingImpl extends LayoutResultBreathAnalysisBinding  {

    /**
     * Null, because no other bound layout is included.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_target_breath, 1);
        sViewsWithIds.put(R.id.tv_target_breath_target_breath, 2);
        sViewsWithIds.put(R.id.tv_my_breath, 3);
        sViewsWithIds.put(R.id.tv_my_breath_my_breath, 4);
        sViewsWithIds.put(R.id.tv_heart_rate, 5);
        sViewsWithIds.put(R.id.tv_heart_rate_heart_rate, 6);
        sViewsWithIds.put(R.id.tv_max_heart_rate, 7);
        sViewsWithIds.put(R.id.tv_max_heart_rate_max_heart_rate, 8);
        sViewsWithIds.put(R.id.tv_min_heart_rate, 9);
        sViewsWithIds.put(R.id.tv_min_heart_rate_min_heart_rate, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutResultBreathAnalysisBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots pair with fields by id. For example, tv_heart_rate was put at 5, so tvHeartRate, the
     * first argument, is bindings[5], and tvTargetBreath comes from slot 1.
     */
    private LayoutResultBreathAnalysisBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is always the root, here a ConstraintLayout.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after the inflation tag has been cleared.
        setRootTag(root);
        // Narrows the all-ones initial flags to bit 0 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single defined flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value because the layout has no variables, and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and reset happen under the lock, so hasPendingBindings reports false once
            // this pass ends.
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
