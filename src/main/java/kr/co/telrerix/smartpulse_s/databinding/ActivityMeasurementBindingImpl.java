/*
 * Connects the measurement screen's inflated view tree to named view references. A static table
 * gives each view id a slot number. The constructor has mapBindings walk the tree into a 27-slot
 * array, hands the slots, cast to their widget types, to the superclass in its parameter order,
 * and then marks the binding dirty. The dirty flag is the only state and is guarded by the
 * instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. No values are ever bound into the views.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.R;
import kr.co.telrerix.smartpulse_s.main.measurement.view.ArcProgress;
import kr.co.telrerix.smartpulse_s.main.measurement.view.GraphMeasurement;
import kr.co.telrerix.smartpulse_s.main.measurement.view.GraphPTG;

public class ActivityMeasurementBindingImpl extends ActivityMeasurementBinding  {

    /**
     * Null means the layout declares no included layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out because it holds the root view. Ids fill slots 1 to 26, so the size
        // passed to mapBindings must stay 27, one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.pb_connecting, 3);
        sViewsWithIds.put(R.id.iv_ble, 4);
        sViewsWithIds.put(R.id.iv_usb, 5);
        sViewsWithIds.put(R.id.iv_retry, 6);
        sViewsWithIds.put(R.id.iv_battery, 7);
        sViewsWithIds.put(R.id.iv_wifi, 8);
        sViewsWithIds.put(R.id.gl_line_1, 9);
        sViewsWithIds.put(R.id.cl_progress, 10);
        sViewsWithIds.put(R.id.gl_line_2, 11);
        sViewsWithIds.put(R.id.gl_line_3, 12);
        sViewsWithIds.put(R.id.ap_progress, 13);
        sViewsWithIds.put(R.id.gp_graph, 14);
        sViewsWithIds.put(R.id.tv_heart_rate, 15);
        sViewsWithIds.put(R.id.gl_line_4, 16);
        sViewsWithIds.put(R.id.bt_start, 17);
        sViewsWithIds.put(R.id.bt_stop, 18);
        sViewsWithIds.put(R.id.iv_mute, 19);
        sViewsWithIds.put(R.id.cl_graph, 20);
        sViewsWithIds.put(R.id.tv_graph, 21);
        sViewsWithIds.put(R.id.vi_line_1, 22);
        sViewsWithIds.put(R.id.vi_line_2, 23);
        sViewsWithIds.put(R.id.tv_hrv_max, 24);
        sViewsWithIds.put(R.id.tv_hrv_min, 25);
        sViewsWithIds.put(R.id.gm_graph, 26);
    }

    public ActivityMeasurementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is fully built by the walk before the private constructor runs, so every
        // cast there reads a filled slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMeasurementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, and each position must match the
        // superclass parameter order. For example, bindings[13] is the ap_progress view cast to
        // ArcProgress, and bindings[0] is the root cast to ConstraintLayout.
        super(bindingComponent, root, 0
            , (ArcProgress) bindings[13]
            , (Button) bindings[17]
            , (Button) bindings[18]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[10]
            , (Guideline) bindings[9]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (Guideline) bindings[16]
            , (GraphMeasurement) bindings[26]
            , (GraphPTG) bindings[14]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[19]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[1]
            , (View) bindings[22]
            , (View) bindings[23]
            );
        // Clears the layout's tag, which the mapBindings walk reads, so the tag does not stay on
        // the view afterwards.
        this.clLayout.setTag(null);
        // Records this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value is replaced by the
        // single flag before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so repeated calls before the next
        // frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means an invalidateAll that arrives
            // afterwards sets the flag again and is not wiped out. The copy goes unused because
            // nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
