package com.lormetix.pujin.ui_bank;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.my.BankInfo;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.magicsoft.mylibrary.PopupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the bank wheel from the server's list and shows the popup. Picking an entry writes the
 * name back into the activity's mBankName and its label.
 */
class BankListSubscriber extends RxSubUtils<List<BankInfo>> {
    final AddDebitCardActivity activity;
    final ArrayList list;
    final WheelPicker wpBank;
    final PopupUtils popupUtils;

    BankListSubscriber(AddDebitCardActivity activity, Context context, boolean showProgress, ArrayList list, WheelPicker wpBank, PopupUtils popupUtils) {
        super(context, showProgress);
        this.activity = activity;
        this.list = list;
        this.wpBank = wpBank;
        this.popupUtils = popupUtils;
    }

    @Override
    protected void _onNext(List<BankInfo> bankInfos) {
        for (BankInfo bankInfo : bankInfos) {
            String bankName = bankInfo.getBankName();
            list.add(bankName);
        }
        wpBank.setData(list);
        // The finish button gets its listener only here, after the wheel has data. It reads the
        // name at the wheel's current position, so the list order must match the wheel's data.
        popupUtils.getItemView(R.id.tv_pw_choice_bank_finish).setOnClickListener(view -> {
            int currentItemPosition = wpBank.getCurrentItemPosition();
            String item = (String) list.get(currentItemPosition);
            activity.mBankName = item;
            activity.mTvBankName.setText(activity.mBankName);
            activity.mTvBankName.setTextColor(ContextCompat.getColor(activity, R.color.black2D));
            popupUtils.dismiss();
        });


        popupUtils.setAnimationStyle(R.style.PushInBottom);
        popupUtils.showBottom(activity);
    }
}
