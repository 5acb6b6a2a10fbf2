/*
 * Fills the meditation binding's view references from an inflated tree. A static table gives the
 * title, back and time views slots 1 to 3, and each sound icon and its seek bar consecutive slots
 * from 4 to 19. The constructor has mapBindings walk the root into a 20-slot array, passes the
 * cast slots to the superclass in its parameter order, keeps the root in its own field and marks
 * the binding dirty. The dirty flag, guarded by the instance lock, is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import kr.co.telrerix.smartpulse_s.R;

public class ActivityMeditationBindingImpl extends ActivityMeditationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout declares no included layouts to map.
        sIncludes = null;
        // Each icon is followed by its seek bar, as with iv_beach 4 and sb_beach 5. Slot 0 is the
        // root, and the highest slot, 19, makes the array size 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.iv_beach, 4);
        sViewsWithIds.put(R.id.sb_beach, 5);
        sViewsWithIds.put(R.id.iv_bell, 6);
        sViewsWithIds.put(R.id.sb_bell, 7);
        sViewsWithIds.put(R.id.iv_bird, 8);
        sViewsWithIds.put(R.id.sb_bird, 9);
        sViewsWithIds.put(R.id.iv_fire, 10);
        sViewsWithIds.put(R.id.sb_fire, 11);
        sViewsWithIds.put(R.id.iv_cricket, 12);
        sViewsWithIds.put(R.id.sb_cricket, 13);
        sViewsWithIds.put(R.id.iv_rain, 14);
        sViewsWithIds.put(R.id.sb_rain, 15);
        sViewsWithIds.put(R.id.iv_valley, 16);
        sViewsWithIds.put(R.id.sb_valley, 17);
        sViewsWithIds.put(R.id.iv_waterfall, 18);
        sViewsWithIds.put(R.id.sb_waterfall, 19);
    }
    /**
     * Holds the root layout here because the superclass constructor takes no parameter for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMeditationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 20 must exceed the largest slot in the table, or the walk has no place
        // for sb_waterfall.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMeditationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order, so the indexes are not sequential. For
        // example, ivCricket receives bindings[12], which is iv_cricket, while the next parameter,
        // ivFire, receives bindings[10], which is iv_fire. The seek bars follow the same pattern
        // with slots 13 and 11.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[18]
            , (SeekBar) bindings[5]
            , (SeekBar) bindings[7]
            , (SeekBar) bindings[9]
            , (SeekBar) bindings[13]
            , (SeekBar) bindings[11]
            , (SeekBar) bindings[15]
            , (SeekBar) bindings[17]
            , (SeekBar) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that the mapBindings walk reads, so the tag does not stay on the root
        // layout.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Overrides the all-ones field initializer with the single flag and asks for the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the actual pass to executeBindings.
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
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field can trigger a rebind, since this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the same lock as invalidateAll, so a flag set afterwards
            // still leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
