// Stand-in for banner 1.4.x (com.youth.banner.loader): an image loader whose pages are plain
// ImageViews; subclasses only say how to display an image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
