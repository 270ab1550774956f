/*
 * Shows the user's shopping cart as a list, lets items be selected one by one or all at once, and
 * sends the selected items to CommitOrderActivity for checkout. On setup the adapter is built over
 * mData, then the member profile and the cart contents are requested; the cart response refills
 * mData in place and notifies the adapter. Selection state lives in two places that must agree:
 * the adapter's mSelect count and each ShopCar's select flag. Both are reset when the checkout
 * page returns an OK result.
 */
package com.lormetix.pujin.ui.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.fragment.shop.ShopCarAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.UserInfo;
import com.lormetix.pujin.model.shop.ShopCar;
import com.lormetix.pujin.model.shop.ShopCarSetion;
import com.lormetix.pujin.ui.my.MemberCenterNewActivity;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCarActivity extends BaseActivity {
    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.cb_shop_car_all)
    CheckBox mCbShopCarAll;
    @BindView(R.id.tv_shop_car_amount)
    TextView mTvShopCarAmount;
    @BindView(R.id.tv_shop_car_settlem)
    TextView mTvShopCarSettlem;
    @BindView(R.id.iv_shop_car_open)
    ImageView mIvShopCarOpen;
    @BindView(R.id.rv_shop_car_list)
    RecyclerView mRvShopCarList;
    /**
     * Backing list for the adapter. It is created once in initAdapter and afterwards only cleared
     * and refilled, never reassigned, so the reference handed to the adapter stays the one that
     * initData fills.
     */
    private ArrayList<ShopCarSetion> mData;
    private ShopCarAdapter mShopCarAdapter;
    /**
     * Set from the member profile response; it stays false until that response arrives.
     */
    public boolean isVip;
    /**
     * Raw "type" extra from the launching intent. It chooses which cart initData loads and is
     * forwarded unchanged to the checkout page.
     */
    public String mType;
    /**
     * Request code for the checkout page, matched again in onActivityResult.
     */
    public static final int CREATE_ORDER = 11;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_car;
    }

    @Override
    protected void setUpView() {
        mType = getIntent().getStringExtra("type");
        mTvIncludeTopTitle2Title.setText("购物车");
        // initAdapter must run before initData, because the cart response clears and refills
        // mData, which initAdapter creates; in the reverse order the callback could reach a null
        // list.
        initAdapter();
        getMyInfo();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the profile and shows the membership entry icon only to non-VIP users. The request
     * is tied to the activity lifecycle, and no error branch is overridden here.
     */
    private void getMyInfo() {
        Api.getApiService()
                .getMyInfo()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<UserInfo>(this, false) {
                    @Override
                    protected void _onNext(UserInfo myInfo) {
                        LogUtils.e(JSON.toJSONString(myInfo));
                        isVip = myInfo.isIsVip();
                        if (isVip) {
                            mIvShopCarOpen.setVisibility(View.GONE);
                        } else {
                            mIvShopCarOpen.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    private void initData() {
        // Maps the type extra to the API's cart type: "sd" gives 1, and anything else gives 0.
        // That includes a missing extra (null), because equals is called on the literal.
        int type = "sd".equals(mType) ? 1 : 0;
        Api.getApiService()
                .showShopCar(type)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<ShopCar>>(this) {
                    @Override
                    protected void _onNext(List<ShopCar> shopCars) {
                        LogUtils.e(JSON.toJSONString(shopCars));
                        // Clearing first means each reload replaces the rows rather than appending
                        // to them, so a refresh after checkout does not duplicate items.
                        mData.clear();
                        for (int i = 0, c = shopCars.size(); i < c; i++) {
                            ShopCar shopCar = shopCars.get(i);
                            // Each ShopCar is wrapped in a ShopCarSetion, the row type given to
                            // the adapter; the item is read back later through the t field.
                            ShopCarSetion shopCarSetion = new ShopCarSetion(shopCar);
                            mData.add(shopCarSetion);
                        }
                        mShopCarAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initAdapter() {
        mData = new ArrayList<>();

        mRvShopCarList.setLayoutManager(new LinearLayoutManager(this));
        mShopCarAdapter = new ShopCarAdapter(R.layout.item_shop_car, R.layout.item_shop_car_header, mData);
        mRvShopCarList.setAdapter(mShopCarAdapter);
    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.iv_include_top_title2_back, R.id.cb_shop_car_all, R.id.tv_shop_car_settlem, R.id.iv_shop_car_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.cb_shop_car_all:
                // The checkbox's new state is copied to every item, and mSelect becomes the row
                // count. For example, checking the box with 3 rows gives mSelect 3 and the label
                // 结算(3); unchecking sets both to 0.
                boolean flag = mCbShopCarAll.isChecked();
                if (flag) {
                    mShopCarAdapter.mSelect = mData.size();
                    mTvShopCarSettlem.setText("结算(" + mData.size() + ")");
                } else {
                    mShopCarAdapter.mSelect = 0;
                    mTvShopCarSettlem.setText("结算(0)");
                }
                for (int i = 0, c = mData.size(); i < c; i++) {
                    ShopCar shopCar = mData.get(i).t;
                    shopCar.setSelect(flag);
                }
                mShopCarAdapter.notifyDataSetChanged();
                mShopCarAdapter.statisticTotalPrice();
                break;
            case R.id.tv_shop_car_settlem:
                // mSelect only gates checkout; the list sent on is rebuilt from each item's select
                // flag, so the two must be kept in step.
                if (mShopCarAdapter.mSelect == 0) {
                    toast("请选择商品");
                } else {

                    ArrayList<ShopCar> shopCars = new ArrayList<>();
                    for (int i = 0, c = mData.size(); i < c; i++) {
                        ShopCar shopCar = mData.get(i).t;
                        if (shopCar.isSelect()) {
                            shopCars.add(shopCar);
                        }
                    }

                    // The selected items travel as a JSON string in the list extra, along with the
                    // cart type and a from value of shopcar; the result returns to
                    // onActivityResult under CREATE_ORDER.
                    String jsonCar = JSON.toJSONString(shopCars);
                    //然后跳转到结算页
                    Intent intent = new Intent(this, CommitOrderActivity.class);
                    intent.putExtra("list",jsonCar);
                    intent.putExtra("type",mType);
                    intent.putExtra("from","shopcar");
                    startActivityForResult(intent, CREATE_ORDER);
                }
                break;
            case R.id.iv_shop_car_open:
                goToNext(MemberCenterNewActivity.class);
                break;
        }
    }

    /**
     * Sets only the select-all checkbox, without touching item flags or mSelect. setChecked does
     * not fire the click handler, so it does not cascade to every item.
     */
    public void choiceAll(boolean flag) {
        mCbShopCarAll.setChecked(flag);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void setTotalPrice(double totalPrice) {
        mTvShopCarSettlem.setText("结算(" + mShopCarAdapter.mSelect + ")");
        mTvShopCarAmount.setText(String.format("%.2f", totalPrice) + "元");
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result resets the cart. For request code 33 or CREATE_ORDER, the list is
        // reloaded, and the selection count, select-all box, count label and total are all
        // cleared. Any other result leaves the current selection in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == 33) {
                initData();
                mShopCarAdapter.mSelect = 0;
                mCbShopCarAll.setChecked(false);
                mTvShopCarSettlem.setText("结算(0)");
                mTvShopCarAmount.setText("0.00元");
            } else if (requestCode == CREATE_ORDER) {
                initData();
                mShopCarAdapter.mSelect = 0;
                mCbShopCarAll.setChecked(false);
                mTvShopCarSettlem.setText("结算(0)");
                mTvShopCarAmount.setText("0.00元");
            }
        }
    }
}
