/*
 * Concrete binding for fragment_tab_one that wires one click listener onto three text views and
 * sizes their top drawables. mapBindings fills a 10-slot array: slots 4 to 9 come from the id
 * table, slots 1 to 3 hold the views whose tags the constructor clears, and slot 0 is the root.
 * setOnItemClickListener stores the listener, raises bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock, then applies only the work whose bits
 * are set. The first pass, triggered by invalidateAll in the constructor, applies everything.
 */
package com.bradator.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.lhzzbl.hyzs.R;
import com.bradator.manager.ui.adapter.DrawableSizeAdapters;
import com.brarefen.common.widget.view.StatusBarView;

public class FragmentTabOneBindingImpl extends FragmentTabOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views without binding expressions are listed here. The three type text views
        // carry expressions, so mapBindings finds them through their tags and places them in slots
        // 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 4);
        sViewsWithIds.put(R.id.iv_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.container5, 7);
        sViewsWithIds.put(R.id.gridLayout, 8);
        sViewsWithIds.put(R.id.tv_common_type, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // bit 0x1: onItemClickListener changed, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTabOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTabOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (GridLayout) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (StatusBarView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate these three views, once they are stored in
        // fields.
        this.tvTypeApp.setTag(null);
        this.tvTypeGame.setTag(null);
        this.tvTypeYhk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which also passes the 0x3 mask in executeBindings. One pass
                // therefore both attaches the listener and sizes the drawables.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 3 is the listener, the same id the setter passes to notifyPropertyChanged. Any other
        // id returns false, so the caller knows the variable was not handled.
        if (3 == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        // The field is written before bit 0x1 is raised, and the pass reads it only when it runs.
        // If the setter is called several times before one pass, only the last listener is
        // applied.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that id 3 changed, then schedules the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter call that lands during
            // this pass raises a fresh bit and gets its own pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        // Mask 0x3 reapplies the listener on a listener change (0x1) or a full rebind (0x2). For
        // example, flags of 0x1 from a later setter call reattach the listener but skip the
        // drawable sizing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTypeApp.setOnClickListener(onItemClickListener);
            this.tvTypeGame.setOnClickListener(onItemClickListener);
            this.tvTypeYhk.setOnClickListener(onItemClickListener);
        }
        // The drawable sizes are constants, so sizing runs only on the full rebind (bit 0x2) and
        // not again when only the listener changes.
        if ((dirtyFlags & 0x2L) != 0) {
            DrawableSizeAdapters.setDrawableTopSize(this.tvTypeApp, 58, 56);
            DrawableSizeAdapters.setDrawableTopSize(this.tvTypeGame, 58, 56);
            DrawableSizeAdapters.setDrawableTopSize(this.tvTypeYhk, 58, 56);
        }
    }
}
