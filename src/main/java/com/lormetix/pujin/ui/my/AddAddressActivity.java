/*
 * Collects a new delivery address: the user types a name, phone and street detail, picks a
 * province, city and district through a picker popup that is created on first use, and sets
 * whether the address is the default. The picker callback stores the chosen names and ids in
 * fields. saveListener checks the text inputs, then reads those fields, and refuses to submit
 * while no province has been picked. After a successful addAddress request the screen returns
 * RESULT_OK to its caller and closes.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.area.MyProvince;
import com.lormetix.pujin.utils.PCRPwUtils2;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.HashMap;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.et_add_address_name)
    EditText mEtAddAddressName;
    @BindView(R.id.iv_add_address_delete)
    ImageView mIvAddAddressDelete;
    @BindView(R.id.et_add_address_phone)
    EditText mEtAddAddressPhone;
    @BindView(R.id.tv_add_address_area)
    TextView mTvAddAddressArea;
    @BindView(R.id.et_add_address_address)
    EditText mEtAddAddressAddress;
    @BindView(R.id.sw_add_address_default)
    Switch mSwAddAddressDefault;
    /**
     * Created on first use and kept afterwards, so later taps on the area row reopen the same
     * popup instead of building a new one.
     */
    PCRPwUtils2 pcrPwUtils;
    /**
     * Set only by the picker callback; an empty city or region means the user stopped at a higher
     * level, and the matching id is then 0.
     */
    String mProvince;
    String mCity;
    String mRegion;
    int mProvinceId;
    int mCityId;
    int mRegionId;
    private String mFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("新增收货地址");
        mFrom = getIntent().getStringExtra("from");
    }

    @OnClick({R.id.iv_include_top_title2_back, R.id.iv_add_address_delete, R.id.rl_add_address_area, R.id.btn_add_address_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                // Hiding the soft keyboard before finish keeps it from staying open over the
                // previous screen.
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.iv_add_address_delete:
                // Clears only the name field; phone and address keep their text.
                mEtAddAddressName.setText("");
                break;
            case R.id.btn_add_address_save:
                saveListener();
                break;
            case R.id.rl_add_address_area:
                showProvinceCity();
                break;

        }
    }





    /**
     * Checks the inputs in a fixed order (name, phone, street detail, area) and returns at the
     * first failure, so the user sees one message at a time. When the phone check fails no toast
     * is raised here.
     */
    private void saveListener() {
        String name = mEtAddAddressName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toast("请输入姓名");
            return;
        }
        String phone = mEtAddAddressPhone.getText().toString();
        if (!ValiteUtils.valitePhone(phone)) {
            return;
        }
        String address = mEtAddAddressAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            toast("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(mProvince)) {
            toast("请选择所在地区");
            return;
        }

        // The map keys are the request's field names; the phone number is sent under addressCode.
        HashMap<String, Object> param = new HashMap<>();
        param.put("addressName", name);
        param.put("addressCode", phone);
        // region id, path and name follow the deepest level that was picked
        if (TextUtils.isEmpty(mCity)) {
            param.put("regionId", mProvinceId);
            param.put("regionPath", mProvinceId);
            param.put("addressAbbr", mProvince);
        } else if (TextUtils.isEmpty(mRegion)) {
            param.put("regionId", mCityId);
            param.put("regionPath", mProvinceId + "," + mCityId);
            param.put("addressAbbr", mProvince + "," + mCity);
        } else {
            // With all three levels picked, e.g. ids 11, 1101 and 110105, regionId is 110105 and
            // regionPath is 11,1101,110105.
            param.put("regionId", mRegionId);
            param.put("regionPath", mProvinceId + "," + mCityId + "," + mRegionId);
            param.put("addressAbbr", mProvince + "," + mCity + "," + mRegion);
        }

        param.put("addressDesc", address);
        // The switch maps to status 1 when the address should be the default and 0 otherwise.
        if (mSwAddAddressDefault.isChecked()) {
            param.put("status", 1);
        } else {
            param.put("status", 0);
        }

        // bindToLifecycle ties the request to this screen's lifecycle, so the subscription is cut
        // off if the activity goes away first.
        Api.getApiService().addAddress(param)
                .compose(this.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object s) {
                        LogUtils.e(JSON.toJSONString(s));
                        AddAddressActivity.this.toast("添加地址成功");
                        // The result is set before finish so the calling screen's result callback
                        // sees success.
                        AddAddressActivity.this.setResult(RESULT_OK);
                        AddAddressActivity.this.finish();
                    }
                });

    }

    private void showProvinceCity() {
        if (pcrPwUtils == null) {
            pcrPwUtils = new PCRPwUtils2(this, new PCRPwUtils2.ResultListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void getPcr(MyProvince provinceList, MyProvince cityList, MyProvince regionList) {
                    mProvince = provinceList.getRegionName();
                    mCity = cityList == null ? "" : cityList.getRegionName();
                    mRegion = regionList == null ? "" : regionList.getRegionName();
                    mProvinceId = provinceList.getRegionId();
                    mCityId = cityList == null ? 0 : cityList.getRegionId();
                    mRegionId = regionList == null ? 0 : regionList.getRegionId();
                    // The label joins the names with no separator, while the request joins them
                    // with commas.
                    mTvAddAddressArea.setText(mProvince + mCity + mRegion);
                    // The label's colour changes so a picked area looks different from the empty
                    // prompt.
                    mTvAddAddressArea.setTextColor(ContextCompat.getColor(AddAddressActivity.this, R.color.black2D));
                }
            });
        }
        pcrPwUtils.showPw();
    }
}
