/*
 * Fills a password list item from a PassWordEntity and a show-password flag. Each setter ORs its
 * bit into mDirtyFlags (0x1 for the flag, 0x2 for the entity; 0x4 is a full invalidation) and asks
 * for a rebind. executeBindings snapshots and clears the flags, then derives local bits 0x8 and
 * 0x10 for the masked or shown password before writing text. Name and account go to the private
 * text views in slots 1 and 2, and the password text to etPassword in slot 3. tvName, tvAccount
 * and tvPassword are only found by id and receive no text here.
 */
package com.bradator.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lhzzbl.hyzs.R;
import com.bradator.manager.entitys.PassWordEntity;

public class ItemPasswordInfoBindingImpl extends ItemPasswordInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id-found views fill slots 4 to 6 of the seven-slot array. Slot 0 is the root and
        // slots 1 to 3 are the views with binding expressions.
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_account, 5);
        sViewsWithIds.put(R.id.tv_password, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;

    public ItemPasswordInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPasswordInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            );
        this.etPassword.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x4 falls within both masks 0x7 and 0x6, so every
                // bound text is rewritten.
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
        // Ids 7 and 4 map to the two variables. Any other id returns false, and a value of the
        // wrong type fails at the cast.
        if (7 == variableId) {
            setShowPassword((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setPassWordEntity((PassWordEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassWordEntity(@Nullable PassWordEntity PassWordEntity) {
        this.mPassWordEntity = PassWordEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setShowPassword(@Nullable java.lang.Boolean ShowPassword) {
        this.mShowPassword = ShowPassword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showPassword = mShowPassword;
        PassWordEntity passWordEntity = mPassWordEntity;
        boolean showPasswordBoolean = false;
        java.lang.String passWordEntityName = null;
        java.lang.String passWordEntityAccount = null;
        java.lang.String passWordEntityPassword = null;
        java.lang.String etPasswordText = null;

        // Example: with only the entity set and the flag never assigned, the flags are 0x2. That
        // lands in the 0x8 branch, the password getter is skipped, the field shows eight
        // asterisks, and name and account are written.
        if ((dirtyFlags & 0x7L) != 0) {
                // a null showPassword counts as false
                showPasswordBoolean = ViewDataBinding.safeUnbox(showPassword);
            if((dirtyFlags & 0x7L) != 0) {
                if(showPasswordBoolean) {
                        // 0x10 and 0x8 exist only in this local copy and record which side of the
                        // masked-text choice applies.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Name and account depend only on the entity or a full invalidation. Toggling showPassword
        // alone (flags 0x1) therefore leaves those two views as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                if (passWordEntity != null) {
                    passWordEntityAccount = passWordEntity.getAccount();
                    passWordEntityName = passWordEntity.getName();
                }
        }
        // the password is only read when it is to be shown
        if ((dirtyFlags & 0x10L) != 0) {
                if (passWordEntity != null) {
                    passWordEntityPassword = passWordEntity.getPassword();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // With the flag true but no entity, passWordEntityPassword stays null, and null is
                // what gets passed as the field's text.
                etPasswordText = showPasswordBoolean ? passWordEntityPassword : "********";
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, etPasswordText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, passWordEntityName);
            TextViewBindingAdapter.setText(this.mboundView2, passWordEntityAccount);
        }
    }
    // all bits set: everything needs binding initially
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
