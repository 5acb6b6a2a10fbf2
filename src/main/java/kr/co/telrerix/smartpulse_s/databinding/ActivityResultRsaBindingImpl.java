/*
 * Connects the breath result screen to its four included bindings. The constructor resolves 11
 * slots, casts them into the superclass fields and invalidates. Children report changes through
 * onFieldChange, which sets one bit each, and executeBindings then runs their pending bindings in
 * order. Lifecycle owner, invalidation and pending checks are all forwarded to the four children.
 */
package kr.co.telrerix.smartpulse_s.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import kr.co.telrerix.smartpulse_s.BR;
import kr.co.telrerix.smartpulse_s.R;

/**
 * Binding for the breath result screen. The four result layouts are included under the container
 * tagged binding_1 (slot 1), in the order the screen fills them.
 */
public class ActivityResultRsaBindingImpl extends ActivityResultRsaBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root at 0, the container at 1, the includes at 2 to 5 and the id views at
        // 6 to 10.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // The three arrays line up entry by entry. For example, index 1 pairs
        // layout_result_breath_analysis with slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_result_account", "layout_result_breath_analysis", "layout_result_breath_graph", "layout_result_breath_score"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_result_account,
                R.layout.layout_result_breath_analysis,
                R.layout.layout_result_breath_graph,
                R.layout.layout_result_breath_score});
        // The id views go in slots 6 to 10, after the includes, so none of them overlaps an
        // include slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_next, 7);
        sViewsWithIds.put(R.id.iv_prev, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.vi_line, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityResultRsaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed here must match the IncludedLayouts size, or a slot index would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityResultRsaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4, one per include. Argument order is account, analysis, graph,
        // score, which here matches slot order 2 to 5.
        super(bindingComponent, root, 4
            , (kr.co.telrerix.smartpulse_s.databinding.LayoutResultAccountBinding) bindings[2]
            , (kr.co.telrerix.smartpulse_s.databinding.LayoutResultBreathAnalysisBinding) bindings[3]
            , (kr.co.telrerix.smartpulse_s.databinding.LayoutResultBreathGraphBinding) bindings[4]
            , (kr.co.telrerix.smartpulse_s.databinding.LayoutResultBreathScoreBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // The two views without ids are resolved by slot, and their binding tags are cleared.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so a later lookup of the root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4, the whole-layout flag, is set. The four children each invalidate
                // themselves below, so every child has pending work.
                mDirtyFlags = 0x10L;
        }
        inAccount.invalidateAll();
        inBreathAnalysis.invalidateAll();
        inBreathGraph.invalidateAll();
        inBreathScore.invalidateAll();
        // The rebind is only requested here; the actual binding happens later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first, then the children in order. The first non-empty result returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inAccount.hasPendingBindings()) {
            return true;
        }
        if (inBreathAnalysis.hasPendingBindings()) {
            return true;
        }
        if (inBreathGraph.hasPendingBindings()) {
            return true;
        }
        if (inBreathScore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout. Any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included layouts share this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inAccount.setLifecycleOwner(lifecycleOwner);
        inBreathAnalysis.setLifecycleOwner(lifecycleOwner);
        inBreathGraph.setLifecycleOwner(lifecycleOwner);
        inBreathScore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is account, 1 is analysis, 2 is graph and 3 is score. These match dirty
        // bits 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeInAccount((kr.co.telrerix.smartpulse_s.databinding.LayoutResultAccountBinding) object, fieldId);
            case 1 :
                return onChangeInBreathAnalysis((kr.co.telrerix.smartpulse_s.databinding.LayoutResultBreathAnalysisBinding) object, fieldId);
            case 2 :
                return onChangeInBreathGraph((kr.co.telrerix.smartpulse_s.databinding.LayoutResultBreathGraphBinding) object, fieldId);
            case 3 :
                return onChangeInBreathScore((kr.co.telrerix.smartpulse_s.databinding.LayoutResultBreathScoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInAccount(kr.co.telrerix.smartpulse_s.databinding.LayoutResultAccountBinding InAccount, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole child, BR._all, counts. It ORs in the child's bit and
            // reports the change as handled.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInBreathAnalysis(kr.co.telrerix.smartpulse_s.databinding.LayoutResultBreathAnalysisBinding InBreathAnalysis, int fieldId) {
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
    private boolean onChangeInBreathGraph(kr.co.telrerix.smartpulse_s.databinding.LayoutResultBreathGraphBinding InBreathGraph, int fieldId) {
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
    private boolean onChangeInBreathScore(kr.co.telrerix.smartpulse_s.databinding.LayoutResultBreathScoreBinding InBreathScore, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means a concurrent change is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children's pending bindings run in layout order, whatever the dirty bits say.
        executeBindingsOn(inAccount);
        executeBindingsOn(inBreathAnalysis);
        executeBindingsOn(inBreathGraph);
        executeBindingsOn(inBreathScore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InAccount
        flag 1 (0x2L): InBreathAnalysis
        flag 2 (0x4L): InBreathGraph
        flag 3 (0x8L): InBreathScore
        flag 4 (0x10L): null
    flag mapping end*/
}
