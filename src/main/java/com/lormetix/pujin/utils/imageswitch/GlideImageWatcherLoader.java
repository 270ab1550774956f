/*
 * Implements ImageWatcher's Loader with a Glide request into a SimpleTarget, which is not sized
 * against any view. The target's start, ready and failure callbacks are passed on to the watcher's
 * LoadCallback.
 */
package com.lormetix.pujin.utils.imageswitch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * 大图查看器用 Glide 加载图片, 加载中、完成、失败都转告查看器
 */
public class GlideImageWatcherLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback lc) {
        // Glide.with(context) ties the request to that context's lifecycle. A SimpleTarget with no
        // size given loads the image at its original size.
        Glide.with(context).load(uri).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                // A GlideDrawable is a Drawable, so it is passed on unchanged.
                lc.onResourceReady(resource);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                lc.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // The exception is dropped; only the error drawable reaches the watcher, and it is
                // null because this request sets no error drawable.
                lc.onLoadFailed(errorDrawable);
            }
        });
    }
}
