// Stand-in for ImageWatcher 1.1.x (com.github.ielse.imagewatcher): puts an ImageWatcher over an
// activity's content to show a list of pictures, and takes it away again on back.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImageWatcherHelper {

    private final Activity mActivity;
    private final ImageWatcher.Loader mLoader;
    private ImageWatcher.IndexProvider mIndexProvider;
    private ImageWatcher mImageWatcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        mActivity = activity;
        mLoader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setIndexProvider(ImageWatcher.IndexProvider indexProvider) {
        mIndexProvider = indexProvider;
        return this;
    }

    /**
     * Shows urlList full screen, starting with the picture of the tapped view (its key in
     * imageGroupList, or the first picture when it is not there).
     */
    public void show(ImageView tapped, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        int position = 0;
        for (int k = 0; k < imageGroupList.size(); k++) {
            if (imageGroupList.valueAt(k) == tapped) {
                position = imageGroupList.keyAt(k);
                break;
            }
        }
        if (mImageWatcher == null) {
            mImageWatcher = new ImageWatcher(mActivity);
            mImageWatcher.setLoader(mLoader);
            mImageWatcher.setIndexProvider(mIndexProvider);
        }
        if (mImageWatcher.getParent() == null) {
            ViewGroup content = mActivity.findViewById(android.R.id.content);
            content.addView(mImageWatcher, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mImageWatcher.show(urlList, position);
    }

    /**
     * Closes the pictures if they are showing; true when it did.
     */
    public boolean handleBackPressed() {
        if (mImageWatcher != null && mImageWatcher.getParent() != null) {
            ((ViewGroup) mImageWatcher.getParent()).removeView(mImageWatcher);
            return true;
        }
        return false;
    }
}
