/*
 * Builds the concrete binding for layout_add_required, which holds text labels, a name field, a
 * birth button, a search image and two radio groups. The static table gives fifteen ids slots 1 to
 * 15, mapBindings collects them with the root in slot 0, and the private constructor casts each
 * slot into the superclass. Here the root itself is a superclass field, clRequired, so no separate
 * root field is kept. The dirty flag is raised in construction and cleared by executeBindings.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import kr.co.telrerix.smartpulse_s.R;

public class LayoutAddRequiredBindingImpl extends LayoutAddRequiredBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 15 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_required, 1);
        sViewsWithIds.put(R.id.vi_line_required, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.tv_birth, 5);
        sViewsWithIds.put(R.id.bt_birth, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.tv_gender, 8);
        sViewsWithIds.put(R.id.rg_gender, 9);
        sViewsWithIds.put(R.id.rb_male, 10);
        sViewsWithIds.put(R.id.rb_female, 11);
        sViewsWithIds.put(R.id.tv_race, 12);
        sViewsWithIds.put(R.id.rg_race, 13);
        sViewsWithIds.put(R.id.rb_asia, 14);
        sViewsWithIds.put(R.id.rb_west, 15);
    }

    public LayoutAddRequiredBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 16 is slot 0 plus the fifteen table entries, so both must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The radio buttons show the reordering. rb_asia in slot 14 and rb_female in slot 11 come
     * first among the RadioButton arguments, ahead of rb_male in slot 10 and rb_west in slot 15.
     */
    private LayoutAddRequiredBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass fields in name order, each cast from its slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root is reached through the inherited clRequired field, which holds slot 0. Its tag
        // is cleared because mapBindings used tags to find views.
        this.clRequired.setTag(null);
        setRootTag(root);
        // Raises the flag last, after all view references are set, so the first rebind runs on a
        // fully built binding.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
