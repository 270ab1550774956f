/*
 * Shows one after-sale record whose id comes from the launching intent's "id" extra. setUpView
 * builds two lists, one of files and one of products, and requests the record by id. It then
 * stretches the status-bar placeholder on phones with a notch. When the response arrives,
 * setInterface fills the text views and the type icon. Each list is then appended to its
 * ArrayList, and that list's adapter is told to refresh. The back icon leaves through
 * onBackPressed.
 */
package com.lormetix.pujin.ui_goods.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.SystemProperties;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_goods.ThListDetailAdapter;
import com.lormetix.pujin.adapter.ui_goods.sale.SaleDetailSpecAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.new_goods.SdjSaleDetail;
import com.lormetix.pujin.utils.DateUtils;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class ThListDetailActivity extends BaseActivity {


    @BindView(R.id.v_thlist_detail_status)
    View mVThlistDetailStatus;
    @BindView(R.id.iv_thlist_detail_back)
    ImageView mIvThlistDetailBack;
    @BindView(R.id.tv_thlist_detail_title)
    TextView mTvThlistDetailTitle;
    @BindView(R.id.iv_thlist_detail_iocn)
    ImageView mIvThlistDetailIocn;
    @BindView(R.id.tv_thlist_detail_product)
    TextView mTvThlistDetailProduct;
    @BindView(R.id.rv_thlist_detail_list)
    RecyclerView mRvThlistDetailList;
    @BindView(R.id.tv_order_detail_salaNumber)
    TextView mTvOrderDetailSalaNumber;
    @BindView(R.id.tv_order_detail_info)
    TextView mTvOrderDetailInfo;
    @BindView(R.id.tv_order_detail_address)
    TextView mTvOrderDetailAddress;
    @BindView(R.id.tv_thlist_detail_amount)
    TextView mTvThlistDetailAmount;
    @BindView(R.id.tv_thlist_detail_freight)
    TextView mTvThlistDetailFreight;
    @BindView(R.id.tv_thlist_detail_spec)
    TextView mTvThlistDetailSpec;
    @BindView(R.id.tv_thlist_detail_specAmount)
    TextView mTvThlistDetailSpecAmount;
    @BindView(R.id.tv_thlist_detail_reason)
    TextView mTvThlistDetailReason;
    @BindView(R.id.tv_thlist_detail_kuaidi)
    TextView mTvThlistDetailKuaidi;
    @BindView(R.id.tv_thlist_detail_date)
    TextView mTvThlistDetailDate;
    @BindView(R.id.tv_thlist_detail_guanliyuan)
    TextView mTvGuanLiYuan;
    @BindView(R.id.rv_thlist_detail_spec)
    RecyclerView mRvSpec;
    /**
     * The record id from the intent. It is 0 when the extra is missing, and is then sent to the
     * server as "0".
     */
    private long mId;
    /**
     * Backs mAdapter. The adapter is given this same list, so rows appear by appending here and
     * calling notifyDataSetChanged.
     */
    private ArrayList<SdjSaleDetail.SdjFileDOsPdtBean> mData;
    private ThListDetailAdapter mAdapter;
    /**
     * The label shown for the record's type. It keeps this default whenever the server's type
     * matches none of the five known values.
     */
    public String mType = "未知";
    /**
     * Backs mSaleDetailSpecAdapter in the same way that mData backs mAdapter.
     */
    private ArrayList<SdjSaleDetail.AftersaleProductDOsBean> mDataSpec;
    private SaleDetailSpecAdapter mSaleDetailSpecAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_thlist_detail;
    }

    @Override
    protected void setUpView() {
        // Read first because initData sends this id.
        mId = getIntent().getLongExtra("id", 0);
        // Must run before initData, because _onNext appends to mData and notifies mAdapter.
        initAdapter();
        initData();
        initSpecAdapter();
        judgeIsNotch();
    }

    // Extends the status-bar placeholder on devices that report a display notch
    private void judgeIsNotch() {
        // Only the first matching vendor branch runs; on any other vendor the placeholder keeps
        // its layout height. On Xiaomi the notch is read from the ro.miui.notch system property,
        // which reads as 0 when unset, so only a value of 1 changes the height.
        if (OpenAutoStartUtil.isXiaoMi()) {
            if (SystemProperties.getInt("ro.miui.notch", 0) == 1) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isHuaWei()) {
            boolean hasNotchInHuawei = SystemUtil.hasNotchInHuawei(this);
            if (hasNotchInHuawei) {
                setTopHeight();
            }

        } else if (OpenAutoStartUtil.isOppo()) {
            boolean hasNotchInOppo = SystemUtil.hasNotchInOppo((Context) this);
            if (hasNotchInOppo) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isVivo()) {
            boolean hasNotchInVivo = SystemUtil.hasNotchInVivo(this);
            if (hasNotchInVivo) {
                setTopHeight();
            }
        }
    }

    private void setTopHeight() {
        // Sets the placeholder to exactly the status-bar height, so that content starts below the
        // translucent status bar set in setStatusBar.
        int statuHeight = Utils.getStatusHeight((Context) this);
        LogUtils.e("-------" + statuHeight);
        ViewGroup.LayoutParams layoutParams = mVThlistDetailStatus.getLayoutParams();
        layoutParams.height = statuHeight;
        mVThlistDetailStatus.setLayoutParams(layoutParams);
    }

    private void initSpecAdapter() {
        mDataSpec = new ArrayList<>();
        mRvSpec.setLayoutManager(new LinearLayoutManager(this));
        mSaleDetailSpecAdapter = new SaleDetailSpecAdapter(mDataSpec);
        mRvSpec.setAdapter(mSaleDetailSpecAdapter);
    }

    private void initData() {
        // The id is sent as a decimal string, so 42 becomes "42". bindToLifecycle and
        // RxUtils.handleResult are applied before subscribing. Only _onNext is overridden, so any
        // other outcome is left to RxSubUtils.
        Api.getApiService().sdjCheckDetail(String.valueOf(mId))
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<SdjSaleDetail>(this) {
                    @Override
                    protected void _onNext(SdjSaleDetail sdjSaleDetail) {
                        LogUtils.e(JSON.toJSON(sdjSaleDetail));
                        // The text views are filled first; the two lists are appended and
                        // refreshed after them.
                        setInterface(sdjSaleDetail);
                        List<SdjSaleDetail.SdjFileDOsPdtBean> sdjFileDOsPdt = sdjSaleDetail.getSdjFileDOsPdt();
                        // Items are appended without clearing, so each delivered response adds its
                        // rows to those already shown. An empty list skips the refresh.
                        if (!sdjFileDOsPdt.isEmpty()) {
                            mData.addAll(sdjFileDOsPdt);
                            mAdapter.notifyDataSetChanged();
                        }

                        List<SdjSaleDetail.AftersaleProductDOsBean> aftersaleProductDOs = sdjSaleDetail.getAftersaleProductDOs();
                        if (!aftersaleProductDOs.isEmpty()) {
                            mDataSpec.addAll(aftersaleProductDOs);
                            mSaleDetailSpecAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void setInterface(SdjSaleDetail sdjSaleDetail) {
        SdjSaleDetail.SdjProductDOBean sdjProductDO = sdjSaleDetail.getSdjProductDO();
        mTvThlistDetailProduct.setText(sdjProductDO.getName());


        SdjSaleDetail.SdjAftersaleDOWithBLOBsBean sdjAftersaleDOWithBLOBs = sdjSaleDetail.getSdjAftersaleDOWithBLOBs();
        String type = sdjAftersaleDOWithBLOBs.getType();
        Object adminMsg = sdjAftersaleDOWithBLOBs.getAdminMsg();

        // The admin-reply row is made visible only for a non-null message whose text is non-empty.
        // Otherwise its visibility stays as the layout sets it.
        if (adminMsg != null) {
            String s = adminMsg.toString();
            if (!TextUtils.isEmpty(s)) {
                mTvGuanLiYuan.setVisibility(View.VISIBLE);
                mTvGuanLiYuan.setText("管理员回复: " + s);
            }
        }


        // The server's type string is first reduced to a number, and the number then picks the
        // label and icon. For example, "replace" gives 3, which sets the fourth label and the
        // sdj_huanhuo icon. An unknown string leaves -1, which matches no case, so mType and the
        // icon stay unchanged.
        int typeFlag = -1;
        switch (type) {
            case "refund":
                typeFlag = 1;
                break;
            case "again":
                typeFlag = 2;
                break;
            case "replace":
                typeFlag = 3;
                break;
            case "compensate":
                typeFlag = 4;
                break;
            case "back":
                typeFlag = 0;
                break;
            default:

                break;
        }

        switch (typeFlag) {
            case 0:
                mType = "退货";
                mIvThlistDetailIocn.setImageResource(R.mipmap.sdj_tuihuo);
                break;
            case 1:
                mType = "退款";
                mIvThlistDetailIocn.setImageResource(R.mipmap.sdj_zhituikuan);
                break;
            case 2:
                mType = "重发货";
                mIvThlistDetailIocn.setImageResource(R.mipmap.sdj_congfahuo);
                break;
            case 3:
                mType = "换货";
                mIvThlistDetailIocn.setImageResource(R.mipmap.sdj_huanhuo);
                break;
            case 4:
                mType = "补偿";
                mIvThlistDetailIocn.setImageResource(R.mipmap.sdj_buchang);
                break;
            default:
                break;
        }

        mTvOrderDetailAddress.setText(sdjAftersaleDOWithBLOBs.getAddress());

        // Contact name and phone share one line, separated by two tabs.
        mTvOrderDetailInfo.setText(sdjAftersaleDOWithBLOBs.getContact() + "\t\t" + sdjAftersaleDOWithBLOBs.getTelphone());

        double shippingFee = sdjAftersaleDOWithBLOBs.getShippingFee();
        double refundAmount = sdjAftersaleDOWithBLOBs.getRefundAmount();
        double totalAmount = sdjAftersaleDOWithBLOBs.getTotalAmount();

        // The amounts are doubles joined by string concatenation, so 5 and 20.5 print as 5.0 and
        // 20.5, with no fixed number of decimals.
        mTvThlistDetailFreight.setText("退运费" + shippingFee + "元" + "\t\t" + "退货款" + refundAmount + "元");
        mTvThlistDetailAmount.setText("退款总额：¥ " + totalAmount + "元");

        mTvThlistDetailReason.setText("退换货原因：" + sdjAftersaleDOWithBLOBs.getReason());
        mTvThlistDetailKuaidi.setText("退货快递：" + sdjAftersaleDOWithBLOBs.getBackTrackingCompany());

        long addTime = sdjAftersaleDOWithBLOBs.getAddTime();
        // addTime is multiplied by 1000 in long arithmetic before formatting, so a value of 1700
        // reaches getStrTime2 as 1700000.
        String strTime2 = DateUtils.getStrTime2(addTime*1000);
        mTvThlistDetailDate.setText("买家退货时间：" + strTime2);

        String aftersaleSn = sdjAftersaleDOWithBLOBs.getAftersaleSn();
        mTvOrderDetailSalaNumber.setText("售后编号：" + aftersaleSn);

    }

    /**
     * Creates the empty list and attaches the adapter once; responses only append to this list.
     */
    private void initAdapter() {
        mData = new ArrayList<>();
        mRvThlistDetailList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ThListDetailAdapter(mData);
        mRvThlistDetailList.setAdapter(mAdapter);
    }

    @Override
    public void setStatusBar() {
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // FLAG_TRANSLUCENT_STATUS exists from API 19, so older versions skip it.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Utils.setLightMode2(this, false);
    }


    @OnClick(R.id.iv_thlist_detail_back)
    public void onClick() {
        onBackPressed();
    }
}
