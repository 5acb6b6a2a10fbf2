/*
 * Concrete binding for fragment_member_join that also drives two included bindings. Mapping fills
 * eight slots: the root at 0, the ConstraintLayout holding the includes at 1, the two included
 * bindings at 2 and 3, and the views with ids at 4 to 7. Three dirty bits are kept under the
 * instance lock. Bits 0 and 1 are set when the required or additional binding reports a whole
 * change, and bit 2 marks a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on both included bindings, so the three stay
 * in step.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import kr.co.telrerix.smartpulse_s.BR;
import kr.co.telrerix.smartpulse_s.R;

public class FragmentMemberJoinBindingImpl extends FragmentMemberJoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the array count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit inside the view at index 1. The name, target index and layout id line
        // up by position, so layout_join_required goes to index 2 and layout_join_additional to
        // index 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_join_required", "layout_join_additional"},
            new int[] {2, 3},
            new int[] {R.layout.layout_join_required,
                R.layout.layout_join_additional});
        // The numbering continues after the include slots, from 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.bt_complete, 5);
        sViewsWithIds.put(R.id.bt_additional, 6);
        sViewsWithIds.put(R.id.vi_arrow, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentMemberJoinBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMemberJoinBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observed-field ids 0 and 1, which onFieldChange maps to inRequired and
        // inAdditional. For example, bindings[2] holds the required include and becomes
        // inRequired.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (kr.co.telrerix.smartpulse_s.databinding.LayoutJoinAdditionalBinding) bindings[3]
            , (kr.co.telrerix.smartpulse_s.databinding.LayoutJoinRequiredBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        // clLayout reaches the array through the include table rather than an id entry, and its
        // mapping tag is cleared the same way as the root's.
        this.clLayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2. Bits 0 and 1 are set only by the included bindings' change
                // handlers.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included bindings too, so a full refresh reaches their views.
        inRequired.invalidateAll();
        inAdditional.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (inRequired.hasPendingBindings()) {
            return true;
        }
        if (inAdditional.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so both included bindings observe the same lifecycle.
        inRequired.setLifecycleOwner(lifecycleOwner);
        inAdditional.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 falls through to false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInRequired((kr.co.telrerix.smartpulse_s.databinding.LayoutJoinRequiredBinding) object, fieldId);
            case 1 :
                return onChangeInAdditional((kr.co.telrerix.smartpulse_s.databinding.LayoutJoinAdditionalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means the included binding changed as a whole. It marks bit 0, and returning true
     * asks for a rebind.
     */
    private boolean onChangeInRequired(kr.co.telrerix.smartpulse_s.databinding.LayoutJoinRequiredBinding InRequired, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Works like the required handler but sets bit 1 (0x2L). Any field id other than BR._all
     * returns false.
     */
    private boolean onChangeInAdditional(kr.co.telrerix.smartpulse_s.databinding.LayoutJoinAdditionalBinding InAdditional, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a bit set later for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each included binding's own pending pass inside this pass, the required layout
        // first and then the additional one.
        executeBindingsOn(inRequired);
        executeBindingsOn(inAdditional);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InRequired
        flag 1 (0x2L): InAdditional
        flag 2 (0x4L): null
    flag mapping end*/
}
