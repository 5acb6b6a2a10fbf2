/*
 * Fills the breath score holder from the inflated view tree and runs a one-flag rebind cycle. The
 * static id table gives seven views slots 1 to 7, mapBindings collects them plus the root at slot
 * 0, and the private constructor casts each slot into the parent's fields. The dirty flag starts
 * with every bit set, is reset to 0x1 by invalidateAll, and is cleared only by executeBindings.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import kr.co.telrerix.smartpulse_s.R;

/**
 * Binding for the breath score layout. It declares no variables, so binding work only clears the
 * dirty flags.
 */
public class LayoutResultBreathScoreBindingImpl extends LayoutResultBreathScoreBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not field order; for example tv_breath_score gets slot 1
        // but is the fourth view argument to super.
        sViewsWithIds.put(R.id.tv_breath_score, 1);
        sViewsWithIds.put(R.id.bsp_graph, 2);
        sViewsWithIds.put(R.id.tv_breath_score_breath_score, 3);
        sViewsWithIds.put(R.id.tv_breath_time, 4);
        sViewsWithIds.put(R.id.tv_breath_time_breath_time, 5);
        sViewsWithIds.put(R.id.tv_breath_level, 6);
        sViewsWithIds.put(R.id.tv_breath_level_breath_level, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutResultBreathScoreBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutResultBreathScoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.co.telrerix.smartpulse_s.main.result.view.BreathScoreProgress) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Drops the root's layout tag so the tag is free for setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any older flags are replaced by the single one this
                // layout uses.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
