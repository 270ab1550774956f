// Stand-in for glide-transformations 2.x (jp.wasabeef.glide.transformations) on Glide 3: a bitmap
// transformation that rounds the corners of the picture (all of them, or only the top or the
// bottom two) with the given radius, inset by the given margin.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * This stub has only ALL, TOP and BOTTOM, while the library's CornerType also names single
     * corners, left and right sides, diagonal pairs and the "other" combinations.
     */
    public enum CornerType {
        ALL, TOP, BOTTOM
    }

    private final int mRadius;
    private final int mMargin;
    private final CornerType mCornerType;

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        super(context);
        mRadius = radius;
        mMargin = margin;
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        bitmap.setHasAlpha(true);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        float left = mMargin;
        float top = mMargin;
        float right = width - mMargin;
        float bottom = height - mMargin;
        float diameter = mRadius * 2f;
        switch (mCornerType) {
            case TOP:
                canvas.drawRoundRect(new RectF(left, top, right, Math.min(bottom, top + diameter)), mRadius, mRadius, paint);
                canvas.drawRect(new RectF(left, Math.min(bottom, top + mRadius), right, bottom), paint);
                break;
            case BOTTOM:
                canvas.drawRoundRect(new RectF(left, Math.max(top, bottom - diameter), right, bottom), mRadius, mRadius, paint);
                canvas.drawRect(new RectF(left, top, right, Math.max(top, bottom - mRadius)), paint);
                break;
            case ALL:
            default:
                canvas.drawRoundRect(new RectF(left, top, right, bottom), mRadius, mRadius, paint);
                break;
        }
        return bitmap;
    }

    @Override
    public String getId() {
        return "RoundedCornersTransformation(radius=" + mRadius + ", margin=" + mMargin
                + ", cornerType=" + mCornerType.name() + ")";
    }
}
