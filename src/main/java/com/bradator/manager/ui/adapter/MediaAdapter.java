/*
 * Lists MediaEntity groups. Each row shows the group name and how many paths it holds, followed by
 * 条. A tap on the row's settings icon is passed to the BaseAdapterOnClick given to the
 * constructor, together with the row position and its entity.
 */
package com.bradator.manager.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lhzzbl.hyzs.R;
import com.bradator.manager.entitys.MediaEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class MediaAdapter extends BaseRecylerAdapter<MediaEntity> {
    private Context context;
    private BaseAdapterOnClick onClick;

    public MediaAdapter(Context context, List<MediaEntity> mDatas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, layoutId);
        this.context = context;
        this.onClick = onClick;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        final MediaEntity entity = mDatas.get(position);
        if (entity != null) {
            holder.setText(R.id.tv_name, entity.getName());
            if (entity.getPaths() != null) {
                // The count is the size of the path list, so three paths show 3条; a null list
                // shows 0条 instead of failing.
                holder.setText(R.id.tv_num, (entity.getPaths().size() + "条"));
            } else {
                holder.setText(R.id.tv_num, "0条");
            }
            ImageView imageView = holder.itemView.findViewById(R.id.iv_settting);
            // A new listener is set on every bind, so a recycled row reports its current position
            // and entity, not those of an earlier row.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null callback is allowed; taps then do nothing.
                    if (onClick != null) {
                        onClick.baseOnClick(v, position, entity);
                    }
                }
            });
        }
    }

}
