/*
 * Multi-type adapter whose items report their own view type through ItemTypeProvider. Type 111
 * rows are built from ItemPasswordInfoBinding. When a row is bound, the base class binds it first,
 * and a password row then gets its item as a PassWordEntity together with the adapter-wide
 * showPassword flag.
 */
package com.bradator.manager.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bradator.manager.databinding.ItemPasswordInfoBinding;
import com.bradator.manager.entitys.PassWordEntity;

public class RecyclerModelAdapter<T extends ItemTypeProvider> extends BaseRecyclerAdapter<T> {

    public boolean showPassword = true;

    public RecyclerModelAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    /**
     * Only stores the flag; visible rows show the new value only after they are bound again.
     */
    public void setShowPassword(boolean showPassword) {
        this.showPassword = showPassword;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof PasswordInfoViewHolder) {
            PasswordInfoViewHolder h = (PasswordInfoViewHolder) holder;
            // The cast relies on every item that reports type 111 being a PassWordEntity.
            h.getViewDataBinding().setPassWordEntity((PassWordEntity) getItem(position));
            h.getViewDataBinding().setShowPassword(showPassword);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 111 gets a holder; any other type falls through and null is returned.
        switch (viewType) {
            case 111:
                return new PasswordInfoViewHolder(ItemPasswordInfoBinding.inflate(mLayoutInflater, parent, false));
            default:
        }

        return null;
    }

    static class PasswordInfoViewHolder extends BaseViewHolder<ItemPasswordInfoBinding> {
        public PasswordInfoViewHolder(ItemPasswordInfoBinding viewDataBinding) {
            super(viewDataBinding);
        }
    }
}
