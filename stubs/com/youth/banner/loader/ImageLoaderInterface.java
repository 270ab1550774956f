// Stand-in for banner 1.4.x (com.youth.banner.loader): how a Banner makes a page view and puts an
// image (any object the loader understands: URL, resource id...) into it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
