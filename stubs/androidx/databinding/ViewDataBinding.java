// Stands in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime):
// the base class of the generated binding classes, written for what they call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    // View.setTag(int, Object) takes any key whose top byte is 2 or more; package 0x7e is none of
    // this app's resource packages (0x01 framework, 0x7f app), so no resource id used as a tag
    // key can equal it. The root view holds its binding here, so both are freed together.
    private static final int BINDING_TAG_KEY = 0x7e0d0b01;
    private static final String BOUND_VIEW_PREFIX = "binding_";
    private static final String LAYOUT_PREFIX = "layout/";

    private final View mRoot;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mRebindPosted;
    private boolean mExecuting;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mRebindPosted = false;
            }
            executePendingBindings();
        }
    };

    // The component only reaches mapBindings and the mapper; no observable fields are watched by
    // this runtime, so localFieldCount is not kept either.
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract void executeBindings();

    // Called when a watched observable field changes; nothing is watched here, so bindings that
    // have no fields need not override it.
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    // Rebinds run on the main thread whatever the owner's state (tests idle the main looper).
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    }

    // No property-change callbacks can be registered on a binding here, so there is no one to tell.
    public void notifyPropertyChanged(int fieldId) {
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    // Posts one pass to the main thread; further requests before it runs share that pass.
    protected void requestRebind() {
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        mMainHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mExecuting) {
            // Asked again from inside a pass: run once more after it.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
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
        other.executePendingBindings();
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View root,
            int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    // Slot 0 is the root; "binding_N" tags give slot N; ids in viewsWithIds give their slot when
    // it is still empty; a "layout/<name>_N" child that its parent's slot lists as an include is
    // bound through the mapper and not descended into.
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, @Nullable IncludedLayouts includes,
            @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BOUND_VIEW_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BOUND_VIEW_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (index >= 0 && includes != null
                    && bindInclude(bindingComponent, child, index, bindings, includes)) {
                continue;
            }
            mapView(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
            int parentIndex, Object[] bindings, IncludedLayouts includes) {
        String[] names = includes.layouts[parentIndex];
        Object tag = child.getTag();
        if (names == null || !(tag instanceof String) || !((String) tag).startsWith(LAYOUT_PREFIX)) {
            return false;
        }
        // "layout/include_titlebar_0" names the layout "include_titlebar"
        String layout = ((String) tag).substring(LAYOUT_PREFIX.length());
        int underscore = layout.lastIndexOf('_');
        String name = underscore > 0 ? layout.substring(0, underscore) : layout;
        for (int k = 0; k < names.length; k++) {
            int slot = includes.indexes[parentIndex][k];
            // the same layout included twice fills its slots in order
            if (names[k].equals(name) && bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child,
                        includes.layoutIds[parentIndex][k]);
                return true;
            }
        }
        return false;
    }

    // Per slot of the bindings array: the layouts included directly under that view, the slots
    // their bindings go to and their layout ids.
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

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
