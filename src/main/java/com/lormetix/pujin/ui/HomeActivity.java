/*
 * Hosts five tab fragments behind a bottom navigation bar and starts the requests that fill shared
 * preferences and decide which red-packet popup to show. setUpView builds the tabs, creates the
 * fragment list, then fires four independent network calls whose results are saved under SPKUtils
 * keys. The popups read one of these keys, bindingcard, when the user taps an open or auth button.
 * mFgList is shared state whose indexes must match tab positions, because the tab listener, the
 * tab-jump helpers, setMyFgSign and the EventBus handler all cast entries by position. EventBus
 * registration in setUpView is paired with unregistration in onDestroy.
 */
package com.lormetix.pujin.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.ActivityCollector;
import com.lormetix.pujin.model.MessageEvent;
import com.lormetix.pujin.model.new_add.ThreeNum;
import com.lormetix.pujin.model.new_goods.KdList;
import com.lormetix.pujin.model.red_packet.RedPacket;
import com.lormetix.pujin.ui.my.RealNameAuthenticationActivity;
import com.lormetix.pujin.ui_goods.GoodsFg;
import com.lormetix.pujin.ui_new.HomeFgNew;
import com.lormetix.pujin.ui_new.MyFgNew;
import com.lormetix.pujin.ui_new.SvipFg;
import com.lormetix.pujin.ui_new.XYFg;
import com.lormetix.pujin.ui_red.MyFriendActivity;
import com.lormetix.pujin.ui_red.MyRedPacketAdapter;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.lormetix.pujin.widget.OnlyIconItemView;
import com.magicsoft.mylibrary.PopupUtils;
import com.valvolix.qpboc.platform.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {
    @BindView(R.id.pnv_home_bottom)
    PageNavigationView pnvHomeBottom;
    @BindView(R.id.fl_home_fl)
    FrameLayout flHomeFl;
    @BindView(R.id.fl_home_finance)
    FrameLayout mFlFinance;
    @BindView(R.id.ll_home_finance)
    LinearLayout mLlFinance;
    /**
     * Time of the last back press that showed the exit prompt; starting at 0 means the first press
     * prompts.
     */
    private long exitTime = 0;
    /**
     * Fragments in tab order: 0 HomeFgNew, 1 GoodsFg, 2 SvipFg, 3 XYFg, 4 MyFgNew. Null until
     * initAllFragment runs.
     */
    private ArrayList<Fragment> mFgList;
    public NavigationController mNavigationControllerm;
    public ImmersionBar immersionBar;
    public boolean isBindingCard;

    @Override
    protected void setUpView() {
        // Registered before any request starts, because initNum posts a MessageEvent that this
        // same object's uploadRefresh receives.
        EventBus.getDefault().register(this);
        if (SPKUtils.getB("isVip")) {
            // The five items are added in a fixed order, and the index that onSelected receives is
            // their position, so this order must stay in line with initAllFragment.
            mNavigationControllerm = pnvHomeBottom.custom()
                    .addItem(newItem(R.mipmap.home_nor, R.mipmap.home_sel, "首页"))
                    .addItem(newItem(R.mipmap.sc_nor, R.mipmap.sc_sel, "货源"))
                    .addItem(newItem(R.mipmap.sqjr_nor, R.mipmap.sqjr_sel, "SVIP"))
                    .addItem(newItem(R.mipmap.fx_nor, R.mipmap.fx_sel, "信用生活"))
                    .addItem(newItem(R.mipmap.wd_nor, R.mipmap.wd_sel, "我的"))
                    .build();
        } else {
            mNavigationControllerm = pnvHomeBottom.custom()
                    .addItem(newItem(R.mipmap.home_nor, R.mipmap.home_sel, "首页"))
                    .addItem(newItem(R.mipmap.sc_nor, R.mipmap.sc_sel, "货源"))
                    .addItem(newItem(R.mipmap.sqjr_nor, R.mipmap.sqjr_sel, "SVIP"))
                    .addItem(newItem(R.mipmap.fx_nor, R.mipmap.fx_sel, "信用生活"))
                    .addItem(newItem(R.mipmap.wd_nor, R.mipmap.wd_sel, "我的"))
                    .build();
        }
        // Must run before the listener is attached and before any request returns, since those
        // callbacks index into mFgList.
        initAllFragment();
        mNavigationControllerm.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                LogUtils.e(index + "---" + old);
                // index is the newly chosen tab and old the previous one; both are used directly
                // as mFgList positions.
                changeFragment(index, old);
            }

            @Override
            public void onRepeat(int index) {

            }
        });
        // The four requests run side by side with no ordering between them; the bindingcard flag
        // from judgeIsAuth is read later, when a red-packet button is tapped.
        initNum();
        getKdList();
        getRedPacketList();
        judgeIsAuth();
    }

    /**
     * 判断是否实名认证
     */
    private void judgeIsAuth() {
        // Resolves the bindingcard flag. A true server answer sets it true. A false answer or any
        // error falls back to a one-time debit_card_exist marker.
        Api.getApiService().checkAuthBank()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Boolean>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Boolean isBankcard) {
                        if (isBankcard) {
                            SPKUtils.saveB("bindingcard", true);
                        } else {
                            // The marker is removed whatever its value. For example, a stored
                            // "debit_card_exist" sets the flag true now, but the next false answer
                            // will find no marker and set it false.
                            String s = SPKUtils.getS("debit_card_exist");
                            SPKUtils.remove("debit_card_exist");
                            if (TextUtils.equals(s, "debit_card_exist")) {
                                //已授权
                                SPKUtils.saveB("bindingcard", true);
                            } else {
                                //未授权
                                SPKUtils.saveB("bindingcard", false);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message, int code) {
                        // Same fallback as the false branch, so a failed request still overwrites
                        // the previous flag instead of leaving it.
                        String s = SPKUtils.getS("debit_card_exist");
                        SPKUtils.remove("debit_card_exist");
                        if (TextUtils.equals(s, "debit_card_exist")) {
                            //已授权
                            SPKUtils.saveB("bindingcard", true);
                        } else {
                            //未授权
                            SPKUtils.saveB("bindingcard", false);
                        }
                    }
                });
    }

    /**
     * 获取红包列表（首页获取）
     */
    @SuppressLint("CheckResult")
    public void getRedPacketList() {
        // Unlike the other calls, this one skips RxUtils.handleResult, receives the raw RedPacket
        // on the main thread and sends errors to handlerException.
        Api.getApiService().getRedPacketList2(1000)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> {
                            LogUtils.e(JSON.toJSONString(s));
                            // The popup choice runs 500 ms later, posted through flHomeFl.
                            flHomeFl.postDelayed(() -> hanglerRedpack(s), 500);
                            // Stops the home fragment's refresh indicator once the list arrives,
                            // but only if that fragment's view has been created.
                            if (mFgList.size() > 0) {
                                HomeFgNew hfn = (HomeFgNew) mFgList.get(0);
                                if (hfn != null && hfn.mSrlRefresh != null) {
                                    hfn.mSrlRefresh.setRefreshing(false);
                                }
                            }
                        },
                        this::handlerException);

    }

    /**
     * Chooses one popup by counting packets with status 0. If exactly one is found, type "0" gets
     * the register popup, types "1" and "2" get the single-packet popup, and any other type gets
     * none. Two or more get the list popup, and an empty list shows nothing. Example: statuses
     * [1,0,0] give num 2 and showMoreRedPw, while [0,1] give num 1 and show the first bean.
     */
    private void hanglerRedpack(RedPacket s) {
        List<RedPacket.ResultBean.RedPacketsBean> redPackets = s.getResult().getRedPackets();
        if (redPackets.size() == 1) {
            RedPacket.ResultBean.RedPacketsBean redPacketsBean = redPackets.get(0);
            if (redPacketsBean.getStatus() == 0) {
                String redPacketType = redPacketsBean.getRedPacketType();
                if (TextUtils.equals(redPacketType, "0")) {
                    //注册成功
                    showRegisterPw(redPacketsBean);
                } else if (TextUtils.equals(redPacketType, "1")) {
                    showOneRedPacketPw(redPacketsBean);
                } else if (TextUtils.equals(redPacketType, "2")) {
                    showOneRedPacketPw(redPacketsBean);
                }
            }
        } else if (redPackets.size() > 1) {
            //有两个或者以上的红包
            int num = 0;
            int size = redPackets.size();
            RedPacket.ResultBean.RedPacketsBean redPacketsBean1 = null;
            // Counts status-0 packets and keeps the last one seen; that bean is used only when the
            // count is exactly 1.
            for (int i = 0; i < size; i++) {
                if (redPackets.get(i).getStatus() == 0) {
                    redPacketsBean1 = redPackets.get(i);
                    num++;
                }
            }
            LogUtils.e("num=" + num + "----" + (redPacketsBean1 == null));
            if (num == 1) {
                if (redPacketsBean1 != null) {
                    String redPacketType = redPacketsBean1.getRedPacketType();
                    LogUtils.e(redPacketType);
                    if (TextUtils.equals(redPacketType, "0")) {
                        //注册成功
                        showRegisterPw(redPacketsBean1);
                    } else if (TextUtils.equals(redPacketType, "1")) {
                        showOneRedPacketPw(redPacketsBean1);
                    } else if (TextUtils.equals(redPacketType, "2")) {
                        showOneRedPacketPw(redPacketsBean1);
                    }
                }
            } else if (num > 1) {
                showMoreRedPw(redPackets);
            }

        }
    }


    /**
     * Shows only status-0 packets in a horizontal RecyclerView. Adapter positions therefore index
     * data, not redPackets, which is why data is what openRedPacketOne receives.
     */
    private void showMoreRedPw(List<RedPacket.ResultBean.RedPacketsBean> redPackets) {
        PopupUtils popupUtils = new PopupUtils(this, R.layout.pw_get_more_red_packet);
        popupUtils.showCenter(this);
        popupUtils.getItemView(R.id.iv_pw_get_more_red_packet_close).setOnClickListener(v -> {
            popupUtils.dismiss();
        });
        RecyclerView itemView = (RecyclerView) popupUtils.getItemView(R.id.rv_pw_get_more_red_packet_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemView.setLayoutManager(manager);
        List<RedPacket.ResultBean.RedPacketsBean> data = new ArrayList<>();
        for (int i = 0, size = redPackets.size(); i < size; i++) {
            RedPacket.ResultBean.RedPacketsBean bean = redPackets.get(i);
            if (bean.getStatus() == 0) {
                data.add(bean);
            }
        }
        LogUtils.e(data.size());
        MyRedPacketAdapter myRedPacketAdapter = new MyRedPacketAdapter(data);
        itemView.setAdapter(myRedPacketAdapter);
        myRedPacketAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click in a row opens that row's packet; which child views trigger this
                // is set by MyRedPacketAdapter.
                openRedPacketOne(position, popupUtils, myRedPacketAdapter, data);
            }
        });
        // This button only navigates to MyFriendActivity and closes the popup; it opens no packet.
        popupUtils.getItemView(R.id.iv_pw_get_more_red_packet_get).setOnClickListener(v -> {
            goToNext(MyFriendActivity.class);
            popupUtils.dismiss();
        });
    }

    /**
     * The bean is captured before the request. On a true result it is marked opened and only its
     * row is redrawn; a false result changes nothing, and errors fall to RxSubUtils since there is
     * no _onError override.
     */
    private void openRedPacketOne(int position, PopupUtils popupUtils, MyRedPacketAdapter baseQuickAdapter, List<RedPacket.ResultBean.RedPacketsBean> redPackets) {
        RedPacket.ResultBean.RedPacketsBean redPacketsBean = redPackets.get(position);
        int id = redPacketsBean.getMchRedPacketId();
        Api.getApiService().openRedPacket("" + id)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Boolean>(this, "拼命加载中...") {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void _onNext(Boolean opened) {
                        if (opened) {
                            //领取成功
                            toast("领取成功");
                            redPacketsBean.setOpen(true);
                            baseQuickAdapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    /**
     * The open button checks the bindingcard flag saved by judgeIsAuth. Without it, the user is
     * sent to RealNameAuthenticationActivity with from=homered, the popup closes and nothing is
     * opened.
     */
    private void showOneRedPacketPw(RedPacket.ResultBean.RedPacketsBean redPacketsBean) {
        PopupUtils popupUtils = new PopupUtils(this, R.layout.pw_get_red_packet);
        popupUtils.showCenter(this);
        popupUtils.getItemView(R.id.iv_pw_get_red_packet_close).setOnClickListener(v -> {
            popupUtils.dismiss();
        });
        popupUtils.getItemView(R.id.lav_pw_get_red_packet_open).setOnClickListener(v -> {
            if (SPKUtils.getB("bindingcard")) {
                //已经认证
                openOneRedPacket(redPacketsBean, popupUtils);
            } else {
                Intent intent = new Intent(this, RealNameAuthenticationActivity.class);
                intent.putExtra("from", "homered");
                startActivity(intent);
                popupUtils.dismiss();
            }

        });

    }

    /**
     * The amount view is looked up before the request so the callback can reveal it.
     */
    private void openOneRedPacket(RedPacket.ResultBean.RedPacketsBean redPacketsBean, PopupUtils popupUtils) {
        int id = redPacketsBean.getMchRedPacketId();
        TextView tvPwGetRedPacketAmount = (TextView) popupUtils.getItemView(R.id.tv_pw_get_red_packet_amount);
        Api.getApiService().openRedPacket("" + id)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Boolean>(this, "拼命加载中...") {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void _onNext(Boolean opened) {
                        if (opened) {
                            //领取成功
                            tvPwGetRedPacketAmount.setVisibility(View.VISIBLE);
                            // getAmount is divided by 100 as a double, so 1250 shows "12.5" and
                            // 100 shows "1.0".
                            tvPwGetRedPacketAmount.setText("" + ((double) redPacketsBean.getAmount()) / 100);
                            // Hiding the open button stops a second open request from this popup.
                            popupUtils.getItemView(R.id.lav_pw_get_red_packet_open).setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Shows the amount at once, using the same divide-by-100 display. Its auth button only toasts
     * when bindingcard is already true, otherwise it opens RealNameAuthenticationActivity and
     * closes the popup. This popup never calls openRedPacket.
     */
    @SuppressLint("SetTextI18n")
    private void showRegisterPw(RedPacket.ResultBean.RedPacketsBean redPacketsBean) {
        PopupUtils popupUtils = new PopupUtils(this, R.layout.pw_get_red_packet_h5);
        popupUtils.showCenter(this);
        popupUtils.getItemView(R.id.iv_pw_get_red_packet_h_close).setOnClickListener(v -> {
            popupUtils.dismiss();
        });
        double amount = ((double) redPacketsBean.getAmount()) / 100;
        TextView tvPwGetRedPacketAmount = (TextView) popupUtils.getItemView(R.id.tv_pw_get_red_packet_h_amount);
        tvPwGetRedPacketAmount.setText("" + amount);
        //去认证
        popupUtils.getItemView(R.id.iv_pw_get_more_red_packet_h_auth).setOnClickListener(v -> {
            if (SPKUtils.getB("bindingcard")) {
                //已经认证
                toast("已经绑定过银行卡");
            } else {
                Intent intent = new Intent(this, RealNameAuthenticationActivity.class);
                intent.putExtra("from", "homered");
                startActivity(intent);
                popupUtils.dismiss();
            }

        });
    }

    /**
     * 获取快递list
     */
    private void getKdList() {
        // Caches the list as a JSON string under kdList; there is no _onError override, so
        // failures keep any earlier cached value.
        Api.getApiService().getSdjKdList()
                .compose(bindToLifecycle()).compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<KdList>>(this, false) {
                    @Override
                    protected void _onNext(List<KdList> kdLists) {
                        SPKUtils.saveS("kdList", JSON.toJSONString(kdLists));
                    }
                });
    }

    /**
     * Switches to tab 2 and asks SvipFg to scroll to its bottom; mFgList must already be built,
     * and the controller is null-checked but the list is not.
     */
    public void showSvipBottom() {
        if (mNavigationControllerm != null) {
            mNavigationControllerm.setSelect(2);
        }
        SvipFg svipFg = (SvipFg) mFgList.get(2);
        if (svipFg != null) {
            svipFg.scrolllBottom();
        }
    }

    /**
     * Same as showSvipBottom but for tab 3 and XYFg.showXyk.
     */
    public void showXYSHXyk() {
        if (mNavigationControllerm != null) {
            mNavigationControllerm.setSelect(3);
        }
        XYFg xyFg = (XYFg) mFgList.get(3);
        if (xyFg != null) {
            xyFg.showXyk();
        }
    }

    /**
     * 获取首页数量
     */
    private void initNum() {
        // Saves four totals under rewordAmount, xinyongAmount, wfAmount and dkAmount, then posts
        // updateVip with status 3.
        Api.getApiService().getThreeNum()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<ThreeNum>(this, false) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void _onNext(ThreeNum threeNum) {
                        SPKUtils.saveS("rewordAmount", threeNum.getBalanceYuan());
                        SPKUtils.saveS("xinyongAmount", threeNum.getCreditQuota());
                        SPKUtils.saveS("wfAmount", threeNum.getScoreAll());
                        SPKUtils.saveS("dkAmount", threeNum.getVoucherYuan());
                        // uploadRefresh re-runs initNum only for status 2, so this status-3 event
                        // reaches this class without looping back here.
                        MessageEvent messageEvent = new MessageEvent("updateVip", 3);
                        EventBus.getDefault().post(messageEvent);
                    }
                });
    }

    /**
     * 刷新ui
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadRefresh(MessageEvent messageEvent) {
        LogUtils.e(JSON.toJSONString(messageEvent));
        if (messageEvent.getStatus() == 198) {
            if (SPKUtils.getB("isVip")) {
                MyFgNew mfn = (MyFgNew) mFgList.get(4);
                if (mfn != null) {
                    mfn.uploadRefresh();
                }
            } else {
                MyFgNew mfn = (MyFgNew) mFgList.get(4);
                if (mfn != null) {
                    mfn.uploadRefresh();
                }
            }

        }

        // For siteChnlId, the event status becomes the loanStatistics argument; the result is only
        // logged and errors are ignored by the empty _onError.
        if (TextUtils.equals("siteChnlId", messageEvent.getMessage())) {
            int status = messageEvent.getStatus();
            Api.getApiService().loanStatistics(status)
                    .compose(bindToLifecycle())
                    .compose(RxUtils.handleResult())
                    .subscribe(new RxSubUtils<Object>(this, false) {
                        @Override
                        protected void _onNext(Object o) {
                            LogUtil.e(JSON.toJSONString(o));
                        }

                        @Override
                        protected void _onError(String message, int code) {

                        }
                    });
        }
        if (TextUtils.equals("goods", messageEvent.getMessage())) {
            // Jumps to tab 1 after 200 ms, posted through mFlFinance.
            mFlFinance.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mNavigationControllerm != null) {
                        mNavigationControllerm.setSelect(1);
                    }
                }
            }, 200);

        }
        if (TextUtils.equals("updateVip", messageEvent.getMessage())) {
            if (messageEvent.getStatus() == 2) {
                initNum();
            }
        }
        // Re-fetching also reruns the popup choice and stops the home refresh indicator.
        if (TextUtils.equals("refresh-redpacket", messageEvent.getMessage())) {
            getRedPacketList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in setUpView so EventBus stops delivering to this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //setSign
    public void setMyFgSign() {
        if (SPKUtils.getB("isVip")) {
            MyFgNew mfn = (MyFgNew) mFgList.get(4);
            if (mfn != null) {
                mfn.signIn();
            }
        } else {
            MyFgNew mFgNew = (MyFgNew) mFgList.get(4);
            if (mFgNew != null) {
                mFgNew.signIn();
            }
        }
    }

    /**
     * Hides the old fragment and shows the new one, adding it to fl_home_fl the first time it is
     * chosen. Hidden fragments stay added. Example: the first switch from 0 to 2 adds SvipFg, and
     * a later switch from 2 to 0 only hides and shows.
     */
    private void changeFragment(int index, int old) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragmentOld = mFgList.get(old);
        Fragment fragmentIndex = mFgList.get(index);
        if (fragmentIndex.isAdded()) {
            ft.hide(fragmentOld).show(fragmentIndex).commit();
        } else {
            ft.hide(fragmentOld).add(R.id.fl_home_fl, fragmentIndex).commit();

        }
    }

    @Override
    public void setStatusBar() {
        // Stores the ImmersionBar returned by with(this) in the public field.
        immersionBar = ImmersionBar.with(this);
    }

    /**
     * 初始化
     */
    private void initAllFragment() {
        mFgList = new ArrayList<>();

        HomeFgNew hfn = new HomeFgNew();
        mFgList.add(hfn);

        GoodsFg fg = new GoodsFg();
        mFgList.add(fg);

        SvipFg svipFg = new SvipFg();
        mFgList.add(svipFg);

        XYFg xyFg = new XYFg();
        mFgList.add(xyFg);

        MyFgNew mfn = new MyFgNew();
        mFgList.add(mfn);

        // Only the home fragment is attached up front; the other four are added by changeFragment
        // when their tab is first chosen.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fl_home_fl, hfn);
        ft.commit();
    }

    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        //底部选中颜色设置
        int defaultColor = ContextCompat.getColor(this, R.color.redFb);
        int tintColor = ContextCompat.getColor(this, R.color.gray97);
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(tintColor);
        normalItemView.setTextCheckedColor(defaultColor);
        return normalItemView;
    }

    private BaseTabItem newItem(int drawable, int checkedDrawable) {
        OnlyIconItemView onlyIconItemView = new OnlyIconItemView(this);
        onlyIconItemView.initialize(drawable, checkedDrawable);
        return onlyIconItemView;


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press more than 2000 ms after the last prompt shows the Snackbar and restarts the
        // window; a press within 2000 ms finishes every activity through ActivityCollector and
        // then this one. Example: presses at 0 s and 1.5 s exit, but presses at 0 s and 3 s each
        // prompt.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Snackbar.make(getWindow().getDecorView(), "再按一次退出程序！(๑ت๑)", Snackbar.LENGTH_LONG).show();
                exitTime = System.currentTimeMillis();
            } else {
                ActivityCollector.getInstance().finishAll();
                finish();
            }
            return true;
        }
        // Other keys and key-up events get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
