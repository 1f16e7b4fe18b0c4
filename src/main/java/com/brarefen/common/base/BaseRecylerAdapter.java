/*
 * Shows a list of items in a RecyclerView, one layout per row. onCreateViewHolder inflates
 * layoutId into a MyRecylerViewHolder. onBindViewHolder lets the subclass fill the row in convert,
 * then attaches a click handler that reports the row's current position and item to the listener.
 * The backing list is never null and addAllAndClear changes it in place, so convert and
 * getItemCount read the same list.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list, one layout for every item; subclasses fill the views in convert.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    protected int layoutId;
    private OnItemClickLitener<T> onItemClickLitener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        // A null list becomes an empty one. A non-null list is kept as the same object, so
        // addAllAndClear later clears and refills the caller's list too.
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        this.layoutId = layoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new MyRecylerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyRecylerViewHolder holder, int position) {
        convert(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time because the row may have moved since binding; NO_POSITION
                // means the row is on its way out and is ignored.
                int pos = holder.getBindingAdapterPosition();
                if (onItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickLitener.onItemClick(v, pos, mDatas.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Replaces the items with a copy of the given list.
     */
    public void addAllAndClear(List<T> list) {
        // Copying first matters when list is mDatas itself: otherwise clear would empty the source
        // and addAll would add nothing.
        List<T> copy = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        mDatas.clear();
        mDatas.addAll(copy);
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener<T> listener) {
        this.onItemClickLitener = listener;
    }

    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T data);
    }
}
