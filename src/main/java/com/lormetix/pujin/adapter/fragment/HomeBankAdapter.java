/*
 * Binds bill entries to list rows, each showing a title, an icon and a short note. The row at the
 * last adapter position is always drawn as an add-account entry, whatever item it holds. Every
 * other row picks its icon and note by bill type, and BankUtils maps a bank name to an icon for
 * card bills.
 */
package com.lormetix.pujin.adapter.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.home.HomeInfo;
import com.lormetix.pujin.utils.BankUtils;

import java.util.List;

public class HomeBankAdapter extends BaseQuickAdapter<HomeInfo.MchBillDOListBean, BaseViewHolder> {

    public HomeBankAdapter(int layoutResId, @Nullable List<HomeInfo.MchBillDOListBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, HomeInfo.MchBillDOListBean item) {


        TextView num = helper.getView(R.id.tv_item_home_bank_num);
        ImageView bank = helper.getView(R.id.iv_item_home_bank_logo);
        TextView bankName = helper.getView(R.id.tv_item_home_bank_name);
        TextView overdue = helper.getView(R.id.tv_item_home_bank_overdue);

        // The position comes from the holder, so the add-account check depends on the current size
        // of mData, not on the item's contents.
        int pos = helper.getAdapterPosition();
        int lastPos = mData.size() - 1;

        // Returning here skips the bill-type switch; the texts read "Add account" and "Tap to
        // add".
        if (pos == lastPos) {
            bank.setImageResource(R.mipmap.tjzh);
            bankName.setText("添加账号");
            num.setText("点击添加");
            num.setVisibility(View.VISIBLE);
            return;
        }

        bankName.setText(item.getBillName());
        int billType = item.getBillType();
        switch (billType) {
            case 1://银行卡
                bank.setImageResource(BankUtils.getBankIcon(item.getBankName().toString()));
                num.setVisibility(View.VISIBLE);
                String bankCardNo = item.getBankCardNo().toString();
                // Shows only the last four digits, so 6222020012345678 gives 5678. The card number
                // needs at least four characters, or substring throws.
                num.setText(bankCardNo.substring(bankCardNo.length() - 4));
                break;
            // Types 2 to 4 and 8 show a repayment reminder and types 5 to 7 a fee-payment
            // reminder. Within this switch, only type 1 makes the number view visible.
            case 2://花呗
                num.setText("记得还款");
                bank.setImageResource(R.mipmap.bill_hb);
                break;
            case 3:
                num.setText("记得还款");
                bank.setImageResource(R.mipmap.bill_cd);
                break;
            case 4:
                num.setText("记得还款");
                bank.setImageResource(R.mipmap.bill_fd);
                break;
            case 5://水费
                bank.setImageResource(R.mipmap.bill_water);
                num.setText("记得缴费");
                break;
            case 6://电费
                bank.setImageResource(R.mipmap.bill_elect);
                num.setText("记得缴费");
                break;
            case 7://煤油气
                bank.setImageResource(R.mipmap.bill_mei);
                num.setText("记得缴费");
                break;
            case 8://自定义
                num.setText("记得还款");
                bank.setImageResource(R.mipmap.bill_custom);
                break;
            default:
                num.setText("记得还款");
                break;
        }

    }
}
