/*
 * Lets the user pick a residential area near a location on an AMap map, then saves that choice
 * before moving on. The first location fix, a later GPS-setting change, or a location returned
 * from ChoiceAreaActivity sets mLatitude and mLongitude. initArea then fetches nearby areas into
 * the shared mData list and draws one marker per area. Tapping a list row copies that area's
 * fields into the m* strings, draws a single labelled marker and highlights the row; Next posts
 * those fields through saveArea. The MapView has to get the activity's lifecycle calls, and the
 * overrides at the end pass them on.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.my.ChoiceAreaOneAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.ChoiceArea;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.lormetix.pujin.widget.MapContainer;
import com.lormetix.pujin.widget.MyNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceAreaOneActivity extends BaseActivity {
    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_include_top_title2_right)
    TextView mTvIncludeTopTitle2Right;
    @BindView(R.id.btn_choice_area_one_next)
    Button mBtnChoiceAreaOneNext;
    @BindView(R.id.tv_choice_area_one_location)
    TextView mTvChoiceAreaOneLocation;
    @BindView(R.id.tv_choice_area_one_modify)
    TextView mTvChoiceAreaOneModify;
    @BindView(R.id.mv_choice_area_one_map)
    MapView mMapView;
    @BindView(R.id.tv_choice_area_one_add)
    TextView mTvChoiceAreaOneAdd;
    @BindView(R.id.rv_choice_area_one_list)
    RecyclerView mRvChoiceAreaOneList;
    @BindView(R.id.tv_header_choice_area_hint)
    TextView mTvHeaderChoiceAreaHint;
    @BindView(R.id.sv_choice_area_one_scroll)
    MyNestedScrollView mSv;
    @BindView(R.id.mc_choice_area_one_map)
    MapContainer mMc;
    /**
     * Used only by mGpsMonitor to check whether the GPS provider is on; it is set in
     * setUpView(Bundle).
     */
    private LocationManager mLocationManager;

    /**
     * The adapter is given this same list instance in initAdapter, so initArea refills it in place
     * with clear and addAll instead of replacing it.
     */
    private ArrayList<ChoiceArea> mData;
    /**
     * Centre of the nearby-area search. Both stay 0.0 until a fix or an activity result arrives,
     * and initArea skips the request while latitude is not above zero.
     */
    double mLatitude, mLongitude;
    /**
     * Makes the listener set in openLocation act on only one non-null fix.
     */
    boolean isFirst = true;
    /**
     * Request code sent when the modify view starts ChoiceAreaActivity, and matched in
     * onActivityResult.
     */
    public static final int MODIFY_ADDRESS = 76;
    private ChoiceAreaOneAdapter mAdapter;
    /**
     * Fields of the chosen area that nextListener sends. An empty mAddressName is what blocks the
     * Next button. The coordinate strings keep either the text the server returned or the text
     * onActivityResult built.
     */
    String mAddressName;
    String mLongitudeP;
    String mAddress;
    String mLatitudeP;
    String mRegion;
    String mCity;
    String mProvince;
    int mParentId;
    /**
     * mGps counts GPS-setting change callbacks; the listener set in mGpsMonitor acts only when it
     * equals 2, and then resets it to 0.
     */
    int mGps, mGps2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_area_one;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("选择小区");
        mTvIncludeTopTitle2Right.setVisibility(View.VISIBLE);
        mTvIncludeTopTitle2Right.setText("第2步,共3步");
        mTvIncludeTopTitle2Right.setTextColor(ContextCompat.getColor(this, R.color.gray94));
        mMc.setScrollView(mSv);
        initAdapter();
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        mRvChoiceAreaOneList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChoiceAreaOneAdapter(R.layout.item_choice_area, mData);
        mRvChoiceAreaOneList.setAdapter(mAdapter);
        // Row tap clears every marker and copies the tapped area into the fields nextListener
        // sends. It then shows one marker for that area, with the area name in an info window.
        // Latitude and longitude must be numeric strings, because Double.parseDouble throws on
        // null or any other text.
        mAdapter.setOnItemClickListener((adapter, view, mChoicePos) -> {
            aMap.clear();
            ChoiceArea data = mData.get(mChoicePos);
            String latitude = data.getLatitude();
            String longitude = data.getLongitude();
            // areaAddr may be null, and then a fixed address string is sent in its place.
            if (data.getAreaAddr() != null) {
                mAddress = data.getAreaAddr().toString();
            } else {
                mAddress = "示例路1号";
            }
            mProvince = data.getProvince();
            mCity = data.getCity();
            mRegion = data.getArea();
            mAddressName = data.getAreaName();
            mLongitudeP = longitude;
            mLatitudeP = latitude;
            mParentId = data.getPartnerId();
            MarkerOptions markerOption = new MarkerOptions();
            LatLng latlng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            markerOption.position(latlng);
            markerOption.title(data.getCity()).snippet(data.getAreaName());
            markerOption.draggable(true);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location3)));
            markerOption.setFlat(true);
            Marker marker = aMap.addMarker(markerOption);
            // Builds the info window from R.layout.map_info and shows the marker's snippet, which
            // is the area name. It returns null for a missing or empty snippet, so no custom view
            // is built then.
            aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    if (marker == null || TextUtils.isEmpty(marker.getSnippet())) {
                        return null;
                    }
                    LogUtils.e("title---->" + marker.getTitle());
                    LogUtils.e("marker----->" + marker.getSnippet());
                    View view = getLayoutInflater().inflate(R.layout.map_info, null);
                    TextView text = view.findViewById(R.id.tv_map_info_title);
                    text.setText(marker.getSnippet());
                    return view;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            });
            // Centres on the tapped area at zoom 12, the level used everywhere in this class,
            // before opening its info window.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latlng.latitude, latlng.longitude),12));
            marker.showInfoWindow();
            // Stores the tapped position in the adapter and rebinds every row so the adapter can
            // mark the selection.
            mAdapter.mChoicePos = mChoicePos;
            mAdapter.notifyDataSetChanged();

        });
    }

    @OnClick({R.id.iv_include_top_title2_back, R.id.btn_choice_area_one_next, R.id.tv_choice_area_one_modify, R.id.tv_choice_area_one_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.btn_choice_area_one_next:
                // Only a row tap sets mAddressName, so Next stays blocked until a list item is
                // picked, even after an address comes back from ChoiceAreaActivity.
                if (TextUtils.isEmpty(mAddressName)) {
                    toast("请选择小区");
                    return;
                }
                nextListener();
                break;
            case R.id.tv_choice_area_one_modify:
                // Starts ChoiceAreaActivity for a result with a type extra; the reply is read in
                // onActivityResult under MODIFY_ADDRESS.
                Intent intent = new Intent(this, ChoiceAreaActivity.class);
                intent.putExtra("type", "修改小区");
                startActivityForResult(intent, MODIFY_ADDRESS);
                break;
            case R.id.tv_choice_area_one_add:
                // Unlike the modify path, this one passes no type extra and no request code.
                goToNext(ChoiceAreaActivity.class);
                break;
        }
    }

    /**
     * Sends the chosen area's eight fields to saveArea as a map, with mParentId under the key
     * partnerId. The call is tied to the activity lifecycle and passes a loading message to
     * RxSubUtils. Only on success does it open UploadIconActivity and finish this screen;
     * otherwise the user stays here.
     */
    private void nextListener() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("province", mProvince);
        map.put("city", mCity);
        map.put("area", mRegion);
        map.put("areaName", mAddressName);
        map.put("areaAddr", mAddress);
        map.put("latitude", mLatitudeP);
        map.put("longitude", mLongitudeP);
        map.put("partnerId", mParentId);
        LogUtils.e(JSON.toJSONString(map));
        Api.getApiService().saveArea(map)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object o) {
                        goToNext(UploadIconActivity.class);
                        finish();
                    }

                });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply carrying data for MODIFY_ADDRESS is used. A missing latitude or
        // longitude extra becomes 0.0, and then initArea skips the search because latitude is not
        // above zero.
        if (resultCode == RESULT_OK) {
            if (requestCode == MODIFY_ADDRESS && data != null) {
                mProvince = data.getStringExtra("province");
                mCity = data.getStringExtra("city");
                mRegion = data.getStringExtra("region");
                String address = data.getStringExtra("address");
                double latitude = data.getDoubleExtra("latitude", 0.0);
                double longitude = data.getDoubleExtra("longitude", 0.0);
                // String forms kept for saving, e.g. 31.23 becomes "31.23"; the double copies set
                // below drive the search.
                mLatitudeP = "" + latitude;
                mLongitudeP = "" + longitude;
                // Joins province, city, region and address with no separator; a null part shows up
                // as the text null.
                mTvChoiceAreaOneLocation.setText(mProvince + mCity + mRegion + address);
                mLatitude = latitude;
                mLongitude = longitude;
                initArea();
            }
        }
    }

    /**
     * Set once from mMapView in setUpView(Bundle). Every map call in this class uses it, so none
     * of them may run before that method.
     */
    private AMap aMap;

    @Override
    public void setUpView(@Nullable Bundle savedInstanceState) {
        super.setUpView(savedInstanceState);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        // Takes the map only after MapView.onCreate has run, and only if none is held yet.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        openLocation();
    }

    /**
     * Fetches areas near the current centre, passing longitude before latitude, and rebuilds both
     * the list and the map markers.
     */
    private void initArea() {
        // Skips the request for a latitude of 0.0 or any negative value, and the second case
        // covers every southern-hemisphere position.
        if (mLatitude <= 0) {
            return;
        }
        Api.getApiService().getNearArea(mLongitude, mLatitude)
                .compose(this.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<ChoiceArea>>(this) {
                    @Override
                    protected void _onNext(List<ChoiceArea> list) {
                        // Replaces the contents but keeps the list object, because the adapter
                        // holds this same instance.
                        mData.clear();
                        mData.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        // Clears every marker, including a selected-area marker, and then draws
                        // one red dot per returned area. These markers get no title or snippet.
                        aMap.clear();
                        int size = mData.size();
                        for (int i = 0; i < size; i++) {
                            ChoiceArea area = mData.get(i);
                            String latitude = area.getLatitude();
                            String longitude = area.getLongitude();
                            MarkerOptions markerOption = new MarkerOptions();
                            markerOption.position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                            markerOption.draggable(true);
                            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.circle_red)));
                            markerOption.setFlat(true);
                            aMap.addMarker(markerOption);
                        }
                    }
                });
    }


    /**
     * Turns on the map's own location layer with the location button shown and zoom 12. It then
     * sets a listener that acts on one fix only.
     */
    private void openLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        // One-element arrays let the anonymous listener write to values that the enclosing method
        // declared final.
        final double[] touchMapLat = new double[1];
        final double[] touchMapLng = new double[1];
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onMyLocationChange(Location location) {
                // 定位回调监听
                if (isFirst) {
                    // A null location leaves isFirst true, so the next fix is tried again after
                    // the error toast.
                    if (location != null) {
                        mLatitude = location.getLatitude();
                        mLongitude = location.getLongitude();
                        touchMapLat[0] = location.getLatitude();
                        touchMapLng[0] = location.getLongitude();
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(touchMapLat[0], touchMapLng[0]), 12));
                        // isFirst is cleared before initArea, so later fixes neither move the
                        // camera nor fetch again.
                        isFirst = false;
                        initArea();
                        // Gets an address entry by turning the Location into JSON with fastjson
                        // and parsing that back as a Map. When the entry is missing or empty, the
                        // label and a toast ask the user to turn on GPS or retry.
                        String s = JSON.toJSONString(location);
                        LogUtils.e(s);
                        Map map = JSON.parseObject(s, Map.class);
                        Object address = map.get("address");
                        LogUtils.e("map----->" + address);
                        if (address != null && !TextUtils.isEmpty(address.toString())) {
                            mTvChoiceAreaOneLocation.setText(address.toString());
                        } else {
                            toast("没有获取位置信息,请打开GPS或重试");
                            mTvChoiceAreaOneLocation.setText("没有获取位置信息,请打开GPS或重试");

                        }
                    } else {
                        toast("出现错误,请重试");
                    }
                }
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Watches the secure setting that lists allowed location providers, from onStart to
        // onStop, so changes made while the screen is stopped are not seen.
        getContentResolver().registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED), false, mGpsMonitor);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getContentResolver().unregisterContentObserver(mGpsMonitor);
    }

    /**
     * Runs on the main looper, so its map and UI calls happen on the main thread. Each setting
     * change raises mGps, and when GPS is on it sets a new location listener. That listener acts
     * only when mGps is exactly 2. Example: two change callbacks give 2, and the next non-null fix
     * then moves the centre, fetches areas again, moves the camera and sets the count back to 0.
     */
    private final ContentObserver mGpsMonitor = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            boolean enabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            LogUtils.e("*************11111111*****************");
            mGps++;
            if (enabled) {
                aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onMyLocationChange(Location location) {
                        LogUtils.e("*************22222*****************");
                        if (mGps == 2) {
                            LogUtils.e("*************33333*****************");
                            if (location != null) {
                                mGps = 0;
                                mLatitude = location.getLatitude();
                                mLongitude = location.getLongitude();
                                initArea();
                                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLongitude), 12));
                                String s = JSON.toJSONString(location);
                                LogUtils.e(s);
                                Map map = JSON.parseObject(s, Map.class);
                                Object address = map.get("address");
                                LogUtils.e("map----->" + address);
                                if (address != null && !TextUtils.isEmpty(address.toString())) {
                                    mTvChoiceAreaOneLocation.setText(address.toString());
                                } else {
                                    mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                                    toast("没有获取位置信息,请打开GPS或重试");
                                    mTvChoiceAreaOneLocation.setText("没有获取位置信息,请打开GPS或重试");
                                }

                            }
                        }
                    }
                });
            }

        }
    };

    /**
     * Passes destroy, resume, pause and state saving on to the MapView; each null check guards
     * against mMapView having been cleared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }

    }

}
