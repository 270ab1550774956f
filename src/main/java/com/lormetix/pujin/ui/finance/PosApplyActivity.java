/*
 * Handles applying for or buying the POS product passed in under "data". Its name and description
 * are shown, the receiving address flagged with status 1 is loaded as the default, and the user
 * may pick another address through DistrbutionAddressActivity. initAddressData and
 * onActivityResult both write addressId, and the apply button reads it: 0 means no address yet,
 * which blocks submission. On submit, the chosen addressId and the product's pdtSkuCode are sent
 * to posApply when bizType is 1, or to posBuyMall when it is 2.
 */
package com.lormetix.pujin.ui.finance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.ActivityCollector;
import com.lormetix.pujin.model.area.MyProvince;
import com.lormetix.pujin.model.finance.PosMallBuy;
import com.lormetix.pujin.model.finance.PosShow;
import com.lormetix.pujin.model.my.ReceiverAddress;
import com.lormetix.pujin.ui.my.DistrbutionAddressActivity;
import com.lormetix.pujin.ui.shop.PayChoiceActivity;
import com.lormetix.pujin.utils.PCRPwUtils2;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.HashMap;
import java.util.List;

public class PosApplyActivity extends BaseActivity {
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_pos_apply_name)
    TextView mTvPosApplyName;
    @BindView(R.id.tv_pos_apply_des)
    TextView mTvPosApplyDes;
    @BindView(R.id.tv_pos_apply_deposit)
    TextView mTvPosApplyDeposit;
    @BindView(R.id.et_pos_apply_name)
    EditText mEtPosApplyName;
    @BindView(R.id.et_pos_apply_phone)
    EditText mEtPosApplyPhone;
    @BindView(R.id.tv_pos_apply_area)
    TextView mTvPosApplyArea;
    @BindView(R.id.et_pos_apply_address)
    EditText mEtPosApplyAddress;
    @BindView(R.id.stv_pos_apply_apply)
    SuperTextView mStvPosApplyApply;
    @BindView(R.id.rl_pos_apply_desposit)
    RelativeLayout mRlPosApplyDesposit;
    @BindView(R.id.tv_commit_order_name)
    TextView mTvCommitOrderName;
    @BindView(R.id.tv_commit_order_phone)
    TextView mTvCommitOrderPhone;
    @BindView(R.id.rl_commit_order_no)
    RelativeLayout mRlCommitOrderNo;
    @BindView(R.id.tv_commit_order_address)
    TextView mTvCommitOrderAddress;
    @BindView(R.id.rl_commit_order_address)
    RelativeLayout mRlCommitOrderAddress;
    @BindView(R.id.ll_commit_order_bg)
    LinearLayout mLlCommitOrderBg;
    @BindView(R.id.rl_pos_apply_area)
    RelativeLayout mRlPosApplyArea;

    private PosShow.ResultBean mData;
    /**
     * Area picker, created on first use in showProvinceCity and reused after that, so the same
     * ResultListener stays attached.
     */
    PCRPwUtils2 pcrPwUtils;
    /**
     * Area names and ids set by the picker callback. City and region become "" and 0 when the
     * picker returns none.
     */
    String mProvince ;
    String mCity ;
    String mRegion ;
    int mProvinceId ;
    int mCityId ;
    int mRegionId ;
    ReceiverAddress mReceiverAddress;
    /**
     * Id of the selected receiving address. It stays 0 until a default is loaded or an address is
     * chosen, and 0 makes the apply button show a toast instead of submitting.
     */
    int addressId;
    /**
     * Request code for the address chooser. onActivityResult matches it to read the returned
     * "address" extra.
     */
    public static final int CHOICE_ADDRESS=78;
    public static final int ADD_ADDRESS=79;

    @SuppressLint("SetTextI18n")
    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("立即申请");
        // The caller must supply a PosShow.ResultBean under "data". The following lines
        // dereference it without a null check.
        mData = (PosShow.ResultBean) getIntent().getSerializableExtra("data");
        mTvPosApplyName.setText("POS机名：" + mData.getPdtName());
        mTvPosApplyDes.setText(mData.getPdtDesc());
        mData.getBizType();
        // The deposit row is hidden in every case here.
        mRlPosApplyDesposit.setVisibility(View.GONE);

        initAddressData();
    }
    private void initAddressData() {
        Api.getApiService().getReceiveAddress()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<ReceiverAddress>>(this) {
                    @Override
                    protected void _onNext(List<ReceiverAddress> receiverAddresses) {
                        LogUtils.e(JSON.toJSONString(receiverAddresses));
                        // With no saved addresses, only the "no address" row is shown, and
                        // addressId keeps its current value.
                        if(receiverAddresses == null || receiverAddresses.isEmpty()){
                            mRlCommitOrderAddress.setVisibility(View.GONE);
                            mLlCommitOrderBg.setVisibility(View.GONE);
                            mRlCommitOrderNo.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Starts from the "no address" layout. Only an entry with status 1
                        // switches to the filled address card, so a list without a default still
                        // asks the user to choose.
                        mRlCommitOrderNo.setVisibility(View.VISIBLE);
                        mRlCommitOrderAddress.setVisibility(View.GONE);
                        mLlCommitOrderBg.setVisibility(View.GONE);

                        int size = receiverAddresses.size();
                        for (int i = 0; i < size; i++) {
                            ReceiverAddress address = receiverAddresses.get(i);
                            // The loop does not stop at the first match, so if several entries
                            // have status 1, the last one fills the card and addressId.
                            if(address.getStatus() == 1){
                                mRlCommitOrderNo.setVisibility(View.GONE);
                                mRlCommitOrderAddress.setVisibility(View.VISIBLE);
                                mLlCommitOrderBg.setVisibility(View.VISIBLE);
                                mReceiverAddress = address;
                                addressId = address.getAddressId();
                                mTvCommitOrderName.setText(address.getAddressName());
                                mTvCommitOrderPhone.setText(address.getAddressCode());
                                // Prefixes the default tag to the description and passes the tag
                                // as the part to colour with redFF.
                                SpannableString ss =TvUtils.setTextPartColor("[默认地址]\t"+address.getAddressDesc(),"[默认地址]", ContextCompat.getColor(PosApplyActivity.this, R.color.redFF));
                                mTvCommitOrderAddress.setText(ss);
                            }
                        }
                    }
                });
    }


    @SuppressLint("SetTextI18n")
    @OnClick({R.id.iv_include_top_title2_back, R.id.stv_pos_apply_apply, R.id.rl_pos_apply_area, R.id.rl_commit_order_address, R.id.rl_commit_order_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                KeyboardUtils.hideSoftInput(this); //强制隐藏键盘
                onBackPressed();
                break;
            case R.id.stv_pos_apply_apply:
                // Submission needs an address id, either from the status-1 default or from the
                // chooser result.
                if(addressId == 0){
                    toast("请选择地址");
                }else{
                    applyListener2();
                }
                break;
            case R.id.rl_pos_apply_area:
                showProvinceCity();
                break;
            case R.id.rl_commit_order_address:
            case R.id.rl_commit_order_no:
                Intent intent = new Intent(this, DistrbutionAddressActivity.class);
                // Tells DistrbutionAddressActivity this request comes from an order flow. The
                // result is read back under CHOICE_ADDRESS.
                intent.putExtra("from","order");
                startActivityForResult(intent,CHOICE_ADDRESS);
                break;
        }
    }

    private void applyListener2() {
        int bizType = mData.getBizType();
        LogUtils.e(bizType);
        HashMap<String, Object> map = new HashMap<>();
        // The request carries only the address id and the product's SKU code. Contact details come
        // from the stored address.
        map.put("addressId",addressId);
        map.put("pdtSkuCode",mData.getPdtSkuCode());

        // Only bizType 1 (posApply) and 2 (posBuyMall) send a request. Any other value sends
        // nothing and shows no message.
        if (bizType == 1) {
            Api.getApiService().posApply(map)
                    .compose(bindToLifecycle())
                    .compose(RxUtils.handleResult())
                    .subscribe(new RxSubUtils<PosMallBuy>(this,"拼命加载中...") {
                        @Override
                        protected void _onNext(PosMallBuy posMallBuy) {
                            LogUtils.e(JSON.toJSONString(posMallBuy));
                            toast("申请成功，稍后会有工作人员联系您");
                            // On success, PosDetailActivity.class is passed to
                            // ActivityCollector.finishAnyOne before this screen finishes itself.
                            ActivityCollector.getInstance().finishAnyOne(PosDetailActivity.class);
                            finish();
                        }
                    });
        } else if (bizType == 2) {
            Api.getApiService().posBuyMall(map)
                    .compose(bindToLifecycle())
                    .compose(RxUtils.handleResult())
                    .subscribe(new RxSubUtils<PosMallBuy>(this,"拼命加载中...") {
                        @Override
                        protected void _onNext(PosMallBuy posMallBuy) {
                            LogUtils.e(JSON.toJSONString(posMallBuy));
                            toast("申请成功，稍后会有工作人员联系您");
                            ActivityCollector.getInstance().finishAnyOne(PosDetailActivity.class);
                            finish();

                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current address selection stays
        // unchanged.
        if(resultCode != RESULT_OK){
            return;
        }
        if(requestCode == CHOICE_ADDRESS){
            if(data != null){
                // A returned address always switches to the filled card, even when the page first
                // showed the "no address" row.
                mRlCommitOrderNo.setVisibility(View.GONE);
                mRlCommitOrderAddress.setVisibility(View.VISIBLE);
                mLlCommitOrderBg.setVisibility(View.VISIBLE);
                // The chooser must return a ReceiverAddress under "address". Its id replaces
                // addressId for the next submit.
                ReceiverAddress receiverAddress = (ReceiverAddress) data.getSerializableExtra("address");
                addressId = receiverAddress.getAddressId();
                mTvCommitOrderName.setText(receiverAddress.getAddressName());
                mTvCommitOrderPhone.setText(receiverAddress.getAddressCode());
                // Only an address with status 1 gets the coloured default tag. Others show their
                // plain description.
                if(receiverAddress.getStatus() == 1){
                    SpannableString ss =TvUtils.setTextPartColor("[默认地址]\t"+receiverAddress.getAddressDesc(),"[默认地址]", ContextCompat.getColor(this, R.color.redFF));
                    mTvCommitOrderAddress.setText(ss);
                }else {
                    mTvCommitOrderAddress.setText(receiverAddress.getAddressDesc());
                }
            }
        }else if(requestCode == ADD_ADDRESS){
            // Reloads the address list so that a new status-1 address becomes the selection.
            initAddressData();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showProvinceCity() {
        // The picker is built only once, so later taps reopen the same picker.
        if(pcrPwUtils ==null){
            pcrPwUtils = new PCRPwUtils2(this, new PCRPwUtils2.ResultListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void getPcr(MyProvince province,  MyProvince city,  MyProvince region) {
                    // The province is dereferenced without a check, so the picker must always
                    // return one.
                    mProvince = province.getRegionName();
                    mCity = city == null ? "" : city.getRegionName();
                    mRegion = region == null ? "" : region.getRegionName();

                    mProvinceId = province.getRegionId();
                    mCityId = city == null ? 0 : city.getRegionId();
                    mRegionId = region == null ? 0 : region.getRegionId();

                    // Names are joined without separators. For example, province "A", city "B" and
                    // no region give the text "AB".
                    mTvPosApplyArea.setText(mProvince + mCity + mRegion);
                    mTvPosApplyArea.setTextColor(ContextCompat.getColor(PosApplyActivity.this,R.color.black2D));

                }
            });
        }
        pcrPwUtils.showPw();
    }

    private void applyListener() {
        String name = mEtPosApplyName.getText().toString();
        if (hintToast(name, "请输入姓名")) return;
        String phone = mEtPosApplyPhone.getText().toString();
        if (!ValiteUtils.valitePhone(phone)) return;
        if (hintToast(mProvince, "请选择省市区")) return;
        String address = mEtPosApplyAddress.getText().toString();
        if (hintToast(address, "请输入详细地址")) return;

        int bizType = mData.getBizType();

        HashMap map = new HashMap<>();
        map.put("addressCode", phone);
        map.put("addressName", name);
        map.put("addressDesc", address);
        map.put("pdtSkuCode", mData.getPdtSkuCode());

        if (TextUtils.isEmpty(mCity)) {
            map.put("regionId", mProvinceId);
            map.put("regionPath", mProvinceId);
            map.put("addressAbbr", mProvince);
        } else if (TextUtils.isEmpty(mRegion)) {
            map.put("regionId", mCityId);
            map.put("regionPath", (mProvinceId + "," + mCityId));
            map.put("addressAbbr", (mProvince + "," + mCity));
        } else {
            map.put("regionId", mRegionId);
            map.put("regionPath", (mProvinceId + "," + mCityId + "," + mRegionId));
            map.put("addressAbbr", (mProvince + "," + mCity + "," + mRegion));
        }

        LogUtils.e(JSON.toJSONString(map));
        if (bizType == 1) {
            Api.getApiService().posApply(map)
                    .compose(bindToLifecycle())
                    .compose(RxUtils.handleResult())
                    .subscribe(new RxSubUtils<PosMallBuy>(this,"拼命加载中...") {
                        @Override
                        protected void _onNext(PosMallBuy posMallBuy) {
                            LogUtils.e(JSON.toJSONString(posMallBuy));
                            toast("申请成功，稍后会有工作人员联系您");
                            finish();
                        }
                    });
        } else if (bizType == 2) {
            Api.getApiService().posBuyMall(map)
                    .compose(bindToLifecycle())
                    .compose(RxUtils.handleResult())
                    .subscribe(new RxSubUtils<PosMallBuy>(this,"拼命加载中...") {
                        @Override
                        protected void _onNext(PosMallBuy posMallBuy) {
                            LogUtils.e(JSON.toJSONString(posMallBuy));
                            LogUtils.e(JSON.toJSONString(posMallBuy));
                            int orderId = posMallBuy.getOrderId();
                            double amount = posMallBuy.getAmount();
                            String outTradeNo = posMallBuy.getTradeNo();
                            Intent intent = new Intent(PosApplyActivity.this, PayChoiceActivity.class);
                            intent.putExtra("amount", amount);
                            intent.putExtra("from", "pos");
                            intent.putExtra("tradeNo", outTradeNo);
                            intent.putExtra("orderId", orderId+"");
                            intent.putExtra("siteIdType", 9);
                            startActivity(intent);

                        }
                    });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pos_apply;
    }
}
