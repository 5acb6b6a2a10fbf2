/*
 * Concrete binding for layout_join_additional. ViewDataBinding.mapBindings fills a 25-slot array
 * from the root, placing each view at the slot the static table assigns to its id. The private
 * constructor then casts those slots into the superclass fields. No values are bound:
 * invalidateAll marks bit 0 and requests a rebind, executeBindings clears the flags, and
 * hasPendingBindings reports any set bit. mDirtyFlags is only touched while holding the instance
 * lock.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import kr.co.telrerix.smartpulse_s.R;

/**
 * Each instance owns one root ConstraintLayout and the 24 views under it. These are looked up once
 * at construction and never again.
 */
public class LayoutJoinAdditionalBindingImpl extends LayoutJoinAdditionalBinding  {

    /**
     * Null, because the layout embeds no other bound layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 24 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_country, 1);
        sViewsWithIds.put(R.id.bt_country, 2);
        sViewsWithIds.put(R.id.tv_job, 3);
        sViewsWithIds.put(R.id.bt_job, 4);
        sViewsWithIds.put(R.id.tv_active, 5);
        sViewsWithIds.put(R.id.bt_active, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.bt_address, 8);
        sViewsWithIds.put(R.id.tv_address_detail, 9);
        sViewsWithIds.put(R.id.et_address_detail, 10);
        sViewsWithIds.put(R.id.tv_height, 11);
        sViewsWithIds.put(R.id.bt_height, 12);
        sViewsWithIds.put(R.id.tv_weight, 13);
        sViewsWithIds.put(R.id.bt_weight, 14);
        sViewsWithIds.put(R.id.tv_bmi, 15);
        sViewsWithIds.put(R.id.tv_bmi_bmi, 16);
        sViewsWithIds.put(R.id.tv_smoking, 17);
        sViewsWithIds.put(R.id.rg_smoking, 18);
        sViewsWithIds.put(R.id.rb_smoking, 19);
        sViewsWithIds.put(R.id.rb_smoking_non, 20);
        sViewsWithIds.put(R.id.tv_drinking, 21);
        sViewsWithIds.put(R.id.rg_drinking, 22);
        sViewsWithIds.put(R.id.rb_drinking, 23);
        sViewsWithIds.put(R.id.rb_drinking_non, 24);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutJoinAdditionalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus the 24 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array mapBindings filled. For example, bt_active was given slot 6, so btActive
     * comes from bindings[6], and the groups rg_smoking and rg_drinking come from slots 18 and 22.
     */
    private LayoutJoinAdditionalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass fields in name order, each cast from its slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is always the root, which here must be a ConstraintLayout or this cast throws.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after its inflation tag has been cleared on the
        // line above.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and schedules the first, empty
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only defined flag, so setting it is the whole of invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still scheduled. After executeBindings this is false
            // until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is accepted and ignored, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is watched, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // No expressions are bound, so the flags are only cleared.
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
