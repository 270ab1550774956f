/*
 * A Glide module that replaces the loader for network URLs. Each image URL is passed through
 * Api.local before fetching, so with pujin.host set, every image comes from that server.
 */
package com.lormetix.pujin.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;
import com.lormetix.pujin.api.Api;

import java.io.InputStream;

/**
 * Glide 的网络图片都从 Api.local 的地址加载 (设了 pujin.host 时是那台服务器); 在 AndroidManifest 里登记。
 */
public class HostGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // Registering for GlideUrl to InputStream covers the plain string URLs loaded through
        // GlideManager.
        glide.register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
                // Rebuilds each request from the URL string only. Width and height are ignored,
                // and without pujin.host the URL stays unchanged.
                return (url, width, height) -> new HttpUrlFetcher(new GlideUrl(Api.local(url.toStringUrl())));
            }

            @Override
            public void teardown() {
            }
        });
    }
}
