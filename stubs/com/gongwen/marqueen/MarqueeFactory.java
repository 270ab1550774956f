// Stand-in for marqueen 1.1.x (com.gongwen.marqueen): turns a list of data items into the views a
// MarqueeView flips through; subclasses build one view per item.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {

    protected List<T> mViews = new ArrayList<>();
    private MarqueeView mMarqueeView;

    public MarqueeFactory(Context context) {
    }

    public abstract T generateMarqueeItemView(E data);

    /**
     * Builds a view for each item; a MarqueeView already showing this factory is refilled.
     */
    public void setData(List<E> datas) {
        mViews.clear();
        for (E data : datas) {
            mViews.add(generateMarqueeItemView(data));
        }
        if (mMarqueeView != null) {
            mMarqueeView.setMarqueeFactory(this);
        }
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    void attachedToMarqueeView(MarqueeView marqueeView) {
        mMarqueeView = marqueeView;
    }
}
