/*
 * Concrete binding for activity_vip. A static table maps each view id to a slot number; the
 * constructor has mapBindings walk the view tree into a 21-slot array (slot 0 the root, 1 to 20
 * the ids) and hands the slots to the parent constructor in its field order. The layout has no
 * variables and no observed fields, so the dirty flag only records whether a rebind is pending and
 * executeBindings just clears it.
 */
package com.brarefen.modulepay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.modulepay.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index read in the private constructor; for example
        // ivBack is stored at slot 2 and read as bindings[2] for the ivBack parameter.
        sViewsWithIds.put(R.id.ivTopBanner, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvPayDetail, 3);
        sViewsWithIds.put(R.id.cl_vip_tool, 4);
        sViewsWithIds.put(R.id.tvTitle1, 5);
        sViewsWithIds.put(R.id.tvTitle2, 6);
        sViewsWithIds.put(R.id.tvTitle3, 7);
        sViewsWithIds.put(R.id.tvTitle4, 8);
        sViewsWithIds.put(R.id.tvTitle5, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.linearLayout2, 11);
        sViewsWithIds.put(R.id.clVip1, 12);
        sViewsWithIds.put(R.id.ivVipLogoTips2, 13);
        sViewsWithIds.put(R.id.tvHuitaocan, 14);
        sViewsWithIds.put(R.id.rvPayProduct, 15);
        sViewsWithIds.put(R.id.clzhifu, 16);
        sViewsWithIds.put(R.id.tv_1, 17);
        sViewsWithIds.put(R.id.tvAliPay, 18);
        sViewsWithIds.put(R.id.textView, 19);
        sViewsWithIds.put(R.id.clbottom, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the untagged root at slot 0 plus the 20 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root ConstraintLayout has no entry in the id table, so it always sits in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout leaves on the root, after which setRootTag records this
        // binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks everything dirty, and requestRebind schedules executeBindings to run
                // later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the only work is clearing the pending flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
