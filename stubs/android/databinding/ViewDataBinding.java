/*
 * Stand-in for the data binding runtime (com.android.databinding:library 3.x), which no registry
 * serves: the base of the generated binding classes. It maps a bound layout's views into slots
 * (root tag "layout/<name>_0", "binding_N" tags, ids, included layouts), keeps the binding on its
 * root, and runs pending bindings once on the main thread.
 */
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private boolean mRebindPosted;
    private boolean mExecuting;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view != null ? view.getTag() : null;
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object variable);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Runs the pending bindings once on the main thread; an included binding asks its container. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        UI_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ViewDataBinding.this) {
                    mRebindPosted = false;
                }
                executePendingBindings();
            }
        });
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeIfPending();
        }
    }

    private void executeIfPending() {
        if (mExecuting || !hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeIfPending();
    }

    /**
     * Puts each view of a bound layout into its slot: the root by the number at the end of its
     * "layout/<name>_N" tag, a view tagged "binding_N" into slot N, any other view by its id in
     * viewsWithIds. A direct child of a tagged view whose own root tag names one of the layouts
     * included there, in order, is bound as that layout and its views are left to it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] slots = new Object[numBindings];
        collectViews(bindingComponent, root, true, slots, includes, viewsWithIds);
        return slots;
    }

    private static void collectViews(DataBindingComponent component, View view, boolean isRoot, Object[] slots,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (getBinding(view) != null) {
            return;
        }
        final int taggedSlot = taggedSlot(view.getTag(), isRoot);
        int slot = taggedSlot;
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slots[slot] == null) {
            slots[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        final ViewGroup group = (ViewGroup) view;
        final String[] included = taggedSlot >= 0 && includes != null ? includes.layouts[taggedSlot] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            final View child = group.getChildAt(i);
            final int include = included == null ? -1 : indexOf(included, nextInclude, includedName(child.getTag()));
            if (include < 0) {
                collectViews(component, child, false, slots, includes, viewsWithIds);
                continue;
            }
            nextInclude = include + 1;
            final int includeSlot = includes.indexes[taggedSlot][include];
            if (slots[includeSlot] == null) {
                slots[includeSlot] = DataBindingUtil.bind(component, child, includes.layoutIds[taggedSlot][include]);
            }
        }
    }

    /** The slot a tag names: "layout/<name>_N" on the root, "binding_N" elsewhere; -1 for none. */
    private static int taggedSlot(Object tag, boolean isRoot) {
        if (!(tag instanceof String)) {
            return -1;
        }
        final String text = (String) tag;
        final String number;
        if (isRoot && text.startsWith("layout/")) {
            number = text.substring(text.lastIndexOf('_') + 1);
        } else if (text.startsWith(BINDING_TAG_PREFIX)) {
            number = text.substring(BINDING_TAG_PREFIX.length());
        } else {
            return -1;
        }
        return number.matches("\\d+") ? Integer.parseInt(number) : -1;
    }

    /** The layout named by an included root's tag "layout/<name>_0", or null. */
    private static String includedName(Object tag) {
        if (!(tag instanceof String)) {
            return null;
        }
        final String text = (String) tag;
        return text.startsWith("layout/") && text.endsWith("_0")
                ? text.substring("layout/".length(), text.length() - 2) : null;
    }

    private static int indexOf(String[] names, int from, String name) {
        for (int i = from; name != null && i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
