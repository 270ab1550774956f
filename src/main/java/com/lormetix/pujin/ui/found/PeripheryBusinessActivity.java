/*
 * Shows a map centred on the device's location, with a back button and a navigation shortcut.
 * setUpView(Bundle) creates the MapView, takes its AMap controller and calls openLocation.
 * openLocation turns on the location layer and recentres the camera on the first fix only, tracked
 * by isFirst. The lifecycle overrides relay the activity's create, resume, pause, save and destroy
 * callbacks to the MapView. onClick closes the screen or, when the required app is installed,
 * fires a navigation intent.
 */
package com.lormetix.pujin.ui.found;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.utils.Utils;

public class PeripheryBusinessActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.mapview_periphery)
    MapView mMapView;
    @BindView(R.id.tv_periphery_business_address)
    TextView mTvPeripheryBusinessAddress;
    @BindView(R.id.tv_periphery_business_detail)
    TextView mTvPeripheryBusinessDetail;
    @BindView(R.id.tv_periphery_business_navigation)
    TextView mTvPeripheryBusinessNavigation;
    @BindView(R.id.cv_periphery_business_navigation)
    CardView mCvPeripheryBusinessNavigation;
    private AMap aMap;

    @Override
    protected void setUpView() {
        // The no-argument overload only sets the title text; all map work happens in the Bundle
        // overload below.
        mTvIncludeTopTitle2Title.setText("周边商家");
    }

    @Override
    public void setUpView(@Nullable Bundle savedInstanceState) {
        super.setUpView(savedInstanceState);


        // The saved state has to reach mMapView.onCreate before getMap and openLocation touch the
        // map; onSaveInstanceState below fills that same Bundle through the MapView.
        mMapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        if (aMap == null) {
            // The null check means the controller is only fetched once, so a repeat call keeps the
            // same aMap that openLocation configures.
            aMap = mMapView.getMap();
        }
        openLocation();
    }

    @OnClick({R.id.iv_include_top_title2_back, R.id.tv_periphery_business_navigation})
    public void onClick(View view) {
        // Both ids are wired to this method by the view binding, so a view with any other id falls
        // through the switch and does nothing.
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.tv_periphery_business_navigation:
                // Navigation starts only when Utils.isInstallApk reports the named package as
                // installed; otherwise the click is silently ignored.
                if (Utils.isInstallApk(PeripheryBusinessActivity.this, "com.autonavi.minimap")) {
                    Intent intent = new Intent();   //Intent就是我们想要启动的组件
                    // The intent sets data but no explicit component, so the system chooses the
                    // activity that handles the androidamap scheme.
                    intent.setData(Uri.parse("androidamap://navi?sourceApplication=nyx_super&lat=0&lon=0&dev=0&style=2"));
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Starts true and flips to false in the first location callback, so only the first fix
     * recentres the camera.
     */
    boolean isFirst = true;

    /**
     * 开启定位
     */
    private void openLocation() {

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(5);//设置定位蓝点的定位模式
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        // Sets zoom 12 before any fix arrives so the map opens at that level; the first fix keeps
        // that zoom when it recentres.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        // One-element arrays let the anonymous listener store values, because a captured local
        // variable must be effectively final.
        final double[] latitude = new double[1];
        final double[] longitude = new double[1];
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Fixes keep arriving at the 2000 ms interval set above; after the first one every
                // later callback skips the camera move.
                if (isFirst) {
                    latitude[0] = location.getLatitude();
                    longitude[0] = location.getLongitude();
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude[0], longitude[0]), 12));
                    isFirst = false;
                    LogUtils.e(JSON.toJSONString(location));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mMapView is null before binding and after the binding's unbind clears it, so each
        // lifecycle relay checks it first.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_periphery_business;
    }
}
