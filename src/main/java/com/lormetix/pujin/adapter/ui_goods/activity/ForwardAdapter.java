/*
 * Lays out forwardable items in item_forward rows, showing either a text block or an icon
 * depending on each item's type code. Image items load their photo URL with Glide and are also
 * appended to the public mapping list, which callers can read. Taps on the forward button and on
 * the icon are routed to the adapter's child-click listener.
 */
package com.lormetix.pujin.adapter.ui_goods.activity;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.new_goods.MRYGForward;

import java.util.ArrayList;
import java.util.List;

public class ForwardAdapter extends BaseQuickAdapter<MRYGForward.ResultBean, BaseViewHolder> {
    /**
     * Grows by one on each bind of a type-1 row and nothing here removes entries, so a recycled
     * ImageView can be added more than once.
     */
    public  List<ImageView> mapping = new ArrayList<>();

    public ForwardAdapter(@Nullable List<MRYGForward.ResultBean> data) {
        super(R.layout.item_forward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MRYGForward.ResultBean item) {
        LogUtils.e("----------------");
        SuperTextView stv_text = helper.getView(R.id.stv_forward_text);
        ImageView iv_icon = helper.getView(R.id.iv_item_forward_icon);
        //这里根据类型做判断   1图片  2文字   3视频
        int type = item.getType();
        // A type other than 1, 2 or 3 leaves both views with the visibility the recycled row
        // already had.
        if (type == 1) {
            stv_text.setVisibility(View.GONE);
            iv_icon.setVisibility(View.VISIBLE);
            Object photoUrl = item.getPhotoUrl();
            // getPhotoUrl returns Object and is cast to String, so a value of another type throws
            // ClassCastException; dontAnimate turns off Glide's fade-in.
            Glide.with(mContext).load((String) photoUrl).dontAnimate().into(iv_icon);
            mapping.add(iv_icon);
        } else if (type == 2) {
            stv_text.setVisibility(View.VISIBLE);
            iv_icon.setVisibility(View.GONE);
            stv_text.setText(item.getContent());
        } else if (type == 3) {
            stv_text.setVisibility(View.GONE);
            iv_icon.setVisibility(View.VISIBLE);
            // Video items show the bundled mryg_video mipmap in the icon view.
            GlideManager.getInstance().loadImgResource(mContext, R.mipmap.mryg_video, iv_icon);
            item.getContent();
        }
        helper.addOnClickListener(R.id.iv_item_forward_forward)
                .addOnClickListener(R.id.iv_item_forward_icon);
    }


}
