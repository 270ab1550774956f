/*
 * Shows the account tab: setUpView registers with EventBus, fills the cached values from prefs
 * with initLocal, and then asks the server for the profile and the sign-in state with initData.
 * Pull to refresh, uploadRefresh and updateVip events repeat parts of that. Signing in is a
 * three-step chain (isSingedIn, then getTradeNo, then singIn), and a success posts updateVip,
 * which this fragment also receives and uses to reload. mAnnouncement and mInverter are filled by
 * getMyInfo and read later by the notice dialog and the inviter call. HomeActivity may call signIn
 * before the view exists; mSignWhenShown then carries the request to setUpView.
 */
package com.lormetix.pujin.ui_new;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemProperties;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.MessageEvent;
import com.lormetix.pujin.model.my.UserInfo;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.my.AboutActivity;
import com.lormetix.pujin.ui.my.IntegralShopActivity;
import com.lormetix.pujin.ui.my.MemberCenterNewActivity;
import com.lormetix.pujin.ui.my.MyOrderActivity;
import com.lormetix.pujin.ui.my.MyPartnerActivity;
import com.lormetix.pujin.ui.my.MyRecommendCodeActivity;
import com.lormetix.pujin.ui.my.MyRewardActivity;
import com.lormetix.pujin.ui.my.QuickCardActivity;
import com.lormetix.pujin.ui.my.RealNameAuthenticationActivity;
import com.lormetix.pujin.ui.my.RewardDetailActivity;
import com.lormetix.pujin.ui.my.ScanCodePayActivity;
import com.lormetix.pujin.ui.my.SetActivity;
import com.lormetix.pujin.ui.my.UploadIconActivity;
import com.lormetix.pujin.ui_goods.activity.THListActivity;
import com.lormetix.pujin.ui_goods.activity.sale.OrderCenterActivity;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.lormetix.pujin.widget.NumImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab 4 '我的' of HomeActivity: the account (avatar, name, phone, membership, real-name state),
 * the balances saved by HomeActivity, the daily sign-in and the entries to the account screens.
 */
public class MyFgNew extends BaseFragment {
    /**
     * Avatar view. It is set from the profile's URL, or after a choice from mBaseUrl plus the
     * returned name; in both cases tx1_nan is passed as the error image.
     */
    @BindView(R.id.civ_fg_my_header)
    CircleImageView mCivFgMyHeader;
    @BindView(R.id.tv_fg_my_name)
    TextView mTvFgMyName;
    @BindView(R.id.tv_fg_my_phone)
    TextView mTvFgMyPhone;
    @BindView(R.id.tv_fg_my_reword)
    TextView mTvFgMyReword;
    @BindView(R.id.tv_fg_my_rewordAmount)
    TextView mTvFgMyRewordAmount;
    @BindView(R.id.tv_fg_my_wf)
    TextView mTvFgMyWf;
    @BindView(R.id.tv_fg_my_wfAmount)
    TextView mTvFgMyWfAmount;
    @BindView(R.id.rl_fg_my_vip)
    RelativeLayout mRlFgMyVip;
    @BindView(R.id.iv_fg_my_realName)
    ImageView mIvFgMyRealName;
    @BindView(R.id.tv_fg_my_realName)
    TextView mTvFgMyRealName;
    @BindView(R.id.iv_fg_my_arrow)
    ImageView mIvFgMyArrow;
    /**
     * Notice badge: getMyInfo sets it from the announcement, and showNotice sets it to 0.
     */
    @BindView(R.id.niv_fg_my_notice)
    NumImageView mNivFgMyNotice;
    @BindView(R.id.iv_fg_my_scan)
    ImageView mIvFgMyScan;
    @BindView(R.id.iv_fg_my_level)
    ImageView mIvFgMyLevel;
    @BindView(R.id.tv_fg_my_level)
    TextView mTvFgMyLevel;
    @BindView(R.id.tv_fg_my_levelNum)
    TextView mTvFgMyLevelNum;
    @BindView(R.id.tv_fg_my_sign)
    TextView mTvFgMySign;
    @BindView(R.id.tv_fg_my_order)
    TextView mTvFgMyOrder;
    @BindView(R.id.tv_fg_my_fs)
    TextView mTvFgMyFs;
    @BindView(R.id.tv_fg_my_syjl)
    TextView mTvFgMySyjl;
    @BindView(R.id.tv_fg_my_invitor)
    TextView mTvFgMyInvitor;
    @BindView(R.id.tv_fg_my_phone2)
    TextView mTvFgMyPhone2;
    @BindView(R.id.v_fg_my_center)
    View mVFgMyCenter;
    @BindView(R.id.tv_fg_my_name2)
    TextView mTvFgMyName2;
    @BindView(R.id.tv_fg_my_realStatus)
    TextView mTvFgMyRealStatus;
    @BindView(R.id.rl_fg_my_real)
    RelativeLayout mRlFgMyReal;
    @BindView(R.id.tv_fg_my_qucik)
    TextView mTvFgMyQucik;
    @BindView(R.id.rl_fg_my_qucik)
    RelativeLayout mRlFgMyQucik;
    @BindView(R.id.tv_fg_my_jsCard)
    TextView mTvFgMyJsCard;
    @BindView(R.id.rl_fg_my_jsCard)
    RelativeLayout mRlFgMyJsCard;
    @BindView(R.id.tv_fg_my_kfrx)
    TextView mTvFgMyKfrx;
    @BindView(R.id.rl_fg_my_kfrx)
    RelativeLayout mRlFgMyKfrx;
    @BindView(R.id.rl_fg_my_about)
    RelativeLayout mRlFgMyAbout;
    @BindView(R.id.rl_fg_my_setting)
    RelativeLayout mRlFgMySetting;
    @BindView(R.id.iv_fg_my_vip)
    ImageView mIvVIpTag;
    /**
     * Only getMyInfo's callbacks stop this indicator; getSignStatus never touches it.
     */
    @BindView(R.id.srl_fg_my_new_refresh)
    SwipeRefreshLayout mSrl;
    /**
     * Status-bar spacer; setTopHeight sizes it, and only on notched devices.
     */
    @BindView(R.id.v_fg_my_new_status)
    View mVStatus;

    /**
     * The request code for ChoiceHeaderActivity, which returns the chosen avatar as "url".
     */
    private final int CHOICE_HEADER = 11;
    /**
     * ChoiceHeaderActivity's image host; its "url" result is path + name without it.
     */
    String mBaseUrl = "https://images.example/open/";
    /**
     * 客服热线, the hotline AboutActivity also offers.
     */
    String mServicePhone = "4001234567";
    /**
     * The notice text and the inviter's phone from the last getMyInfo.
     */
    private String mAnnouncement;
    /**
     * Read by the phone2 click, which dials it only when it is not empty.
     */
    private String mInverter;
    /**
     * Set when signIn is called before this tab has been shown; setUpView then signs in once.
     */
    private boolean mSignWhenShown;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_my_new;
    }

    /**
     * EventBus.register throws if the subscriber is already registered, so when setUpView runs
     * again for a new view it relies on onDestroyView having unregistered first.
     */
    @Override
    protected void setUpView() {
        // Registered here and unregistered in onDestroyView; HomeActivity's updateVip events
        // refresh the balances and the membership.
        EventBus.getDefault().register(this);
        initStatus();
        judgeIsNotch();
        mTvFgMyKfrx.setText(mServicePhone);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initLocal();
                initData();
            }
        });
        // The cached name and balances are shown first, so the tab is filled while the requests
        // are still running.
        initLocal();
        initData();
        // The pending sign-in runs last, once the views are bound and a host exists. The flag is
        // cleared before the call, so it fires only once.
        if (mSignWhenShown) {
            mSignWhenShown = false;
            signIn();
        }
    }

    /**
     * Called by HomeActivity when the real-name photos have been submitted (status 198). Before
     * this tab is first shown there is nothing to refresh: setUpView loads everything then.
     */
    public void uploadRefresh() {
        if (getView() == null) {
            return;
        }
        initLocal();
        initData();
    }

    /**
     * 签到: signs in once a day for points. HomeFgNew's sign entry reaches this through
     * HomeActivity.setMyFgSign after selecting this tab; the tab may only be added by that, so
     * without a host yet the sign-in waits for setUpView.
     */
    public void signIn() {
        if (getActivity() == null) {
            mSignWhenShown = true;
            return;
        }
        // The server is asked first, so a second sign-in on the same day only reports the existing
        // one and never fetches a trade number.
        Api.getApiService().isSingedIn()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(getActivity(), "拼命加载中...") {
                    @Override
                    protected void _onNext(Object o) {
                        LogUtils.e(JSON.toJSONString(o));
                        // The answer is compared as text: only a value whose string form is
                        // exactly "true" counts as signed in. Anything else, including null (which
                        // becomes "null"), starts a new sign-in.
                        if (TextUtils.equals("true", String.valueOf(o))) {
                            showSign(true);
                            toast("今天已经签到过了");
                        } else {
                            getTradeNo();
                        }
                    }
                });
    }

    /**
     * 签到要先取一个交易号
     */
    private void getTradeNo() {
        Api.getApiService().getTradeNo()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(getActivity(), false) {
                    @Override
                    protected void _onNext(Object o) {
                        // The trade number is passed on as the string form of the result. singIn
                        // starts only after it has arrived.
                        singIn(o.toString());
                    }
                });
    }

    private void singIn(String tradeNo) {
        Api.getApiService().singIn(tradeNo)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(getActivity(), "拼命加载中...") {
                    @Override
                    protected void _onNext(Object o) {
                        // The label is set from this success directly, without asking for the
                        // status again.
                        showSign(true);
                        toast("签到成功");
                        // This fragment is registered too, so the post also runs onMessageEvent
                        // here, which reloads the prefs and the profile.
                        EventBus.getDefault().post(new MessageEvent("updateVip", 2));
                    }
                });
    }

    private void showSign(boolean signed) {
        mTvFgMySign.setText(signed ? "已签到" : "签到");
    }

    /**
     * What the prefs already hold: the name from the login and the balances from HomeActivity's
     * getThreeNum.
     */
    private void initLocal() {
        // Both name views show the same pref value, so they cannot show different names.
        String name = SPKUtils.getS("merchantName");
        mTvFgMyName.setText(name);
        mTvFgMyName2.setText(name);
        mTvFgMyRewordAmount.setText(SPKUtils.getS("rewordAmount"));
        mTvFgMyWfAmount.setText(SPKUtils.getS("wfAmount"));
    }

    /**
     * getMyInfo and getSignStatus are independent requests; only getMyInfo stops the refresh
     * indicator.
     */
    private void initData() {
        getMyInfo();
        getSignStatus();
    }

    /**
     * 获取我的信息: avatar, phone, membership, real-name state (mchStatus 1), notice and inviter
     */
    private void getMyInfo() {
        Api.getApiService().getMyInfo()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<UserInfo>(getActivity(), false) {
                    @Override
                    protected void _onNext(UserInfo userInfo) {
                        LogUtils.e(JSON.toJSONString(userInfo));
                        mSrl.setRefreshing(false);
                        GlideManager.getInstance().loadImgError(getContext(), userInfo.getHeadPortraitURL(), mCivFgMyHeader, R.mipmap.tx1_nan);
                        mTvFgMyPhone.setText(userInfo.getMchPhone());
                        // Any mchStatus other than 1 shows 未认证, whether it is 0, 2 or any other
                        // value.
                        mTvFgMyRealStatus.setText(userInfo.getMchStatus() == 1 ? "已认证" : "未认证");
                        boolean isVip = userInfo.isIsVip();
                        // isVip drives both the tag icon and the level text: true shows the tag
                        // and SVIP会员, false hides the tag and shows 普通会员.
                        mIvVIpTag.setVisibility(isVip ? View.VISIBLE : View.GONE);
                        mTvFgMyLevel.setText(isVip ? "SVIP会员" : "普通会员");
                        mAnnouncement = userInfo.getAnnouncementContent();
                        // The badge shows 1 while there is a notice to read.
                        mNivFgMyNotice.setNum(TextUtils.isEmpty(mAnnouncement) ? 0 : 1);
                        mInverter = userInfo.getInverter();
                        // The inviter's phone is shown as text and also kept for the dial click.
                        mTvFgMyPhone2.setText(mInverter);
                    }

                    @Override
                    protected void _onError(String message, int code) {
                        mSrl.setRefreshing(false);
                        super._onError(message, code);
                    }
                });
    }

    private void getSignStatus() {
        Api.getApiService().isSingedIn()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(getActivity(), false) {
                    @Override
                    protected void _onNext(Object o) {
                        // Uses the same text comparison as signIn, so the label follows the
                        // server's answer on every load.
                        showSign(TextUtils.equals("true", String.valueOf(o)));
                    }
                });
    }

    /**
     * Uses the notice from the last getMyInfo. Before that response arrives, mAnnouncement is null
     * and only the toast appears.
     */
    private void showNotice() {
        if (TextUtils.isEmpty(mAnnouncement)) {
            toast("暂无公告");
            return;
        }
        // The badge is cleared as the dialog opens; the next getMyInfo sets it back to 1 if a
        // notice still exists.
        mNivFgMyNotice.setNum(0);
        new AlertDialog.Builder(getContext())
                .setTitle("公告")
                .setMessage(mAnnouncement)
                .setPositiveButton("确定", (dialogInterface, i) -> {
                })
                .show();
    }

    @OnClick({R.id.civ_fg_my_header, R.id.tv_fg_my_rewordAmount, R.id.tv_fg_my_wfAmount, R.id.rl_fg_my_vip,
            R.id.tv_fg_my_realName, R.id.niv_fg_my_notice, R.id.iv_fg_my_scan, R.id.tv_fg_my_sign, R.id.tv_fg_my_order,
            R.id.tv_fg_my_fs, R.id.tv_fg_my_syjl, R.id.tv_fg_my_invitor, R.id.tv_fg_my_phone2, R.id.rl_fg_my_real,
            R.id.rl_fg_my_qucik, R.id.rl_fg_my_jsCard, R.id.rl_fg_my_kfrx, R.id.rl_fg_my_about, R.id.rl_fg_my_setting,
            R.id.iv_fg_my_new_header, R.id.rl_fg_my_sale, R.id.rl_fg_my_order2, R.id.rl_fg_my_online})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_fg_my_header:
            case R.id.iv_fg_my_new_header:
                // Started for a result so that onActivityResult can show the chosen avatar right
                // away, without a profile reload.
                startActivityForResult(new Intent(getContext(), ChoiceHeaderActivity.class), CHOICE_HEADER);
                break;
            case R.id.tv_fg_my_rewordAmount:
                goToNext(MyRewardActivity.class);
                break;
            case R.id.tv_fg_my_wfAmount:
                goToNext(IntegralShopActivity.class);
                break;
            case R.id.rl_fg_my_vip:
                goToNext(MemberCenterNewActivity.class);
                break;
            case R.id.tv_fg_my_realName:
            case R.id.rl_fg_my_real:
                // With the settlement card bound, step 1 is done and the photos can be changed
                // ("from" makes UploadIconActivity send isUpdate); otherwise authentication starts
                // at step 1.
                if (SPKUtils.getB("bindingcard")) {
                    Intent intent = new Intent(getContext(), UploadIconActivity.class);
                    intent.putExtra("from", "my");
                    startActivity(intent);
                } else {
                    goToNext(RealNameAuthenticationActivity.class);
                }
                break;
            case R.id.niv_fg_my_notice:
                showNotice();
                break;
            case R.id.iv_fg_my_scan:
                // Without a "type" extra ScanCodePayActivity is the scan-code collection.
                goToNext(ScanCodePayActivity.class);
                break;
            case R.id.tv_fg_my_sign:
                // Runs the same three-step chain as HomeActivity's sign entry; here the host
                // already exists, so the sign-in starts at once.
                signIn();
                break;
            case R.id.tv_fg_my_order:
                Intent order = new Intent(getContext(), MyOrderActivity.class);
                order.putExtra("bizType", "1");
                startActivity(order);
                break;
            case R.id.tv_fg_my_fs:
                goToNext(MyPartnerActivity.class);
                break;
            case R.id.tv_fg_my_syjl:
                goToNext(RewardDetailActivity.class);
                break;
            case R.id.tv_fg_my_invitor:
                goToNext(MyRecommendCodeActivity.class);
                break;
            case R.id.tv_fg_my_phone2:
                if (!TextUtils.isEmpty(mInverter)) {
                    // Dials only when getMyInfo has supplied an inviter phone, so a tap before the
                    // profile has loaded does nothing.
                    Utils.call(getContext(), mInverter);
                }
                break;
            case R.id.rl_fg_my_qucik:
                Intent quick = new Intent(getContext(), QuickCardActivity.class);
                quick.putExtra("style", "quick");
                startActivity(quick);
                break;
            case R.id.rl_fg_my_jsCard:
                // Without "style" QuickCardActivity shows the settlement card.
                goToNext(QuickCardActivity.class);
                break;
            case R.id.rl_fg_my_kfrx:
                // Dials mServicePhone, the same number mTvFgMyKfrx shows.
                Utils.call(getContext(), mServicePhone);
                break;
            case R.id.rl_fg_my_about:
                goToNext(AboutActivity.class);
                break;
            case R.id.rl_fg_my_setting:
                goToNext(SetActivity.class);
                break;
            case R.id.rl_fg_my_sale:
                goToNext(THListActivity.class);
                break;
            case R.id.rl_fg_my_order2:
                goToNext(OrderCenterActivity.class);
                break;
            case R.id.rl_fg_my_online:
                goToNext(OnLineActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the chooser reloads the avatar. The URL is mBaseUrl with the
        // returned "url" appended, so a result of "a/b.png" loads mBaseUrl + "a/b.png".
        if (requestCode == CHOICE_HEADER && resultCode == Activity.RESULT_OK) {
            GlideManager.getInstance().loadImgError(getContext(), mBaseUrl + data.getStringExtra("url"), mCivFgMyHeader, R.mipmap.tx1_nan);
        }
    }

    /**
     * HomeActivity posts updateVip after it saves new balances, and after a membership is bought
     * or activated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Any other message on the bus is ignored. The sign-in label is not queried again here,
        // because singIn has already set it.
        if (TextUtils.equals("updateVip", messageEvent.getMessage())) {
            initLocal();
            getMyInfo();
        }
    }

    //设置适配(小米，华为，oppo,vivo)
    private void judgeIsNotch() {
        // At most one maker's check runs. On other devices, or when no notch is found, the spacer
        // keeps the height its layout gives it.
        if (OpenAutoStartUtil.isXiaoMi()) {
            // The property is read with a default of 0, so a device that does not define it counts
            // as having no notch.
            if (SystemProperties.getInt("ro.miui.notch", 0) == 1) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isHuaWei()) {
            if (SystemUtil.hasNotchInHuawei(getContext())) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isOppo()) {
            if (SystemUtil.hasNotchInOppo(getActivity())) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isVivo()) {
            if (SystemUtil.hasNotchInVivo(getContext())) {
                setTopHeight();
            }
        }
    }

    //设置顶部高度
    private void setTopHeight() {
        ViewGroup.LayoutParams layoutParams = mVStatus.getLayoutParams();
        // The spacer is made exactly as tall as the status bar, so the account header starts below
        // it.
        layoutParams.height = Utils.getStatusHeight(getActivity());
        mVStatus.setLayoutParams(layoutParams);
    }

    /*
     * 设置StatusBar字体颜色
     * */
    private void initStatus() {
        // The call is skipped while the fragment is detached or before HomeActivity has its
        // immersionBar. statusBarDarkFont(false, 0f) asks for light status-bar text, and init
        // applies it.
        if (getActivity() != null && ((HomeActivity) getActivity()).immersionBar != null) {
            ((HomeActivity) getActivity()).immersionBar.statusBarDarkFont(false, 0f).init();
        }
    }

    /**
     * Showing a hidden fragment does not run setUpView again, so the status-bar font is reapplied
     * each time the tab becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initStatus();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering when the view is destroyed pairs with the register in setUpView. A rebuilt
        // view can then register again, and no events reach views that are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
