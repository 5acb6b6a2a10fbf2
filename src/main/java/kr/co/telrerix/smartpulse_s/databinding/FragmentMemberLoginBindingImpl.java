/*
 * Builds the member login binding. sViewsWithIds assigns eighteen ids to slots 1 to 18,
 * mapBindings collects those views and the root into a nineteen-slot array, and the private
 * constructor hands the cast slots to the FragmentMemberLoginBinding constructor. After storing
 * this binding on the root, the constructor calls invalidateAll, which sets bit 0 and requests a
 * rebind. executeBindings consumes that bit without touching any view. Of the eighteen views, six
 * are image views and four, the vi_ entries, are plain views.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import kr.co.telrerix.smartpulse_s.R;

public class FragmentMemberLoginBindingImpl extends FragmentMemberLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 18 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.pb_connecting, 2);
        sViewsWithIds.put(R.id.iv_ble, 3);
        sViewsWithIds.put(R.id.iv_usb, 4);
        sViewsWithIds.put(R.id.iv_retry, 5);
        sViewsWithIds.put(R.id.iv_battery, 6);
        sViewsWithIds.put(R.id.vi_email, 7);
        sViewsWithIds.put(R.id.iv_email, 8);
        sViewsWithIds.put(R.id.et_email, 9);
        sViewsWithIds.put(R.id.vi_email_line, 10);
        sViewsWithIds.put(R.id.vi_password, 11);
        sViewsWithIds.put(R.id.iv_password, 12);
        sViewsWithIds.put(R.id.et_password, 13);
        sViewsWithIds.put(R.id.vi_password_line, 14);
        sViewsWithIds.put(R.id.cb_login, 15);
        sViewsWithIds.put(R.id.bt_login, 16);
        sViewsWithIds.put(R.id.bt_facebook, 17);
        sViewsWithIds.put(R.id.bt_google, 18);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentMemberLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots hold the root plus eighteen ids. Adding an id to the table means raising
        // this count, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order is alphabetical by id, not by slot. R.id.bt_facebook is passed first from
     * bindings[17] and R.id.bt_google second from bindings[18], while R.id.tv_title, in slot 1,
     * comes fourteenth. The four vi_ entries are cast only to View, and any view whose class stops
     * matching its cast throws ClassCastException here.
     */
    private FragmentMemberLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass fields in name order, each cast from its slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings read on the root. setRootTag then stores this
        // binding on that root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0 alone, so whatever value the field held before is replaced.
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
        // Returns true for every id and stores nothing, because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field to report.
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
