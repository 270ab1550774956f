/*
 * Draws a red packet cell whose state follows the packet's status; RedPacketFg supplies the layout
 * and the list.
 */
package com.lormetix.pujin.ui_red;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.red_packet.RedPacket;

import java.util.List;

public class RedPacketFgAdapter extends BaseQuickAdapter<RedPacket.ResultBean.RedPacketsBean, BaseViewHolder> {
    public RedPacketFgAdapter(int layoutResId, @Nullable List<RedPacket.ResultBean.RedPacketsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacket.ResultBean.RedPacketsBean item) {

        int status = item.getStatus();
        View rl_item_pw_get_more_red_packet_out = helper.getView(R.id.rl_item_pw_get_more_red_packet_out);
        // The amount is stored in hundredths, so 250 shows as 2.5.
        helper.setText(R.id.tv_item_pw_get_more_red_packet_amount, item.getAmount() / 100.0 + "");
        // Status 0 leaves the cell clickable with the amount hidden; any other status disables the
        // cell and reveals the amount and its unit.
        if (status == 0) {
            rl_item_pw_get_more_red_packet_out.setEnabled(true);
            helper.getView(R.id.tv_item_pw_get_more_red_packet_amount).setVisibility(View.GONE);
            helper.getView(R.id.tv_item_pw_get_more_red_packet_yuan).setVisibility(View.GONE);
        } else {
            rl_item_pw_get_more_red_packet_out.setEnabled(false);
            helper.getView(R.id.tv_item_pw_get_more_red_packet_amount).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_item_pw_get_more_red_packet_yuan).setVisibility(View.VISIBLE);
        }
        // The listener is registered for every cell, but a disabled cell delivers no clicks, so
        // only status 0 cells reach openRedPacketOne.
        helper.addOnClickListener(R.id.rl_item_pw_get_more_red_packet_out);
    }
}
