/*
 * Concrete activity_breath binding with no variables or expressions, so its only run-time work is
 * locating views and managing a dirty flag. The static table sViewsWithIds gives each view id a
 * slot number. The public constructor has mapBindings fill a 45-entry array by walking the
 * hierarchy, and the private constructor casts each slot into the parent's alphabetical parameter
 * order. After tagging the root it calls invalidateAll, which sets the flag and requests a rebind;
 * executeBindings later just clears the flag.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import kr.co.telrerix.smartpulse_s.R;

public class ActivityBreathBindingImpl extends ActivityBreathBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 44 go to id-bearing views; slot 0 is left for the root, which mapBindings
        // places there.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are independent of field names: tv_title takes 1 while bb_ball takes 14.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.pb_connecting, 3);
        sViewsWithIds.put(R.id.iv_ble, 4);
        sViewsWithIds.put(R.id.iv_usb, 5);
        sViewsWithIds.put(R.id.iv_retry, 6);
        sViewsWithIds.put(R.id.iv_battery, 7);
        sViewsWithIds.put(R.id.gl_line_1, 8);
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.gl_line_2, 10);
        sViewsWithIds.put(R.id.cl_guide, 11);
        sViewsWithIds.put(R.id.bw_wave_1, 12);
        sViewsWithIds.put(R.id.bw_wave_2, 13);
        sViewsWithIds.put(R.id.bb_ball, 14);
        sViewsWithIds.put(R.id.cl_regular_top, 15);
        sViewsWithIds.put(R.id.tv_level, 16);
        sViewsWithIds.put(R.id.iv_levelbar, 17);
        sViewsWithIds.put(R.id.tv_bpm, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
        sViewsWithIds.put(R.id.iv_minus, 20);
        sViewsWithIds.put(R.id.tv_min, 21);
        sViewsWithIds.put(R.id.iv_plus, 22);
        sViewsWithIds.put(R.id.cl_free_top, 23);
        sViewsWithIds.put(R.id.tv_free_message, 24);
        sViewsWithIds.put(R.id.sw_meditation, 25);
        sViewsWithIds.put(R.id.gl_line_3, 26);
        sViewsWithIds.put(R.id.bt_start, 27);
        sViewsWithIds.put(R.id.bt_stop, 28);
        sViewsWithIds.put(R.id.cl_bottom, 29);
        sViewsWithIds.put(R.id.cl_regular_bottom, 30);
        sViewsWithIds.put(R.id.tv_pipe, 31);
        sViewsWithIds.put(R.id.tv_target_target, 32);
        sViewsWithIds.put(R.id.tv_target, 33);
        sViewsWithIds.put(R.id.tv_remaining, 34);
        sViewsWithIds.put(R.id.tv_remaining_remaining, 35);
        sViewsWithIds.put(R.id.vi_line_1, 36);
        sViewsWithIds.put(R.id.gm_graph, 37);
        sViewsWithIds.put(R.id.vi_line_2, 38);
        sViewsWithIds.put(R.id.cl_free_bottom, 39);
        sViewsWithIds.put(R.id.np_inhale, 40);
        sViewsWithIds.put(R.id.tv_inhale, 41);
        sViewsWithIds.put(R.id.np_exhale, 42);
        sViewsWithIds.put(R.id.tv_exhale, 43);
        sViewsWithIds.put(R.id.vi_line_3, 44);
    }
    /**
     * Holds the root ConstraintLayout from slot 0. Unlike the id-bearing views in the table, it
     * gets no public field.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * -1 marks every bit dirty until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;
    public ActivityBreathBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the array size: the root at 0 plus the 44 table entries, so a new id entry must
        // also raise this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityBreathBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot the table gave that view's id. For example, bbBall gets
        // bindings[14] because R.id.bb_ball maps to 14, and npExhale gets bindings[42].
        super(bindingComponent, root, 0
            , (kr.co.telrerix.smartpulse_s.main.trainning.view.BreathBall) bindings[14]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[28]
            , (kr.co.telrerix.smartpulse_s.main.trainning.view.BreathWave) bindings[12]
            , (kr.co.telrerix.smartpulse_s.main.trainning.view.BreathWave) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[29]
            , (android.support.constraint.ConstraintLayout) bindings[39]
            , (android.support.constraint.ConstraintLayout) bindings[23]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[30]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.constraint.Guideline) bindings[8]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.support.constraint.Guideline) bindings[26]
            , (kr.co.telrerix.smartpulse_s.main.trainning.view.GraphMeasurement) bindings[37]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.NumberPicker) bindings[42]
            , (android.widget.NumberPicker) bindings[40]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.Switch) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[44]
            );
        // Assigned after super because Java allows no instance field access before the parent
        // constructor returns.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise this view in the layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, which read or reset
        // mDirtyFlags.
        synchronized(this) {
                // 0x1 is the only flag bit, since there are no variables to get bits of their own.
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
        // Every variable id is accepted and ignored; the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
