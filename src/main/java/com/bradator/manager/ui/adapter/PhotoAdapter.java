/*
 * Shows a list of image paths or URLs, loading each one into the row's iv_photo through the
 * holder's setImageByUrlHasTag. The Glide options passed there round the corners and cache on
 * disk. Null entries are skipped, so such a row keeps whatever it showed before.
 */
package com.bradator.manager.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lhzzbl.hyzs.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class PhotoAdapter extends BaseRecylerAdapter<String> {
    private Context context;

    public PhotoAdapter(Context context, List<String> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        if (mDatas.get(position) != null) {
            // RoundedCorners takes its radius in pixels, so 30 looks smaller on denser screens.
            RoundedCorners roundedCorners = new RoundedCorners(30);
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH);
            // DiskCacheStrategy.ALL caches both the source data and the rounded result.
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.setImageByUrlHasTag(context, R.id.iv_photo, mDatas.get(position), options);
        }
    }
}
