/*
 * Builds the same three-level province, city and region bottom picker, but fetches every level
 * from one getRegion endpoint. It passes null for the top level and the parent's region id as a
 * string for each lower level. Every level is a list of MyProvince, and ResultListener receives
 * the chosen objects rather than names. As before, loading the provinces triggers a city load for
 * the selected province, which triggers a region load for the selected city. The popup opens when
 * the first region list arrives.
 */
package com.lormetix.pujin.utils;

import android.annotation.SuppressLint;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.model.area.MyProvince;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.magicsoft.mylibrary.PopupUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class PCRPwUtils2 {
    private RxAppCompatActivity mActivity;
    private ResultListener mResultListener;
    PopupUtils popupUtils;
    WheelPicker wpP;
    WheelPicker wpC;
    WheelPicker wpR;
    private ArrayList<MyProvince> mProvinces;
    private ArrayList<MyProvince> mCityData;
    private ArrayList<MyProvince> mRegionList;
    /**
     * Region id of the province currently selected. City responses for any other id are dropped.
     */
    int mIdP;
    /**
     * Set by each showPw and cleared once the first region list is applied, so each call opens the
     * popup at most once.
     */
    private boolean mShowOnLoad;

    public PCRPwUtils2(RxAppCompatActivity activity, ResultListener resultListener) {
        this.mActivity = activity;
        mResultListener = resultListener;
    }

    @SuppressLint("CheckResult")
    public void showPw() {
        mCityData = new ArrayList<>();
        mProvinces = new ArrayList<>();
        mRegionList = new ArrayList<>();
        mShowOnLoad = true;

        // A new popup is built on every call. Wheels and listeners from an earlier call are
        // therefore not reused.
        popupUtils = new PopupUtils(mActivity, R.layout.pw_choice_area);
        wpP = (WheelPicker) popupUtils.getItemView(R.id.wp_pw_choice_area_province);
        wpC = (WheelPicker) popupUtils.getItemView(R.id.wp_pw_choice_area_city);
        wpR = (WheelPicker) popupUtils.getItemView(R.id.wp_pw_choice_area_region);
        popupUtils.getItemView(R.id.tv_pw_choice_area_cancel).setOnClickListener(v -> popupUtils.dismiss());
        popupUtils.getItemView(R.id.tv_pw_choice_area_finish).setOnClickListener(v -> {
            int provincePos = wpP.getCurrentItemPosition();
            int cityPos = wpC.getCurrentItemPosition();
            int regionPos = wpR.getCurrentItemPosition();
            // A negative position means that wheel has no item. If cityPos < 0, only the province
            // is reported; if regionPos < 0, the province and city are reported, with null for
            // each missing level.
            MyProvince p = mProvinces.get(provincePos);
            if (cityPos < 0) {
                mResultListener.getPcr(p, null, null);
            } else if (regionPos < 0) {
                MyProvince c = mCityData.get(cityPos);
                mResultListener.getPcr(p, c, null);
            } else {

                MyProvince c = mCityData.get(cityPos);
                MyProvince r = mRegionList.get(regionPos);

                mResultListener.getPcr(p, c, r);
            }

            popupUtils.dismiss();
        });

        // A null parent requests the top level, which is the provinces. The subscription is bound
        // to the activity lifecycle.
        Api.getApiService().getRegion(null)
                .compose(mActivity.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<MyProvince>>(mActivity, false) {
                    @Override
                    protected void _onNext(List<MyProvince> myProvinces) {
                        LogUtils.e(JSON.toJSONString(myProvinces));
                        setProvinceData(myProvinces);
                        mProvinces.addAll(myProvinces);
                    }
                });

    }

    private void setProvinceData(final List<MyProvince> provinces) {
        ArrayList<Object> pNames = new ArrayList<>();
        for (MyProvince province : provinces) {
            pNames.add(province.getRegionName());
        }
        wpP.setData(pNames);
        // Index 16 is the default selection, so at least 17 provinces are required. mIdP follows
        // the selected province.
        wpP.setSelectedItemPosition(16);
        mIdP = provinces.get(16).getRegionId();
        getCityData(mIdP);
        wpP.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int position) {

            }

            @Override
            public void onWheelSelected(int position) {
                // Updating mIdP before the request lets getCityData drop replies for provinces the
                // user has already scrolled past.
                int id = provinces.get(position).getRegionId();
                mIdP = id;
                getCityData(id);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
        wpC.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int position) {

            }

            @Override
            public void onWheelSelected(int position) {
                // The city list can be empty, for example when the loaded province has no cities.
                // No region request is made then.
                if (!mCityData.isEmpty()) {
                    int id = mCityData.get(position).getRegionId();
                    setRegionData(mIdP, id);
                }
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
    }

    @SuppressLint("CheckResult")
    private void getCityData(final int idP) {
        // idP + "" sends the province's region id as the parent key. If mIdP has changed by the
        // time this arrives, the result is discarded.
        Api.getApiService().getRegion(idP + "").compose(mActivity.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<MyProvince>>(mActivity, false) {
                    @Override
                    protected void _onNext(List<MyProvince> myProvinces) {
                        LogUtils.e(JSON.toJSONString(myProvinces));
                        if (idP != mIdP) {
                            return;
                        }
                        mCityData.clear();
                        mCityData.addAll(myProvinces);
                        setCityWheel(idP, myProvinces);
                    }
                });

    }

    /**
     * Rebuilds the city wheel. If the current position is non-negative and within the list, the
     * regions of that city are loaded. A negative position clears the region list and the region
     * wheel instead.
     */
    private void setCityWheel(final int idP, List<MyProvince> cities) {
        ArrayList<Object> cNames = new ArrayList<>();

        for (MyProvince city : cities) {
            cNames.add(city.getRegionName());
        }
        wpC.setData(cNames);
        int currenPos = wpC.getCurrentItemPosition();
        LogUtils.e("currenPos-->" + currenPos);
        if (currenPos >= 0) {
            int pos = wpC.getCurrentItemPosition();
            if (pos >= 0 && cities.size() > pos) {
                setRegionData(idP, cities.get(pos).getRegionId());
            }
        } else {
            mRegionList.clear();
            // Passes mRegionList itself, now empty, as the wheel data.
            wpR.setData(mRegionList);
        }
    }


    @SuppressLint("CheckResult")
    private void setRegionData(int idP, int idC) {
        LogUtils.e("id-->" + idP + "|||" + idC);
        Api.getApiService().getRegion(idC + "")
                .compose(mActivity.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<MyProvince>>(mActivity, false) {
                    @Override
                    protected void _onNext(List<MyProvince> myProvinces) {
                        LogUtils.e(JSON.toJSONString(myProvinces));
                        // The wheel is filled before mRegionList is replaced. The finish handler
                        // reads mRegionList using the region wheel's position.
                        setRegionAndShow(myProvinces);
                        mRegionList.clear();
                        mRegionList.addAll(myProvinces);
                    }
                });

    }

    /**
     * Sets the region wheel items. On the first load after showPw it also opens the popup from the
     * bottom with the push-in animation.
     */
    private void setRegionAndShow(List<MyProvince> regions) {

        ArrayList<Object> rNames = new ArrayList<>();
        for (MyProvince region : regions) {
            rNames.add(region.getRegionName());
        }
        wpR.setData(rNames);
        // The isShowing check prevents a second show if the popup is already open.
        if (mShowOnLoad && !popupUtils.isShowing()) {
            popupUtils.setAnimationStyle(R.style.PushInBottom);
            popupUtils.showBottom(mActivity);
        }
        mShowOnLoad = false;
    }

    /**
     * c and r are null when the city wheel has no item. Only r is null when just the region wheel
     * has no item.
     */
    public interface ResultListener {
        void getPcr(MyProvince p, MyProvince c, MyProvince r);
    }
}
