/*
 * Wires the result screen's included bindings into one parent binding. mapBindings fills a 13-slot
 * array from the inflated views. The constructor casts the slots into the superclass fields and
 * then schedules a first rebind. No expressions are bound here. A change reported by an included
 * binding sets a dirty bit, and executeBindings then runs each child's pending bindings in a fixed
 * order. invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to all five
 * children.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import kr.co.telrerix.smartpulse_s.BR;
import kr.co.telrerix.smartpulse_s.R;

/**
 * Binding for the result screen. The five result layouts are included under the container tagged
 * binding_1 (slot 1), in the order the screen fills them; the binding only passes rebinds on to them.
 */
public class ActivityResultBindingImpl extends ActivityResultBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root, 1 is the container, 2 to 6 are the included layouts, and 7 to
        // 12 are the views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // Names, slot indexes and layout ids are parallel arrays. The nth entry of each describes
        // the same include, so all three must change together.
        sIncludes.setIncludes(1, 
            new String[] {"layout_result_account", "layout_result_heart_rate", "layout_result_arterial_health", "layout_result_stress", "layout_result_recommendation"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.layout_result_account,
                R.layout.layout_result_heart_rate,
                R.layout.layout_result_arterial_health,
                R.layout.layout_result_stress,
                R.layout.layout_result_recommendation});
        // Maps each view id to its slot. The superclass constructor picks up these views from
        // slots 7 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_next, 8);
        sViewsWithIds.put(R.id.iv_prev, 9);
        sViewsWithIds.put(R.id.iv_share, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.vi_line, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before delegating because the private constructor needs every view
        // resolved before it can pass them to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of local fields, one per included binding. Arguments go in the
        // superclass's parameter order, not slot order. For example, account is slot 2, but
        // arterial health (slot 4) comes second and heart rate (slot 3) third.
        super(bindingComponent, root, 5
            , (kr.co.telrerix.smartpulse_s.databinding.LayoutResultAccountBinding) bindings[2]
            , (kr.co.telrerix.smartpulse_s.databinding.LayoutResultArterialHealthBinding) bindings[4]
            , (kr.co.telrerix.smartpulse_s.databinding.LayoutResultHeartRateBinding) bindings[3]
            , (kr.co.telrerix.smartpulse_s.databinding.LayoutResultRecommendationBinding) bindings[6]
            , (kr.co.telrerix.smartpulse_s.databinding.LayoutResultStressBinding) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // The root and the container have no ids, so they are kept here and their binding tags are
        // cleared once they are resolved.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later lookup of the root returns it.
        setRootTag(root);
        // Marks everything dirty so the first frame runs every child binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only bit 5, the whole-layout flag. The
                // children's bits are not set here because each child invalidates itself on the
                // next lines.
                mDirtyFlags = 0x20L;
        }
        // Each included binding is marked dirty too. Without this, executeBindingsOn would find
        // nothing pending in them.
        inAccount.invalidateAll();
        inHeartRate.invalidateAll();
        inArterialHealth.invalidateAll();
        inStress.invalidateAll();
        inRecommendation.invalidateAll();
        // Schedules the rebind instead of running it at once, so several invalidations collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked first. After that, the first child with pending work ends
            // the search, and the result is false only when all five are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inAccount.hasPendingBindings()) {
            return true;
        }
        if (inHeartRate.hasPendingBindings()) {
            return true;
        }
        if (inArterialHealth.hasPendingBindings()) {
            return true;
        }
        if (inStress.hasPendingBindings()) {
            return true;
        }
        if (inRecommendation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that the included layouts observe the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        inAccount.setLifecycleOwner(lifecycleOwner);
        inHeartRate.setLifecycleOwner(lifecycleOwner);
        inArterialHealth.setLifecycleOwner(lifecycleOwner);
        inStress.setLifecycleOwner(lifecycleOwner);
        inRecommendation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow layout order, 0 for account through 4 for recommendation, and
        // match bits 0x1 to 0x10 of mDirtyFlags. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInAccount((kr.co.telrerix.smartpulse_s.databinding.LayoutResultAccountBinding) object, fieldId);
            case 1 :
                return onChangeInHeartRate((kr.co.telrerix.smartpulse_s.databinding.LayoutResultHeartRateBinding) object, fieldId);
            case 2 :
                return onChangeInArterialHealth((kr.co.telrerix.smartpulse_s.databinding.LayoutResultArterialHealthBinding) object, fieldId);
            case 3 :
                return onChangeInStress((kr.co.telrerix.smartpulse_s.databinding.LayoutResultStressBinding) object, fieldId);
            case 4 :
                return onChangeInRecommendation((kr.co.telrerix.smartpulse_s.databinding.LayoutResultRecommendationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInAccount(kr.co.telrerix.smartpulse_s.databinding.LayoutResultAccountBinding InAccount, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (_all) marks the child dirty. Any other field id of the
            // child is ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInHeartRate(kr.co.telrerix.smartpulse_s.databinding.LayoutResultHeartRateBinding InHeartRate, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInArterialHealth(kr.co.telrerix.smartpulse_s.databinding.LayoutResultArterialHealthBinding InArterialHealth, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInStress(kr.co.telrerix.smartpulse_s.databinding.LayoutResultStressBinding InStress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInRecommendation(kr.co.telrerix.smartpulse_s.databinding.LayoutResultRecommendationBinding InRecommendation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass. The copy itself is not consulted.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each included binding runs its own pending bindings, in the order account, heart rate,
        // arterial health, stress, recommendation. Children with nothing pending do no work.
        executeBindingsOn(inAccount);
        executeBindingsOn(inHeartRate);
        executeBindingsOn(inArterialHealth);
        executeBindingsOn(inStress);
        executeBindingsOn(inRecommendation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InAccount
        flag 1 (0x2L): InHeartRate
        flag 2 (0x4L): InArterialHealth
        flag 3 (0x8L): InStress
        flag 4 (0x10L): InRecommendation
        flag 5 (0x20L): null
    flag mapping end*/
}
