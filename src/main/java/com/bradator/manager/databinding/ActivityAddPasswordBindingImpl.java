/*
 * Setters store a variable, set its dirty bit, notify observers and schedule a rebind;
 * executeBindings later applies only the parts whose bits are set. The constructor maps the
 * layout's nine slots, clears the bound views' tags and calls invalidateAll, so the first pass
 * pushes every value, nulls included. The included title bar is a nested binding watched as local
 * field 0; invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * it.
 */
package com.bradator.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lhzzbl.hyzs.R;

/**
 * Binds the spinner entries and the three buttons' click listener; title and listener are also
 * handed on to the included title bar. isCollect is only stored.
 */
public class ActivityAddPasswordBindingImpl extends ActivityAddPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the title bar, 2 the spinner, 3 to 5 the buttons; the plain inputs follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"include_titlebar"},
            new int[] {1},
            new int[] {R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.et_account, 7);
        sViewsWithIds.put(R.id.et_password, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0x1: includeTitle, 0x2: onClickListener, 0x4: titleStr, 0x8: types, 0x10: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-slot array from the include
        // table and the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etAccount takes slot 7 and etName slot 6, as in the id map; the arguments follow the
        // parameter list, not slot order.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (IncludeTitlebarBinding) bindings[1]
            , (Spinner) bindings[2]
            );
        // The bound views have their tags cleared once they are in their slots.
        this.btSave.setTag(null);
        this.btnDelete.setTag(null);
        this.btnUpdate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerType.setTag(null);
        // Lets a later bind on this root view find this binding rather than build another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by the full-rebind bit, which
                // every mask in executeBindings contains.
                mDirtyFlags = 0x10L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also when only the nested title bar has changes left to apply.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 onClickListener, 9 titleStr, 12 types, 1 isCollect.
        if (2 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of returning false.
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setTitleStr((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setTypes((java.lang.String[]) variable);
        }
        else if (1 == variableId) {
            setIsCollect((java.lang.Integer) variable);
        }
        else {
            // False tells the caller the id names no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setters
        // in a row cost one pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTitleStr(@Nullable java.lang.String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTypes(@Nullable java.lang.String[] Types) {
        this.mTypes = Types;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsCollect(@Nullable java.lang.Integer IsCollect) {
        // Used by no expression, so it is stored without a dirty bit.
        this.mIsCollect = IsCollect;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar's own bindings get the same owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title bar, is observed, so every other id changes
                // nothing.
                return onChangeIncludeTitle((IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitlebarBinding IncludeTitle, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True asks the base class to schedule a rebind.
            return true;
        }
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
        // Each variable is read once, so every view in this pass gets the same value.
        View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String titleStr = mTitleStr;
        java.lang.String[] types = mTypes;
        // 0x12 is onClickListener (0x2) plus the all bit (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            this.btSave.setOnClickListener(onClickListener);
            this.btnDelete.setOnClickListener(onClickListener);
            this.btnUpdate.setOnClickListener(onClickListener);
            // The title bar gets the same listener, so its clicks reach the same handler as the
            // buttons.
            this.includeTitle.setOnClickListener(onClickListener);
        }
        // 0x14 is titleStr (0x4) plus the all bit.
        if ((dirtyFlags & 0x14L) != 0) {
            this.includeTitle.setTitleStr(titleStr);
        }
        // 0x18 is types (0x8) plus the all bit.
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: a six-name array gives the spinner six entries, in array order.
            AbsSpinnerBindingAdapter.setEntries(this.spinnerType, types);
        }
        // Runs the title bar's pending work now, after the title and listener were handed to it
        // above, so it shows them in this same pass.
        executeBindingsOn(includeTitle);
    }
}
