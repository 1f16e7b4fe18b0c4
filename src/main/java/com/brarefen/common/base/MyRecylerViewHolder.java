/*
 * Wraps one row view for BaseRecylerAdapter and offers setters for its children. Every setter goes
 * through getView, which finds a child by id on first use and keeps it in a SparseArray. Repeated
 * binds of a recycled row then skip findViewById.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Holder of one item view; child views are looked up once and cached by id.
 */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // A null from the cache means the id was not looked up yet. An id missing from the row is
        // stored as null and searched for again on every call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller assigns the result.
        return (V) view;
    }

    public LinearLayout getLinearLayout(int viewId) {
        return getView(viewId);
    }

    public void setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
    }

    public void setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView imageView = getView(viewId);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Loads the url with Glide and keeps the url as the view's tag.
     */
    public void setImageByUrlHasTag(Context context, int viewId, String url, RequestOptions options) {
        ImageView imageView = getView(viewId);
        Glide.with(context).load(url).apply(options).into(imageView);
        // The tag records the last url given to this view, which code reading the tag can compare
        // against.
        imageView.setTag(url);
    }
}
