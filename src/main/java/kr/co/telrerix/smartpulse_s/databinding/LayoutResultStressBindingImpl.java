/*
 * Binds the stress-result layout's views to fields of its base class, with no data variables or
 * observed values. The static table gives each view id a slot. The public constructor has
 * mapBindings fill a 36-slot array from the root view, and the private constructor hands the slots
 * to the base class and keeps slot 0 as the root ConstraintLayout. A single dirty-flag word,
 * guarded by the instance lock, links invalidateAll, hasPendingBindings and executeBindings:
 * invalidating sets it and requests a rebind, and executing clears it.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import kr.co.telrerix.smartpulse_s.R;

public class LayoutResultStressBindingImpl extends LayoutResultStressBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills, with slot 0 left for the
     * root. For example, sb_physical goes to slot 12, which the private constructor then casts to
     * StressBar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_icon_l, 1);
        sViewsWithIds.put(R.id.gl_icon_r, 2);
        sViewsWithIds.put(R.id.gl_progress_l, 3);
        sViewsWithIds.put(R.id.gl_progress_r, 4);
        sViewsWithIds.put(R.id.gl_center, 5);
        sViewsWithIds.put(R.id.tv_stress_info, 6);
        sViewsWithIds.put(R.id.vi_line, 7);
        sViewsWithIds.put(R.id.tv_physical, 8);
        sViewsWithIds.put(R.id.iv_info_physical, 9);
        sViewsWithIds.put(R.id.tv_physical_physical, 10);
        sViewsWithIds.put(R.id.tv_physical_max, 11);
        sViewsWithIds.put(R.id.sb_physical, 12);
        sViewsWithIds.put(R.id.tv_physical_good, 13);
        sViewsWithIds.put(R.id.tv_mental, 14);
        sViewsWithIds.put(R.id.iv_info_mental, 15);
        sViewsWithIds.put(R.id.tv_mental_mental, 16);
        sViewsWithIds.put(R.id.tv_mental_max, 17);
        sViewsWithIds.put(R.id.sb_mental, 18);
        sViewsWithIds.put(R.id.tv_mental_good, 19);
        sViewsWithIds.put(R.id.tv_stress_score, 20);
        sViewsWithIds.put(R.id.iv_info_stress_score, 21);
        sViewsWithIds.put(R.id.tv_stress_score_stress_score, 22);
        sViewsWithIds.put(R.id.tv_stress_score_max, 23);
        sViewsWithIds.put(R.id.ssb_stress_score, 24);
        sViewsWithIds.put(R.id.tv_stress_score_good, 25);
        sViewsWithIds.put(R.id.tv_autonomic_nerves_balance, 26);
        sViewsWithIds.put(R.id.info_autonomic_nerves_balance, 27);
        sViewsWithIds.put(R.id.anbb_autonomic_nerves_balance, 28);
        sViewsWithIds.put(R.id.tv_parasympathetic_dominant, 29);
        sViewsWithIds.put(R.id.tv_resilience, 30);
        sViewsWithIds.put(R.id.rp_resilience, 31);
        sViewsWithIds.put(R.id.iv_info_resilience, 32);
        sViewsWithIds.put(R.id.iv_resilience, 33);
        sViewsWithIds.put(R.id.tv_resilience_resilience, 34);
        sViewsWithIds.put(R.id.tv_stress_comment, 35);
    }
    /**
     * All bits start set, so a fresh binding reports pending bindings until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public LayoutResultStressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 36 slots are the root at 0 plus the ids numbered 1 to 35 in the table, so this count
        // must change with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private LayoutResultStressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because nothing is observed. Each slot is cast to the
        // type of the base parameter it fills, so a slot pointing at a view of another type fails
        // with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (kr.co.telrerix.smartpulse_s.main.result.view.AutonomicNervesBalanceBar) bindings[28]
            , (android.support.constraint.Guideline) bindings[5]
            , (android.support.constraint.Guideline) bindings[1]
            , (android.support.constraint.Guideline) bindings[2]
            , (android.support.constraint.Guideline) bindings[3]
            , (android.support.constraint.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[33]
            , (kr.co.telrerix.smartpulse_s.main.result.view.ResilienceProgress) bindings[31]
            , (kr.co.telrerix.smartpulse_s.main.result.view.StressBar) bindings[18]
            , (kr.co.telrerix.smartpulse_s.main.result.view.StressBar) bindings[12]
            , (kr.co.telrerix.smartpulse_s.main.result.view.StressScoreBar) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then tags the root with this binding instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written under the instance lock so a rebind request and a running
        // executeBindings don't interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so hasPendingBindings returns false
        // afterwards until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
