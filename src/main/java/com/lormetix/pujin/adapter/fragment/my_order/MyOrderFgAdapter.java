/*
 * Binds each order card in a list of orders: a nested list of the order's products, a status label
 * with pay and cancel buttons chosen by the numeric status, and, for bargain orders (subBizType
 * 1), a price line with a live countdown. Button clicks call the order API, and each success
 * handler removes the card from the adapter's own data; most also post a "refresh" MessageEvent on
 * EventBus. Countdowns are Flowable interval subscriptions kept per view holder in mTimers, and
 * convert cancels a holder's old timer before rebinding it. The context must be a MyOrderActivity,
 * whose mBizType chooses between yuan and 微分 pricing and picks the payment path.
 */
package com.lormetix.pujin.adapter.fragment.my_order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.model.MessageEvent;
import com.lormetix.pujin.model.my.MyOrderInfo;
import com.lormetix.pujin.ui.my.MyOrderActivity;
import com.lormetix.pujin.ui.shop.PayChoiceActivity;
import com.lormetix.pujin.utils.DateUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

public class MyOrderFgAdapter extends BaseQuickAdapter<MyOrderInfo.ResultBean, BaseViewHolder> {
    /**
     * True only when the type passed to the constructor is "0", and it is set only there.
     */
    private boolean isAll = false;
    private String mType;
    /**
     * Holds the running countdown subscription for each view holder. It is filled in onSubscribe
     * and emptied and cancelled in convert, so a recycled holder's old timer stops before a new
     * one can start.
     */
    private final HashMap<BaseViewHolder, Subscription> mTimers = new HashMap<>();

    public MyOrderFgAdapter(int layoutResId, @Nullable List<MyOrderInfo.ResultBean> data, String type) {
        super(layoutResId, data);
        mType = type;
        if (TextUtils.equals("0", mType)) {
            isAll = true;
        } else {
            isAll = false;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderInfo.ResultBean item) {
        // This must run before any binding. Otherwise a holder reused for another order would keep
        // the old order's timer ticking and overwrite the new price line every second.
        Subscription timer = mTimers.remove(helper);
        if (timer != null) {
            timer.cancel();
        }

        initList(helper,item);
        initInterface(helper, item);
    }

    private void initInterface(BaseViewHolder helper, MyOrderInfo.ResultBean resultBean) {


        TextView mTvStyle = helper.getView(R.id.tv_item_fg_order_style);//添加订单类型
        View mRlBottom = helper.getView(R.id.rl_item_fg_my_order_bottom);
        //添加操作按钮
        SuperTextView mStvPay = helper.getView(R.id.stv_item_fg_my_order_pay);

        SuperTextView mSivCancel = helper.getView(R.id.stv_item_fg_my_order_cancel);
        // The click listeners below capture status and resultBean, so a click acts on the order as
        // it was at this bind. Rebinding replaces both listeners.
        int status = resultBean.getStatus();
        LogUtils.e(status + "----------------------");
        String tradeNo = resultBean.getTradeNo();
        // An empty trade number writes nothing, so the text the recycled holder last showed stays.
        if (!TextUtils.isEmpty(tradeNo)) {
            helper.setText(R.id.tv_item_fg_order_tradeNo, tradeNo);
        }

//添加砍价订单相关信息

        int subBizType = resultBean.subBizType;
        View mRlKan = helper.getView(R.id.rl_item_fg_my_order_kan);
        // subBizType decides the bargain row. Only 1 shows it; 0, 2 and 3 hide it, and any other
        // value leaves its visibility as it was.
        if (subBizType == 0) {
            mRlKan.setVisibility(View.GONE);
        } else if (subBizType == 1) { //砍一砍
            mRlKan.setVisibility(View.VISIBLE);
            long startTime = resultBean.getStartTime();
            LogUtils.e("-------------------------" + DateUtils.getStrTime2(startTime));

            // The amount is divided by 100 for display, so 1250 shows as 12.5. String
            // concatenation prints the double without fixed decimals.
            double amount = resultBean.getAmount() / 100.00;
            long nowTime = new Date().getTime();
            // 剩余时间：从开始时间起 48 小时
            long countTime = 172800000L - (nowTime - startTime);
            // Expiry is checked before status, so an expired bargain reads as timed out whatever
            // its status. Only unpaid orders (status 1) get a running countdown.
            if (countTime <= 0) {
                helper.setText(R.id.tv_item_fg_my_order_kanInfo, "当前价格：" + amount + "元  剩余时间：已超时");
                //待付款时倒计时，否则显示已完成
            } else if (status != 1) {
                helper.setText(R.id.tv_item_fg_my_order_kanInfo, "当前价格：" + amount + "元  剩余时间：已完成");

            } else {
                // Splits the remaining milliseconds into days, hours, minutes and seconds, then
                // adds one day back as 24 hours so the line shows total hours. For example,
                // 108,307,000 ms gives day 1, hour 6 + 24, minute 5, second 7, shown as 30:05:07.
                long day = countTime / (1000 * 60 * 60 * 24);
                long rest = countTime - day * (1000 * 60 * 60 * 24);
                long hour = rest / (1000 * 60 * 60);
                rest -= hour * (1000 * 60 * 60);
                long min = rest / (1000 * 60);
                rest -= min * (1000 * 60);
                long s = rest / 1000;
                if (day > 0) {
                    hour += 24;
                }
                String timeHour = hour + "";
                String timeMin = min + "";
                String timeS = s + "";
                LogUtils.e("----------------------------------" + day + "||" + hour + "||" + min + "||" + s);
                // Each part below 10 gets a leading zero, so 5 minutes shows as 05.
                if (hour < 10) {
                    timeHour = "0" + hour;
                }
                if (min < 10) {
                    timeMin = "0" + min;
                }
                if (s < 10) {
                    timeS = "0" + s;

                }
                LogUtils.e("---------------------------------" + timeHour + "||" + timeMin + "||" + timeS);
                // The static text is written first so the row is right before the timer's first
                // tick.
                helper.setText(R.id.tv_item_fg_my_order_kanInfo, "当前价格：" + amount + "元  剩余时间：" + timeHour + ":" + timeMin + ":" + timeS);
                startCountTime(countTime, helper, amount);
            }
        } else if (subBizType == 2) {
            mRlKan.setVisibility(View.GONE);

        } else if (subBizType == 3) {//社区取货去掉倒计时
            mRlKan.setVisibility(View.GONE);

        }

        // Each case sets the bottom bar's visibility because holders are recycled. A status
        // outside 1 to 9 matches no case and changes neither the label nor the bar.
        switch (status) {
            case 1://待付款


                mTvStyle.setText("待付款");
                mRlBottom.setVisibility(View.VISIBLE);
                mStvPay.setText("去付款");
                mSivCancel.setText("取消订单");
                mSivCancel.setVisibility(View.VISIBLE);


                break;
            case 2://待发货
                mTvStyle.setText("待发货");
                mRlBottom.setVisibility(View.GONE);


                break;
            case 3://待收货
                mTvStyle.setText("待收货");
                // For status 3 the bar shows only a confirm-receipt button. It is hidden for
                // subBizType 2 or when the activity's mBizType is "2".
                if (subBizType == 2) {
                    mRlBottom.setVisibility(View.GONE);
                } else {
                    mRlBottom.setVisibility(View.VISIBLE);
                    mStvPay.setText("确认收货");
                    mSivCancel.setVisibility(View.GONE);
                    if (TextUtils.equals("2", ((MyOrderActivity) mContext).mBizType)) {
                        mRlBottom.setVisibility(View.GONE);
                    }

                }
                break;
            case 4://已收货
                mTvStyle.setText("已收货");
                mRlBottom.setVisibility(View.GONE);

                break;
            case 5://已完成
                mTvStyle.setText("已完成");
                mRlBottom.setVisibility(View.GONE);

                break;
            case 6://已关闭
                mTvStyle.setText("已关闭");
                mRlBottom.setVisibility(View.GONE);

                break;
            case 7://退款中
                mTvStyle.setText("退款中");
                mRlBottom.setVisibility(View.GONE);

                break;
            case 8://申请退款中
                mTvStyle.setText("申请退款中");
                mRlBottom.setVisibility(View.GONE);

                break;
            case 9://退款完成
                mTvStyle.setText("退款完成");
                mRlBottom.setVisibility(View.GONE);

                break;

        }
        // Status 1 cancels the order. Status 3 first fetches a new trade number and then requests
        // a refund. Other statuses do nothing.
        mSivCancel.setOnClickListener(v -> {
            //取消订单
            if (status == 1) {
                String tradeNo1 = resultBean.getTradeNo();
                // The row is removed only in _onNext, so a failed call leaves it in place. On
                // success the toast, the refresh event and the removal run in that order.
                Api.getApiService().cancelOrder(tradeNo1)
                        .compose(RxUtils.handleResult())
                        .subscribe(new RxSubUtils<Object>(mContext, "拼命加载中...") {
                            @Override
                            protected void _onNext(Object objectHttpResult) {
                                ToastUtils.showShort("取消成功");
                                MessageEvent messageEvent = new MessageEvent("refresh", 0);
                                EventBus.getDefault().post(messageEvent);
                                removeOrder(resultBean);

                            }
                        });

            } else if (status == 3) {//我要申请退款
                int orderId = resultBean.getOrderId();
                double amount = resultBean.getAmount();
                String tradeNo1 = resultBean.getTradeNo();
                // originTradeNo links the refund to this order. The new trade number and the
                // undivided amount are added only after getTradeNo returns, and then applyRefund
                // sends the map.
                HashMap<String, Object> map = new HashMap<>();
                map.put("originTradeNo", tradeNo1);
                Api.getApiService().getTradeNo()
                        .compose(RxUtils.handleResult())
                        .subscribe(new RxSubUtils<Object>(mContext, false) {
                            @Override
                            protected void _onNext(Object objectHttpResult) {
                                // The new trade number is the result object's toString.
                                String newTradeNo = objectHttpResult.toString();
                                map.put("tradeNo", newTradeNo);
                                map.put("amount", amount);
                                applyRefund(map, helper);

                            }
                        });


            }


        });

        // Status 1 starts payment and status 3 confirms receipt.
        mStvPay.setOnClickListener(v -> {
            //去支付 走支付流程
            if (status == 1) {
                // mBizType "1" goes through the PayChoiceActivity screen. Any other value pays
                // directly with wfPay and drops the row on success without posting a refresh
                // event.
                if (TextUtils.equals("1", ((MyOrderActivity) mContext).mBizType)) {

                    double amount = resultBean.getAmount();
                    String tradeNo2 = resultBean.getTradeNo();
                    int orderId = resultBean.getOrderId();
                    LogUtils.e(amount + "||" + tradeNo2 + "||" + orderId);
                    Intent intent = new Intent(mContext, PayChoiceActivity.class);
                    // siteIdType follows subBizType: 3 maps to 3, 2 maps to 9, and anything else,
                    // including bargain orders (1), maps to 2.
                    if (subBizType == 3) {
                        intent.putExtra("siteIdType", 3);

                    } else if (subBizType == 2) {
                        intent.putExtra("siteIdType", 9);

                    } else {
                        intent.putExtra("siteIdType", 2);

                    }
                    // The amount is passed undivided, and the order id is passed as a String.
                    intent.putExtra("amount", amount);
                    intent.putExtra("from", "myOrder");
                    intent.putExtra("tradeNo", tradeNo2);
                    intent.putExtra("orderId", orderId + "");
                    mContext.startActivity(intent);


                } else {
                    int orderId1 = resultBean.getOrderId();
                    Api.getApiService().wfPay(orderId1 + "")
                            .compose(RxUtils.handleResult())
                            .subscribe(new RxSubUtils<Object>(mContext, "拼命加载中...") {
                                @Override
                                protected void _onNext(Object objectHttpResult) {
                                    removeOrder(resultBean);

                                }
                            });
                }
            } else if (status == 3) {
                //确认收货
                int orderId1 = resultBean.getOrderId();
                // On success a refresh event is posted and the order's row is removed.
                Api.getApiService()
                        .confirmReceiverGoods(orderId1)
                        .compose(RxUtils.handleResult())
                        .subscribe(new RxSubUtils<Object>(mContext, "拼命加载中...") {
                            @Override
                            protected void _onNext(Object objectHttpResult) {
                                MessageEvent messageEvent = new MessageEvent("refresh", 0);
                                EventBus.getDefault().post(messageEvent);
                                removeOrder(resultBean);
                            }
                        });


            }

        });

    }

    /**
     * Ticks once a second, starting at once, for countTime/1000 ticks. Each tick subtracts 1000 ms
     * before formatting, so 5,500 ms gives 5 ticks shown as 00:00:04 down to 00:00:00. A countTime
     * under 3000 ms starts no timer and keeps the static text written by initInterface.
     */
    private void startCountTime(long countTime, BaseViewHolder helper, double amount) {
        long countTimeDown = countTime / 1000;//倒计时秒数
        LogUtils.e("countTime---------->" + countTimeDown + "------" + countTime);
        if (countTimeDown > 2) {
            // A one-element array lets the anonymous subscriber update the remaining time, because
            // captured locals must be effectively final.
            long[] remainTime = {countTime};
            Flowable.interval(0, 1, TimeUnit.SECONDS)
                    .compose(((MyOrderActivity) mContext).bindToLifecycle())
                    .take(countTimeDown)//表示需要发射的次数
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FlowableSubscriber<Long>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            // Registers the subscription under the holder so convert can cancel it
                            // on rebind, then requests without limit so every tick is delivered.
                            mTimers.put(helper, s);
                            s.request(Long.MAX_VALUE);
                        }

                        @Override
                        public void onNext(Long aLong) {
                            remainTime[0] = remainTime[0] - 1000;
                            LogUtils.e("rx------" + aLong + "---" + remainTime[0]);
                            long day = remainTime[0] / (1000 * 60 * 60 * 24);
                            long afterDay = remainTime[0] - day * (1000 * 60 * 60 * 24);
                            long hour = afterDay / (1000 * 60 * 60);
                            long afterHour = afterDay - hour * (1000 * 60 * 60);
                            long min = afterHour / (1000 * 60);
                            long afterMin = afterHour - min * (1000 * 60);
                            long s = afterMin / 1000;
                            // Same fold as in initInterface: one remaining day is shown as 24
                            // extra hours.
                            if (day > 0)
                                hour += 24;
                            String timeHour = hour + "";
                            String timeMin = min + "";
                            String timeS = s + "";
                            if (hour < 10) {
                                timeHour = "0" + hour;
                            }
                            if (min < 10) {
                                timeMin = "0" + min;
                            }
                            if (s < 10) {
                                timeS = "0" + s;

                            }
                            LogUtils.e(timeHour + "||" + timeMin + "--" + timeS + "--" + amount);

                            helper.setText(R.id.tv_item_fg_my_order_kanInfo, "当前价格：" + amount + "元  剩余时间：" + timeHour + ":" + timeMin + ":" + timeS);


                        }

                        @Override
                        public void onError(Throwable t) {
                            // A failed stream replaces the countdown with an error note and keeps
                            // the price.
                            helper.setText(R.id.tv_item_fg_my_order_kanInfo, "当前价格：" + amount + "元  剩余时间：计时出错");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }
    }

    /**
     * Drops the order's row, looked up when the answer arrives rather than at click time, and
     * rebinds the rows after it so their positions stay current. An order no longer listed is left
     * alone.
     */
    private void removeOrder(MyOrderInfo.ResultBean order) {
        int index = mData.indexOf(order);
        if (index < 0) {
            return;
        }
        mData.remove(index);
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, mData.size() - index);//数据重排
    }

    /**
     * Sends the refund map built by the cancel button's status-3 path. On success it posts a
     * refresh event and removes the row at the holder's adapter position, read when the response
     * arrives rather than at click time.
     */
    final void applyRefund(HashMap<String, Object> map, BaseViewHolder helper) {
        Api.getApiService().refund(map)
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(mContext, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object objectHttpResult) {

                        int pos = helper.getAdapterPosition();
                        MessageEvent messageEvent = new MessageEvent("refresh", 0);
                        EventBus.getDefault().post(messageEvent);
                        mData.remove(pos);
                        notifyItemRemoved(pos);
                        notifyItemRangeChanged(pos, mData.size() - pos);//数据重排

                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void initList(BaseViewHolder helper, MyOrderInfo.ResultBean resultBean) {
        // A null order returns before the nested list or totals are set.
        if (resultBean == null)
            return;

        RecyclerView mRv = helper.getView(R.id.rv_item_fg_my_order_list);
        // A new layout manager and a new nested adapter are created on every bind, so a recycled
        // holder shows only this order's products.
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        List<MyOrderInfo.ResultBean.MallOrderPdtVOsBean> mallOrderPdtVOs = resultBean.getMallOrderPdtVOs();
        //该订单下商品件数
        int amountAll = resultBean.getAmountAll();
        TextView amountAllNum = helper.getView(R.id.tv_item_fg_my_order_shop);
        // For mBizType "1", amount and postage are divided by 100: 2590 and 500 show as
        // 合计：25.9元（含运费5.0）. Other types print the raw amount in 微分 with a fixed postage of 0.00.
        // The cast requires the context to be a MyOrderActivity.
        if (TextUtils.equals("1", ((MyOrderActivity) mContext).mBizType)) {

            double postAge = resultBean.getPostAge();
            amountAllNum.setText("共" + amountAll + "件商品" + " 合计：" + resultBean.getAmount() / 100.0 + "元（含运费" + (postAge / 100.0) + "）");
        } else {
            amountAllNum.setText("共" + amountAll + "件商品" + " 合计：" + resultBean.getAmount() + "微分（含运费0.00）");
        }

        MyOrderFgListAdapter myOrderFgListAdapter = new MyOrderFgListAdapter(R.layout.item_fg_my_order_list, mallOrderPdtVOs);
        mRv.setAdapter(myOrderFgListAdapter);
    }

}
