/*
 * Binds the password-setting dialog: the security question into tvMbwt and one click listener onto
 * the two buttons and ivRandomMb. Each setter records a bit in mDirtyFlags and requests a rebind;
 * executeBindings takes and clears the bits under the lock and refreshes just the views those bits
 * select. invalidateAll, called at the end of the constructor, sets only the all bit, which both
 * masks include, so the first pass fills every bound view.
 */
package com.bradator.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lhzzbl.hyzs.R;

/**
 * Shows the security question and sets the click listener on the "another question" icon and
 * both buttons.
 */
public class DialogPasswordSettingBindingImpl extends DialogPasswordSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the bound tv_mbwt, iv_random_mb, btn_cancel and btn_confirm.
        sViewsWithIds = new SparseIntArray();
        // Found by id, not by binding tag; slots 5 to 7 come after the four bound views, with
        // et_answer last in slot 7.
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.et_password_qr, 6);
        sViewsWithIds.put(R.id.et_answer, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0x1: onClickListener, 0x2: securityQuestion, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPasswordSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root LinearLayout at 0, bound views at 1 to 4, id-only edit fields at 5
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPasswordSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: etAnswer takes slot 7 although it is the third
        // EditText argument.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Drops the tags that let mapBindings find these bound views.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.ivRandomMb.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMbwt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own satisfies both the 0x5 and 0x6 checks, so earlier bits need not
                // be kept.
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
        boolean variableSet = true;
        // 2 is onClickListener, 5 is securityQuestion.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setSecurityQuestion((java.lang.String) variable);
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
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSecurityQuestion(@Nullable java.lang.String SecurityQuestion) {
        this.mSecurityQuestion = SecurityQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            // Copy and reset happen together under the lock; a setter running mid-pass sets its
            // bit again and triggers a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String securityQuestion = mSecurityQuestion;
        // 0x5 is onClickListener (0x1) plus the all bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnCancel.setOnClickListener(onClickListener);
            this.btnConfirm.setOnClickListener(onClickListener);
            // Example: after setOnClickListener alone the flags are 0x1; 0x1 & 0x5 gives 1, so the
            // three views get the listener, and 0x1 & 0x6 gives 0, so the text is untouched.
            this.ivRandomMb.setOnClickListener(onClickListener);
        }
        // 0x6 is securityQuestion (0x2) plus the all bit.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvMbwt, securityQuestion);
        }
    }
}
