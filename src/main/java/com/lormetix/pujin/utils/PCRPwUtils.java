/*
 * Shows a bottom popup with three linked wheels for choosing a province, a city and a region, and
 * returns the chosen names through ResultListener. showPw wires up the buttons and requests the
 * provinces. Each level that loads fills its wheel and requests the next level for the current
 * selection, so data flows from province to city to region. Scrolling a wheel restarts that chain
 * from that level, with mIdP holding the province whose cities are wanted. The popup only opens
 * after the first region response arrives.
 */
package com.lormetix.pujin.utils;

import android.annotation.SuppressLint;

import com.aigestudio.wheelpicker.WheelPicker;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.model.City;
import com.lormetix.pujin.model.Province;
import com.lormetix.pujin.model.Region;
import com.magicsoft.mylibrary.PopupUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PCRPwUtils {
    private RxAppCompatActivity mActivity;
    private ResultListener mResultListener;
    /**
     * Created on the first showPw call and reused by later calls.
     */
    PopupUtils popupUtils;
    WheelPicker wpP;
    WheelPicker wpC;
    WheelPicker wpR;
    private ArrayList<Province> mProvinces;
    ArrayList<City> mCityData;
    private ArrayList<Region> mRegionList;
    /**
     * Id of the province currently selected. City responses for any other id are dropped.
     */
    int mIdP;
    /**
     * Set by each showPw and cleared after the first region list is applied, so each call opens
     * the popup at most once.
     */
    private boolean mShowOnLoad;

    public PCRPwUtils(RxAppCompatActivity activity, ResultListener resultListener) {
        this.mActivity = activity;
        mResultListener = resultListener;
    }

    @SuppressLint("CheckResult")
    public void showPw() {
        // The finish handler reads these lists by wheel position, so they must hold the same items
        // as the wheels.
        mCityData = new ArrayList<>();
        mProvinces = new ArrayList<>();
        mRegionList = new ArrayList<>();
        mShowOnLoad = true;
        if (popupUtils == null) {
            popupUtils = new PopupUtils(mActivity, R.layout.pw_choice_area);
        }
        wpP = (WheelPicker) popupUtils.getItemView(R.id.wp_pw_choice_area_province);
        wpC = (WheelPicker) popupUtils.getItemView(R.id.wp_pw_choice_area_city);
        wpR = (WheelPicker) popupUtils.getItemView(R.id.wp_pw_choice_area_region);
        popupUtils.getItemView(R.id.tv_pw_choice_area_cancel).setOnClickListener(v -> popupUtils.dismiss());
        // Maps each wheel's current position back to the loaded lists. If the region list is
        // empty, the region name is an empty string and no index is looked up.
        popupUtils.getItemView(R.id.tv_pw_choice_area_finish).setOnClickListener(v -> {
            int provincePos = wpP.getCurrentItemPosition();
            int cityPos = wpC.getCurrentItemPosition();
            int regionPos = wpR.getCurrentItemPosition();
            mResultListener.getPcr(mProvinces.get(provincePos).getName(),
                    mCityData.get(cityPos).getName(),
                    mRegionList.isEmpty() ? "" : mRegionList.get(regionPos).getName()
            );
            popupUtils.dismiss();
        });

        // The request runs on the IO scheduler and delivers on the main thread. It is disposed
        // when the activity stops, so no wheel is updated after STOP.
        Api.getApiService().getProvinces().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindUntilEvent(ActivityEvent.STOP))
                .subscribe(new Consumer<List<Province>>() {
                    @Override
                    public void accept(List<Province> provinces) throws Exception {
                        setProvinceData(provinces);
                        mProvinces.addAll(provinces);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                    }
                });
    }

    /**
     * Fills the province wheel, preselects index 16 and starts loading its cities. It then
     * attaches the listeners that reload cities when the province changes and regions when the
     * city changes. The provinces list needs at least 17 entries for this preselection.
     */
    private void setProvinceData(final List<Province> provinces) {
        ArrayList<Object> pNames = new ArrayList<>();
        for (Province province : provinces) {
            pNames.add(province.getName());
        }
        wpP.setData(pNames);
        wpP.setSelectedItemPosition(16);
        mIdP = provinces.get(16).getId();
        getCityData(provinces.get(16).getId());
        // Each province change records its id in mIdP before the request goes out. A slower
        // response for an earlier province is then discarded in getCityData.
        wpP.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int position) {

            }

            @Override
            public void onWheelSelected(int position) {
                int id = provinces.get(position).getId();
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
                    int id = mCityData.get(position).getId();
                    // Pairs the city id with mIdP, the province currently selected.
                    setRegionData(mIdP, id);
                }
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Loads the cities of idP. If the user has moved to another province by the time this arrives,
     * so that idP no longer equals mIdP, the result is ignored. Otherwise mCityData is replaced
     * and the city wheel is rebuilt, which in turn loads the regions.
     */
    @SuppressLint("CheckResult")
    private void getCityData(final int idP) {
        Api.getApiService().getCitys(idP).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindUntilEvent(ActivityEvent.STOP))
                .subscribe(new Consumer<List<City>>() {
                    @Override
                    public void accept(List<City> cities) throws Exception {
                        if (idP != mIdP) {
                            return;
                        }
                        mCityData.clear();
                        mCityData.addAll(cities);
                        setCityWheel(idP, cities);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                    }
                });
    }

    /**
     * Replaces the city items and loads the regions of the city at the wheel's current position
     * after the reset. Index 0 and the current position are read directly, so cities must not be
     * empty.
     */
    private void setCityWheel(final int idP, List<City> cities) {
        ArrayList<Object> cNames = new ArrayList<>();

        for (City city : cities) {
            cNames.add(city.getName());
        }
        wpC.setData(cNames);
        int currenPos = wpC.getCurrentItemPosition();
        LogUtils.e("currenPos-->" + currenPos);
        LogUtils.e("0-->" + cities.get(0).getId() + "||||" + cities.get(currenPos).getId());
        setRegionData(idP, cities.get(wpC.getCurrentItemPosition()).getId());
    }

    /**
     * Fetches the regions for this province and city pair. The result fills the region wheel and
     * is also kept in mRegionList for the finish handler.
     */
    @SuppressLint("CheckResult")
    private void setRegionData(int idP, int idC) {
        LogUtils.e("id-->" + idP + "|||" + idC);
        Api.getApiService().getRegions(idP, idC)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindUntilEvent(ActivityEvent.STOP))
                .subscribe(new Consumer<List<Region>>() {
                    @Override
                    public void accept(List<Region> regions) throws Exception {
                        setRegionAndShow(regions);
                        mRegionList.clear();
                        mRegionList.addAll(regions);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                    }
                });

    }

    /**
     * Sets the region wheel items. On the first load after showPw it also opens the popup from the
     * bottom with the push-in animation.
     */
    private void setRegionAndShow(List<Region> regions) {
        ArrayList<Object> rNames = new ArrayList<>();
        for (Region region : regions) {
            rNames.add(region.getName());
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
     * Receives the names of the chosen province, city and region. The region is an empty string
     * when the chosen city has no regions.
     */
    public interface ResultListener {
        void getPcr(String p, String c, String r);
    }
}
