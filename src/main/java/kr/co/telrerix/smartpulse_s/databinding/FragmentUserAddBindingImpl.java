/*
 * Concrete user-add binding that maps the root, the included layout_add_required binding, the
 * TextView and the Button, and keeps the included binding in step with this one. Local field 0
 * observes the included binding, and when that binding reports a whole-object change, flag 0x1 is
 * set. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the included binding, so the pair behaves as one unit.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import kr.co.telrerix.smartpulse_s.BR;
import kr.co.telrerix.smartpulse_s.R;

public class FragmentUserAddBindingImpl extends FragmentUserAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots are: 0 the root, 1 the included binding, 2 the TextView and 3 the Button.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under the root (index 0); its binding goes into slot 1 and is
        // built from layout_add_required.
        sIncludes.setIncludes(0, 
            new String[] {"layout_add_required"},
            new int[] {1},
            new int[] {R.layout.layout_add_required});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.bt_complete, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentUserAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (kr.co.telrerix.smartpulse_s.databinding.LayoutAddRequiredBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag of this binding itself; the included binding is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        inRequired.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, so callers waiting for
        // settled views also wait for the nested ones.
        if (inRequired.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes under the same lifecycle as this
        // one.
        inRequired.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInRequired((kr.co.telrerix.smartpulse_s.databinding.LayoutAddRequiredBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInRequired(kr.co.telrerix.smartpulse_s.databinding.LayoutAddRequiredBinding InRequired, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks inRequired dirty. Other field ids return false and trigger no
            // rebind.
            case BR._all: {
                synchronized(this) {
                        // The OR keeps 0x2 set if an invalidation is already pending.
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included binding's rebind requests are routed here, so its bindings run as part of
        // this pass.
        executeBindingsOn(inRequired);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inRequired
        flag 1 (0x2L): null
        flag mapping end*/
}
