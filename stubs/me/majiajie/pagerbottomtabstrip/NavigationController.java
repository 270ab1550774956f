// Stand-in for pager-bottom-tab-strip 2.x (me.majiajie.pagerbottomtabstrip): the selection of a
// PageNavigationView's tabs. Selecting a tab (by tap or setSelect) checks it, unchecks the old one
// and tells the listeners; selecting the current tab again tells them onRepeat.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {

    private final List<BaseTabItem> mItems;
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    NavigationController(List<BaseTabItem> items) {
        mItems = items;
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    public void setSelect(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        if (index == mSelected) {
            for (OnTabItemSelectedListener listener : mListeners) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = mSelected;
        if (old >= 0) {
            mItems.get(old).setChecked(false);
        }
        mItems.get(index).setChecked(true);
        mSelected = index;
        for (OnTabItemSelectedListener listener : mListeners) {
            listener.onSelected(index, old);
        }
    }
}
