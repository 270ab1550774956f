/*
 * Lists VIP sign-up products in a two-column grid and opens the shop detail screen for a tapped
 * item. setUpView attaches an adapter over mData and stretches the status-bar placeholder on
 * phones with a notch. It then requests the list, passing the argument 100. When a non-empty list
 * arrives, it replaces the contents of mData and the grid is refreshed. Tapping an item passes its
 * product id and the type "svip" to ShopDetailActivity.
 */
package com.lormetix.pujin.ui_goods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.SystemProperties;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_goods.activity.VipEnlistAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.new_goods.VipEnlist;
import com.lormetix.pujin.ui.shop.ShopDetailActivity;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class VipEnlistActivity extends BaseActivity {


    @BindView(R.id.v_vip_enlist_status)
    View mVVipEnlistStatus;
    @BindView(R.id.iv_vip_enlist_back)
    ImageView mIvVipEnlistBack;
    @BindView(R.id.rv_vip_enlist_list)
    RecyclerView mRvVipEnlistList;
    private VipEnlistAdapter mAdapter;
    /**
     * Shared with mAdapter, which reads this same list, so the grid updates by replacing the
     * list's contents and notifying.
     */
    private ArrayList<VipEnlist> mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_enlist;
    }

    @Override
    protected void setUpView() {
        mData = new ArrayList<>();
        // Two spans, so items fill rows of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRvVipEnlistList.setLayoutManager(gridLayoutManager);
        mAdapter = new VipEnlistAdapter(mData);
        mRvVipEnlistList.setAdapter(mAdapter);
        judgeIsNotch();
        initData();
    }

    @Override
    public void setStatusBar() {
        // Makes the status bar transparent and keeps its icons light rather than dark.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0.0f).init();
    }


    private void initData() {
        Api.getApiService().getVipEnlistData(100)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<VipEnlist>>(this) {
                    @Override
                    protected void _onNext(List<VipEnlist> list) {
                        LogUtils.e(JSON.toJSONString(list));
                        // A null or empty response leaves the current items in place instead of
                        // clearing the grid.
                        if (list != null && !list.isEmpty()) {
                            // Clearing before addAll means a repeated response replaces the items
                            // instead of doubling them.
                            mData.clear();
                            mData.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
        // Registered right after subscribing rather than inside the response. It reads mData when
        // tapped, so position indexes the list as it was last refreshed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            int pdtId = mData.get(position).getPdtId();
            Intent intent = new Intent(this, ShopDetailActivity.class);
            // The id is passed as a string, so 37 becomes "37".
            intent.putExtra("pdtCode", pdtId + "");
            intent.putExtra("type", "svip");
            startActivity(intent);
        });
    }

    // Extends the status-bar placeholder on devices that report a display notch
    private void judgeIsNotch() {
        // Only the first matching vendor branch runs. On Xiaomi, only a ro.miui.notch value of 1
        // changes the height; an unset property reads as 0.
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
        // Makes the placeholder match the status-bar height, so the grid starts below the
        // transparent bar.
        int statuHeight = Utils.getStatusHeight((Context) this);
        LogUtils.e("-------" + statuHeight);
        ViewGroup.LayoutParams layoutParams = mVVipEnlistStatus.getLayoutParams();
        layoutParams.height = statuHeight;
        mVVipEnlistStatus.setLayoutParams(layoutParams);
    }


    @OnClick(R.id.iv_vip_enlist_back)
    public void onClick() {
        // finish closes this screen directly instead of going through onBackPressed.
        finish();
    }

}
