/*
 * Implements the activity_youtube binding. A static table maps each view id to a slot number, the
 * public constructor has mapBindings walk the root tree into a 23-slot array, and the private
 * constructor casts each slot into the matching base-class field. The layout declares no
 * variables, so the dirty flag only records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import kr.co.telrerix.smartpulse_s.R;

public class ActivityYoutubeBindingImpl extends ActivityYoutubeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This block assigns slots 1 to 22, leaving slot 0 for the root view. For example,
        // R.id.iv_back maps to 2, so bindings[2] is passed as ivBack.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.pb_connecting, 3);
        sViewsWithIds.put(R.id.iv_ble, 4);
        sViewsWithIds.put(R.id.iv_usb, 5);
        sViewsWithIds.put(R.id.iv_retry, 6);
        sViewsWithIds.put(R.id.iv_battery, 7);
        sViewsWithIds.put(R.id.gl_line_1, 8);
        sViewsWithIds.put(R.id.cl_progress, 9);
        sViewsWithIds.put(R.id.pv_palyer, 10);
        sViewsWithIds.put(R.id.ap_progress, 11);
        sViewsWithIds.put(R.id.gp_graph, 12);
        sViewsWithIds.put(R.id.tv_heart_rate, 13);
        sViewsWithIds.put(R.id.bt_start, 14);
        sViewsWithIds.put(R.id.bt_stop, 15);
        sViewsWithIds.put(R.id.cl_graph, 16);
        sViewsWithIds.put(R.id.tv_graph, 17);
        sViewsWithIds.put(R.id.vi_line_1, 18);
        sViewsWithIds.put(R.id.vi_line_2, 19);
        sViewsWithIds.put(R.id.tv_hrv_max, 20);
        sViewsWithIds.put(R.id.tv_hrv_min, 21);
        sViewsWithIds.put(R.id.gm_graph, 22);
    }

    public ActivityYoutubeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 covers slots 0 through 22: the root plus the 22 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityYoutubeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is tracked. Each cast must match the type
        // the layout gives that slot's view, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (kr.co.telrerix.smartpulse_s.main.measurement.view.ArcProgress) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.constraint.Guideline) bindings[8]
            , (kr.co.telrerix.smartpulse_s.main.measurement.view.GraphMeasurement) bindings[22]
            , (kr.co.telrerix.smartpulse_s.main.measurement.view.GraphPTG) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.youtube.player.YouTubePlayerView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Clears the root's own tag once mapping is done, then setRootTag records this binding on
        // the root view.
        this.clLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags holds all ones at this
        // point; invalidateAll replaces that with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that executeBindings holds when it reads and
        // resets the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; no view depends on a variable, so no
        // further work follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
