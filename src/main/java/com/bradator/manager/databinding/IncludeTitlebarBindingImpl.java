/*
 * Binds a title bar layout to three variables: a title string, a click listener and a right-hand
 * title string. Each setter stores its value, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears those flags under the instance lock, then updates
 * only the views whose bits are set. Bit 0x1 marks the title, 0x2 the listener and 0x8 a full
 * invalidation. The constructor calls invalidateAll, so the first pass writes every view.
 */
package com.bradator.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lhzzbl.hyzs.R;
import com.brarefen.common.widget.view.StatusBarView;

public class IncludeTitlebarBindingImpl extends IncludeTitlebarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The status bar has no binding expression, so it is found by id and placed in slot 4 of
        // the five-slot array that mapBindings builds. Slot 0 is the root and slots 1 to 3 are the
        // bound views.
        sViewsWithIds.put(R.id.statusBar, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public IncludeTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (StatusBarView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // Once the references are held, the tags used to find these views during mapping are
        // cleared.
        this.ivLeftBack.setTag(null);
        this.ivTitleRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so any pending bits are replaced. 0x8 falls
                // within both masks that executeBindings checks, so nothing is skipped.
                mDirtyFlags = 0x8L;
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
        // Dispatches on numeric variable ids. An unmatched id returns false and leaves state
        // untouched, and a value of the wrong type fails at the cast.
        if (9 == variableId) {
            setTitleStr((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setTitleStrRight((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable java.lang.String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTitleStrRight(@Nullable java.lang.String TitleStrRight) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mTitleStrRight.
        this.mTitleStrRight = TitleStrRight;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = mTitleStr;
        View.OnClickListener onClickListener = mOnClickListener;
        // 0xa is the listener bit (0x2) or full invalidation (0x8). For example, after only
        // setTitleStr the flags are 0x1, so this block is skipped and only the title is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivLeftBack.setOnClickListener(onClickListener);
            this.ivTitleRight.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleStr);
        }
    }
    // all bits set: everything needs binding initially
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
