/*
 * A screen for adding or editing one bill of three kinds: credit card, loan, or living expense.
 * setUpView reads the intent extras "from" and "data". When "from" equals "modify", the form is
 * filled from the passed bill and the kind tabs are hidden; otherwise the screen starts on the
 * credit card kind. Bottom popups with a wheel picker or a day grid store the chosen bank, loan or
 * expense type, and repayment day in fields. The submit methods check those fields and send them
 * through Api, closing with RESULT_OK on success. mCurrentInterface is set by initDefault or
 * changeInterface, and it decides which form section is shown, which date label a picked day goes
 * to, and which parameters are built.
 */
package com.lormetix.pujin.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.home.AddBillPwAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.MessageEvent;
import com.lormetix.pujin.model.home.BillList;
import com.lormetix.pujin.model.my.BankInfo;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.magicsoft.mylibrary.PopupUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddBillActivity extends BaseActivity {
    @BindView(R.id.ll_add_bill_card)
    LinearLayout mLlAddBillCard;
    @BindView(R.id.iv_add_bill_card)
    ImageView mIvAddBillCard;
    @BindView(R.id.tv_add_bill_card)
    TextView mTvAddBillCard;
    @BindView(R.id.ll_add_bill_loan)
    LinearLayout mLlAddBillLoan;
    @BindView(R.id.iv_add_bill_loan)
    ImageView mIvAddBillLoan;
    @BindView(R.id.tv_add_bill_loan)
    TextView mTvAddBillLoan;
    @BindView(R.id.ll_add_bill_life)
    LinearLayout mLlAddBillLife;
    @BindView(R.id.iv_add_bill_life)
    ImageView mIvAddBillLife;
    @BindView(R.id.tv_add_bill_life)
    TextView mTvAddBillLife;
    @BindView(R.id.iv_add_bill_one)
    ImageView mIvAddBillOne;
    @BindView(R.id.iv_add_bill_two)
    ImageView mIvAddBillTwo;
    @BindView(R.id.iv_add_bill_three)
    ImageView mIvAddBillThree;
    @BindView(R.id.ll_add_bill_card2)
    LinearLayout mLlAddBillCard2;
    @BindView(R.id.tv_add_bill_card2)
    TextView mTvAddBillCard2;
    @BindView(R.id.tv_add_bill_line)
    TextView mTvLine;
    @BindView(R.id.tv_add_bill_line2)
    TextView mTvLine2;
    @BindView(R.id.ll_add_bill_loan2)
    LinearLayout mLlAddBillLoan2;
    @BindView(R.id.tv_add_bill_loan2)
    TextView mTvAddBillLoan2;
    @BindView(R.id.ll_add_bill_life2)
    LinearLayout mLlAddBillLife2;
    @BindView(R.id.et_all_bill_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_add_bill_life2)
    TextView mTvAddBillLife2;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.ll_add_bill_top)
    LinearLayout mLlTop;
    @BindView(R.id.ll_add_bill_triangle)
    LinearLayout mLlTriangle;
    @BindView(R.id.tv_add_bill_bankName)
    TextView mTvAddBillBankName;
    @BindView(R.id.et_add_bill_cardNum)
    EditText mEtAddBillCardNum;
    @BindView(R.id.tv_add_bill_date)
    TextView mTvAddBillDate;
    @BindView(R.id.btn_add_bill_add)
    Button mBtnAddBillAdd;
    @BindView(R.id.tv_add_bill_customLoan)
    TextView mTvAddBillCustomLoan;
    @BindView(R.id.tv_add_bill_dateLoan)
    TextView mTvAddBillDateLoan;
    @BindView(R.id.tv_add_bill_billStyle)
    TextView mTvAddBillBillStyle;
    @BindView(R.id.tv_add_bill_payDate)
    TextView mTvAddBillPayDate;
    @BindView(R.id.rl_add_bill_custom)
    RelativeLayout mRlCustom;
    @BindView(R.id.et_add_bill_custom)
    EditText mEtAddBillCustom;
    /**
     * Bill from the "data" extra; it is dereferenced only in modify mode, by initDefault and
     * modifyBill.
     */
    private BillList.ResultBean mData;
    /**
     * Value of the "from" extra; only the exact string "modify" switches the screen into edit
     * mode.
     */
    private String mModify;
    /**
     * Type of the bill being edited; modifyBill resends it when the user keeps the original type,
     * which is marked by a picker position of -1.
     */
    private int mBillType;
    /**
     * Set by the bank picker or by the modify prefill; it stays null until then, and the card
     * checks stop on it through hintToast.
     */
    String mBankName;
    /**
     * Day of month tapped in the date grid, from 1 up to the grid size; the default 0 means no day
     * was picked, which adding rejects and modifying replaces with mModifyData.
     */
    int mDateDay;
    /**
     * Active form section: 1 credit card, 2 loan, 3 living expense; it stays 0 if an edited bill
     * has a type outside the handled cases.
     */
    int mCurrentInterface;
    /**
     * Label of the chosen living-expense type, as shown in the picker.
     */
    String mLifeStyle;
    /**
     * Wheel index of the living-expense type; 0, 1 and 2 map to billType 5, 6 and 7, and -1 means
     * keep mBillType.
     */
    int mLifePos;
    /**
     * Label of the chosen loan type; hintToast rejects it while it is empty.
     */
    String mLoanStyle;
    /**
     * Wheel index of the loan type; 0 to 3 map to billType 2, 3, 4 and 8, and -1 means keep
     * mBillType.
     */
    int mLoanStylePos;
    /**
     * Original repayment date of the edited bill as a string, sent back unchanged when no new day
     * is picked.
     */
    String mModifyData;


    /**
     * Layout resource of this screen
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bill;
    }

    /**
     * Init the user interface
     */
    @Override
    protected void setUpView() {
        // Both extras are read in every mode; mData may be absent when adding, so initDefault
        // touches it only on the modify path.
        Intent intent = getIntent();
        mModify = intent.getStringExtra("from");
        mData = (BillList.ResultBean) intent.getSerializableExtra("data");
        initDefault();
    }

    /**
     * Sets up the form for either editing or adding. Editing fills the section that matches the
     * stored bill type and records the state the submit code needs. Adding only marks the card tab
     * as active.
     */
    private void initDefault() {
        if (TextUtils.equals("modify", mModify)) {
            /**
             * 说明是修改类型
             */
            mLlTop.setVisibility(View.GONE);
            mLlTriangle.setVisibility(View.GONE);
            // Edit mode reuses the add layout and only swaps the title and button wording.
            mTvIncludeTopTitle2Title.setText("修改信用卡");
            mBtnAddBillAdd.setText("修改");
            mBillType = mData.getBillType();


            // The repayment date is turned into a string once, so it can be shown in the date
            // label and kept for modifyBill's fallback; for example, 15 becomes "15".
            int repaymentDate = mData.getRepaymentDate();
            mData.getGmtCreate();
            String modifyData = repaymentDate + "";
            // Groups stored bill types into sections: 1 is card; 2, 3, 4 and 8 are loan; 5, 6 and
            // 7 are living expense. Any other type shows no section.
            switch (mBillType) {
                case 1:
                    //信用卡
                    mLlAddBillCard2.setVisibility(View.VISIBLE);
                    mTvAddBillBankName.setText(mData.getBankName());
                    mTvAddBillBankName.setTextColor(ContextCompat.getColor(this, R.color.black2D));
                    mEtAddBillCardNum.setText(mData.getBankCardNo());
                    // The label shows the raw stored value here, while the date picker writes a
                    // full year-month-day text.
                    mTvAddBillDate.setText(modifyData);

                    mCurrentInterface = 1;
                    // Prefilling mBankName lets the card check pass without reopening the bank
                    // picker.
                    mBankName = mData.getBankName();
                    break;
                case 2:
                case 3:
                case 4:
                case 8:
                    mLlAddBillCard2.setVisibility(View.GONE);
                    mLlAddBillLoan2.setVisibility(View.VISIBLE);
                    mLlAddBillLife2.setVisibility(View.GONE);
                    //贷款
                    if (mBillType == 8) {
                        mRlCustom.setVisibility(View.VISIBLE);
                        mEtAddBillCustom.setText(mData.getExt1().toString());
                    }
                    mTvAddBillDateLoan.setText(modifyData);
                    mTvAddBillCustomLoan.setText(mData.getBillName());

                    mCurrentInterface = 2;
                    mLoanStyle = mData.getBillName();
                    // Position -1 makes modifyBill resend mBillType unless the user picks a new
                    // loan type.
                    mLoanStylePos = -1;
                    break;
                case 5:
                case 6:
                case 7:
                    mLlAddBillCard2.setVisibility(View.GONE);
                    mLlAddBillLoan2.setVisibility(View.GONE);
                    mLlAddBillLife2.setVisibility(View.VISIBLE);

                    mTvAddBillBillStyle.setText(mData.getBillName());
                    mTvAddBillPayDate.setText(modifyData);

                    mCurrentInterface = 3;
                    mLifeStyle = mData.getBillName();
                    // Same convention as the loan case: -1 keeps the stored living-expense type.
                    mLifePos = -1;
                    break;

            }
            // Saved so modifyBill can resend the original date when mDateDay is still 0.
            mModifyData = modifyData;

        } else {
            /* 默认为信用卡类型 */
            mLlAddBillCard.setEnabled(false);
            mIvAddBillCard.setEnabled(false);
            mTvAddBillCard.setEnabled(false);
            mCurrentInterface = 1;
            mTvIncludeTopTitle2Title.setText("添加信用卡");
        }


    }

    /**
     * One click handler for every bound control. The three date labels share a single picker,
     * which writes to the label of the active section. The add button calls addXYKListener in both
     * add and modify mode.
     */
    @OnClick({R.id.tv_add_bill_bankName, R.id.tv_add_bill_date, R.id.ll_add_bill_card, R.id.ll_add_bill_loan, R.id.ll_add_bill_life, R.id.iv_include_top_title2_back, R.id.tv_add_bill_billStyle, R.id.tv_add_bill_payDate, R.id.tv_add_bill_customLoan, R.id.tv_add_bill_dateLoan, R.id.btn_add_bill_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_bill_bankName:
                // 显示银行列表弹框
                showPwBankList();
                break;
            case R.id.tv_add_bill_date:
            case R.id.tv_add_bill_payDate:
            case R.id.tv_add_bill_dateLoan:
                //显示日期选择
                showChoiceDate();
                break;
            case R.id.ll_add_bill_card:
                /*  信用卡   */
                changeInterface(1);
                break;
            case R.id.ll_add_bill_loan:
                /*   贷款   */
                changeInterface(2);
                break;
            case R.id.ll_add_bill_life:
                /*   生活缴费   */
                changeInterface(3);
                break;
            case R.id.iv_include_top_title2_back:
                // The soft keyboard is hidden before finishing, so it does not stay open over the
                // previous screen.
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.tv_add_bill_billStyle:
                showLifeType();
                break;
            case R.id.tv_add_bill_customLoan:
                showLoanStyle();
                break;

            case R.id.btn_add_bill_add:
                //添加账单
                addXYKListener();
                break;
        }
    }

    /**
     * Adds a credit card. It checks the bank, then the card number, then that a day was picked,
     * then the phone; each failure returns before any request is sent.
     */
    private void addXYKListener() {
        HashMap<String, Object> params = new HashMap<>();
        if (hintToast(mBankName, "请选择信用卡所属银行")) return;
        String ebankcardNum = mEtAddBillCardNum.getText().toString();
        if (!ValiteUtils.checkBankCard(ebankcardNum)) {
            toast("请输入合法信用卡号");
            return;
        }
        if (mDateDay == 0) {
            toast("请选择日期");
            return;
        }

        String phone = mEtPhone.getText().toString();
        // On an invalid phone this method returns without a toast of its own.
        if (!ValiteUtils.valitePhone(phone)) return;

        params.put("bankName", mBankName);
        params.put("bankCardNo", ebankcardNum);
        // The repayment date is sent here as the bare day number, whereas addListener and
        // modifyBill send a full yyyyMMdd string.
        params.put("repaymentDate", mDateDay);
        params.put("mobile", phone);
        params.put("dbcr", "CC");
        // The holder's ID name and number are read from SPKUtils under the keys "id-name" and
        // "id-no".
        params.put("idName", SPKUtils.getS("id-name"));
        params.put("idCardNo", SPKUtils.getS("id-no"));
        LogUtils.e("addCard");
        // bindToLifecycle ties the request to this activity's lifecycle. Only a true result closes
        // the screen with RESULT_OK; a false one leaves the form open with no message.
        Api.getApiService().billAddCard(params)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Boolean>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Boolean res) {
                        if (res) {
                            toast("添加成功");
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }
                });


    }

    /**
     * 修改对应账单
     */
    private void modifyBill() {
        // Sends an update for the bill named by mchBillId. The fields sent depend on
        // mCurrentInterface, and the date is rebuilt only when a new day was picked.
        HashMap<String, Object> params = new HashMap<>();
        //根据标记的类型而已参数不同
        params.put("mchBillId", mData.getMchBillId());
        if (mCurrentInterface == 1) {
            // 1信用卡
            if (hintToast(mBankName, "请选择信用卡所属银行")) return;
            String ebankcardNum = mEtAddBillCardNum.getText().toString();
            if (!ValiteUtils.checkBankCard(ebankcardNum)) {
                toast("请输入合法信用卡号");
                return;
            }
            // The card branch always sends the stored mBillType as the type, so a card edit cannot
            // change the bill type.
            params.put("billName", "信用卡账单");
            params.put("billType", mBillType);
            params.put("bankName", mBankName);
            params.put("bankCardNo", ebankcardNum);
        } else if (mCurrentInterface == 2) {
            //贷款
            if (mBillType == 8) {
                String trim = mEtAddBillCustom.getText().toString();
                if (hintToast(trim, "请输入自定义名称")) return;
                params.put("ext1", trim);
            }
            if (hintToast(mLoanStyle, "请选择贷款类型")) return;

            params.put("billName", mLoanStyle);
            // Example: editing a type 3 loan and picking the third wheel entry (index 2) sends
            // billType 4; picking nothing leaves -1, so 3 is resent.
            switch (mLoanStylePos) {
                case 0:
                    params.put("billType", 2);
                    break;
                case 1:
                    params.put("billType", 3);
                    break;
                case 2:
                    params.put("billType", 4);
                    break;
                case 3:
                    params.put("billType", 8);
                    break;
                case -1:
                    params.put("billType", mBillType);
                    break;
            }
        } else if (mCurrentInterface == 3) {
            //拼接待参数
            // billType  Int 账单类型  5-水费 6-电费 7-煤费
            // billName  String 账单名称
            params.put("billName", mLifeStyle);
            switch (mLifePos) {
                case 0:
                    params.put("billType", 5);
                    break;
                case 1:
                    params.put("billType", 6);
                    break;
                case 2:
                    params.put("billType", 7);
                    break;
                case -1:
                    params.put("billType", mBillType);
                    break;
            }
        }
        //日期的选择
        if (mDateDay == 0) {
            params.put("repaymentDate", mModifyData);
        } else {
            int day = Utils.getDay();
            int year = Utils.getYear();
            int month = Utils.getMonth();
            String time;

            // Days on or after today fall in this month; earlier days fall in the next month, and
            // December rolls to January of next year. The branches pad month and day to two
            // digits, giving yyyyMMdd. Example: today is the 20th of month 3 and day 5 is picked,
            // so month 4 is used and the string ends in "0405".
            if (mDateDay >= day) {
                // 说明就是当月
                if (month <= 9) {
                    if (mDateDay <= 9) {
                        time = year + "0" + month + "0" + mDateDay;
                    } else {
                        time = year + "0" + month + mDateDay;
                    }
                } else {
                    if (mDateDay <= 9) {
                        time = year + "" + month + "0" + mDateDay;
                    } else {
                        time = year + "" + month + mDateDay;
                    }
                }
            } else {
                // 就是下月
                if (month < 12) {
                    if (month + 1 <= 9) {
                        if (mDateDay <= 9) {
                            time = year + "0" + (month + 1) + "0" + mDateDay;
                        } else {
                            time = year + "0" + (month + 1) + mDateDay;
                        }
                    } else {
                        if (mDateDay <= 9) {
                            time = year + "" + (month + 1) + "0" + mDateDay;
                        } else {
                            time = year + "" + (month + 1) + mDateDay;
                        }
                    }
                } else {
                    if (mDateDay <= 9) {
                        // Java adds year + 1 numerically before joining "01", so for year Y and
                        // day 5 the result is (Y+1) followed by "0105".
                        time = year + 1 + "01" + "0" + mDateDay;
                    } else {
                        time = year + 1 + "01" + mDateDay;
                    }
                }

            }
            params.put("repaymentDate", time);
        }
        LogUtils.e(JSON.toJSONString((params)));
        Api.getApiService().updateBill(params)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object res) {
                        toast("账单修改成功");
                        setResult(Activity.RESULT_OK);
                        // Besides setting the result, a "refresh" MessageEvent with code 1 is
                        // posted to any EventBus subscribers before the screen closes.
                        EventBus.getDefault().post(new MessageEvent("refresh", 1));
                        finish();
                    }
                });


    }

    /**
     * Opens a wheel of the three living-expense types. Their order must match the 0, 1, 2 index
     * mapping to billType 5, 6, 7 in addListener and modifyBill. Finish stores the label and
     * index; cancel keeps the previous choice.
     */
    private void showLifeType() {
        List<String> pwDatas = new ArrayList<>();
        pwDatas.add("水费");
        pwDatas.add("电费");
        pwDatas.add("煤费");

        // The bank picker layout is reused; only the wheel data differs.
        PopupUtils popup = new PopupUtils(this, R.layout.pw_choice_bank);
        View tvCancel = popup.getItemView(R.id.tv_pw_choice_bank_cancel);
        tvCancel.setOnClickListener(view -> popup.dismiss());
        WheelPicker wheelView = (WheelPicker) popup.getItemView(R.id.wp_pw_choice_bank_bank);
        wheelView.setData(pwDatas);
        View tvFinish = popup.getItemView(R.id.tv_pw_choice_bank_finish);
        tvFinish.setOnClickListener(view -> {
            int currentItemPosition = wheelView.getCurrentItemPosition();
            mLifeStyle = pwDatas.get(currentItemPosition);
            mTvAddBillBillStyle.setText(mLifeStyle);
            mTvAddBillBillStyle.setTextColor(ContextCompat.getColor(this, R.color.black2D));
            mLifePos = currentItemPosition;
            popup.dismiss();
        });


        popup.setAnimationStyle(R.style.PushInBottom);
        popup.showBottom(this);
    }

    /**
     * Opens a wheel of four loan types. Their order must match the index mapping to billType 2, 3,
     * 4 and 8. Finish stores the label and index and shows or hides the custom name field.
     */
    private void showLoanStyle() {
        List<String> pwDatas = new ArrayList<>();
        pwDatas.add("花呗");
        pwDatas.add("车贷");
        pwDatas.add("房贷");
        pwDatas.add("自定义贷款");

        PopupUtils popup = new PopupUtils(this, R.layout.pw_choice_bank);
        View tvCancel = popup.getItemView(R.id.tv_pw_choice_bank_cancel);
        tvCancel.setOnClickListener(view -> popup.dismiss());
        WheelPicker wheelView = (WheelPicker) popup.getItemView(R.id.wp_pw_choice_bank_bank);
        wheelView.setData(pwDatas);
        View tvFinish = popup.getItemView(R.id.tv_pw_choice_bank_finish);
        tvFinish.setOnClickListener(view -> {
            int currentItemPosition = wheelView.getCurrentItemPosition();
            mLoanStyle = pwDatas.get(currentItemPosition);
            mTvAddBillCustomLoan.setText(mLoanStyle);
            mTvAddBillCustomLoan.setTextColor(ContextCompat.getColor(this, R.color.black2D));
            mLoanStylePos = currentItemPosition;
            // Only the last entry, index 3, is the custom loan and shows the name field. Other
            // entries hide the field, but its text is kept.
            if (currentItemPosition == (pwDatas.size() - 1)) {
                mRlCustom.setVisibility(View.VISIBLE);
            } else {
                mRlCustom.setVisibility(View.GONE);
            }
            popup.dismiss();
        });

        popup.setAnimationStyle(R.style.PushInBottom);
        popup.showBottom(this);
    }

    /**
     * Builds an add request for the active section. The section's own fields are checked first,
     * then the day, and the repayment date is sent as a yyyyMMdd string.
     */
    private void addListener() {
        HashMap<String, Object> params = new HashMap<>();
        if (mCurrentInterface == 1) {
            /* 信用卡的方式 */
            if (hintToast(mBankName, "请选择信用卡所属银行")) return;
            String ebankcardNum = mEtAddBillCardNum.getText().toString();
            if (!ValiteUtils.checkBankCard(ebankcardNum)) {
                toast("请输入合法信用卡号");
                return;
            }
            params.put("billName", "信用卡账单");
            params.put("bankName", mBankName);
            params.put("bankCardNo", ebankcardNum);
            params.put("billType", 1);

        } else if (mCurrentInterface == 2) {
            //贷款
            if (hintToast(mLoanStyle, "请选择贷款类型")) return;
            // The custom name requirement is detected by comparing the label text with the last
            // loan entry.
            if (TextUtils.equals("自定义贷款", mLoanStyle)) {
                String trim = mEtAddBillCustom.getText().toString();
                if (hintToast(trim, "请输入自定义名称")) return;
                params.put("ext1", trim);
            }

            // mLoanStylePos defaults to 0, but hintToast has already stopped the method if no loan
            // type was ever picked. For the custom loan, billName is fixed and the typed name goes
            // in ext1.
            switch (mLoanStylePos) {
                case 0:
                    params.put("billType", 2);
                    params.put("billName", "花呗");
                    break;
                case 1:
                    params.put("billType", 3);
                    params.put("billName", "车贷");
                    break;
                case 2:
                    params.put("billType", 4);
                    params.put("billName", "房贷");
                    break;
                case 3:
                    params.put("billType", 8);
                    params.put("billName", "自定义");
                    break;
            }
        } else if (mCurrentInterface == 3) {
            //拼接待参数
            // billType  Int 账单类型  5-水费 6-电费 7-煤费
            // billName  String 账单名称
            if (hintToast(mLifeStyle, "请选择账单类型")) return;
            // As with loans, mLifePos defaults to 0, but the mLifeStyle check above returns first
            // when nothing was picked.
            switch (mLifePos) {
                case 0:
                    /* 水费 */
                    params.put("billType", 5);
                    params.put("billName", "水费");
                    break;
                case 1:
                    /* 电费 */
                    params.put("billType", 6);
                    params.put("billName", "电费");
                    break;
                case 2:
                    /* 煤费 */
                    params.put("billType", 7);
                    params.put("billName", "煤费");
                    break;
            }
        }
        //日期的选择
        if (mDateDay == 0) {
            toast("请选择日期");
            return;
        }
        int day = Utils.getDay();
        int year = Utils.getYear();
        int month = Utils.getMonth();
        String time;

        // Same day-to-month rule and zero padding as in modifyBill; for example, day 12 picked on
        // the 3rd of month 11 gives a string ending in "1112".
        if (mDateDay >= day) {
            // 说明就是当月
            if (month <= 9) {
                if (mDateDay <= 9) {
                    time = year + "0" + month + "0" + mDateDay;
                } else {
                    time = year + "0" + month + mDateDay;
                }
            } else {
                if (mDateDay <= 9) {
                    time = year + "" + month + "0" + mDateDay;
                } else {
                    time = year + "" + month + mDateDay;
                }
            }
        } else {
            // 就是下月
            if (month < 12) {
                if (month + 1 <= 9) {
                    if (mDateDay <= 9) {
                        time = year + "0" + (month + 1) + "0" + mDateDay;
                    } else {
                        time = year + "0" + (month + 1) + mDateDay;
                    }
                } else {
                    if (mDateDay <= 9) {
                        time = year + "" + (month + 1) + "0" + mDateDay;
                    } else {
                        time = year + "" + (month + 1) + mDateDay;
                    }
                }
            } else {
                if (mDateDay <= 9) {
                    time = year + 1 + "01" + "0" + mDateDay;
                } else {
                    time = year + 1 + "01" + mDateDay;
                }
            }

        }

        LogUtils.e(time);
        // The same yyyyMMdd string logged above goes into the request.
        params.put("repaymentDate", time);
        LogUtils.e(JSON.toJSONString((params)));
        Api.getApiService().addBill(params)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object res) {
                        toast("账单添加成功");
                        // The refresh event is posted before finish, so subscribers can reload the
                        // bill list.
                        EventBus.getDefault().post(new MessageEvent("refresh", 1));
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * 显示银行的列表信息
     */
    private void showPwBankList() {
        // Fetches the bank names on every call and shows the popup only inside _onNext. Until the
        // list arrives nothing appears; the finish handler is also attached there, because it
        // indexes the fetched list.
        PopupUtils popup = new PopupUtils(this, R.layout.pw_choice_bank);
        View tvCancel = popup.getItemView(R.id.tv_pw_choice_bank_cancel);
        tvCancel.setOnClickListener(view -> popup.dismiss());
        WheelPicker itemView = (WheelPicker) popup.getItemView(R.id.wp_pw_choice_bank_bank);
        List<String> list = new ArrayList<>();
        // The bank list request is made with a null argument.
        Api.getApiService().getBank(null)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<BankInfo>>(this, false) {
                    @Override
                    protected void _onNext(List<BankInfo> res) {
                        // Wheel positions follow the response order, so index i in the picker is
                        // the i-th returned bank.
                        for (BankInfo bankInfo : res) {
                            String bankName = bankInfo.getBankName();
                            list.add(bankName);
                        }

                        itemView.setData(list);
                        View finish = popup.getItemView(R.id.tv_pw_choice_bank_finish);
                        finish.setOnClickListener(view -> {
                            int currentItemPosition = itemView.getCurrentItemPosition();
                            // The picked name goes into mBankName, which both the card checks and
                            // the request parameters read.
                            String s = list.get(currentItemPosition);
                            mBankName = s;
                            mTvAddBillBankName.setText(mBankName);
                            mTvAddBillBankName.setTextColor(ContextCompat.getColor(AddBillActivity.this, R.color.black2D));
                            popup.dismiss();
                        });


                        popup.setAnimationStyle(R.style.PushInBottom);
                        popup.showBottom(AddBillActivity.this);
                    }
                });


    }

    /**
     * The popup is shown before its grid is filled; initPwDate then binds the day list and the
     * handlers.
     */
    private void showChoiceDate() {
        PopupUtils popup = new PopupUtils(this, R.layout.pw_add_bill_date);
        popup.setAnimationStyle(R.style.PushInBottom);
        popup.showBottom(this);
        //初始化数据
        initPwDate(popup);
    }

    /**
     * Fills the popup's grid with days 1 to Utils.getDays(). A tap stores the day and shows it as
     * a full date in the active section's label.
     */
    private void initPwDate(PopupUtils popup) {
        RecyclerView listView = (RecyclerView) popup.getItemView(R.id.rv_pw_add_bill_date_list);
        List<Integer> list = new ArrayList<>();

        int days = Utils.getDays();
        // Today's day decides whether a tapped day belongs to this month or the next, matching the
        // submit methods.
        int day = Utils.getDay();
        LogUtils.e(day + "|||" + days);

        // Position i holds day i + 1, so position 0 is day 1.
        for (int i = 0; i < days; i++) {
            list.add(i + 1);
        }

        // Seven columns, so each row holds seven days; day 1 always sits in the first cell.
        listView.setLayoutManager(new GridLayoutManager(this, 7));
        AddBillPwAdapter adapter = new AddBillPwAdapter(R.layout.item_pw_add_bill_date, list);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new  BaseQuickAdapter.OnItemClickListener(){
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // mChoicePos marks the tapped cell, and notifyDataSetChanged redraws the grid so
                // the old mark clears.
                adapter.mChoicePos = position;
                adapter.notifyDataSetChanged();
                mDateDay = list.get(position);
                int year = Utils.getYear();
                int month = Utils.getMonth();
                String dateStr;
                // Example: today is the 20th of month 12 and day 5 is tapped, so the label reads
                // year + 1, month 1, day 5.
                if (mDateDay >= day) {
                    // 说明就是当月
                    dateStr = year + "年" + month + "月" + mDateDay + "日";
                } else {
                    // 就是下月
                    if (month < 12) {
                        dateStr = year + "年" + (month + 1) + "月" + mDateDay + "日";
                    } else {
                        dateStr = (year + 1) + "年" + 1 + "月" + mDateDay + "日";
                    }
                }

                // One mDateDay serves all sections; switching tabs keeps the picked day, but only
                // the label of the section active at tap time is updated.
                if (mCurrentInterface == 1) {
                    mTvAddBillDate.setText(dateStr);
                    mTvAddBillDate.setTextColor(ContextCompat.getColor(AddBillActivity.this, R.color.black2D));
                } else if (mCurrentInterface == 2) {
                    mTvAddBillDateLoan.setText(dateStr);
                    mTvAddBillDateLoan.setTextColor(ContextCompat.getColor(AddBillActivity.this, R.color.black2D));
                } else if (mCurrentInterface == 3) {
                    mTvAddBillPayDate.setText(dateStr);
                    mTvAddBillPayDate.setTextColor(ContextCompat.getColor(AddBillActivity.this, R.color.black2D));
                }

            }
        });


        View cancel = popup.getItemView(R.id.tv_pw_add_bill_date_cancel);
        View finish = popup.getItemView(R.id.tv_pw_add_bill_date_finish);
        cancel.setOnClickListener(view -> popup.dismiss());
        // Finish and cancel both only dismiss; the day is stored as soon as a cell is tapped.
        finish.setOnClickListener(view -> popup.dismiss());


    }

    /**
     * Switches the form to section 1, 2 or 3. The chosen tab's layout, icon and texts are disabled
     * while the other two are enabled. One indicator image and one form section are shown, and the
     * two divider lines are toggled per case.
     */
    private void changeInterface(int type) {
        switch (type) {
            case 1:
                mLlAddBillCard.setEnabled(false);
                mLlAddBillLoan.setEnabled(true);
                mLlAddBillLife.setEnabled(true);

                mIvAddBillCard.setEnabled(false);
                mIvAddBillLoan.setEnabled(true);
                mIvAddBillLife.setEnabled(true);

                mTvAddBillCard.setEnabled(false);
                mTvAddBillCard2.setEnabled(false);
                mTvAddBillLoan.setEnabled(true);
                mTvAddBillLoan2.setEnabled(true);
                mTvAddBillLife.setEnabled(true);
                mTvAddBillLife2.setEnabled(true);

                mIvAddBillOne.setVisibility(View.VISIBLE);
                mIvAddBillTwo.setVisibility(View.INVISIBLE);
                mIvAddBillThree.setVisibility(View.INVISIBLE);

                mLlAddBillCard2.setVisibility(View.VISIBLE);
                mLlAddBillLoan2.setVisibility(View.GONE);
                mLlAddBillLife2.setVisibility(View.GONE);

                mTvLine.setVisibility(View.GONE);
                mTvLine2.setVisibility(View.VISIBLE);

                break;
            case 2:
                mLlAddBillCard.setEnabled(true);
                mLlAddBillLoan.setEnabled(false);
                mLlAddBillLife.setEnabled(true);

                mIvAddBillCard.setEnabled(true);
                mIvAddBillLoan.setEnabled(false);
                mIvAddBillLife.setEnabled(true);

                mTvAddBillCard.setEnabled(true);
                mTvAddBillCard2.setEnabled(true);
                mTvAddBillLoan.setEnabled(false);
                mTvAddBillLoan2.setEnabled(false);
                mTvAddBillLife.setEnabled(true);
                mTvAddBillLife2.setEnabled(true);

                mIvAddBillOne.setVisibility(View.INVISIBLE);
                mIvAddBillTwo.setVisibility(View.VISIBLE);
                mIvAddBillThree.setVisibility(View.INVISIBLE);

                mLlAddBillCard2.setVisibility(View.GONE);
                mLlAddBillLoan2.setVisibility(View.VISIBLE);
                mLlAddBillLife2.setVisibility(View.GONE);

                mTvLine.setVisibility(View.GONE);
                mTvLine2.setVisibility(View.GONE);
                break;
            case 3:
                mLlAddBillCard.setEnabled(true);
                mLlAddBillLoan.setEnabled(true);
                mLlAddBillLife.setEnabled(false);

                mIvAddBillCard.setEnabled(true);
                mIvAddBillLoan.setEnabled(true);
                mIvAddBillLife.setEnabled(false);

                mTvAddBillCard.setEnabled(true);
                mTvAddBillCard2.setEnabled(true);
                mTvAddBillLoan.setEnabled(true);
                mTvAddBillLoan2.setEnabled(true);
                mTvAddBillLife.setEnabled(false);
                mTvAddBillLife2.setEnabled(false);

                mIvAddBillOne.setVisibility(View.INVISIBLE);
                mIvAddBillTwo.setVisibility(View.INVISIBLE);
                mIvAddBillThree.setVisibility(View.VISIBLE);

                mLlAddBillCard2.setVisibility(View.GONE);
                mLlAddBillLoan2.setVisibility(View.GONE);
                mLlAddBillLife2.setVisibility(View.VISIBLE);
                mTvLine.setVisibility(View.VISIBLE);
                mTvLine2.setVisibility(View.GONE);
                break;
        }
        // Set after the views, and it resets no other choices: bank, loan and life picks and
        // mDateDay survive a tab switch.
        mCurrentInterface = type;
    }


}
