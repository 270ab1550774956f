/*
 * Binds each nearby merchant to a row showing its name, its distance and up to three bank offers.
 * The bank list is walked in order. The first entry fills slot one and hides the rest, the second
 * reveals slot two, and the third reveals slot three. This way the visible slots match the number
 * of entries, up to three, and entries after the third are not shown.
 */
package com.lormetix.pujin.adapter.found;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.home.MerchantInfo;
import com.lormetix.pujin.utils.BankUtils;

import java.util.List;

public class DiscountAdapter extends BaseQuickAdapter<MerchantInfo.ResultBean, BaseViewHolder> {
    public DiscountAdapter(int layoutResId, @Nullable List<MerchantInfo.ResultBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    protected void convert(BaseViewHolder holder, MerchantInfo.ResultBean item) {
        //第二个布局
        View viewTwo = holder.getView(R.id.rl_item_fg_home_two);
        //第三个布局
        View viewThree = holder.getView(R.id.rl_item_fg_home_three);
        //设置商户
        TextView tvName = holder.getView(R.id.tv_item_fg_home_name);
        //设置距离
        TextView tvDistance = holder.getView(R.id.tv_item_fg_home_distance);
        tvName.setText(item.getNearbyStoreName());
        double v = item.getDistance();
        // The distance is scaled by 1000, rounded and shown with an m suffix. For example, 0.2345
        // gives 234.5, which Math.round turns into 235, shown as "距你235m".
        double valueMeters = v * 1000;
        LogUtils.e(item.getDistance() * 1000 + "---" + valueMeters);
        int distance = (int) Math.round(valueMeters);
        tvDistance.setText("距你" + distance + "m");
        //取出银行list
        List<MerchantInfo.ResultBean.SiteNearbyStoreDOsBean> siteNearbyStoreDOs = item.getSiteNearbyStoreDOs();

        ImageView ivOne = holder.getView(R.id.iv_item_fg_home_one);
        ImageView ivTwo = holder.getView(R.id.iv_item_fg_home_two);
        ImageView ivThree = holder.getView(R.id.iv_item_fg_home_three);
        TextView tvBankNameOne = holder.getView(R.id.tv_item_fg_home_one);
        TextView tvAcActivityNameOne = holder.getView(R.id.tv_item_fg_home_oneTitle);

        TextView tvBankNameTwo = holder.getView(R.id.tv_item_fg_home_two);
        TextView tvAcActivityNameTwo = holder.getView(R.id.tv_item_fg_home_twoTitle);


        TextView tvBankNameThree = holder.getView(R.id.tv_item_fg_home_three);
        TextView tvAcActivityNameThree = holder.getView(R.id.tv_item_fg_home_threeTitle);

        // A null list throws here. An empty list skips the loop, clears slot one and hides
        // slots two and three.
        int size = siteNearbyStoreDOs.size();
        // Rows are recycled, so an empty list must clear the icon and texts a previous merchant
        // left in slot one.
        if (size == 0) {
            ivOne.setImageDrawable(null);
            tvBankNameOne.setText("");
            tvAcActivityNameOne.setText("");
            viewTwo.setVisibility(View.GONE);
            viewThree.setVisibility(View.GONE);
            ivTwo.setVisibility(View.GONE);
            ivThree.setVisibility(View.GONE);
        }
        for (int i = 0; i < size; i++) {
            String bankName = siteNearbyStoreDOs.get(i).getBankName();
            // The returned value is used directly as an image resource id.
            int icon = BankUtils.getBankIcon1(bankName);
            LogUtils.e(bankName + "--------------------");
            if (i == 0) {
                //一个银行，其余隐藏
                ivOne.setImageResource(icon);
                tvBankNameOne.setText(siteNearbyStoreDOs.get(0).getBankName());
                tvAcActivityNameOne.setText(siteNearbyStoreDOs.get(0).getActivityName());
                // Slots two and three are hidden first and reopened only by later iterations, so a
                // one-bank merchant never shows stale slots from a recycled row.
                viewTwo.setVisibility(View.GONE);
                viewThree.setVisibility(View.GONE);
                ivTwo.setVisibility(View.GONE);
                ivThree.setVisibility(View.GONE);
            } else if (i == 1) {
                //两个银行，第二个可加入
                ivTwo.setImageResource(icon);
                ivTwo.setVisibility(View.VISIBLE);
                ivThree.setVisibility(View.GONE);
                viewTwo.setVisibility(View.VISIBLE);
                viewThree.setVisibility(View.GONE);
                tvBankNameTwo.setText(siteNearbyStoreDOs.get(1).getBankName());
                tvAcActivityNameTwo.setText(siteNearbyStoreDOs.get(1).getActivityName());
            } else if (i == 2) {
                //三个以上。加第三个
                ivThree.setImageResource(icon);
                // ivTwo is set visible again here, while viewTwo already became visible when i was
                // 1.
                ivTwo.setVisibility(View.VISIBLE);
                ivThree.setVisibility(View.VISIBLE);
                viewThree.setVisibility(View.VISIBLE);

                tvBankNameThree.setText(siteNearbyStoreDOs.get(2).getBankName());
                tvAcActivityNameThree.setText(siteNearbyStoreDOs.get(2).getActivityName());
            }
        }

    }
}
