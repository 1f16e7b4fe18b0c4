/*
 * Adapts Glide to the image viewer's loader interface. Each request loads the URI into a custom
 * target, which passes success or failure on to the viewer's callback.
 */
package com.bradator.manager.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcherHelper;

/**
 * Loads the viewer's pictures with Glide.
 */
public class GlideSimpleLoader implements ImageWatcherHelper.Loader {

    @Override
    public void load(Context context, Uri uri, final ImageWatcherHelper.LoadCallback callback) {
        // Glide.with(context) ties the request to that context's lifecycle, so the request may be
        // cleared when that screen is destroyed.
        Glide.with(context).load(uri).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onLoadFailed(errorDrawable);
            }

            // Nothing here keeps the drawable, so there is nothing to release when Glide clears
            // it.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
