/*
 * Shows one order fetched by the "id" intent extra: a header with numbers, date, contact, address,
 * amounts and status icon, a RecyclerView of the order's products, and a list of parcel tracking
 * entries. initData requests the order, and its callback fills the views through initInterface,
 * which also builds the tracking list. Tapping a tracking entry runs getWuLiuInfo, whose result
 * showPwWuliu displays in a popup. A non-empty "title" extra switches the same screen to share
 * mode, which hides the status icon, share button and tracking list and masks the contact name,
 * address and phone. The share button reopens this activity in that mode for the same id.
 */
package com.lormetix.pujin.ui_goods.activity.sale;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.SystemProperties;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_goods.OrderDetailKdAdapter;
import com.lormetix.pujin.adapter.ui_goods.OrderPwWuliuAdapter;
import com.lormetix.pujin.adapter.ui_goods.activity.OrderDetailAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.new_goods.KdList;
import com.lormetix.pujin.model.new_goods.OrderKdInfo;
import com.lormetix.pujin.model.new_goods.SdjOrderDetail;
import com.lormetix.pujin.utils.DateUtils;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.magicsoft.mylibrary.PopupUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.v_quick_buy_status)
    View mVQuickBuyStatus;
    @BindView(R.id.iv_quick_buy_back)
    ImageView mIvQuickBuyBack;
    @BindView(R.id.tv_qucik_buy_title)
    TextView mTvQucikBuyTitle;
    @BindView(R.id.iv_order_detail_iocn)
    ImageView mIvOrderDetailIocn;
    @BindView(R.id.tv_order_detail_cpNumber)
    TextView mTvOrderDetailCpNumber;
    @BindView(R.id.tv_order_detail_ddNumber)
    TextView mTvOrderDetailDdNumber;
    @BindView(R.id.tv_order_detail_date)
    TextView mTvOrderDetailDate;
    @BindView(R.id.tv_order_detail_info)
    TextView mTvOrderDetailInfo;
    @BindView(R.id.tv_order_detail_address)
    TextView mTvOrderDetailAddress;
    @BindView(R.id.tv_order_detail_amount)
    TextView mTvOrderDetailAmount;
    @BindView(R.id.tv_order_detail_freight)
    TextView mTvOrderDetailFreight;
    @BindView(R.id.tv_order_detail_all)
    TextView mTvOrderDetailAll;
    @BindView(R.id.rv_order_detail_list)
    RecyclerView mRvOrderDetailList;
    @BindView(R.id.rv_order_detail_kd)
    RecyclerView mRvKd;
    @BindView(R.id.stv_order_detail_saidan)
    SuperTextView mStvSd;
    /**
     * Intent "title" extra. A non-empty value means share mode, and initInterface checks it again
     * to pick masked or plain text, so it must be set before the order loads.
     */
    private String mTitle;
    private OrderDetailAdapter mAdapter;
    /**
     * Order id from the "id" extra, used for the detail request and passed on when opening share
     * mode.
     */
    private String mId;
    /**
     * Contact phone from the loaded order; getWuLiuInfo sends it with each tracking query, so it
     * is null until initInterface has run.
     */
    private String mPhone;
    /**
     * Backing list owned by mAdapter; initData appends to it and then notifies the adapter rather
     * than replacing the list.
     */
    private ArrayList<SdjOrderDetail.SdjOrderProductDOsBean> mList;
    /*商品名称*/
    public String mName;
    /*商品图片*/
    public String mImage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void setUpView() {
        mTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(mTitle)) {
            mTvQucikBuyTitle.setText(mTitle);
            mIvOrderDetailIocn.setVisibility(View.GONE);
            mStvSd.setVisibility(View.GONE);
            mRvKd.setVisibility(View.GONE);
        }
        // initAdapter runs before initData so that mList and mAdapter exist when the request
        // callback appends products.
        initAdapter();
        mId = getIntent().getStringExtra("id");
        initData();
        judgeIsNotch();
    }

    /**
     * Resizes the status-bar spacer only on the four device brands checked here, and only when
     * that brand's test reports a notch; on any other device, or with no notch, the spacer keeps
     * its layout height.
     */
    private void judgeIsNotch() {
        boolean isCutout = false;
        if (OpenAutoStartUtil.isXiaoMi()) {
            // This branch reads the "ro.miui.notch" system property with 0 as the default when it
            // is absent, so only a value of exactly 1 resizes the spacer.
            if (SystemProperties.getInt("ro.miui.notch",0) == 1) {
                setTopHeight();
            }
        }else if(OpenAutoStartUtil.isHuaWei()){
            isCutout = SystemUtil.hasNotchInHuawei(this);
            if (isCutout) {
                setTopHeight();
            }
        }else if(OpenAutoStartUtil.isOppo()){
            isCutout = SystemUtil.hasNotchInOppo(this);
            if (isCutout) {
                setTopHeight();
            }
        }else if(OpenAutoStartUtil.isVivo()){
            isCutout = SystemUtil.hasNotchInVivo(this);
            if (isCutout) {
                setTopHeight();
            }
        }


    }

    /**
     * Sets the spacer's height to the status bar height so the title bar below it clears the
     * transparent status bar set up in setStatusBar.
     */
    private void setTopHeight(){
        int height = Utils.getStatusHeight(this);
        LogUtils.e("-------"+height);
        ViewGroup.LayoutParams layoutParams = mVQuickBuyStatus.getLayoutParams();
        layoutParams.height = height;
        mVQuickBuyStatus.setLayoutParams(layoutParams);
    }

    /**
     * Loads the order by mId. bindToLifecycle ties the subscription to this activity's lifecycle,
     * and RxUtils.handleResult unwraps the response before _onNext receives the SdjOrderDetail.
     */
    private void initData() {
        Api.getApiService().getSdjOrderDetail(mId)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<SdjOrderDetail>(this) {
                    @Override
                    protected void _onNext(SdjOrderDetail data) {
                        // 订单详情
                        initInterface(data);
                        // 商品列表
                        List<SdjOrderDetail.SdjOrderProductDOsBean> list = data.getSdjOrderProductDOs();
                        // 商品详情
                        SdjOrderDetail.SdjProductDOBean p = data.getSdjProductDO();
                        // 商品图片集合
                        List<SdjOrderDetail.SdjFileDOsBean> urlList = data.getSdjFileDOs();
                        // When the order has at least one file, every product row gets the URL of
                        // file 0, unless that URL is empty; with no files the loop runs zero
                        // times. Example: 3 products and 2 files give all three rows file 0's URL.
                        int length = urlList.isEmpty() ? 0 : list.size();
                        for (int i = 0; i < length; i++) {
                            String s = urlList.get(0).getFile();
                            if (!TextUtils.isEmpty(s)) {
                                list.get(i).setUrl(s);
                            }
                        }
                        // Product name and image are kept in public fields, which stay null until
                        // this callback runs.
                        mName = p.getName();
                        mImage = p.getImage();
                        // Rows are appended rather than replaced, and the adapter is refreshed
                        // only when at least one product came back.
                        if (!list.isEmpty()) {
                            mList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Fills the header from the order part of the response, then builds the tracking list and
     * picks the status icon. In share mode the amount is the retail amount and the total is retail
     * plus shipping; otherwise the product amount and the server's order amount are shown as they
     * are.
     */
    @SuppressLint("SetTextI18n")
    private void initInterface(SdjOrderDetail data) {
        SdjOrderDetail.SdjOrderDOBean b = data.getSdjOrderDO();

        // The add time is multiplied by 1000L, so the product is a long, and it is handed to
        // DateUtils as milliseconds.
        String orderTime = DateUtils.getStrTime2(b.getAddTime() * 1000L);

        mTvOrderDetailCpNumber.setText("产品编号：" + b.getProductId());
        mTvOrderDetailDdNumber.setText("订单编号：" + b.getOrderSn());
        mTvOrderDetailDate.setText("订单时间：" + orderTime);

        // 晒单界面：联系人、地址和手机号部分打码
        if (!TextUtils.isEmpty(mTitle)) {
            // mPhone is set in both branches before initKdAdapter is called below, because every
            // tracking query sends it.
            mPhone = b.getTelphone();

            String name = "";
            String contact = b.getContact();
            // A one-character contact is shown as is; longer ones keep the first character and
            // mask the rest; an empty contact leaves name as "".
            if (contact.length() == 1) {
                name = contact;
            } else if (contact.length() >1) {
                // Each Chinese character or word character after the first becomes "*", while
                // other characters such as spaces stay. Example: "AB C" becomes "A* *".
                name = contact.substring(0,1) + contact.substring(1, contact.length()).replaceAll("[\\u4E00-\\u9FA5]|\\w", "*");
            }

            String address = b.getAddress();
            String addr = address;
            // Same masking as the contact name; an address that is empty or one character long is
            // shown unchanged.
            if (address.length() > 1) {
                addr =
                        address.substring(0, 1) + address.substring(1, address.length()).replaceAll("[\\u4E00-\\u9FA5]|\\w", "*");
            }



            // The phone regex keeps the first 3 and last 4 digits of a run of 11 consecutive
            // digits and masks the middle 4, e.g. "12345678901" becomes "123****8901"; a number
            // without 11 consecutive digits is shown unchanged.
            mTvOrderDetailInfo.setText(name + "    " + b.getTelphone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            mTvOrderDetailAddress.setText(addr);
            double pay = b.getRetailAmount();
            mTvOrderDetailAmount.setText("商品金额：¥ " + pay + "元");
            mTvOrderDetailFreight.setText("运费金额：¥ " + b.getShippingFee() + "元");
            // The total is a client-side double sum, e.g. 99.0 + 10.0 shows as "110.0".
            mTvOrderDetailAll.setText("总金额：¥ " + (pay + b.getShippingFee()) + "元");
        } else {
            mPhone = b.getTelphone();
            mTvOrderDetailInfo.setText(b.getContact() + "    " + b.getTelphone());
            mTvOrderDetailAddress.setText(b.getAddress());
            double pay = b.getOrderAmount();
            mTvOrderDetailAmount.setText("商品金额：¥ " + b.getProductAmount() + "元");
            mTvOrderDetailFreight.setText("运费金额：¥ " + b.getShippingFee() + "元");
            mTvOrderDetailAll.setText("总金额：¥ " + pay + "元");
        }

        // 物流列表
        initKdAdapter(b.getTrackingCompany(), b.getTrackingNo());

        // 发货状态
        int status = b.getStatus();
        // Status 1, 2 and -1 each pick an icon; any other value leaves the layout's icon in place.
        if (status == 1) {
            mIvOrderDetailIocn.setImageResource(R.mipmap.dfh);
        } else if (status == 2) {
            mIvOrderDetailIocn.setImageResource(R.mipmap.yfh);
        } else if (status == -1) {
            mIvOrderDetailIocn.setImageResource(R.mipmap.yqx);
        }
    }

    /**
     * Builds the tracking list from comma-separated company codes and tracking numbers paired by
     * position, e.g. "A,B" with "111,222" gives two rows, A with 111 and B with 222. Nothing is
     * shown when the company field is empty.
     */
    private void initKdAdapter(String trackingCompany, String trackingNo) {
        LogUtils.e(trackingCompany + "------********------" + trackingNo);
        if (TextUtils.isEmpty(trackingCompany)) {
            return;
        }

        // The company list cached under "kdList" is JSON; it is parsed into KdList objects to turn
        // codes into display names.
        String list = SPKUtils.getS("kdList");
        LogUtils.e(JSON.toJSON(list));

        final List<KdList> l = JSON.parseArray(list, KdList.class);

        final List<Map<String, String>> data = new ArrayList<>();
        String[] s = trackingCompany.split(",");
        String[] no = trackingNo.split(",");

        int length = s.length;

        for (int i = 0; i < length; i++) {
            Map<String, String> m = new HashMap<>();
            String s2 = s[i];
            // "company" holds the row's display name, "company2" the raw code that getWuLiuInfo
            // sends, and "no" the tracking number at the same index.
            m.put("company", getCompanyNameFormList(s2, l));
            m.put("company2", s2);
            m.put("no", no[i]);
            data.add(m);
        }

        LogUtils.e(JSON.toJSONString(data));

        mRvKd.setLayoutManager(new LinearLayoutManager(this));
        OrderDetailKdAdapter adapter = new OrderDetailKdAdapter(data);
        mRvKd.setAdapter(adapter);

        // The listener reads from the same data list given to the adapter, so the position maps
        // straight to that row's map.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, String> map = data.get(position);

                getWuLiuInfo(map);
            }
        });
    }

    /**
     * Queries tracking details for one parcel by company code, number and the order phone, with a
     * loading message. A non-empty result opens the popup, and a null or empty list gives a "no
     * tracking info" toast.
     */
    private void getWuLiuInfo(Map<String, String> map) {
        Api.getApiService().getOrderKdDetail(map.get("company2"),map.get("no"),mPhone)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<OrderKdInfo>(this,"拼命加载中...") {
                    @Override
                    protected void _onNext(OrderKdInfo kdInfo) {
                        LogUtils.e(JSON.toJSON(kdInfo));
                        List<OrderKdInfo.DataBean> list = kdInfo.getData();
                        if (list != null && !list.isEmpty()) {
                            showPwWuliu(list);
                        } else {
                            toast("没有物流信息");
                        }
                    }
                });
    }

    /**
     * Shows the tracking steps in a centered popup; the cancel and confirm buttons both only
     * dismiss it.
     */
    private void showPwWuliu(List<OrderKdInfo.DataBean> list) {
        PopupUtils popupUtils = new PopupUtils(this, R.layout.pw_order_wuliu);
        RecyclerView rv = (RecyclerView) popupUtils.getItemView(R.id.rv_pw_order_wuliu_list);
        popupUtils.getItemView(R.id.tv_pw_order_wuliu_cancel).setOnClickListener(v -> popupUtils.dismiss());
        popupUtils.getItemView(R.id.tv_pw_order_wuliu_sure).setOnClickListener(v -> popupUtils.dismiss());

        rv.setLayoutManager(new LinearLayoutManager(this));
        OrderPwWuliuAdapter a = new OrderPwWuliuAdapter(list);
        rv.setAdapter(a);

        popupUtils.showCenter(this);
    }

    /**
     * Maps a company code to its display name by scanning the cached list for an equal uniqueId.
     * If several match, the last one wins; with no match, a null list or an empty list, the code
     * itself is returned.
     */
    private String getCompanyNameFormList(String name, List<KdList> list) {
        if (list == null || list.isEmpty()) {
            return name;
        }

        String cpName = name;
        int length = list.size();
        for (int i = 0; i < length; i++) {
            KdList k = list.get(i);
            if (TextUtils.equals(name, k.getUniqueId())) {
                cpName = k.getName();
            }
        }
        return cpName;
    }

    /**
     * Creates the shared product list and its adapter; this must run before any order data
     * arrives.
     */
    private void initAdapter() {
        mList = new ArrayList<>();
        mRvOrderDetailList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderDetailAdapter(mList);
        mRvOrderDetailList.setAdapter(mAdapter);
    }

    /**
     * Transparent status bar with light, non-dark status text; the spacer sized in setTopHeight
     * sits under it.
     */
    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(false, 0f)
                .init();
    }

    /**
     * Back closes the screen. The share button opens a new instance of this activity in share mode
     * with the same order id, leaving this one on the back stack.
     */
    @OnClick({R.id.iv_quick_buy_back, R.id.stv_order_detail_saidan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_quick_buy_back:
                onBackPressed();
                break;
            case R.id.stv_order_detail_saidan:
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("title", "晒单");
                intent.putExtra("id", mId);
                startActivity(intent);
                break;
        }
    }
}
