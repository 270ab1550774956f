/*
 * Shows the forwardable material items for one goods id and lets the user share them to WeChat.
 * setUpView reads the goods id, name and photo path from the intent, builds the adapter, then
 * calls initData. initData fetches the items and fills mDataList, which is the same list the
 * adapter shows, and collects the photo URIs of type-1 items into mUrlList for the full-screen
 * image viewer. Tapping an item shares or previews that one item. The two header buttons set
 * mShareType and open a popup, and the chosen popup option shares a goods web page built from
 * mShareType.
 */
package com.lormetix.pujin.ui_goods.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemProperties;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_goods.activity.ForwardAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.new_goods.GoodsForward;
import com.lormetix.pujin.model.new_goods.MRYGForward;
import com.lormetix.pujin.ui.X5WebViewActivity;
import com.lormetix.pujin.utils.DateUtils;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.imageswitch.DotIndexProvider;
import com.lormetix.pujin.utils.imageswitch.GlideImageWatcherLoader;
import com.magicsoft.mylibrary.PopupUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ForWardActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.v_quick_buy_status)
    View mVQuickBuyStatus;
    @BindView(R.id.iv_quick_buy_back)
    ImageView mIvQuickBuyBack;
    @BindView(R.id.tv_qucik_buy_title)
    TextView mTvQucikBuyTitle;
    @BindView(R.id.tv_forward_date)
    TextView mTvForwardDate;
    @BindView(R.id.rv_forward_list)
    RecyclerView mRvForwardList;
    @BindView(R.id.iv_forward_all)
    ImageView mIvForwardAll;
    @BindView(R.id.tv_forward_productName)
    TextView mTvForwardProductName;

    /**
     * The list passed to ForwardAdapter in initAdapter; because the adapter holds this same
     * instance, notifyDataSetChanged shows changes made here, and click positions index it.
     */
    private ArrayList<MRYGForward.ResultBean> mDataList;
    List<GoodsForward> mDataTotal;
    private ForwardAdapter mForwardAdapter;
    /**
     * Goods id from the "id" extra, 0 if the extra is missing; used by the API request and the
     * share URLs.
     */
    private int mId;
    private String mProductName;
    /**
     * Photo URIs of type-1 items in arrival order; index i here is paired with the adapter's
     * mapping.get(i) in show.
     */
    private ArrayList<Uri> mUrlList;
    private ImageWatcherHelper vImageWatcher;

    /**
     * Paging info from the latest response, null until the first response arrives; read by
     * onLoadMoreRequested.
     */
    private MRYGForward.PagingBean mPaging;
    /**
     * Page 1 makes _onNext replace the list instead of appending; onLoadMoreRequested raises it.
     */
    int mCurrentPage = 1;
    /**
     * Image URL used by the whole-goods share in shareToWechatAll.
     */
    private String mPhotoPath;

    @Override
    protected void setUpView() {
        mUrlList = new ArrayList<>();
        // Must run before initData, because the response callback clears and fills mDataList,
        // which is created here.
        initAdapter();
        Intent intent = getIntent();
        mId = intent.getIntExtra("id", 0);
        mProductName = intent.getStringExtra("productName");
        // A null or empty name leaves the layout's default text.
        if (!TextUtils.isEmpty(mProductName)) {
            mTvForwardProductName.setText(mProductName);
        }
        mPhotoPath = intent.getStringExtra("photoPath");

        initData("初始化...");

        String ymdsfm = DateUtils.getYMDSFM(new Date());
        mTvForwardDate.setText(ymdsfm);

        // Only devices that report a notch get a resized status spacer.
        judgeIsNotch();

    }

    /**
     * Checks the device vendor in order and uses the first that matches, then runs that vendor's
     * own notch test; devices from any other vendor keep the layout height.
     */
    private void judgeIsNotch() {
        if (OpenAutoStartUtil.isXiaoMi()) {
            // System property that is 1 on notched devices; 0 is the default when it is absent.
            if (SystemProperties.getInt("ro.miui.notch", 0) == 1) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isHuaWei()) {
            if (SystemUtil.hasNotchInHuawei(this)) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isOppo()) {
            if (SystemUtil.hasNotchInOppo((Context) this)) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isVivo()) {
            if (SystemUtil.hasNotchInVivo(this)) {
                setTopHeight();
            }
        }
    }

    /**
     * Sizes the spacer view to the status bar height so the header starts below the transparent
     * status bar set in setStatusBar.
     */
    private void setTopHeight() {
        int statusHeight = Utils.getStatusHeight((Context) this);
        LogUtils.e("-------" + statusHeight);
        ViewGroup.LayoutParams layoutParams = mVQuickBuyStatus.getLayoutParams();
        layoutParams.height = statusHeight;
        mVQuickBuyStatus.setLayoutParams(layoutParams);
    }


    /**
     * Requests the items for mId with a fixed 100 as the second argument. Network work runs on the
     * io scheduler and the result is delivered on the main thread. bindToLifecycle ties the
     * subscription to the activity lifecycle, and msg is the progress text shown by RxSubUtils.
     */
    private void initData(String msg) {
        Api.getApiService().getGoodsForward(mId, 100)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubUtils<MRYGForward>(this, msg) {
                    @Override
                    protected void _onNext(MRYGForward mrygForward) {
                        LogUtils.e(JSON.toJSONString(mrygForward));
                        mPaging = mrygForward.getPaging();
                        if (mCurrentPage == 1) {
                            mDataList.clear();
                        }

                        List<MRYGForward.ResultBean> result = mrygForward.getResult();
                        // A null or empty result adds nothing and leaves the adapter un-notified.
                        if (result != null && !result.isEmpty()) {
                            int size = result.size();
                            for (int i = 0; i < size; i++) {
                                MRYGForward.ResultBean resultBean = result.get(i);
                                // Only type-1 items feed the viewer: for results of types [1, 2,
                                // 1], mDataList gains 3 items and mUrlList gains 2 URIs.
                                if (resultBean.getType() == 1) {
                                    mUrlList.add(Uri.parse((String) resultBean.getPhotoUrl()));
                                }
                            }
                            mDataList.addAll(result);
                            mForwardAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forward;
    }

    /**
     * Builds the image viewer with a Glide loader and dot index, then the list, the adapter and
     * the child-click handling.
     */
    private void initAdapter() {
        vImageWatcher = ImageWatcherHelper.with(this, new GlideImageWatcherLoader())
                .setIndexProvider(new DotIndexProvider());
        mDataList = new ArrayList<>();

        mRvForwardList.setLayoutManager(new LinearLayoutManager(this));
        mForwardAdapter = new ForwardAdapter(mDataList);
        mRvForwardList.setAdapter(mForwardAdapter);

        mForwardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MRYGForward.ResultBean resultBean = mDataList.get(position);
                int resultBeanType = resultBean.getType();
                switch (view.getId()) {
                    // Icon tap: type 1 opens the image viewer, type 3 opens its content as a URL
                    // in the web view with from "other", and type 2 does nothing.
                    case R.id.iv_item_forward_icon:
                        if (resultBeanType == 1) {
                            ForWardActivity.this.show((ImageView) view);
                        } else if (resultBeanType == 3) {
                            Intent intent = new Intent(ForWardActivity.this, X5WebViewActivity.class);
                            intent.putExtra("url", resultBean.getContent());
                            intent.putExtra("from", "other");
                            startActivity(intent);
                        }
                        break;
                    case R.id.iv_item_forward_forward:
                        // The forward button shares only when WeChat is installed; otherwise it
                        // shows a toast.
                        if (Utils.isWeixinAvilible(ForWardActivity.this)) {
                            shareToWechat(resultBean);
                        } else {
                            toast("没有安装微信,请安装微信后再试");
                        }
                        break;
                }
            }
        });
    }

    /**
     * Maps index to the ImageView from the adapter's mapping for the first mUrlList.size()
     * indices, then opens the viewer from the tapped view; the viewer relies on matching indices
     * between the views and the URLs.
     */
    public void show(ImageView view) {
        SparseArray<ImageView> sparseArray = new SparseArray<>();
        for (int i = 0; i < mUrlList.size(); i++) {
            sparseArray.put(i, mForwardAdapter.mapping.get(i));
        }
        LogUtils.e(sparseArray.size() + "---" + mUrlList.size());

        vImageWatcher.show(view, sparseArray, mUrlList);

    }

    @Override
    public void onBackPressed() {
        // While the viewer is open, back closes it instead of leaving the activity.
        if (vImageWatcher.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Always shares to the WeChat chat platform, with content chosen by item type: 1 is an image
     * URL, 2 is plain text, and 3 is a web page titled with the product name, carrying fixed
     * promotional text and a bundled image. Any other type shares params with no share type set.
     */
    private void shareToWechat(MRYGForward.ResultBean resultBean) {

        Platform.ShareParams sp = new Platform.ShareParams();
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        int type = resultBean.getType();
        if (type == 1) {  //分享图片
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setImageUrl((String) resultBean.getPhotoUrl());
        } else if (type == 2) {//文本
            sp.setShareType(Platform.SHARE_TEXT);
            sp.setText(resultBean.getContent());
        } else if (type == 3) {  //文本+链接
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setUrl(resultBean.getContent());
            sp.setText("这是星购官方为广大用户提供的特价好货。自买省钱，分享赚钱！");
            sp.setTitle(mProductName);
            sp.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.mryg_video));
        }
        wechat.share(sp);
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0)
                .init();
    }

    /**
     * Back goes through onBackPressed so the image viewer can handle it first; the two share
     * buttons set mShareType before opening the popup that reads it.
     */
    @OnClick({R.id.iv_quick_buy_back, R.id.iv_forward_all, R.id.iv_forward_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_quick_buy_back:
                onBackPressed();
                break;
            case R.id.iv_forward_all:
                mShareType = 2;
                shareToWx();
                break;

            case R.id.iv_forward_buy:
                mShareType = 1;
                shareToWx();
                break;
        }

    }

    /**
     * 1 selects the goods-jump page link, 2 selects the seller page link; read when a popup option
     * is tapped.
     */
    int mShareType;

    /**
     * Bottom popup with chat, Moments and cancel options; each option dismisses the popup after
     * acting.
     */
    private void shareToWx() {
        PopupUtils popup = new PopupUtils(ForWardActivity.this, R.layout.pw_share);
        View llWxShare = popup.getItemView(R.id.ll_pw_share_wx);
        View llFriendShare = popup.getItemView(R.id.ll_pw_share_friend);
        View tvCancel = popup.getItemView(R.id.tv_pw_share_cancel);


        llWxShare.setOnClickListener(view -> {
            shareToWechatAll(Wechat.NAME);
            popup.dismiss();

        });
        llFriendShare.setOnClickListener(view -> {
            shareToWechatAll(WechatMoments.NAME);
            popup.dismiss();
        });

        tvCancel.setOnClickListener(v -> popup.dismiss());
        popup.setAnimationStyle(R.style.PushInBottom);
        popup.showBottom(ForWardActivity.this);
    }

    private void shareToWechatAll(String platform) {
        // Default display name, replaced by the stored merchant name when that is non-empty.
        String realName = "星购客服";
        int merchantId = SPKUtils.getI("merchantId");
        String merchantName = SPKUtils.getS("merchantName");
        if (!TextUtils.isEmpty(merchantName)) {
            realName = merchantName;
        }
        String url = null;
        // Example: mShareType 2, mId 42 and merchantId 7 give goodsId=42&sellerId=7&name=<encoded
        // name>; any other mShareType leaves url null.
        if (mShareType == 1) {
            url = "https://vm.example/vm.open/statics/trade/WXGoodsJump.html?goodsId=" + mId + "&shareId=" + merchantId;
        } else if (mShareType == 2) {
            // Uri.encode percent-encodes the name so spaces and non-ASCII text stay valid in the
            // query.
            url = "https://vm.example/vm.open/statics/trade/WMShare.html?goodsId=" + mId + "&sellerId=" + merchantId + "&name=" + Uri.encode(realName);
        }

        LogUtils.e(url);

        Platform.ShareParams sp = new Platform.ShareParams();
        Platform sharePlatform = ShareSDK.getPlatform(platform);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(url);
        sp.setTitle(mProductName);
        sp.setText("这是星购官方为广大用户提供的特价好货。自买省钱，分享赚钱！");
        sp.setImageUrl(mPhotoPath);
        sharePlatform.share(sp);
    }

    @Override
    public void onLoadMoreRequested() {
        if (mCurrentPage < mPaging.getTotalPages()) {
            mCurrentPage++;
            initData("拼命加载中...");
        } else {
            mForwardAdapter.loadMoreEnd(true);
        }
    }
}
