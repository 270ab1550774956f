// Stand-in for pager-bottom-tab-strip 2.x (me.majiajie.pagerbottomtabstrip.listener): hears which
// bottom tab became selected (and which was before), or a tap on the selected one.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
