/*
 * Lets the user choose a receiving address and submit an order of type 2. On setup it fetches the
 * user's addresses and shows either the empty picker row or the default address, whose id it keeps
 * in addressId. Tapping either address row opens DistrbutionAddressActivity for a result, and
 * onActivityResult replaces the shown address and addressId with the picked one. The commit button
 * posts an order built from addressId, then goes to PayChoiceActivity on success or to
 * MyOrderActivity on error. addressId is shared by the load, the pick and the commit, so the
 * commit sends whichever value was set last.
 */
package com.lormetix.pujin.ui_new;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.mall.CommitResult;
import com.lormetix.pujin.model.my.ReceiverAddress;
import com.lormetix.pujin.model.new_add.CommitOrder2;
import com.lormetix.pujin.ui.my.DistrbutionAddressActivity;
import com.lormetix.pujin.ui.my.MyOrderActivity;
import com.lormetix.pujin.ui.shop.PayChoiceActivity;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.List;

public class ReceiveCupActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_include_top_title2_right)
    TextView mTvIncludeTopTitle2Right;
    @BindView(R.id.btn_receive_cup_commit)
    Button mBtnReceiveCupCommit;
    @BindView(R.id.rl_receive_cup_bottom)
    RelativeLayout mRlReceiveCupBottom;
    @BindView(R.id.rl_commit_order_no)
    RelativeLayout mRlCommitOrderNo;
    @BindView(R.id.tv_commit_order_name)
    TextView mTvCommitOrderName;
    @BindView(R.id.tv_commit_order_phone)
    TextView mTvCommitOrderPhone;
    @BindView(R.id.tv_commit_order_address)
    TextView mTvCommitOrderAddress;
    @BindView(R.id.rl_commit_order_address)
    RelativeLayout mRlCommitOrderAddress;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_commit_order_bg)
    LinearLayout mLlBg;

    /**
     * Request code for the address picker. Both address rows use it, and onActivityResult accepts
     * a result only when the code matches.
     */
    public static final int CHOICE_ADDRESS = 78;
    /**
     * Id of the address the order will use. It stays 0 until a default address loads or one is
     * picked, and commitListener sends it as text, so 0 becomes "0".
     */
    private int addressId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_cup;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("领取POS 机");
        initAddressData();
    }

    private void initAddressData() {
        // bindToLifecycle ties the request to this activity's lifecycle, so the callback does not
        // run after the activity is torn down.
        Api.getApiService().getReceiveAddress().compose(this.bindToLifecycle()).compose(RxUtils.handleResult()).subscribe(new RxSubUtils<List<ReceiverAddress>>(this) {
            @Override
            protected void _onNext(List<ReceiverAddress> list) {
                LogUtils.e(JSON.toJSONString(list));
                // Starts from the no-address state and switches to the address row only when an
                // entry with status 1 turns up. A non-empty list with no status-1 entry therefore
                // still shows the picker row and leaves addressId unchanged.
                if (list != null && !list.isEmpty()) {
                    mRlCommitOrderNo.setVisibility(View.VISIBLE);
                    mRlCommitOrderAddress.setVisibility(View.GONE);
                    mLlBg.setVisibility(View.GONE);
                    int size = list.size();
                    // The loop does not stop at a match, so if several entries have status 1, the
                    // last one is shown and its id is kept.
                    for (int i = 0; i < size; i++) {
                        ReceiverAddress receiverAddress = list.get(i);
                        if (receiverAddress.getStatus() == 1) {
                            mRlCommitOrderNo.setVisibility(View.GONE);
                            mRlCommitOrderAddress.setVisibility(View.VISIBLE);
                            mLlBg.setVisibility(View.VISIBLE);
                            addressId = receiverAddress.getAddressId();
                            mTvCommitOrderName.setText(receiverAddress.getAddressName());
                            mTvCommitOrderPhone.setText(receiverAddress.getAddressCode());
                            // Commas are stripped from the abbreviated region before the detail is
                            // appended. For example, abbr "A,B,C" with desc "D" gives "ABCD".
                            String fullAddress = receiverAddress.getAddressAbbr().replaceAll(",", "") + receiverAddress.getAddressDesc();
                            // The bracketed label and the redFF colour are passed to
                            // TvUtils.setTextPartColor together with the full text. A tab
                            // separates the label from the address.
                            SpannableString ss = TvUtils.setTextPartColor("[默认地址]\t" + fullAddress, "[默认地址]", ContextCompat.getColor(ReceiveCupActivity.this, R.color.redFF));
                            mTvCommitOrderAddress.setText(ss);
                        }
                    }
                } else {
                    // A null or empty list shows only the picker row, and addressId keeps its
                    // previous value.
                    mRlCommitOrderNo.setVisibility(View.VISIBLE);
                    mRlCommitOrderAddress.setVisibility(View.GONE);
                    mLlBg.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.iv_include_top_title2_back, R.id.rl_commit_order_no, R.id.rl_commit_order_address, R.id.btn_receive_cup_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both rows open the same picker with from=order. Which row is visible depends on
            // whether an address has been set.
            case R.id.rl_commit_order_no:
                Intent intent1 = new Intent(this, DistrbutionAddressActivity.class);
                intent1.putExtra("from", "order");
                startActivityForResult(intent1, CHOICE_ADDRESS);
                break;
            case R.id.rl_commit_order_address:
                Intent intent2 = new Intent(this, DistrbutionAddressActivity.class);
                intent2.putExtra("from", "order");
                startActivityForResult(intent2, CHOICE_ADDRESS);
                break;
            case R.id.btn_receive_cup_commit:
                commitListener();
                break;
            case R.id.iv_include_top_title2_back:
                onBackPressed();
                break;
        }
    }

    private void commitListener() {
        CommitOrder2 orderRequest = new CommitOrder2();
        // Appending an empty string turns the int id into the String the request takes.
        orderRequest.setAddressId(addressId + "");
        orderRequest.setOrderType(2);
        LogUtils.e(JSON.toJSONString(orderRequest));
        Api.getApiService().commitOrder(orderRequest).compose(this.bindToLifecycle()).compose(RxUtils.handleResult()).subscribe(new RxSubUtils<CommitResult>(this, "拼命加载中...") {
            @Override
            protected void _onNext(CommitResult commitResult) {
                LogUtils.e(JSON.toJSONString(commitResult));
                // The server's order id, amount and trade number are passed to PayChoiceActivity
                // with from=cup and siteIdType 9. This activity is not finished on success.
                String orderId = commitResult.getOrderId();
                double amount = commitResult.getAmount();
                String tradeNo = commitResult.getTradeNo();
                Intent intent = new Intent(ReceiveCupActivity.this, PayChoiceActivity.class);
                intent.putExtra("amount", amount);
                intent.putExtra("from", "cup");
                intent.putExtra("tradeNo", tradeNo);
                intent.putExtra("orderId", orderId);
                intent.putExtra("siteIdType", 9);
                startActivity(intent);
            }

            @Override
            protected void _onError(String message, int errorCode) {
                // After the base error handling runs, the user is sent to MyOrderActivity with
                // bizType "1" and this screen closes, so a failed commit does not return here.
                super._onError(message, errorCode);
                Intent intent = new Intent(ReceiveCupActivity.this, MyOrderActivity.class);
                intent.putExtra("bizType", "1");
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass. A cancelled picker, another request code or a null intent
        // leaves the shown address and addressId untouched.
        if (resultCode == RESULT_OK && requestCode == CHOICE_ADDRESS && null != data) {
            mRlCommitOrderNo.setVisibility(View.GONE);
            mRlCommitOrderAddress.setVisibility(View.VISIBLE);
            mLlBg.setVisibility(View.VISIBLE);
            // The picker returns the chosen ReceiverAddress as a Serializable extra under
            // "address", and the cast relies on that type.
            ReceiverAddress address = (ReceiverAddress) data.getSerializableExtra("address");
            addressId = address.getAddressId();
            mTvCommitOrderName.setText(address.getAddressName());
            mTvCommitOrderPhone.setText(address.getAddressCode());
            String fullAddress = address.getAddressAbbr().replaceAll(",", "") + address.getAddressDesc();
            // Unlike the initial load, a picked address whose status is not 1 is still shown, just
            // without the coloured label.
            if (address.getStatus() == 1) {
                SpannableString ss = TvUtils.setTextPartColor("[默认地址]\t" + fullAddress, "[默认地址]", ContextCompat.getColor(this, R.color.redFF));
                mTvCommitOrderAddress.setText(ss);
            } else {
                mTvCommitOrderAddress.setText(fullAddress);
            }
        }
    }

}
