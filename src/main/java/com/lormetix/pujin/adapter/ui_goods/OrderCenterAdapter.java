/*
 * Lists the user's orders, each with a nested list of its products, the order details, a status
 * icon and one action button whose meaning follows the order status. Pressing the action either
 * cancels the order through the API or opens ApplySaleActivity with the order serialized to JSON,
 * and the check view opens OrderDetailActivity. After a successful cancel, the row is removed from
 * mData and the owning OrderCenterSelf is handed the updated list. The context must be an
 * OrderCenterActivity, because cancelOrder casts it to bind the request to that activity's
 * lifecycle.
 */
package com.lormetix.pujin.adapter.ui_goods;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.model.MessageEvent;
import com.lormetix.pujin.model.new_goods.MyOrderList;
import com.lormetix.pujin.ui_goods.activity.sale.ApplySaleActivity;
import com.lormetix.pujin.ui_goods.activity.sale.OrderCenterActivity;
import com.lormetix.pujin.ui_goods.activity.sale.OrderDetailActivity;
import com.lormetix.pujin.ui_goods.fg.OrderCenterSelf;
import com.lormetix.pujin.utils.DateUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderCenterAdapter extends BaseQuickAdapter<MyOrderList.ResultBean, BaseViewHolder> {

    /**
     * Fragment that receives, through setEmpty, the list left after an order is cancelled.
     */
    private OrderCenterSelf mOrderCenterSelf;

    public OrderCenterAdapter(@Nullable List<MyOrderList.ResultBean> data, OrderCenterSelf centerSelf) {
        super(R.layout.item_order_center, data);
        mOrderCenterSelf = centerSelf;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderList.ResultBean item) {
        handlerAdapter(helper, item);

        handlerType(helper, item);
    }

    private void handlerType(BaseViewHolder helper, MyOrderList.ResultBean item) {
        TextView textView = helper.getView(R.id.tv_item_order_center_left);
        View viewLine = helper.getView(R.id.v_item_order_center_line);
        View viewCheck = helper.getView(R.id.tv_item_order_center_check);

        ImageView imageView = helper.getView(R.id.iv_item_order_center_iocn);
        // Add time is in seconds, so it is multiplied by 1000L before formatting; the long literal
        // keeps the product in long arithmetic.
        String date = DateUtils.getStrTime2(item.getAddTime() * 1000L);

        double orderAmount = item.getOrderAmount();
        double shippingFee = item.getShippingFee();
        // Amounts are printed as raw doubles, so an amount of 59.9 ends in 59.9元 and a fee of 10.0
        // reads 含运费10.0元.
        helper.setText(R.id.tv_item_order_center_cpNumber, "\u4ea7\u54c1\u7f16\u53f7: " + item.getProductId())
                .setText(R.id.tv_item_order_center_ddNumber, "\u8ba2\u5355\u7f16\u53f7: " + item.getOrderSn())
                .setText(R.id.tv_item_order_center_date, "\u8ba2\u5355\u65f6\u95f4: " + date)
                .setText(R.id.tv_item_order_center_info, item.getContact() + "    " + item.getTelphone())
                .setText(R.id.tv_item_order_center_account, "\u00a5 " + orderAmount + "元")
                .setText(R.id.tv_item_order_center_address, item.getAddress())
                .setText(R.id.tv_item_order_center_freight, "含运费" + shippingFee + "元");

        // Status chooses the controls. A status of 1 shows a grey cancel button with the dfh icon,
        // and 2 shows the yfh icon, plus a blue after-sale button when after-sale is allowed. A
        // status of -1 shows the yqx icon with no button, and any other value hides the button,
        // the divider and the icon.
        final int status = item.getStatus();

        if (status == 1) {
            textView.setText("取消");
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.grayAc));
            textView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.dfh);
            imageView.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        }
        else if (status == 2) {
            boolean aftersaleAble = item.isAftersaleAble();
            imageView.setImageResource(R.mipmap.yfh);
            imageView.setVisibility(View.VISIBLE);
            if (aftersaleAble) {
                textView.setText("申请售后");
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.blue00));
                textView.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
            }
            else {
                textView.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            }
        }
        else if (status == -1) {
            textView.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.yqx);
            viewLine.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }
        else {
            textView.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }

        // The listener is set on every bind with this bind's status; for statuses other than 1 and
        // 2 it does nothing, and the button is hidden for those anyway.
        textView.setOnClickListener(v -> {
            if (status == 1)// 取消订单
            {
                LogUtils.e(helper.getLayoutPosition() + "----" + helper.getAdapterPosition() + "---" + helper
                .getOldPosition());
                cancelOrder(item.getOrderId(), item);
            }
            else if (status == 2)// 申请售后
            {
                boolean aftersaleAble = item.isAftersaleAble();
                LogUtils.e(JSON.toJSONString(item));
                LogUtils.e(aftersaleAble);


                // The flag is checked again at click time; when it is false, a toast says the
                // after-sale request is awaiting review and cannot be submitted again.
                if (aftersaleAble) {
                    applySale(helper, item);
                }
                else {
                    ToastUtils.showShort("售后待审核,不能再次提交");
                }
            }

        });

        // The order id is passed as a string extra named id.
        viewCheck.setOnClickListener(v -> {
                    long orderId = item.getOrderId();
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("id", String.valueOf(orderId));
                    mContext.startActivity(intent);
                }
        );
    }

    /**
     * Passes the product name, the order amount as a double and the whole bean as a JSON string to
     * ApplySaleActivity.
     */
    private void applySale(BaseViewHolder helper, MyOrderList.ResultBean bean) {

        String name = bean.getProductName();
        double orderAmount = bean.getOrderAmount();

        String data = JSON.toJSONString(bean);

        Intent intent = new Intent(mContext, ApplySaleActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("amount", orderAmount);
        intent.putExtra("data", data);
        mContext.startActivity(intent);
    }


    /**
     * Sends the cancel request for orderId while a loading dialog shows. Results pass through
     * RxUtils.handleResult, and the subscription is bound to the OrderCenterActivity lifecycle, so
     * it ends with that activity.
     */
    private void cancelOrder(long orderId, MyOrderList.ResultBean item) {

        Api.getApiService().cancelSdjOrder(String.valueOf(orderId))
                .compose(((OrderCenterActivity) mContext).bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(mContext, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object t) {
                        // The order's position is looked up when the response arrives, because
                        // rows may have moved while the request was running.
                        int position = mData.indexOf(item) + getHeaderLayoutCount();

                        LogUtils.e(JSON.toJSON(t));
                        // A MessageEvent of updateVip with code 2 is posted on the default
                        // EventBus for any subscriber listening for it.
                        MessageEvent event = new MessageEvent("updateVip", 2);
                        EventBus.getDefault().post(event);

                        ToastUtils.showShort("取消成功");
                        LogUtils.e(position + "---" + mData.size());
                        // If the bean is no longer in mData, indexOf gives -1, so with no headers
                        // the position is -1 and the method returns before the list is touched.
                        if (position < getHeaderLayoutCount()) {
                            return;
                        }
                        mData.remove(position - 1);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, mData.size() + 2 - position);

                        // The fragment receives the list as it stands after the removal.
                        mOrderCenterSelf.setEmpty(mData);
                    }
                });
    }

    private void handlerAdapter(BaseViewHolder helper, MyOrderList.ResultBean bean) {
        String productName = bean.getProductName();
        List<MyOrderList.ResultBean.SdjFileDOsBean> sdjFileDOs = bean.getSdjFileDOs();
        // The first file entry is the picture; without one the rows show none.
        String file = sdjFileDOs.isEmpty() ? null : sdjFileDOs.get(0).getFile();
        List<MyOrderList.ResultBean.SdjOrderProductDOsBean> sdjOrderProductDOs = bean.getSdjOrderProductDOs();
        RecyclerView rvItemOrderCenterList = helper.getView(R.id.rv_item_order_center_list);
        // A new linear layout manager and a new OrderCenterListAdapter are created on each bind,
        // so a recycled row never shows another order's products.
        rvItemOrderCenterList.setLayoutManager(new LinearLayoutManager(mContext));

        OrderCenterListAdapter adapter = new OrderCenterListAdapter(sdjOrderProductDOs, productName, file);
        rvItemOrderCenterList.setAdapter(adapter);
    }
}
