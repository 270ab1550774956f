/*
 * Glide transformation that redraws a bitmap onto a same-sized ARGB_8888 bitmap clipped to a
 * rounded rectangle. The corner radius is turned from dp into pixels once, in the constructor.
 */
package com.lormetix.pujin.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆角变换, 圆角半径以 dp 给出。放在 CenterCrop 之后, 圆角落在裁剪后的图上。
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final float mRadius;

    public GlideRoundTransform(Context context, int dp) {
        super(context);
        // Uses the system display density rather than the density of the given context. For
        // example, 8 dp on a density-3 screen gives a 24 px radius.
        mRadius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Reuses a bitmap of this size from Glide's pool when one is available. A null result
        // means a new bitmap has to be allocated.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A CLAMP bitmap shader paints the source pixels only inside the round rect, so the
        // corners outside it are not drawn.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The cache key includes the radius, so transforms with different radii do not share
        // cached results.
        return getClass().getName() + mRadius;
    }
}
