// Stand-in for the ImageWatcher viewer library (com.github.ielse.imagewatcher): a full-screen
// dialog with one swipeable page per picture, each loaded through the caller's Loader.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Each show call closes any open viewer and builds a new pager over a copy of the URL list, so
 * later changes to the caller's list do not reach it. isShowing and getCurrentPosition read the
 * dialog and pager from the latest call. A page's image is cleared while it waits for the loader
 * to report ready or failed.
 */
public class ImageWatcherHelper {

    /**
     * Loads one picture and hands the result to the callback.
     */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback callback);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadFailed(Drawable errorDrawable);
    }

    private final Activity activity;
    private final Loader loader;
    private Dialog dialog;
    private ViewPager2 pager;

    private ImageWatcherHelper(Activity activity, Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /**
     * Opens the viewer at the given picture; a tap on a picture or Back closes it.
     */
    public void show(List<Uri> urls, int position) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        pager = new ViewPager2(activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PageAdapter(new ArrayList<>(urls)));
        pager.setCurrentItem(position, false);
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * The picture shown now; -1 when the viewer is closed.
     */
    public int getCurrentPosition() {
        return isShowing() ? pager.getCurrentItem() : -1;
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Uri> urls;

        PageAdapter(List<Uri> urls) {
            this.urls = urls;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // ViewPager2 pages must fill the pager.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ImageView imageView = (ImageView) holder.itemView;
            final Uri uri = urls.get(position);
            imageView.setImageDrawable(null);
            // The tag drops late results meant for a page this view no longer shows.
            imageView.setTag(uri);
            loader.load(activity, uri, new LoadCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    if (uri.equals(imageView.getTag())) {
                        imageView.setImageDrawable(resource);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (uri.equals(imageView.getTag())) {
                        imageView.setImageDrawable(errorDrawable);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }
}
