/*
 * Adapts the Banner library's ImageLoader callback to Glide, so each banner slide loads its path
 * into the given ImageView with Glide's default request settings.
 */
package com.lormetix.pujin.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载: path 可以是网址, 也可以是本地图片资源 id
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide.with(context) ties the request to the lifecycle of that context.
        Glide.with(context).load(path).into(imageView);
    }
}
