/*
 * Concrete binding for the join-required layout. It finds each identified view once, casts it into
 * the typed fields of LayoutJoinRequiredBinding, and keeps a dirty flag that drives the library's
 * rebind cycle. A static table maps each view id to a slot in the array that mapBindings fills.
 * The private constructor then reads those slots in the parent's argument order. No variable or
 * observed field feeds the views, so executeBindings only clears the flag and never writes to a
 * view.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.R;

public class LayoutJoinRequiredBindingImpl extends LayoutJoinRequiredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 22 in declaration order. Slot 0 is left for the root view,
        // which mapBindings places there without an id entry.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_required, 1);
        sViewsWithIds.put(R.id.vi_line_required, 2);
        sViewsWithIds.put(R.id.tv_email, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.tv_password, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.tv_rule, 7);
        sViewsWithIds.put(R.id.tv_password_confirm, 8);
        sViewsWithIds.put(R.id.et_password_confirm, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.et_name, 11);
        sViewsWithIds.put(R.id.tv_birthday, 12);
        sViewsWithIds.put(R.id.bt_birthday, 13);
        sViewsWithIds.put(R.id.iv_search, 14);
        sViewsWithIds.put(R.id.tv_gender, 15);
        sViewsWithIds.put(R.id.rg_gender, 16);
        sViewsWithIds.put(R.id.rb_male, 17);
        sViewsWithIds.put(R.id.rb_female, 18);
        sViewsWithIds.put(R.id.tv_race, 19);
        sViewsWithIds.put(R.id.rg_race, 20);
        sViewsWithIds.put(R.id.rb_asia, 21);
        sViewsWithIds.put(R.id.rb_west, 22);
    }

    public LayoutJoinRequiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the root plus the 22 ids in sViewsWithIds. It must equal the
        // highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutJoinRequiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parameter expects. For example, R.id.et_email maps to
        // slot 4, which arrives as etEmail. A view of a different type in a slot would throw
        // ClassCastException here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[4]
            , (EditText) bindings[11]
            , (EditText) bindings[6]
            , (EditText) bindings[9]
            , (ImageView) bindings[14]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[22]
            , (RadioGroup) bindings[16]
            , (RadioGroup) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (View) bindings[2]
            );
        // Clears the tag on the root view. setRootTag then links this binding to root, so a later
        // bind on the same view can return this instance.
        this.clRequired.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write atomic with the read-and-clear in executeBindings.
        // requestRebind stays outside the lock because it only schedules work.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the flag starts
        // with all bits set and invalidateAll leaves it at 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, so calling setVariable on this binding
        // changes nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock, which makes hasPendingBindings false. With
        // nothing bound, no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
