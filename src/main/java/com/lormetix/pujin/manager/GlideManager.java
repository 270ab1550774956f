/*
 * Wraps Glide image loading in one shared instance: plain loading, loading with an error image,
 * rounded cropped loading, and loading a local resource.
 */
package com.lormetix.pujin.manager;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lormetix.pujin.utils.GlideRoundTransform;

/**
 * 统一的 Glide 图片加载
 */
public class GlideManager {
    private static final GlideManager INSTANCE = new GlideManager();

    public static GlideManager getInstance() {
        return INSTANCE;
    }

    /**
     * 加载网络图片
     */
    public void loadImg(Context context, String url, ImageView imageView) {
        // Shows nothing special on failure; use loadImgError for a fallback image.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载网络图片, 失败(含地址为空)时显示 errorRes
     */
    public void loadImgError(Context context, String url, ImageView imageView, int errorRes) {
        Glide.with(context).load(url).error(errorRes).into(imageView);
    }

    /**
     * 居中裁剪并加圆角; 加载中和失败时都显示 placeholderRes
     *
     * @param radius 圆角半径, dp
     */
    public void loadImgRound(Context context, String url, ImageView imageView, int placeholderRes, int radius) {
        // CenterCrop runs before the corner rounding, so the corners are cut from the cropped
        // image.
        Glide.with(context)
                .load(url)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, radius))
                .into(imageView);
    }

    /**
     * 加载本地资源图片
     */
    public void loadImgResource(Context context, int resId, ImageView imageView) {
        // Loads a drawable or mipmap id through Glide instead of setImageResource.
        Glide.with(context).load(resId).into(imageView);
    }
}
