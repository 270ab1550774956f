/*
 * Shows a member center screen whose layout depends on the account's VIP flag from the server. VIP
 * users see a tab strip over a pager of three images, and other users see an upgrade row and an
 * underlined "open" link. setUpView builds the image list, attaches the pager and tabs, then
 * requests account info, and the response switches which group of views is visible. The upgrade
 * row and the open link both launch EntityCardOpenActivity under OPEN_VIP. A RESULT_OK return
 * re-fetches the account and passes RESULT_OK on to this screen's caller.
 */
package com.lormetix.pujin.ui.my;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.UserInfo;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.lormetix.pujin.widget.CustomSlidingTablayout;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.ArrayList;

public class MemberCenterNewActivity extends BaseActivity {

    @BindView(R.id.iv_member_center_back)
    ImageView mIvMemberCenterBack;
    @BindView(R.id.tv_member_center_title)
    TextView mTvMemberCenterTitle;
    @BindView(R.id.tv_member_center_service)
    TextView mTvMemberCenterService;
    @BindView(R.id.iv_member_center_pic)
    ImageView mIvMemberCenterPic;
    @BindView(R.id.tab_layout)
    CustomSlidingTablayout mTabLayout;
    @BindView(R.id.vp_member_center_vp)
    ViewPager mVpMemberCenterVp;
    @BindView(R.id.ll_member_center_update)
    LinearLayout mLlUpdate;
    @BindView(R.id.tv_member_center_open)
    TextView mTvOpen;
    /**
     * One ImageView per entry of mIcon, in the same order, built by initData. The pager adapter
     * adds and removes these same instances instead of creating new ones.
     */
    private ArrayList<ImageView> mIvList;
    /**
     * Tab labels. Their count (3) sets both the adapter's page count and the offscreen limit, so
     * this array must not be longer than mIcon, or instantiateItem's get(position) goes out of
     * range.
     */
    String[] mTitle = new String[]{"帮你赚钱","帮你省钱","帮你找钱"};
    /**
     * Paired with mTitle by index, so page 0 shows member_three, page 1 member_one and page 2
     * member_two.
     */
    int[] mIcon = new int[]{R.mipmap.member_three,R.mipmap.member_one,R.mipmap.member_two};
    /**
     * The last VIP flag received. It is set only in getAccountInfo's response and stays false
     * until that response arrives.
     */
    private boolean mIsVip;
    /**
     * Request codes checked in onActivityResult: OPEN_VIP re-fetches the account, and RENEW shows
     * a toast.
     */
    private final int OPEN_VIP = 11;
    private final int RENEW = 12;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_center_new;
    }

    @Override
    protected void setUpView() {
        mTvMemberCenterTitle.setText(getTitle());
        // Must run before the adapter is set, because instantiateItem reads mIvList.
        initData();
        mVpMemberCenterVp.setAdapter(new MyAdapter());
        mTabLayout.setViewPager(mVpMemberCenterVp, mTitle);
        // With 3 pages and a limit of 3, every page stays attached, so swiping does not normally
        // reach destroyItem.
        mVpMemberCenterVp.setOffscreenPageLimit(mTitle.length);

        // The request is asynchronous, so the views keep their layout visibility until the
        // response arrives.
        getAccountInfo();
        // Wraps the link's current text in a span from TvUtils.setUnderline over its full range, 0
        // to length.
        String text = mTvOpen.getText().toString();
        SpannableString str = TvUtils.setUnderline(text, 0, text.length());
        mTvOpen.setText(str);
    }

    /**
     * Fetches the user's info, bound to the activity lifecycle so the result is dropped once the
     * activity ends. RxUtils.handleResult unwraps the response before _onNext sees it.
     */
    private void getAccountInfo() {
        Api.getApiService().getMyInfo()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<UserInfo>(this) {
                    @Override
                    protected void _onNext(UserInfo data) {
                        LogUtils.e(JSON.toJSONString(data));
                        // Each view is null-checked because unbind sets these fields to null, and
                        // the response can arrive after that.
                        mIsVip = data.isIsVip();
                        // The two branches are mirror images, so exactly one group is visible:
                        // either the upgrade row with the open link, or the tabs with the pager.
                        if (mIsVip) {
                            if (mLlUpdate != null) mLlUpdate.setVisibility(View.GONE);
                            if (mTvOpen != null) mTvOpen.setVisibility(View.GONE);
                            if (mTabLayout != null) mTabLayout.setVisibility(View.VISIBLE);
                            if (mVpMemberCenterVp != null)
                                mVpMemberCenterVp.setVisibility(View.VISIBLE);
                        } else {
                            if (mLlUpdate != null) mLlUpdate.setVisibility(View.VISIBLE);
                            if (mTvOpen != null) mTvOpen.setVisibility(View.VISIBLE);
                            if (mTabLayout != null) mTabLayout.setVisibility(View.GONE);
                            if (mVpMemberCenterVp != null)
                                mVpMemberCenterVp.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(false, 0f)
                .init();
    }

    /**
     * Creates a fresh list on each call; the three ids in mIcon yield three ImageViews.
     */
    private void initData() {
        mIvList = new ArrayList<>();
        for (int i : mIcon) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(i);
            mIvList.add(imageView);
        }
    }

    /**
     * Dispatches by view id. The upgrade row and the open link lead to the same screen with the
     * same request code.
     */
    @OnClick({R.id.iv_member_center_back, R.id.tv_member_center_service, R.id.ll_member_center_update, R.id.tv_member_center_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_member_center_back:
                onBackPressed();
                break;
            case R.id.tv_member_center_service:
                // Starts the activity built by MQIntentBuilder for this context.
                startActivity(new MQIntentBuilder(this).build());
                break;
            case R.id.ll_member_center_update:
                goToNext(EntityCardOpenActivity.class, OPEN_VIP);
                break;
            case R.id.tv_member_center_open:
                goToNext(EntityCardOpenActivity.class, OPEN_VIP);
                break;
        }
    }

    /**
     * @param requestCode 购卡 OPEN_VIP，续卡 RENEW
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on. After OPEN_VIP, re-fetching lets the screen switch to the
        // VIP layout, and setResult lets the caller of this screen react as well.
        if (resultCode == RESULT_OK) {
            if (requestCode == OPEN_VIP) {
                getAccountInfo();
                setResult(RESULT_OK);
            }else if(requestCode == RENEW){
                toast("续费成功");
            }
        }
    }

    /**
     * Serves the prebuilt ImageViews. instantiateItem returns the view itself as the page key,
     * which is why isViewFromObject compares by identity.
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mTitle.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // Adds the prebuilt view for this position to the container and returns it.
            ImageView view = mIvList.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            // For positions below the list size the modulo leaves the index unchanged, e.g. 2 % 3
            // = 2, so this removes the view that instantiateItem added.
            ImageView view = mIvList.get(position % mIvList.size());
            container.removeView(view);
        }
    }
}
