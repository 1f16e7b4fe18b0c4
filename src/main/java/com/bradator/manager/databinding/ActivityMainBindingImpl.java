/*
 * Setters store the listener or the tab index, set bit 0x1 or 0x2, notify observers and schedule a
 * rebind. executeBindings then gives all four images the listener and turns the index into each
 * image's selected state. The constructor maps six slots, clears the images' and the root's tags
 * and invalidates, so the first pass applies both values even if neither was ever set. The pager
 * is only located by id and is never bound.
 */
package com.bradator.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lhzzbl.hyzs.R;

/**
 * Binds the shared click listener and the selected state of the four bottom-bar images.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the bound images, so the page container takes slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainPage, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0x1: onClickListener, bit 0x2: selectIndex, bit 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four images and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout order: 1 one, 2 two, 3 three, 4 four.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ViewPager2) bindings[5]
            );
        this.ivImgFour.setTag(null);
        this.ivImgOne.setTag(null);
        this.ivImgThree.setTag(null);
        this.ivImgTwo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings (0x5, 0x6).
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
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
        // 2 is onClickListener and 6 is selectIndex; any other id returns false.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setSelectIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 and 6 are the same ids that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSelectIndex(@Nullable java.lang.Integer SelectIndex) {
        this.mSelectIndex = SelectIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so a change never requests a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Integer selectIndex = mSelectIndex;
        // The defaults are never applied: when the 0x6 branch is skipped, the selected states are
        // skipped too.
        int selectIndexInt = 0;
        boolean selectIndexInt0 = false;
        boolean selectIndexInt1 = false;
        boolean selectIndexInt2 = false;
        boolean selectIndexInt3 = false;

        // 0x6 is selectIndex (0x2) plus the all bit; a null index counts as 0.
        if ((dirtyFlags & 0x6L) != 0) {
                selectIndexInt = ViewDataBinding.safeUnbox(selectIndex);
                // Example: selectIndex 2 makes only selectIndexInt2 true, so just ivImgThree is
                // selected; 5 or -1 selects none.
                selectIndexInt0 = (selectIndexInt) == (0);
                selectIndexInt1 = (selectIndexInt) == (1);
                selectIndexInt2 = (selectIndexInt) == (2);
                selectIndexInt3 = (selectIndexInt) == (3);
        }
        // 0x5 is the listener (0x1) plus the all bit; all four images share it, null included.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivImgFour.setOnClickListener(onClickListener);
            this.ivImgOne.setOnClickListener(onClickListener);
            this.ivImgThree.setOnClickListener(onClickListener);
            this.ivImgTwo.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Every image is set on each pass, so the previous tab is deselected in the same pass
            // as the new one is selected.
            this.ivImgFour.setSelected(selectIndexInt3);
            this.ivImgOne.setSelected(selectIndexInt0);
            this.ivImgThree.setSelected(selectIndexInt2);
            this.ivImgTwo.setSelected(selectIndexInt1);
        }
    }
}
