/*
 * Shows the user's invited partners and their red packets. setUpView requests page 1 of the red
 * packet list. When it arrives, hanglerRedpack writes the partner count, the total amount and the
 * unlocked/total counts into the header views. It then builds one RedPacketFg for every ten
 * packets and pages through them in a ViewPager with a circle indicator, and each page fragment
 * loads its own page of packets. The back button closes the screen and the check button opens
 * MyRecommendCodeActivity.
 */
package com.lormetix.pujin.ui_red;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.coorchice.library.SuperTextView;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.red_packet.RedPacket;
import com.lormetix.pujin.ui.my.MyRecommendCodeActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class MyFriendActivity extends BaseActivity {


    @BindView(R.id.iv_my_friend_back)
    ImageView mIvMyFriendBack;
    @BindView(R.id.tv_my_friend_title)
    TextView mTvMyFriendTitle;
    @BindView(R.id.stv_my_friend_check)
    SuperTextView mStvMyFriendCheck;
    @BindView(R.id.tv_my_friend_all)
    TextView mTvMyFriendAll;
    @BindView(R.id.tv_my_friend_num)
    TextView mTvMyFriendNum;
    @BindView(R.id.vp_my_friend_vp)
    ViewPager mVpMyFriendVp;
    private ArrayList<Fragment> mDataFg;
    @BindView(R.id.ci_my_friend_ci)
    CircleIndicator mCiMyFriendCi;
    @BindView(R.id.tv_my_friend_allNum)
    TextView mTvMyFriendAllNum;
    @BindView(R.id.tv_my_friend_allAmount)
    TextView mTvMyFriendAllAmount;
    public List<RedPacket.ResultBean.RedPacketsBean> mData;

    @Override
    protected void setUpView() {
        // The success callback is posted to the main thread, so it runs after setUpView returns
        // and after mDataFg has been assigned below.
        initData();
        mDataFg = new ArrayList<>();
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // Shows a hint dialog that the success path dismisses; errors go to handlerException.
        showHintDialog();
        Api.getApiService().getRedPacketList(1)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(redPacket -> {
                    dismissDialog();
                    LogUtils.e(JSON.toJSONString(redPacket));
                    hanglerRedpack(redPacket);
                },e->handlerException(e));
    }

    @SuppressLint("SetTextI18n")
    private void hanglerRedpack(RedPacket redPacket) {
        RedPacket.ResultBean result = redPacket.getResult();
        int myPartnerCount = result.getMyPartnerCount();
        double totalAmount = result.getTotalAmount();
        mTvMyFriendAllNum.setText(myPartnerCount+"");
        // totalAmount is a double, so dividing by 100 keeps the fraction: 1234 becomes 12.34.
        mTvMyFriendAllAmount.setText((totalAmount/100)+"");
        List<RedPacket.ResultBean.RedPacketsBean> redPackets = result.getRedPackets();
        int unlockCount = result.getUnlockCount();
        int total = redPacket.getPaging().getTotal();
        mTvMyFriendAll.setText("/ 总"+total);
        mTvMyFriendNum.setText("" + unlockCount);
        //计算得到页面数量
        double totalCount = redPacket.getPaging().getTotal();
        // Assumes ten packets per page. A total of 23 gives 2.3, which rounds up to 3 pages; their
        // fragments get indices 0 to 2 and request pages 1 to 3. A total of 0 adds no pages.
        double pages = totalCount / 10;
        int pageCount = (int) Math.ceil(pages);
        LogUtils.e(pages + "---------" + totalCount + "-----------" + pageCount);

        for (int i = 0; i < pageCount; i++) {
            RedPacketFg instance = RedPacketFg.getInstance(i);
            mDataFg.add(instance);
        }
        MyFriendAdapter adapter = new MyFriendAdapter(getSupportFragmentManager(), mDataFg);
        mVpMyFriendVp.setAdapter(adapter);
        // Setting the limit to the page count keeps every page's fragment attached, so they are
        // not torn down and rebuilt while swiping.
        mVpMyFriendVp.setOffscreenPageLimit(pageCount);
        // The indicator reads its dot count from the pager's adapter, so it is attached only after
        // setAdapter.
        mCiMyFriendCi.setViewPager(mVpMyFriendVp);
    }


    @Override
    public void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(false, 0f).init();
    }

    @OnClick({R.id.iv_my_friend_back, R.id.stv_my_friend_check})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_my_friend_back:
                finish();
                break;
            case R.id.stv_my_friend_check:
                Intent intent = new Intent(this, MyRecommendCodeActivity.class);
                // Passes from = myfriend as a string extra to the opened activity.
                intent.putExtra("from", "myfriend");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_friend;
    }
}
