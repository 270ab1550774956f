/*
 * Edits an existing receiver address passed in the intent extra "data". The form is prefilled from
 * it, and the user may change the name, phone, detail text, region (through a picker) and the
 * default switch. Saving validates the fields in order, builds a parameter map and calls
 * updateAddress. On success it returns RESULT_OK and finishes. The region fields stay unset until
 * the picker reports a choice, and saveListener uses that to decide between sending the original
 * region and the new one.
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

import com.blankj.utilcode.util.KeyboardUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.area.MyProvince;
import com.lormetix.pujin.model.my.ReceiverAddress;
import com.lormetix.pujin.utils.PCRPwUtils2;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.HashMap;

public class ModifyAddressActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.et_modify_address_name)
    EditText mEtModifyAddressName;
    @BindView(R.id.iv_add_address_delete)
    ImageView mIvAddAddressDelete;
    @BindView(R.id.et_modify_address_phone)
    EditText mEtModifyAddressPhone;
    @BindView(R.id.tv_modify_address_area)
    TextView mTvModifyAddressArea;
    @BindView(R.id.et_modify_address_address)
    EditText mEtModifyAddressAddress;
    @BindView(R.id.sw_modify_address_default)
    Switch mSwModifyAddressDefault;
    /**
     * 点击修改传入的地址信息
     */
    private ReceiverAddress mData;
    /**
     * Region names from the picker. They are null until the picker is used; a missing city or
     * region becomes an empty string.
     */
    String mProvince;
    String mCity;
    String mRegion;
    /**
     * Region ids from the picker; a missing city or region becomes 0.
     */
    int mProvinceId;
    int mCityId;
    int mRegionId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_address;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("修改收货地址");
        // The intent must carry a ReceiverAddress under "data", since initInterface dereferences
        // it right away.
        mData = (ReceiverAddress) getIntent().getSerializableExtra("data");
        initInterface();
    }

    /**
     * 初始化界面显示
     */
    private void initInterface() {
        mEtModifyAddressName.setText(mData.getAddressName());//姓名
        mEtModifyAddressPhone.setText(mData.getAddressCode());//电话
        mEtModifyAddressAddress.setText(mData.getAddressDesc());//详细地址
        // addressAbbr is stored comma-separated, and the commas are stripped for display, e.g.
        // "A,B,C" shows as "ABC". Saving without using the picker sends the original comma form
        // back.
        mTvModifyAddressArea.setText(mData.getAddressAbbr().replaceAll(",", ""));//行政区域名称

        // Status 1 marks the default address; any other value leaves the switch off.
        if (mData.getStatus() == 1) {//该地址为默认地址
            mSwModifyAddressDefault.setChecked(true);
        } else {
            mSwModifyAddressDefault.setChecked(false);
        }
    }

    @OnClick({R.id.iv_include_top_title2_back, R.id.iv_add_address_delete, R.id.rl_modify_address_area, R.id.btn_modify_address_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                // The keyboard is hidden before leaving, opening the picker or saving.
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.iv_add_address_delete:
                // The delete icon clears only the name field.
                mEtModifyAddressName.setText("");
                break;
            case R.id.rl_modify_address_area:
                KeyboardUtils.hideSoftInput(this);
                showProvinceCity();
                break;
            case R.id.btn_modify_address_save:
                KeyboardUtils.hideSoftInput(this);
                saveListener();
                break;
            default:
                break;
        }
    }

    /**
     * 保存地址修改
     */
    private void saveListener() {
        // Validates the name, then the phone, then the detail address. The first failure returns
        // without any request.
        String name = mEtModifyAddressName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toast("请输入姓名");
            return;
        }
        String phone = mEtModifyAddressPhone.getText().toString();
        if (!ValiteUtils.valitePhone(phone)) {
            return;
        }
        String address = mEtModifyAddressAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            toast("请输入详细地址");
            return;
        }
        HashMap<String,Object> params = new HashMap<>();
        params.put("addressName",name);
        params.put("addressCode",phone);
        params.put("addressDesc",address);
        // addressId identifies which stored address the server updates.
        params.put("addressId", mData.getAddressId());
        // An empty mProvince means the picker was never used, so the original region is sent
        // unchanged. Otherwise the depth follows which names are empty: province 11 with city 1101
        // and no region sends regionId 1101, regionPath "11,1101" and addressAbbr "P,C".
        if(TextUtils.isEmpty(mProvince)){
            params.put("regionId",mData.getRegionId());
            params.put("regionPath",mData.getRegionPath());
            params.put("addressAbbr",mData.getAddressAbbr());
        }else{
            if(TextUtils.isEmpty(mCity)){
                params.put("regionId",mProvinceId);
                // With only a province chosen, the path is the province id alone, put as an int
                // rather than a string.
                params.put("regionPath",mProvinceId);
                params.put("addressAbbr",mProvince);
            }else if(TextUtils.isEmpty(mRegion)){
                params.put("regionId",mCityId);
                params.put("regionPath",mProvinceId+","+ mCityId);
                params.put("addressAbbr",mProvince+","+mCity);
            }else{
                params.put("regionId",mRegionId);
                params.put("regionPath",mProvinceId+","+ mCityId+","+mRegionId);
                params.put("addressAbbr",mProvince+","+mCity+","+mRegion);
            }
        }
        // The switch maps to status 1 when on and 0 when off, matching the check in initInterface.
        if(mSwModifyAddressDefault.isChecked()){
            params.put("status",1);
        }else {
            params.put("status",0);
        }
        // On success it shows a toast, sets RESULT_OK so the caller can reload, and finishes.
        Api.getApiService().updateAddress(params)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this,"拼命加载中...") {
                    @Override
                    protected void _onNext(Object s) {
                        toast("修改成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });

    }

    /**
     * Opens the PCRPwUtils2 region picker. The callback dereferences province directly, while a
     * null city or region becomes "" and 0.
     */
    private void showProvinceCity(){
        new PCRPwUtils2(this, new PCRPwUtils2.ResultListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void getPcr(MyProvince province, MyProvince city, MyProvince region) {
                mProvince = province.getRegionName();
                mCity = city == null ? "" : city.getRegionName();
                mRegion = region == null ? "" : region.getRegionName();

                mProvinceId = province.getRegionId();
                mCityId = city == null ? 0 : city.getRegionId();
                mRegionId = region == null ? 0 : region.getRegionId();

                // Shows the names joined without separators, matching the comma-stripped form from
                // initInterface, and switches the text to the black2D colour.
                mTvModifyAddressArea.setText(mProvince + mCity + mRegion);
                mTvModifyAddressArea.setTextColor(ContextCompat.getColor(ModifyAddressActivity.this, R.color.black2D));
            }
        }).showPw();
    }
}
