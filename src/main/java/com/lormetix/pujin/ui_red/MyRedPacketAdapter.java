/*
 * Renders each red packet as a grid cell in the shared item layout and hides the amount until the
 * packet is open.
 */
package com.lormetix.pujin.ui_red;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.red_packet.RedPacket;

import java.util.List;

public class MyRedPacketAdapter extends BaseQuickAdapter<RedPacket.ResultBean.RedPacketsBean, BaseViewHolder> {


    public MyRedPacketAdapter(@Nullable List<RedPacket.ResultBean.RedPacketsBean> data) {
        super(R.layout.item_pw_get_more_red_packet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacket.ResultBean.RedPacketsBean item) {
        boolean open = item.isOpen();
        // An opened packet's cell is disabled, so only unopened cells deliver the child click.
        helper.getView(R.id.rl_item_pw_get_more_red_packet_out).setEnabled(!open);
        // The amount is stored in hundredths, so 250 shows as 2.5; the text is set even when it is
        // hidden.
        helper.setText(R.id.tv_item_pw_get_more_red_packet_amount, item.getAmount() / 100.0 + "");
        if (open) {
            helper.getView(R.id.tv_item_pw_get_more_red_packet_amount).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_item_pw_get_more_red_packet_yuan).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_item_pw_get_more_red_packet_amount).setVisibility(View.GONE);
            helper.getView(R.id.tv_item_pw_get_more_red_packet_yuan).setVisibility(View.GONE);
        }
        // Child clicks go to the adapter's OnItemChildClickListener together with the item
        // position.
        helper.addOnClickListener(R.id.rl_item_pw_get_more_red_packet_out);
    }
}
