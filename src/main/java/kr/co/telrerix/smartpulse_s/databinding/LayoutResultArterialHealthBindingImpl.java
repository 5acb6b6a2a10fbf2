/*
 * Concrete binding for the arterial health result layout. The constructor has
 * ViewDataBinding.mapBindings walk the root into a 45-slot array keyed by the static id table,
 * then casts each slot to the type its view must have and hands them to the superclass. Views
 * include five constraint guidelines, two ElasticityBar views, an ArterialHealthScoreProgress, a
 * PieChart and many text and image views, all looked up once. The flag methods only track a
 * requested rebind: invalidateAll sets bit 0, executeBindings clears it, and hasPendingBindings
 * tests it under the same lock.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import kr.co.telrerix.smartpulse_s.R;

/**
 * Binding for the arterial health result layout. It declares no variables, so binding work only
 * clears the dirty flags.
 */
public class LayoutResultArterialHealthBindingImpl extends LayoutResultArterialHealthBinding  {

    /**
     * Null, because no included layout needs its own binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 44 in layout order, with slot 0 reserved for the root. The
        // guidelines in slots 1 to 5 are registered like any other view, so they also become
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_icon_l, 1);
        sViewsWithIds.put(R.id.gl_icon_r, 2);
        sViewsWithIds.put(R.id.gl_progress_l, 3);
        sViewsWithIds.put(R.id.gl_progress_r, 4);
        sViewsWithIds.put(R.id.gl_center, 5);
        sViewsWithIds.put(R.id.tv_arterial_health, 6);
        sViewsWithIds.put(R.id.vi_line, 7);
        sViewsWithIds.put(R.id.tv_arterial, 8);
        sViewsWithIds.put(R.id.tv_info_arterial, 9);
        sViewsWithIds.put(R.id.tv_arterial_arterial, 10);
        sViewsWithIds.put(R.id.tv_arterial_max, 11);
        sViewsWithIds.put(R.id.eb_arterial, 12);
        sViewsWithIds.put(R.id.tv_arterial_poor, 13);
        sViewsWithIds.put(R.id.tv_peripheral, 14);
        sViewsWithIds.put(R.id.iv_info_peripheral, 15);
        sViewsWithIds.put(R.id.tv_peripheral_peripheral, 16);
        sViewsWithIds.put(R.id.tv_peripheral_max, 17);
        sViewsWithIds.put(R.id.eb_peripheral, 18);
        sViewsWithIds.put(R.id.tv_peripheral_poor, 19);
        sViewsWithIds.put(R.id.iv_blood_vessel, 20);
        sViewsWithIds.put(R.id.tv_arterial_health_type, 21);
        sViewsWithIds.put(R.id.iv_info_type, 22);
        sViewsWithIds.put(R.id.pc_arterial_health_type, 23);
        sViewsWithIds.put(R.id.tv_arterial_health_type_age, 24);
        sViewsWithIds.put(R.id.tv_type_point_1, 25);
        sViewsWithIds.put(R.id.tv_type_1, 26);
        sViewsWithIds.put(R.id.tv_type_point_2, 27);
        sViewsWithIds.put(R.id.tv_type_2, 28);
        sViewsWithIds.put(R.id.tv_type_point_3, 29);
        sViewsWithIds.put(R.id.tv_type_3, 30);
        sViewsWithIds.put(R.id.tv_type_point_4, 31);
        sViewsWithIds.put(R.id.tv_type_4, 32);
        sViewsWithIds.put(R.id.tv_type_point_5, 33);
        sViewsWithIds.put(R.id.tv_type_5, 34);
        sViewsWithIds.put(R.id.tv_type_point_6, 35);
        sViewsWithIds.put(R.id.tv_type_6, 36);
        sViewsWithIds.put(R.id.tv_type_point_7, 37);
        sViewsWithIds.put(R.id.tv_type_7, 38);
        sViewsWithIds.put(R.id.tv_arterial_health_score, 39);
        sViewsWithIds.put(R.id.iv_info_arterial_health_score, 40);
        sViewsWithIds.put(R.id.ahsp_arterial_health_score, 41);
        sViewsWithIds.put(R.id.iv_arterial_health_score, 42);
        sViewsWithIds.put(R.id.tv_arterial_health_score_arterial_health_score, 43);
        sViewsWithIds.put(R.id.tv_arterial_health_comment, 44);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutResultArterialHealthBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 slots: the root plus the 44 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each of slots 1 to 44 is passed exactly once, but in field order rather than slot order, so
     * the first argument is slot 41. Casts follow the actual view classes, not the id prefixes:
     * slot 9, tv_info_arterial, is cast to ImageView and slot 20, iv_blood_vessel, to a plain
     * View. If the layout changes the class of any of these views, construction throws
     * ClassCastException.
     */
    private LayoutResultArterialHealthBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.co.telrerix.smartpulse_s.main.result.view.ArterialHealthScoreProgress) bindings[41]
            , (kr.co.telrerix.smartpulse_s.main.result.view.ElasticityBar) bindings[12]
            , (kr.co.telrerix.smartpulse_s.main.result.view.ElasticityBar) bindings[18]
            , (android.support.constraint.Guideline) bindings[5]
            , (android.support.constraint.Guideline) bindings[1]
            , (android.support.constraint.Guideline) bindings[2]
            , (android.support.constraint.Guideline) bindings[3]
            , (android.support.constraint.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (com.github.mikephil.charting.charts.PieChart) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the root, which must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root once its inflation tag has been cleared.
        setRootTag(root);
        // Turns the initial all-ones flags into bit 0 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag defined, so invalidation is just setting it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so the arguments are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset share the lock with invalidateAll, so the 64-bit field is
            // never seen half written.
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
