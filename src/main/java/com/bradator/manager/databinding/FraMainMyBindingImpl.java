/*
 * Binds the fra_main_my screen: one click listener onto clLogin, llVip and layout1 to layout5, and
 * totalCacheSize into a text view held only here. Setters store the value, set a dirty bit and
 * request a rebind; executeBindings takes and clears the bits under the lock and updates the views
 * each bit selects. Unlike the dialog bindings, bit 0x1 here is the cache size and 0x2 the
 * listener.
 */
package com.bradator.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lhzzbl.hyzs.R;

/**
 * Binds the shared click listener of the entries and rows, and the cache size text.
 */
public class FraMainMyBindingImpl extends FraMainMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are bound views with no entry here, so ids begin at 9.
        sViewsWithIds = new SparseIntArray();
        // Found by id only; no value is bound to them, so they receive no setTag or updates here.
        sViewsWithIds.put(R.id.tvNickName, 9);
        sViewsWithIds.put(R.id.stGxh, 10);
    }
    @NonNull
    private final ScrollView mboundView0;
    /**
     * The cache size text; bound but not exposed as a public field.
     */
    @NonNull
    private final TextView mboundView4;
    // bit 0x1: totalCacheSize, bit 0x2: onClickListener, bit 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 the ScrollView root, 1 to 8 the bound views, 9 and 10 the id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Layout order: 1 clLogin, 2 llVip, 3 layout1, 4 its cache text, 5 to 8 layout2 to layout5.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (SwitchCompat) bindings[10]
            , (TextView) bindings[9]
            );
        // Removes the tags mapBindings matched on, for every bound view and the root.
        this.clLogin.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        this.layout4.setTag(null);
        this.layout5.setTag(null);
        this.llVip.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, so the first pass applies both the listener and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings (0x5, 0x6).
                mDirtyFlags = 0x4L;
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
        // A value of the wrong type for id 11 or 2 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 11 is totalCacheSize and 2 is onClickListener; any other id returns false.
        if (11 == variableId) {
            setTotalCacheSize((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalCacheSize(@Nullable java.lang.String TotalCacheSize) {
        // The new size is visible only after the pass that this requested rebind schedules.
        this.mTotalCacheSize = TotalCacheSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, so a setter that runs during this pass is
            // kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalCacheSize = mTotalCacheSize;
        View.OnClickListener onClickListener = mOnClickListener;

        // 0x6 is the listener (0x2) plus the all bit; every entry and row shares it, null included.
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after only setTotalCacheSize the flags are 0x1; 0x1 & 0x6 is 0, so no
            // listener is reset, and 0x1 & 0x5 is 1, so the text is updated.
            this.clLogin.setOnClickListener(onClickListener);
            this.layout1.setOnClickListener(onClickListener);
            this.layout2.setOnClickListener(onClickListener);
            this.layout3.setOnClickListener(onClickListener);
            this.layout4.setOnClickListener(onClickListener);
            this.layout5.setOnClickListener(onClickListener);
            this.llVip.setOnClickListener(onClickListener);
        }
        // 0x5 is the cache size (0x1) plus the all bit.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, totalCacheSize);
        }
    }
}
