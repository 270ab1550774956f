/*
 * Lets the user pick a province, city and region from a picker popup, search points of interest by
 * keyword within the chosen city through the AMap PoiSearch service, and choose one result to
 * save. Results sit in a RecyclerView whose single header holds the picker row, the search box and
 * the map, and they are fetched 20 per page through the adapter's load-more callback. The page
 * counter mNum is shared state: the search button resets it to 0, load-more raises it, and the
 * search callback lowers it again on failure and clears the list when it is 0. A city must be
 * chosen before any search, and a result must be tapped (setting mChoiceLatlonPoint) before the
 * next button goes on. In edit mode the choice is returned to the caller as the activity result;
 * otherwise it is posted to the server and UploadIconActivity is opened.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.my.ChoiceAreaAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.area.MyProvince;
import com.lormetix.pujin.utils.PCRPwUtils2;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.lormetix.pujin.widget.MapContainer;
import com.lormetix.pujin.widget.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementing RequestLoadMoreListener lets the adapter call onLoadMoreRequested when the list is
 * scrolled to its end.
 */
public class ChoiceAreaActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener  {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_include_top_title2_right)
    TextView mTvIncludeTopTitle2Right;
    @BindView(R.id.rv_choice_area_list)
    RecyclerView mRvChoiceAreaList;
    @BindView(R.id.btn_choice_area_next)
    Button mBtnNext;
    /**
     * Each entry is a map with the keys title, latLonPoint, region, snippet and city; the adapter
     * is built over this same list, so changes show after a notify call.
     */
    private ArrayList<Map<String, Object>> mData;
    private ChoiceAreaAdapter mAdapter;
    /**
     * Zero-based page number of the current search.
     */
    int mNum = 0;
    TextView tvProvince;
    /**
     * Set by the picker callback; city and region become "" when the picker returns none.
     */
    String mProvince, mCity, mRegion;
    /**
     * Ids from the picker, 0 when city or region is missing.
     */
    int mProvinceId, mCityId, mRegionId;
    EditText etArea;
    TextView tvHint;
    private MapView mMapView;
    AMap aMap;
    MarkerOptions markerOption;
    /**
     * Set only by a result tap; mChoiceProvince copies mProvince at that moment, while city and
     * region come from the tapped result.
     */
    String mChoiceProvince, mChoiceCity, mChoiceRegion, mChoiceName, mChoiceSnipet;
    /**
     * Null until a result is tapped; both branches of the next button refuse to continue while it
     * is null.
     */
    LatLonPoint mChoiceLatlonPoint;
    /**
     * Read from the "type" extra, shown as the title, and compared with "修改小区" to choose between
     * edit mode and add mode.
     */
    private String mType;

    @Override
    protected void setUpView() {
        mType = getIntent().getStringExtra("type");
        mTvIncludeTopTitle2Title.setText(mType);
        mTvIncludeTopTitle2Right.setVisibility(View.VISIBLE);
        // Fixed step label "第2步,共3步" shown at the right of the title bar.
        mTvIncludeTopTitle2Right.setText("第2步,共3步");
        mTvIncludeTopTitle2Right.setTextColor(ContextCompat.getColor(this, R.color.gray94));

        // The same comparison is made again in onClick, so the button text and the button's action
        // always agree.
        if (TextUtils.equals("修改小区",mType)){
            mBtnNext.setText("完成");
        }else {
            mBtnNext.setText("添加");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_area;
    }


    /**
     * Runs the base setup, then builds the list, header and map; the saved state is passed through
     * so the map can restore itself.
     */
    @Override
    public void setUpView(@Nullable Bundle savedInstanceState) {
        super.setUpView(savedInstanceState);
        initList(savedInstanceState);
    }

    private void initList(@Nullable Bundle savedInstanceState ) {
        mData = new ArrayList<>();

        mRvChoiceAreaList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChoiceAreaAdapter(R.layout.item_choice_area, mData);
        mRvChoiceAreaList.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mRvChoiceAreaList);

        // pos indexes mData directly, so tapping the first result reads mData.get(0).
        mAdapter.setOnItemClickListener((adapter, view, pos) -> {
            LogUtils.e("item-->" + pos);
            // Removes the previous marker so that only the tapped result is marked.
            aMap.clear();
            Map<String, Object> stringObjectMap = mData.get(pos);

            LogUtils.e(JSON.toJSONString(stringObjectMap));
            LatLonPoint latLonPoint = (LatLonPoint) stringObjectMap.get("latLonPoint");
            mChoiceLatlonPoint = latLonPoint;
            // Title is never empty here, because the search callback skips results without a
            // title.
            mChoiceName = stringObjectMap.get("title").toString();
            mChoiceProvince = mProvince;
            mChoiceCity = stringObjectMap.get("city").toString();
            mChoiceRegion = stringObjectMap.get("region").toString();
            mChoiceSnipet = stringObjectMap.get("snippet").toString();

            MarkerOptions markerOption = new MarkerOptions();
            LatLng latlng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
            markerOption.position(latlng);
            // The marker's title is the chosen city and its snippet is the result title; the info
            // window shows the snippet.
            markerOption.title(mCity).snippet(stringObjectMap.get("title").toString());
            markerOption.draggable(true);// 设置Marker可拖动
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),  R.mipmap.location3)));
            markerOption.setFlat(true);// 设置marker平贴地图效果

            Marker marker = aMap.addMarker(markerOption);
            // The info window adapter is replaced on each tap; it returns null for a marker with
            // no snippet.
            aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(Marker marker) {
                    if (marker == null || TextUtils.isEmpty(marker.getSnippet())) {
                        return null;
                    }
                    LogUtils.e("title---->"+marker.getTitle());
                    LogUtils.e("marker----->" + marker.getSnippet());
                    View inflate = getLayoutInflater().inflate(R.layout.map_info, null);
                    TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_map_info_title);
                    tvTitle.setText(marker.getSnippet());
                    return inflate;

                }

                @Override
                public View getInfoContents(Marker marker) {

                    return null;
                }
            });
            // Centers on the tapped result at zoom 12, the same level openLocation uses.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latlng.latitude, latlng.longitude), 12));
            marker.showInfoWindow();

            // The adapter gets pos + 1, e.g. 1 for the first result, and rows from adapter
            // position 1 on are rebound so the selection mark can move.
            mAdapter.mChoicePos = pos + 1;
            mAdapter.notifyItemRangeChanged(1, mData.size());
        });


        // The header is the only one added, so data rows start at adapter position 1.
        View header = getLayoutInflater().inflate(R.layout.header_choice_area, null);
        mAdapter.addHeaderView(header);
        tvProvince = (TextView) header.findViewById(R.id.tv_header_choice_area_province);
        View rlProvince = header.findViewById(R.id.rl_header_choice_area_province);
        rlProvince.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showProvinceCity();
            }
        });

        MapContainer mapContainer = (MapContainer) header.findViewById(R.id.mc);
        // 加入滑动区域recyclerView，同时处理滑动冲突
        mapContainer.setRecycler(mRvChoiceAreaList);
        etArea = (EditText) header.findViewById(R.id.et_header_choice_area_area);
        View tvSearch = header.findViewById(R.id.tv_header_choice_area_search);
        // Resetting mNum to 0 makes the callback clear the old results before adding the new first
        // page.
        tvSearch.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            mNum = 0;
            searchAreaListener();
        });
        tvHint = (TextView) header.findViewById(R.id.tv_header_choice_area_hint);
        mMapView = (MapView) header.findViewById(R.id.mv_header_choice_area_map);
        // 获取地图对象
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // Called only after aMap is assigned, since it configures that object.
        openLocation();
    }

    /**
     * Checks that a city and a keyword are present, then runs an asynchronous query for page mNum
     * within mCity; the callback updates mData and the adapter's load-more state.
     */
    private void searchAreaListener() {
        if (TextUtils.isEmpty(mCity)) {
            toast("请选择省市");
            return;
        }
        String key = etArea.getText().toString().trim();

        if (TextUtils.isEmpty(key)) {
            toast("请输入小区名称");
            return;
        }
        LogUtils.e(key + "---" + mCity);
        PoiSearch.Query query = new PoiSearch.Query(key, "", mCity);//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(mNum);//设置查询页码
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                LogUtils.e(JSON.toJSONString(poiResult));
                // A failed page is rolled back so the next load-more asks for it again, e.g. page
                // 2 fails, mNum returns to 1, and the next load-more raises it to 2.
                if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
                    if (mNum > 0) {
                        mNum--;
                    }
                    mAdapter.loadMoreFail();
                    return;
                }
                ArrayList<PoiItem> pois = poiResult.getPois();
                // Page 0 replaces the list; any later page is appended.
                if (mNum == 0) {
                    mData.clear();
                }
                // An empty page ends loading; on page 0 this leaves the list empty.
                if (pois == null || pois.isEmpty()) {
                    mAdapter.notifyDataSetChanged();
                    mAdapter.loadMoreEnd(true);
                    return;
                }

                for (PoiItem poi : pois) {
                    String title = poi.getTitle();//标题
                    LatLonPoint latLonPoint = poi.getLatLonPoint();//经纬度点
                    String adName = poi.getAdName();
                    String subtitle = poi.getSnippet();//subtitle
                    String cityName = poi.getCityName();
                    // Results without a title are dropped, so a page of 20 may add fewer rows.
                    if (!TextUtils.isEmpty(title)) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("title", title);
                        map.put("latLonPoint", latLonPoint);
                        map.put("region", adName);
                        map.put("snippet", subtitle);
                        map.put("city", cityName);
                        mData.add(map);
                    }
                }
                // The hint is hidden once a page with results arrives.
                tvHint.setVisibility(View.GONE);
                mAdapter.loadMoreComplete();
                // Rows may be added or removed, so the whole list is rebound.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();//开始搜索
    }

    /**
     * Sets the location dot style and the locate button, turns on location, zooms to 12, and moves
     * the camera to the user's position on the first fix only.
     */
    private void openLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(2000);
//设置定位蓝点的Style

        aMap.setMyLocationStyle(myLocationStyle);

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
// 设置定位监听
        final double[] latitude = new double[1];
        final double[] longitude = new double[1];
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
// 定位回调监听，只在首次定位时移动视角
                if (isFirst) {
                    latitude[0] = location.getLatitude();
                    longitude[0] = location.getLongitude();
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude[0], longitude[0]), 12));
                    isFirst = false;
                }
            }
        });

    }

    /**
     * Cleared after the first fix, so later location updates do not pull the camera away from
     * where the user has moved it.
     */
    boolean isFirst = true;

    /**
     * Opens the region picker; the callback reads the province without a null check, and fills
     * city and region with "" and ids with 0 when they are null.
     */
    private void showProvinceCity() {

        final PCRPwUtils2 pcrPwUtils2 = new PCRPwUtils2(this, new PCRPwUtils2.ResultListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void getPcr(MyProvince province, MyProvince city, MyProvince area) {
                mProvince = province.getRegionName();
                mCity = city == null ? "" : city.getRegionName();
                mRegion = area == null ? "" : area.getRegionName();
                mProvinceId = province.getRegionId();
                mCityId = city == null ? 0 : city.getRegionId();
                mRegionId = area == null ? 0 : area.getRegionId();
                // With no city chosen the row shows only the province, and searching is refused
                // because mCity is empty.
                tvProvince.setText(mProvince + mCity + mRegion);
                tvProvince.setTextColor(ContextCompat.getColor(ChoiceAreaActivity.this, R.color.black2D));


            }
        });
        pcrPwUtils2.showPw();
    }


    /**
     * Clicks arrive through the binding class for both the back icon and the next button.
     */
    @OnClick({R.id.iv_include_top_title2_back, R.id.btn_choice_area_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                this.finish();
                break;
            case R.id.btn_choice_area_next:
                LogUtils.e(mProvince + "||" + mChoiceLatlonPoint);
                //保存小区
                if (TextUtils.equals("修改小区",mType)){
                    if (TextUtils.isEmpty(mProvince)) {
                        toast("请选择省市");
                        return;
                    }
                    String key = etArea.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        toast("请输入小区名称");
                        return;
                    }
                    if (mChoiceLatlonPoint == null) {
                        toast("请选择小区");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("province",mProvince);
                    intent.putExtra("city",mCity);
                    intent.putExtra("region",mRegion);
                    intent.putExtra("address",mChoiceName);
                    double latitude = mChoiceLatlonPoint.getLatitude();
                    double longitude = mChoiceLatlonPoint.getLongitude();
                    intent.putExtra("latitude",latitude);
                    intent.putExtra("longitude",longitude);
                    setResult(RESULT_OK,intent);
                    // Closes the screen so the caller receives the RESULT_OK intent.
                    onBackPressed();
                }else {
                    // Add mode runs the same three checks before posting the choice.
                    if (TextUtils.isEmpty(mProvince)) {
                        toast("请选择省市区");
                        return;
                    }
                    String key = etArea.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        toast("请输入小区名称");
                        return;
                    }
                    if (mChoiceLatlonPoint == null) {
                        toast("请选择小区");
                        return;
                    }

                    addAreaListener();
                }

                break;
        }
    }

    /**
     * Posts the chosen result to saveArea; bindToLifecycle ties the request to this activity,
     * handleResult processes the response, and only a successful response reaches _onNext, which
     * opens UploadIconActivity.
     */
    private void addAreaListener() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("province", mChoiceProvince);
        map.put("city", mChoiceCity);
        map.put("area", mChoiceRegion);
        map.put("areaName", mChoiceName);
        map.put("areaAddr", mChoiceSnipet);
        map.put("latitude", mChoiceLatlonPoint.getLatitude());
        map.put("longitude", mChoiceLatlonPoint.getLongitude());
        LogUtils.e(JSON.toJSONString(map));
        Api.getApiService().saveArea(map).compose(bindToLifecycle()).compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object o) {
                        goToNext(UploadIconActivity.class);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mMapView is assigned in initList; the null check covers a lifecycle call made before
        // that.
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

    /**
     * Refuses to page when the city or the current keyword is empty; otherwise it asks for the
     * next page, and a failure in the callback undoes the increment.
     */
    @Override
    public void onLoadMoreRequested() {
        if (TextUtils.isEmpty(mCity) || TextUtils.isEmpty(etArea.getText().toString().trim())) {
            mAdapter.loadMoreFail();
            return;
        }
        mNum++;
        searchAreaListener();
    }
}
