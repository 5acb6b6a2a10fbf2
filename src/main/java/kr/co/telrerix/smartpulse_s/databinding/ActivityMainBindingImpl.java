/*
 * Fills ActivityMainBinding's fields from an 11-slot array built by mapBindings from a view-id
 * table. The layout has no includes, variables or observed fields. Its dirty mask has a single
 * bit, which invalidateAll sets and executeBindings clears without updating any view.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout embeds no other binding layouts.
        sIncludes = null;
        // Each listed id gets a fixed slot, from 1 (tv_title) to 10 (fl_container). Slot 0 is left
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.tv_title, 1);
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.iv_back, 2);
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.pb_connecting, 3);
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.iv_ble, 4);
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.iv_usb, 5);
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.iv_retry, 6);
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.iv_battery, 7);
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.bn_menu, 8);
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.vi_line, 9);
        sViewsWithIds.put(kr.co.telrerix.smartpulse_s.R.id.fl_container, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView0;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields matches onFieldChange, which always reports no change. Slot order
        // differs from parameter order: bindings[8] (bn_menu) is passed first.
        super(bindingComponent, root, 0
            , (android.support.design.widget.BottomNavigationView) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.boundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root so later lookups find it instead of creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag. Setting it makes hasPendingBindings true until the next
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every id is accepted and nothing is stored.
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
            // Reading and zeroing the mask under the lock is the whole pass, because no view here
            // depends on data.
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
