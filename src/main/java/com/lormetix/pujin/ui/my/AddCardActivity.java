/*
 * Collects a cardholder's name, ID number, bank, card number and phone, checks them in a fixed
 * order, and posts them to the addQuickBank API. setUpView prefills the name and ID number from
 * SPKUtils and locks them, and onClick routes the four bound controls. Tapping the bank row
 * fetches the bank list from getBank into a bottom popup wheel. Its Finish button sets mBankName,
 * which addListener requires before it submits. When the add succeeds, the activity returns
 * RESULT_OK and goes back.
 */
package com.lormetix.pujin.ui.my;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.BankInfo;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.magicsoft.mylibrary.PopupUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *添加银行卡
 *注意事项
 *      1.输入身份证的时候末尾最后一个字母要变成大写(ucase)才算合法
 */
public class AddCardActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_add_card_hint)
    TextView mTvAddCardHint;
    @BindView(R.id.iv_add_card_delete)
    ImageView mIvAddCardDelete;
    @BindView(R.id.rl_add_card_hint)
    RelativeLayout mRlAddCardHint;
    @BindView(R.id.et_add_card_name)
    EditText mEtAddCardName;
    @BindView(R.id.et_add_card_idNumber)
    EditText mEtAddCardIdNumber;
    @BindView(R.id.tv_add_card_bankName)
    TextView mTvAddCardBankName;
    @BindView(R.id.rl_add_card_bank)
    RelativeLayout mRlAddCardBank;
    @BindView(R.id.et_add_card_bankNum)
    EditText mEtAddCardBankNum;
    @BindView(R.id.et_add_card_phone)
    EditText mEtAddCardPhone;
    /**
     * Set only by the bank picker's Finish handler; addListener refuses to submit while it is
     * empty, and its value is sent as bankName.
     */
    String mBankName;
    /**
     * Bank code taken from the same BankInfo entry, at the same wheel position, as mBankName.
     */
    String mBankNameId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_card;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("添加银行卡");
        // A non-empty saved value fills its field and disables it so the user can't edit it; an
        // empty value leaves the field blank and editable.
        String cardName = SPKUtils.getS("cardName");
        String cardNo = SPKUtils.getS("cardNo");
        if (!TextUtils.isEmpty(cardName)) {
            mEtAddCardName.setText(cardName);
            mEtAddCardName.setEnabled(false);
        }
        if (!TextUtils.isEmpty(cardNo)) {
            mEtAddCardIdNumber.setText(cardNo);
            mEtAddCardIdNumber.setEnabled(false);


        }

    }

    @OnClick({R.id.iv_include_top_title2_back, R.id.iv_add_card_delete, R.id.rl_add_card_bank, R.id.btn_add_card_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                // Hides the soft keyboard, then closes without setting any result.
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.iv_add_card_delete:
                // Only hides the hint banner; no code in this class shows it again.
                mRlAddCardHint.setVisibility(View.GONE);
                break;
            case R.id.rl_add_card_bank:
                showPwBankList();
                break;
            case R.id.btn_add_card_add:
                addListener();

                break;
        }
    }

    /**
     * Checks the fields in this order and stops at the first failure: name, ID number format, a
     * lowercase trailing x, bank chosen, card number present and valid, phone. The request map is
     * built only after every check passes.
     */
    private void addListener() {
        String name = mEtAddCardName.getText().toString();
        // When hintToast returns true for the value and message, submission stops here.
        if (hintToast(name, "请输入姓名")) return;
        String idNumber = mEtAddCardIdNumber.getText().toString();
        if (hintToast(idNumber, "请输入身份证号")) return;
        // Either the 15- or the 18-character ID format is accepted.
        if (!(RegexUtils.isIDCard15(idNumber) || RegexUtils.isIDCard18(idNumber))) {
            toast("请输入合法的身份证号");
            return;
        }

        // Only IDs that passed the format check reach this line, and a trailing lowercase x is
        // still refused: "…x" stops here, while "…X" goes on.
        if (idNumber.endsWith("x")) {
            toast("请输入合法的身份证号,最后一个字母要大写");
            return;
        }

        if (TextUtils.isEmpty(mBankName)) {
            toast("请选择开户银行");
            return;
        }
        String bankNum = mEtAddCardBankNum.getText().toString();
        if (TextUtils.isEmpty(bankNum)){
            toast("请填写银行卡号");
            return;
        }
        if (!ValiteUtils.checkBankCard(bankNum)) {
            toast("请填写合法的银行卡号");
            return;
        }
        String phone = mEtAddCardPhone.getText().toString();
        // This method shows no toast of its own for a bad phone; any message comes from
        // ValiteUtils.
        if (!ValiteUtils.valitePhone(phone)) return;
        // The map keys are the request field names sent as-is to addQuickBank.
        HashMap<String, Object> map = new HashMap<>();
        map.put("idName", name);
        map.put("idCardNo", idNumber);
        map.put("bankCardNo", bankNum);
        map.put("bankName", mBankName);
        map.put("mobile", phone);
        // bindToLifecycle ties the request to this activity's lifecycle, and RxSubUtils gets the
        // loading text to show while the request runs.
        Api.getApiService().addQuickBank(map).compose(bindToLifecycle()).compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {

                    @Override
                    protected void _onNext(Object o) {
                        AddCardActivity.this.toast("添加成功");
                        // RESULT_OK tells the caller that a card was added; onBackPressed then
                        // closes this screen.
                        setResult(RESULT_OK);
                        onBackPressed();
                    }
                });

    }

    /**
     * The popup is built at once but shown only from _onNext, so it appears only after the bank
     * list has arrived.
     */
    private void showPwBankList() {

        PopupUtils utils = new PopupUtils(this, R.layout.pw_choice_bank);
        utils.getItemView(R.id.tv_pw_choice_bank_cancel).setOnClickListener(view -> utils.dismiss());
        final WheelPicker itemView = (WheelPicker) utils.getItemView(R.id.wp_pw_choice_bank_bank);

        // Bank names go in the same order as bankInfos, so one wheel position indexes both lists.
        final List<String> list = new ArrayList<>();
        Api.getApiService().getBank(null).compose(bindToLifecycle()).compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<BankInfo>>(this, false) {

                    @Override
                    protected void _onNext(List<BankInfo> bankInfos) {
                        for (BankInfo type : bankInfos) {
                            String bankName = type.getBankName();
                            list.add(bankName);
                        }
                        itemView.setData(list);
                        // The Finish handler is attached only after the data loads. It reads the
                        // wheel position: position 2, for example, takes list.get(2) as the name
                        // and bankInfos.get(2).getBankCode() as the code.
                        utils.getItemView(R.id.tv_pw_choice_bank_finish).setOnClickListener(view -> {
                            int currentItemPosition = itemView.getCurrentItemPosition();
                            String s = list.get(currentItemPosition);
                            mBankName = s;
                            mBankNameId = bankInfos.get(currentItemPosition).getBankCode();
                            mTvAddCardBankName.setText(mBankName);
                            // Once a bank is chosen, the label is recolored with R.color.black2D.
                            mTvAddCardBankName.setTextColor(ContextCompat.getColor(AddCardActivity.this, R.color.black2D));
                            utils.dismiss();
                        });
                        utils.setAnimationStyle(R.style.PushInBottom);
                        utils.showBottom(AddCardActivity.this);
                    }
                });


    }

}
