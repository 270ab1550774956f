// Stand-in for FlycoTabLayout 2.1.x (com.flyco.tablayout.listener): hears taps on a tab, and on the
// tab already selected.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
