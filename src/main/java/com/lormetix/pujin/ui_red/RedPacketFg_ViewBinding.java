/*
 * Finds the RecyclerView rv_fg_red_packet_list under the fragment's root and assigns it to
 * RedPacketFg's list field; unbind nulls that field and rejects a second call with
 * IllegalStateException.
 */
package com.lormetix.pujin.ui_red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class RedPacketFg_ViewBinding implements Unbinder {
    private RedPacketFg target;

    @UiThread
    public RedPacketFg_ViewBinding(RedPacketFg target, View source) {
        this.target = target;

        target.mRvFgRedPacketList = Utils.findRequiredViewAsType(source, R.id.rv_fg_red_packet_list, "field 'mRvFgRedPacketList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketFg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the fragment's reference to the RecyclerView once the bindings are cleared.
        target.mRvFgRedPacketList = null;
    }
}
