/*
 * Lists after-sale requests, one row per request. Each bind fills a nested list of attached files
 * and the order details, sets a type icon, and wires two buttons. The check button opens the
 * detail screen with the request id. The cancel button calls the cancel API and removes the row
 * when the call succeeds. The nested THListIconAdapter receives the product name and status so
 * each file row can show them.
 */
package com.lormetix.pujin.adapter.ui_goods;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.model.new_goods.SdjSaleList;
import com.lormetix.pujin.ui_goods.activity.ThListDetailActivity;
import com.lormetix.pujin.utils.DateUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.List;

public class THListAdapter extends BaseQuickAdapter<SdjSaleList.ResultBean, BaseViewHolder> {
    public THListAdapter(@Nullable List<SdjSaleList.ResultBean> data) {
        super(R.layout.item_thlist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SdjSaleList.ResultBean item) {
        // 界面显示
        initAdapter(helper, item);
        // Runs after initAdapter; the two write to separate views, so the order only matters for
        // readability.
        initInterface(helper, item);
        //查询详情
        helper.getView(R.id.tv_item_thlist_check).setOnClickListener((v -> {
            // The id is sent as a long extra under "id", so the receiver must read it as a long.
            long id = item.getAftersaleId();
            Intent intent = new Intent(mContext, ThListDetailActivity.class);
            intent.putExtra("id", id);
            mContext.startActivity(intent);
        }));
        // 取消售后
        helper.getView(R.id.tv_item_thlist_left).setOnClickListener(v -> {
            // The item is passed instead of a position, so the row's position is looked up only
            // once the cancel succeeds.
            cancelSale(item.getAftersaleId(), item);
        });
    }


    /**
     * 取消售后
     */
    private void cancelSale(long id, SdjSaleList.ResultBean item) {
        // The id goes to the API as a string; RxSubUtils is given the context and a loading
        // message while the request runs.
        Api.getApiService().sdjCancelSale(String.valueOf(id))
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Boolean>(mContext, "拼命加载中...") {
                    @Override
                    protected void _onNext(Boolean result) {
                        ToastUtils.showShort("取消成功");
                        // If the item has already left mData, indexOf gives -1, so pos falls below
                        // the header count and the guard returns without removing anything.
                        int pos = mData.indexOf(item) + getHeaderLayoutCount();
                        if (pos < getHeaderLayoutCount()) {
                            return;
                        }
                        // The header puts the row one ahead of mData, so the data index is pos - 1.
                        mData.remove(pos - 1);
                        // With one header and the item at data index 3, pos is 4: index 3 is
                        // removed and adapter position 4 is reported removed.
                        notifyItemRemoved(pos);
                        // Rebinds the rows from the removed position onward so their positions
                        // stay current.
                        notifyItemRangeChanged(pos, mData.size() + 2 - pos);

                    }
                });
    }

    /**
     * 界面显示
     */
    private void initInterface(BaseViewHolder helper, SdjSaleList.ResultBean item) {
        // 时间
        String date = DateUtils.getStrTime2(item.getAddTime() * 1000L);
        LogUtils.e("*******************" + item.getAftersaleAddress());
        // 地址
        Object aftersaleAddress = item.getAftersaleAddress();

        // A null address shows as an empty line, not the text "null".
        String address = aftersaleAddress != null ? aftersaleAddress.toString() : "";

        helper.setText(R.id.tv_item_thlist_orderNumber, "订单编号：" + item.getOrderSn())
                .setText(R.id.tv_item_thlist_salaNumber, "售后编号：" + item.getAftersaleSn())
                .setText(R.id.tv_item_thlist_date, "订单时间: " + date)
                .setText(R.id.tv_item_thlist_info, item.getContact() + "  " + item.getTelphone())
                .setText(R.id.tv_item_thlist_address, "" + address)
                .setText(R.id.tv_item_thlist_account, "退款金额：¥ " + item.getTotalAmount() + "元")
                .setText(R.id.tv_item_thlist_freight, "含运费" + item.getShippingFee() + "元");
        ImageView iv = helper.getView(R.id.iv_item_thlist_iocn);
        String type = item.getType();
        // Each known after-sale type picks its icon; any other type leaves the image as it was.
        switch (type) {
            case "back":
                iv.setImageResource(R.mipmap.sdj_tuihuo);
                break;
            case "replace":
                iv.setImageResource(R.mipmap.sdj_huanhuo);
                break;
            case "again":
                iv.setImageResource(R.mipmap.sdj_congfahuo);
                break;
            case "refund":
                iv.setImageResource(R.mipmap.sdj_zhituikuan);
                break;
            case "compensate":
                iv.setImageResource(R.mipmap.sdj_buchang);
                break;
        }

    }

    /**
     * 适配器数据展示
     */
    private void initAdapter(BaseViewHolder helper, SdjSaleList.ResultBean item) {
        String productName = item.getProductName();
        int status = item.getStatus();
        // Each request carries its own file list, shown in a nested vertical list.
        List<SdjSaleList.ResultBean.SdjFileDOsBean> sdjFileDOsBeans = item.getSdjFileDOs();
        RecyclerView icons = helper.getView(R.id.rv_item_thlist_list);
        // A new layout manager and adapter are created on every bind, so a recycled row always
        // shows the current item's files.
        icons.setLayoutManager(new LinearLayoutManager(mContext));
        THListIconAdapter adapteer = new THListIconAdapter(sdjFileDOsBeans, productName, status);
        icons.setAdapter(adapteer);
    }
}
