/*
 * Keeps a private item list for a RecyclerView, which addAllAndClear replaces as a whole, and sets
 * a click listener on every bound row that looks up the row's current position and item.
 * Subclasses create BaseViewHolder instances that wrap a data binding. A subclass that overrides
 * onBindViewHolder must call this version, or clicks never reach the listener. getItem and
 * getItemCount read the same list.
 */
package com.bradator.manager.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over data-bound rows; subclasses make the view holders, this keeps the items and
 * sends item clicks to the listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder> {
    protected LayoutInflater mLayoutInflater;
    /**
     * Owned by the adapter: items are copied in from callers' lists, so later changes to those
     * lists don't reach the rows.
     */
    private final List<T> mDatas = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Replaces the items with the given ones.
     */
    public void addAllAndClear(List<T> list) {
        mDatas.clear();
        if (list != null) {
            mDatas.addAll(list);
        }
        // A full refresh is used because any number of rows may have changed. It also runs for a
        // null or empty list, which leaves no rows.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // A new listener replaces the old one on every bind, so a recycled row never keeps the
        // listener from its previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's position now, not at bind time, in case rows moved since.
                int pos = holder.getBindingAdapterPosition();
                // NO_POSITION appears while a row is being removed or the data is changing;
                // getItem(-1) would throw without this check.
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos, getItem(pos));
                }
            }
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T t);
    }

    /**
     * The binding's root becomes itemView, so the holder and the binding share one view tree.
     */
    public static class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private final B viewDataBinding;

        public BaseViewHolder(B viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }

        public B getViewDataBinding() {
            return viewDataBinding;
        }
    }
}
