/*
 * Lists payment channels for scan pay: each row shows the channel icon, its name and its rate
 * description.
 */
package com.lormetix.pujin.adapter.my;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.mall.PayBankList;

import java.util.List;

public class ScanPayDetailAdapter extends BaseQuickAdapter<PayBankList, BaseViewHolder> {
    public ScanPayDetailAdapter(int layoutResId, @Nullable List<PayBankList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayBankList item) {
        String pmtChnlIcon = item.getPmtChnlIcon();
        ImageView iv = helper.getView(R.id.iv_item_scan_pay_detail_logo);
        // The icon URL, the target view and the yinlian mipmap go to GlideManager.loadImgError,
        // whose name marks that mipmap as the image shown when loading fails.
        GlideManager.getInstance().loadImgError(mContext, pmtChnlIcon, iv, R.mipmap.yinlian);
        helper.setText(R.id.tv_item_scan_pay_detail_title, item.getPmtChnlName())
                .setText(R.id.tv_item_scan_pay_detail_desc, item.getRateDesc());
    }
}
