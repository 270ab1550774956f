/*
 * Drives the shopping-cart list: each row shows one cart entry's name, spec, icon, prices and
 * quantity, and wires handlers for selection, quantity change, delete and opening the product
 * detail. The adapter's Context is cast to ShopCarActivity; it reports to the activity through
 * choiceAll and setTotalPrice and reads the activity's isVip and mType. The mSelect counter tracks
 * checked rows and is compared with the list size to drive the select-all state. Quantity changes
 * and deletes call the API first and update local data and views only in the success callback,
 * after which statisticTotalPrice recomputes the total.
 */
package com.lormetix.pujin.adapter.fragment.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.shop.ShopCar;
import com.lormetix.pujin.model.shop.ShopCarSetion;
import com.lormetix.pujin.ui.shop.ShopCarActivity;
import com.lormetix.pujin.ui.shop.ShopDetailActivity;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.List;
import java.util.Locale;

public class ShopCarAdapter extends BaseSectionQuickAdapter<ShopCarSetion, BaseViewHolder> {
    /**
     * Count of checked rows, changed only by the checkbox handler and the delete callback; the
     * adapter never recounts it from the data, so it starts at 0 regardless of entries already
     * marked selected.
     */
    public int mSelect;


    public ShopCarAdapter(int layoutResId, int sectionHeadResId, List<ShopCarSetion> data) {
        super(layoutResId, sectionHeadResId, data);
    }


    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    protected void convert(BaseViewHolder helper, ShopCarSetion item) {
        // The section's t field carries the cart entry; convertHead binds nothing, so all visible
        // content comes from here.
        ShopCar car = item.t;
        initInteface(car, helper);
        double salePrice = car.getSalePrice();
        double vipPrice = car.getVipPrice();
        int quallity = car.getQuallity();

        TextView tv_salePrice = helper.getView(R.id.tv_item_shop_car_price);
        TextView tv_vipPrice = helper.getView(R.id.tv_item_shop_car_vipPrice);
        TextView tv_num = helper.getView(R.id.tv_item_shop_car_num);
        TextView tv_sum = helper.getView(R.id.tv_item_shop_car_sum);
        CheckBox cb_choice = helper.getView(R.id.cb_item_shop_car_choice);
        cb_choice.setChecked(car.isSelect());
        tv_num.setText("x" + quallity);
        // The sum view shows the bare quantity, while the num view above shows it with an "x"
        // prefix, e.g. 3 and "x3".
        tv_sum.setText(quallity + "");
        // Prices are hundredths: 2500 becomes "¥25.00".
        tv_salePrice.setText("¥" + String.format(Locale.US, "%.2f", salePrice / 100));
        tv_vipPrice.setText("¥" + String.format(Locale.US, "%.2f", vipPrice / 100));

        String vipPriceStr = tv_vipPrice.getText().toString();
        // Only the VIP price gets its integer part restyled; the sale price keeps plain
        // formatting.
        tv_vipPrice.setText(TvUtils.setSizeAndBold(vipPriceStr, 0, vipPriceStr.indexOf("."), (int) mContext.getResources().getDimension(R.dimen.m10)));
        //选择的监听
        cb_choice.setOnClickListener(v -> {
            boolean checked = cb_choice.isChecked();
            // Position is read at click time rather than bind time so it follows rows shifted by
            // earlier removals.
            int position = helper.getAdapterPosition();
            mData.get(position).t.setSelect(checked);
            if (checked) {
                mSelect++;
            } else {
                mSelect--;
            }
            // Select-all turns on only when every row is checked, e.g. 3 of 3; 2 of 3 turns it
            // off.
            if (mSelect == mData.size()) {
                ((ShopCarActivity) mContext).choiceAll(true);
            } else {
                ((ShopCarActivity) mContext).choiceAll(false);
            }
            // Recomputed on every toggle because both checking and unchecking change which rows
            // count toward the total.
            statisticTotalPrice();
        });

        //增加数量
        helper.getView(R.id.iv_item_shop_car_add).setOnClickListener(v -> addListener(helper, item));

        //减少
        helper.getView(R.id.iv_item_shop_car_reduce).setOnClickListener(v -> reduceListener(helper, item));

        //删除
        helper.getView(R.id.iv_item_shop_car_delete).setOnClickListener(v -> {
            int pdtSkuId = car.getPdtSkuId();
            Api.getApiService()
                    .deleteShopCar(pdtSkuId + "")
                    .compose(RxUtils.handleResult())
                    .subscribe(new RxSubUtils<Object>(mContext, "拼命加载中...") {
                        @Override
                        protected void _onNext(Object o) {
                            ToastUtils.showShort("删除成功");
                            // The row is found by identity when the server answers, since other
                            // deletions may have moved it; -1 means it is no longer in the list.
                            int position = mData.indexOf(item);
                            if (position < 0) {
                                return;
                            }
                            // Read before removal because the decrement below must only undo a
                            // count this row contributed.
                            boolean wasSelected = mData.get(position).t.isSelect();

                            mData.remove(position);

                            notifyItemRemoved(position);
                            // Rebinds the rows after the removed one so their click handlers see
                            // updated positions.
                            notifyItemRangeChanged(position, mData.size() - position);
                            // only a selected item counts towards mSelect
                            if (wasSelected) {
                                mSelect--;
                            }
                            statisticTotalPrice();
                        }
                    });
        });
        //容器外部的点击
        helper.getView(R.id.rl_item_shop_car_outer).setOnClickListener(v -> {
            car.getPdtCode();
            int pdtId = car.getPdtId();
            // The activity's mType is forwarded so the detail screen receives the same type value.
            String type = ((ShopCarActivity) mContext).mType;

            Intent intent = new Intent(mContext, ShopDetailActivity.class);
            // The product id is sent under the "pdtCode" key; the result returns to the hosting
            // activity with request code 33.
            intent.putExtra("pdtCode", pdtId+"");
            intent.putExtra("from", "shopCar");
            intent.putExtra("type",type);
            ((Activity) mContext).startActivityForResult(intent, 33);
        });
    }

    /**
     * 减少数量的的点击事件
     */
    private void reduceListener(BaseViewHolder helper, ShopCarSetion item) {
        ShopCar car = item.t;
        int pdtSkuId = car.getPdtSkuId();
        int quallity = car.getQuallity();
        // Quantity never drops below 1: at 1 a toast is shown and no request is sent.
        if (quallity<=1){
            ToastUtils.showShort("该宝贝不能减少了哟~");
            return;
        }
        // Held in a final local so the success callback applies exactly the value that was sent.
        int finalQuallity = quallity - 1;
        TextView tvQuallity = helper.getView(R.id.tv_item_shop_car_num);
        TextView tvSum = helper.getView(R.id.tv_item_shop_car_sum);
        Api.getApiService()
                .updateShopCar(pdtSkuId, finalQuallity)
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(mContext, false) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void _onNext(Object o) {
                        // Model and views change only on success, so a failed update leaves the
                        // shown quantity as it was.
                        car.setQuallity(finalQuallity);

                        tvSum.setText(finalQuallity + "");
                        tvQuallity.setText("x" + finalQuallity);
                        // An unselected row does not contribute to the total, so no recompute is
                        // needed for it.
                        if (car.isSelect()) {
                            statisticTotalPrice();
                        }
                    }
                });
    }

    /**
     * 增加数量的点击事件
     */
    private void addListener(BaseViewHolder helper, ShopCarSetion item) {
        ShopCar car = item.t;
        int pdtSkuId = car.getPdtSkuId();
        // No upper limit is checked before the request.
        int finalQuallity = car.getQuallity() + 1;

        TextView tvQuallity = helper.getView(R.id.tv_item_shop_car_num);
        TextView tvSum = helper.getView(R.id.tv_item_shop_car_sum);
        LogUtils.e(pdtSkuId+"-------"+finalQuallity);
        Api.getApiService()
                .updateShopCar(pdtSkuId, finalQuallity)
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(mContext, false) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void _onNext(Object o) {
                        car.setQuallity(finalQuallity);

                        tvSum.setText(finalQuallity + "");
                        tvQuallity.setText("x" + finalQuallity);
                        if (car.isSelect()) {
                            statisticTotalPrice();
                        }
                    }
                });
    }

    /**
     * 计算总价
     */
    public void statisticTotalPrice() {
        // Sums quantity times unit price over selected rows only, using the VIP price when the
        // activity's isVip is set: two units at 1999 with VIP give 2 × 19.99 = 39.98.
        double tempTotal = 0;
        for (int i = 0; i < mData.size(); i++) {
            ShopCar car = mData.get(i).t;
            int quallity = car.getQuallity();
            boolean isSelect = car.isSelect();
            if (isSelect) {
                // 是否是VIP
                if (((ShopCarActivity) mContext).isVip) {
                    // Dividing by 100.0 converts the stored hundredths to currency units.
                    double vipPrice = car.getVipPrice()/100.0;
                    tempTotal += quallity * vipPrice;
                } else {
                    double salePrice = car.getSalePrice()/100.0;
                    tempTotal += quallity * salePrice;
                }
            }
        }
        ShopCarActivity activity = (ShopCarActivity) mContext;
        if (activity != null) {
            activity.setTotalPrice(tempTotal);
        }
    }

    /**
     * Fills title, spec name and rounded icon; convert calls it before binding prices and
     * handlers.
     */
    private void initInteface(ShopCar car, BaseViewHolder helper) {
        helper.setText(R.id.tv_item_shop_car_title, car.getPdtName())
                .setText(R.id.tv_item_shop_car_spec, car.getPdtSkuName());

        ImageView imageView = helper.getView(R.id.iv_item_shop_car_icon);
        GlideManager.getInstance().loadImgRound(mContext, car.getPdtSkuPhotoURL(), imageView, R.mipmap.preloading_storelogo, 6);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ShopCarSetion item) {

    }
}
