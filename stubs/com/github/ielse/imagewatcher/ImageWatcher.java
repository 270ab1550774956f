// Stand-in for ImageWatcher 1.1.x (com.github.ielse.imagewatcher): a full-screen black overlay
// paging through pictures (a ViewPager of ImageViews filled by a Loader), with an optional index
// view from an IndexProvider; tapping a picture closes it. ImageWatcherHelper puts it on screen.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a black full-screen overlay whose ViewPager makes one ImageView per Uri and fills it
 * through the Loader callbacks. An optional index view is told the current page both when the user
 * swipes and when show is called.
 */
public class ImageWatcher extends FrameLayout {

    /** Loads the picture at a Uri and reports through the callback. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    /** Supplies a view showing which picture is on screen, and keeps it current. */
    public interface IndexProvider {
        View initialView(Context context);

        void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList);
    }

    /** How a Loader hands over the picture, or a placeholder while loading or after a failure. */
    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    private final ViewPager mPager;
    private final List<Uri> mUrlList = new ArrayList<>();
    private Loader mLoader;
    private IndexProvider mIndexProvider;
    private View mIndexView;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mIndexProvider != null) {
                    mIndexProvider.onPageChanged(ImageWatcher.this, position, mUrlList);
                }
            }
        });
    }

    void setLoader(Loader loader) {
        mLoader = loader;
    }

    void setIndexProvider(IndexProvider indexProvider) {
        mIndexProvider = indexProvider;
        if (mIndexView != null) {
            removeView(mIndexView);
            mIndexView = null;
        }
        if (indexProvider != null) {
            mIndexView = indexProvider.initialView(getContext());
            if (mIndexView != null) {
                if (mIndexView.getLayoutParams() == null) {
                    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM);
                    params.bottomMargin = (int) (getResources().getDisplayMetrics().density * 30);
                    mIndexView.setLayoutParams(params);
                }
                addView(mIndexView);
            }
        }
    }

    /**
     * Shows these pictures, starting with the one at position.
     */
    void show(List<Uri> urlList, int position) {
        mUrlList.clear();
        mUrlList.addAll(urlList);
        mPager.setAdapter(new PicturesAdapter());
        boolean pageChanges = mPager.getCurrentItem() != position;
        mPager.setCurrentItem(position, false);
        // Otherwise the page listener has already told the index provider.
        if (!pageChanges && mIndexProvider != null) {
            mIndexProvider.onPageChanged(this, position, mUrlList);
        }
    }

    /**
     * Removes the overlay at once. ImageWatcher animates the picture out on a tap and also offers
     * pinch zoom, and this stub has neither.
     */
    private void close() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private class PicturesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrlList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mLoader.load(getContext(), mUrlList.get(position), new LoadCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    imageView.setImageDrawable(resource);
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    if (placeholder != null) {
                        imageView.setImageDrawable(placeholder);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (errorDrawable != null) {
                        imageView.setImageDrawable(errorDrawable);
                    }
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
