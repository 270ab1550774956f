/*
 * Lists the user's partners. setUpView first creates the list and adapter, then pads the title bar
 * on notched devices, then fetches one page of partners from the API. The fetch result is appended
 * to the shared mData list that the adapter displays, and its size is shown as the count. The
 * status bar is made transparent with light icons, and the back icon acts as system back.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemProperties;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.my.MyPartnerAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.found.MyPartner;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的合作伙伴
 */
public class MyPartnerActivity extends BaseActivity {
    @BindView(R.id.rl_my_partner_title)
    RelativeLayout mRlMyPartnerTitle;
    @BindView(R.id.tv_my_partner_num)
    TextView mTvMyPartnerNum;
    @BindView(R.id.rv_my_partner_list)
    RecyclerView mRvMyPartnerList;
    @BindView(R.id.iv_member_center_back)
    ImageView mIvMemberCenterBack;
    @BindView(R.id.tv_member_center_title)
    TextView mTvMemberCenterTitle;
    /**
     * Shared with mMyPartnerAdapter, which reads it directly, so it must exist before initData's
     * callback adds to it.
     */
    private ArrayList<MyPartner> mData;
    private MyPartnerAdapter mMyPartnerAdapter;
    /**
     * Page number sent to getMyPartner, starting at 1.
     */
    int mPages = 1;

    @Override
    protected void setUpView() {
        initAdapter();
        initTopbar();
        initData();
    }

    private void initData() {
        // bindToLifecycle ties the subscription to this activity's lifecycle, and handleResult
        // turns the response into a List<MyPartner> that RxSubUtils hands to _onNext.
        Api.getApiService().
                getMyPartner(mPages).
                compose(bindToLifecycle()).
                compose(RxUtils.<List<MyPartner>>handleResult()).
                subscribe(new RxSubUtils<List<MyPartner>>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void _onNext(List<MyPartner> list) {
                        LogUtils.e(JSON.toJSONString(list));
                        // A null list leaves the count and the list unchanged, while an empty list
                        // shows 0.
                        if (list != null) {
                            mTvMyPartnerNum.setText(list.size() + "");
                            mData.addAll(list);
                            // mData is changed in place, so the adapter needs only a notify, not a
                            // new list.
                            mMyPartnerAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void initTopbar() {
        // Brand names are compared case-insensitively, and each brand branch uses its own notch
        // check. An unmatched brand keeps the layout's original padding.
        String rom = SystemUtil.getDeviceBrand();
        if (rom.equalsIgnoreCase("xiaomi")) {
            // A property value of 1 marks a notched display. The 0 default is returned when the
            // property is absent.
            int miuiVersion = SystemProperties.getInt("ro.miui.notch", 0);
            if (miuiVersion == 1)
                setTopHeight();
        } else if (rom.equalsIgnoreCase("HONOR") || rom.equalsIgnoreCase("HUAWEI")) {
            if (SystemUtil.hasNotchInHuawei(this))
                setTopHeight();
        } else if (rom.equalsIgnoreCase("oppo")) {
            if (SystemUtil.hasNotchInOppo((Context) this))
                setTopHeight();
        } else if (rom.equalsIgnoreCase("vivo")) {
            if (SystemUtil.hasNotchInVivo(this))
                setTopHeight();
        }
    }

    private void setTopHeight() {
        int statusHeight = Utils.getStatusHeight((Context) this);
        // Only a quarter of the status bar height is added on top; for example, a 96 px bar gives
        // 24 px of padding. Left, right and bottom padding are reset to 0.
        mRlMyPartnerTitle.setPadding(0, statusHeight / 4, 0, 0);
    }

    @Override
    public void setStatusBar() {
        // Light, non-dark status bar icons over a transparent bar.
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(false, 0f)
                .init();
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        mRvMyPartnerList.setLayoutManager(new LinearLayoutManager(this));
        mMyPartnerAdapter = new MyPartnerAdapter(R.layout.item_my_partner, mData);
        mRvMyPartnerList.setAdapter(mMyPartnerAdapter);
    }

    @OnClick(R.id.iv_member_center_back)
    public void onClick() {
        // Uses onBackPressed rather than finish, so the default back handling applies.
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_partner;
    }
}
