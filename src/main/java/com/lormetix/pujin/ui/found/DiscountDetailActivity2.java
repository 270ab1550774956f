/*
 * Shows the offer detail page for one nearby store. It reads a name and a date from the launching
 * Intent, then requests the store detail with those values plus the saved location. From the
 * response it fills a header view and a bank list. setUpView runs initAdapter before initData, so
 * the list, the adapter and the inflated header all exist before the asynchronous response reaches
 * initInterface and writes into them. The header's navigation button opens one of two map apps if
 * either is installed, and otherwise opens a route web page.
 */
package com.lormetix.pujin.ui.found;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.found.DiscountDetailBankAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.found.NearShopDetail;
import com.lormetix.pujin.utils.BankUtils;
import com.lormetix.pujin.utils.DateUtils;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * describe :附近优惠详情
 */
public class DiscountDetailActivity2 extends BaseActivity {

    @BindView(R.id.rv_discount_detail2_list)
    RecyclerView mRvDiscountDetail2List;
    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    /**
     * Adapter backed by mData; initList appends to that same list instance and then notifies, so
     * mData must not be replaced once the adapter holds it.
     */
    private DiscountDetailBankAdapter mBankAdapter;
    private ArrayList<NearShopDetail.ResultBean.SiteNearbyStoreDOsBean> mData;

    /**
     * Header inflated in initAdapter and added to the adapter; initInterface looks up every header
     * widget inside this view.
     */
    View contentView;
    /**
     * Date sent with the request; when the Intent extra is absent or empty, setUpView replaces it
     * with today's date from DateUtils.getYMD.
     */
    private String mTime;
    /**
     * Store name from the Intent, passed unchanged to getNearDetail; getStringExtra yields null
     * when the extra is absent.
     */
    private String mName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_detail2;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("优惠详情");
        // Must run before initData so that mData, mBankAdapter and contentView are set when the
        // response callback uses them.
        initAdapter();

        Intent intent = getIntent();
        mTime = intent.getStringExtra("time");
        mName = intent.getStringExtra("name");

        // TextUtils.isEmpty treats both null and "" as empty, so either case falls back to the
        // current date.
        if (TextUtils.isEmpty(mTime)) {
            mTime = DateUtils.getYMD(new Date());
        }
        initData();
    }

    @SuppressLint("CheckResult")
    private void initData() {
        LogUtils.e(mName + "--" + mTime);

        // Only latitude is tested; when it is empty, both coordinates are replaced together by the
        // same fixed default pair.
        String longitude = SPKUtils.getS("longitude");
        String latitude = SPKUtils.getS("latitude");
        // 没有定位时使用默认坐标
        if (TextUtils.isEmpty(latitude)) {
            latitude = "30.181565";
            longitude = "120.249777";
        }


        // The request runs on the io scheduler and delivers on the main thread, because
        // initInterface touches views; bindToLifecycle ties the subscription to this activity, and
        // errors go to handlerException.
        Api.getApiService().getNearDetail(mName, mTime, latitude, longitude)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nearShopDetail -> {
                    LogUtils.e(JSON.toJSONString(nearShopDetail));
                    // A null response is skipped, leaving the header unfilled and the list empty.
                    if (nearShopDetail != null) {
                        initInterface(nearShopDetail);
                    }
                }, this::handlerException);


    }


    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void initInterface(NearShopDetail shopDetail) {
        TextView tvName = contentView.findViewById(R.id.tv_header_discount_detail_bank_name);
        TextView tvDistance = contentView.findViewById(R.id.tv_header_discount_detail_bank_distance);
        TextView tvAddress = contentView.findViewById(R.id.tv_header_discount_detail_bank_address);
        TextView tvCoupon = contentView.findViewById(R.id.tv_header_discount_detail_bank_coupon);

        // 导航
        contentView.findViewById(R.id.tv_header_discount_detail_bank_navigation).setOnClickListener(v -> {

            // Destination coordinates are read when the button is clicked, from the response
            // captured by this lambda.
            NearShopDetail.ResultBean result = shopDetail.getResult();
            String latitude = result.getLatitude();
            String longitude = result.getLongitude();

            // Checks the first map app's package, then the second, then falls back to a web route;
            // exactly one branch starts an activity.
            if (Utils.isInstallApk(this, "com.autonavi.minimap")) {
                //高德地图包名
                Intent intent = new Intent();
                intent.setData(Uri.parse("androidamap://navi?sourceApplication=nyx_super&lat=" + latitude + "&lon=" + longitude + "&dev=0&style=2"));
                startActivity(intent);
            } else if (Utils.isInstallApk(this, "com.baidu.BaiduMap")) {
                //百度地图包名
                Intent intent = new Intent();
                intent.setData(Uri.parse("baidumap://map/navi?location=" + latitude + "," + longitude + "&src=andr.baidu.openAPIdemo"));
                startActivity(intent);
            } else {
                // The web route needs a start point, so it takes the saved location, with the same
                // default pair used in initData.
                String latitude1 = SPKUtils.getS("latitude");
                String longitude1 = SPKUtils.getS("longitude");
                if (TextUtils.isEmpty(latitude1)) {
                    latitude1 = "30.181565";
                    longitude1 = "120.249777";
                }

                //H5方式
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // In this web URI, longitude comes before latitude in both from and to, whereas
                // the two app URIs above pass latitude first.
                intent.setData(Uri.parse("http://uri.amap.com/navigation?from=" + longitude1 + "," + latitude1 + "&to=" + longitude + "," + latitude + "&mode=car&src=nyx_super"));
                startActivity(intent);
            }
        });


        NearShopDetail.ResultBean result = shopDetail.getResult();

        // 银行名称
        tvName.setText(result.getNearbyStoreName());

        // 距离
        tvDistance.setText("距你" + String.format("%.2f", (Double) result.getDistance() * 1000) + "m");

        tvAddress.setText(result.getActivityAddr());

        // 优惠个数
        int nearStoreCount = result.getNearStoreCount();
        // The label uses nearStoreCount from the response, not the size of the returned list.
        tvCoupon.setText(nearStoreCount + "个优惠");

        List<NearShopDetail.ResultBean.SiteNearbyStoreDOsBean> siteNearbyStoreDOs = result.getSiteNearbyStoreDOs();

        ImageView ivIcon1 = contentView.findViewById(R.id.iv_item_fg_home_one);
        ImageView ivIcon2 = contentView.findViewById(R.id.iv_item_fg_home_two);
        ImageView ivIcon3 = contentView.findViewById(R.id.iv_item_fg_home_three);

        // Fills as many of the three icons as nearStoreCount gives, capped at three, each from the
        // bank name at the same list position; for example, a count of 5 fills all three from
        // entries 0 to 2. A count of zero or below leaves all three icons as the layout set them.
        if (nearStoreCount == 1) {
            ivIcon1.setImageResource(BankUtils.getBankIcon1(siteNearbyStoreDOs.get(0).getBankName()));
        } else if (nearStoreCount == 2) {
            ivIcon1.setImageResource(BankUtils.getBankIcon1(siteNearbyStoreDOs.get(0).getBankName()));
            ivIcon2.setImageResource(BankUtils.getBankIcon1(siteNearbyStoreDOs.get(1).getBankName()));

        } else if (nearStoreCount >= 3) {
            ivIcon1.setImageResource(BankUtils.getBankIcon1(siteNearbyStoreDOs.get(0).getBankName()));
            ivIcon2.setImageResource(BankUtils.getBankIcon1(siteNearbyStoreDOs.get(1).getBankName()));
            ivIcon3.setImageResource(BankUtils.getBankIcon1(siteNearbyStoreDOs.get(2).getBankName()));
        }

        // The whole list, not only the first three entries, goes to the adapter and appears below
        // the header.
        initList(siteNearbyStoreDOs);
    }

    private void initList(List<NearShopDetail.ResultBean.SiteNearbyStoreDOsBean> siteNearbyStoreDOs) {
        // Appends rather than replaces, so any later response would add its entries after the
        // earlier ones.
        mData.addAll(siteNearbyStoreDOs);
        mBankAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        mRvDiscountDetail2List.setLayoutManager(new LinearLayoutManager(this));
        mBankAdapter = new DiscountDetailBankAdapter(R.layout.item_discount_detail_bank, mData);
        mRvDiscountDetail2List.setAdapter(mBankAdapter);
        // Inflated with no parent; once addHeaderView attaches it, the adapter shows it above the
        // list rows.
        contentView = LayoutInflater.from(this).inflate(R.layout.header_discount_detail_bank, null);
        mBankAdapter.addHeaderView(contentView);
    }

    /**
     * The back arrow closes the page; the binding class routes this through a debouncing listener.
     */
    @OnClick(R.id.iv_include_top_title2_back)
    public void onClick() {
        finish();
    }
}
