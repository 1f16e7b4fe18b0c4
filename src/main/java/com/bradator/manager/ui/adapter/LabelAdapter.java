/*
 * Shows image resource IDs in a recycler list with at most one selected position. SelectPosition
 * stores the index and redraws every row; convert then shows the selected row's image at half
 * alpha and the others at full alpha.
 */
package com.bradator.manager.ui.adapter;

import android.content.Context;

import com.lhzzbl.hyzs.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class LabelAdapter extends BaseRecylerAdapter<Integer> {
    /**
     * -1 marks no selection, since no row index equals it.
     */
    private int select_position = -1;


    public LabelAdapter(Context context, List<Integer> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public void SelectPosition(int i) {
        select_position = i;
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        if (mDatas.get(position) != null) {
            // the selected item is shown half transparent
            if (select_position == position) {
                holder.itemView.findViewById(R.id.iv).setAlpha(0.5f);
            } else {
                // The reset matters because a recycled row can still carry the 0.5 alpha from an
                // earlier selected row.
                holder.itemView.findViewById(R.id.iv).setAlpha(1);
            }
            holder.setImageResource(R.id.iv, mDatas.get(position));

        }
    }
}
