/*
 * Shows AppInfo entries in a recycler list; for each row, convert puts the app label into the text
 * view and the icon bitmap into the image view.
 */
package com.bradator.manager.ui.adapter;

import android.content.Context;

import com.lhzzbl.hyzs.R;
import com.bradator.manager.entitys.AppInfo;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * applist的adapter
 */
public class AppAdapter extends BaseRecylerAdapter<AppInfo> {


    public AppAdapter(Context context, List<AppInfo> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv, mDatas.get(position).label);
        // icon is transient, so an entry that was deserialized supplies a null bitmap here.
        holder.setImageBitmap(R.id.iv, mDatas.get(position).icon);
    }
}
