/*
 * Runs the add-debit-card screen: it shows the stored ID name and number, fills a bank picker from
 * the server, and on confirm checks bank, card number and phone before asking the server to bind
 * the card. An answer of "BINDED" leads to a second call that adds the card and, on a true result,
 * closes the screen with RESULT_OK. Any other answer is treated as HTML and shown in HtmlActivity.
 * When that screen returns, the bind request is sent again. The isToBinding flag is cleared right
 * after that repeat request starts; if its answer is handled with the flag false and is still not
 * "BINDED", a toast appears instead of reopening the page. mBankName, set by the picker, and
 * isToBinding are shared between the click handler and the callbacks.
 */
package com.lormetix.pujin.ui_bank;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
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

public class AddDebitCardActivity extends BaseActivity {
    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_include_top_title2_right)
    TextView mTvIncludeTopTitle2Right;
    @BindView(R.id.tb_include_top_title2_outer)
    Toolbar mTbIncludeTopTitle2Outer;
    @BindView(R.id.et_to_repay_cardno)
    EditText mEtToRepayCardno;
    @BindView(R.id.tv_to_repay_name)
    TextView mTvToRepayName;
    @BindView(R.id.tv_to_repay_id)
    TextView mTvToRepayId;
    @BindView(R.id.btn_to_repay_sure)
    Button mBtnToRepaySure;
    @BindView(R.id.et_all_debit_card_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_add_debit_card_bankName)
    TextView mTvBankName;

    /**
     * Stays null until a bank is picked from the popup; sureListener checks it first.
     */
    String mBankName;

    /**
     * Request code for the HtmlActivity round trip; onActivityResult compares against this value.
     */
    private int TO_BINDING = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_debit_card;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("添加储蓄卡");
        // Name and ID number come from stored key-value settings and are only displayed; addCard
        // reads the same keys again when it builds its request.
        mTvToRepayName.setText(SPKUtils.getS("id-name"));
        mTvToRepayId.setText(SPKUtils.getS("id-no"));
    }

    @OnClick({R.id.tv_add_debit_card_bankName, R.id.iv_include_top_title2_back, R.id.btn_to_repay_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_debit_card_bankName:
                showPwBankList();
                break;
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.btn_to_repay_sure:
                // Reset on every tap, so a fresh confirm may open the HTML page again even after
                // an earlier return set the flag false.
                isToBinding = true;
                sureListener();
                break;
        }
    }

    boolean isToBinding = true;

    private void sureListener() {
        HashMap<String, Object> map = new HashMap<>();
        // hintToast, from the base class, is passed the bank name and the message; a true result
        // aborts before the card number is read.
        if (hintToast(mBankName, "请选择信用卡所属银行"))
            return;
        String cardNo = mEtToRepayCardno.getText().toString();
        // Validation runs in order bank, card number, phone; the request map is filled only after
        // all three pass.
        if (!ValiteUtils.checkBankCard(cardNo)) {
            toast("请输入合法的卡号");
            return;
        }
        String phone = mEtPhone.getText().toString();
        // An invalid phone returns without a toast from this method.
        if (!ValiteUtils.valitePhone(phone))
            return;
        map.put("bankCardNo", cardNo);
        map.put("mobile", phone);
        // A fixed frontUrl is sent with every bind request, together with the stored coordinates
        // read as strings.
        map.put("frontUrl", "https://pay.example/open//statics/od/successPay.html");
        map.put("latitude", SPKUtils.getS("latitude"));
        map.put("longitude", SPKUtils.getS("longitude"));
        LogUtils.e("bindingCard");

        // bindToLifecycle ties the subscription to this activity's lifecycle, so a reply arriving
        // after the screen is gone is not delivered.
        Api.getApiService()
                .billBindingCard(map)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object o) {
                        LogUtils.e(JSON.toJSONString(o));
                        // The result is read through toString: the exact text "BINDED" means the
                        // card is already bound, and anything else is passed on as the HTML to
                        // display.
                        String html = o.toString();
                        if (TextUtils.equals("BINDED", html)) {
                            addCard(mBankName, cardNo, phone);
                        } else {
                            // True on a tap-driven request, so the page opens; false after a
                            // return from the page, so the user only gets a toast.
                            if (isToBinding) {
                                Intent intent = new Intent(AddDebitCardActivity.this, HtmlActivity.class);
                                intent.putExtra("html", html);
                                startActivityForResult(intent, TO_BINDING);
                            } else {
                                toast("完成绑卡即可添加");
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not checked; any return from the HTML page triggers the repeat
        // bind request.
        if (requestCode == TO_BINDING) {
            LogUtils.e("onActivityResult");
            sureListener();
            isToBinding = false;
        }
    }

    /**
     * Called only after the server reports the card as bound; sends the card with the stored
     * identity and the debit type marker.
     */
    private void addCard(String bankName, String cardNo, String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bankName", bankName);
        map.put("bankCardNo", cardNo);
        map.put("mobile", phone);
        map.put("dbcr", "DC"); //信用卡 储蓄卡
        map.put("idName", SPKUtils.getS("id-name"));
        map.put("idCardNo", SPKUtils.getS("id-no"));

        LogUtils.e("addCard");

        Api.getApiService()
                .billAddCard(map)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Boolean>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        // On false nothing happens and the screen stays open, so the user can try
                        // confirm again.
                        if (aBoolean) {
                            toast("添加成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });


    }

    /**
     * Creates a new popup and a new empty list on each call; nothing is shown until the bank list
     * request succeeds.
     */
    private void showPwBankList() {
        PopupUtils utils = new PopupUtils(this, R.layout.pw_choice_bank);
        utils.getItemView(R.id.tv_pw_choice_bank_cancel).setOnClickListener(view -> utils.dismiss());
        WheelPicker wpBank = (WheelPicker) utils.getItemView(R.id.wp_pw_choice_bank_bank);
        // Filled inside the network callback and read later by the finish listener, so both see
        // the same server order.
        List<String> list = new ArrayList<>();

        // Fills the bank wheel from the server's list and shows the popup. Picking an entry writes
        // the name back into mBankName and its label.
        Api.getApiService()
                .getBank(null)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<BankInfo>>(this, false) {
                    @Override
                    protected void _onNext(List<BankInfo> bankInfos) {
                        for (BankInfo bankInfo : bankInfos) {
                            String bankName = bankInfo.getBankName();
                            list.add(bankName);
                        }
                        wpBank.setData(list);
                        // The finish button gets its listener only after the data arrives, so the
                        // wheel position always indexes the list that was loaded.
                        utils.getItemView(R.id.tv_pw_choice_bank_finish).setOnClickListener(view -> {
                            int currentItemPosition = wpBank.getCurrentItemPosition();
                            String item = list.get(currentItemPosition);
                            mBankName = item;
                            mTvBankName.setText(mBankName);
                            // The label colour changes from its initial value to black2D once a
                            // bank has been chosen.
                            mTvBankName.setTextColor(ContextCompat.getColor(AddDebitCardActivity.this, R.color.black2D));
                            utils.dismiss();
                        });


                        // Showing the popup from inside the callback means a failed request leaves
                        // the screen with no popup.
                        utils.setAnimationStyle(R.style.PushInBottom);
                        utils.showBottom(AddDebitCardActivity.this);
                    }
                });
    }

}
