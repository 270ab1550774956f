/*
 * Drives the mall tab of the home screen. It binds the views, sets the status bar style, runs a
 * fixed three-image banner and fills a product list from a search request. setUpView runs these
 * steps in order, and initAdapter must come before initData because the request callback clears
 * and refills the mData list the adapter was built around. Taps on the search bar, the cart,
 * category labels, promotional images and list rows each open another screen, passing a product or
 * category id as a string extra. Some taps check the stored isVip flag and fall back to
 * HomeActivity's SVIP prompt, so the host must be HomeActivity.
 */
package com.lormetix.pujin.ui_new;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.SystemProperties;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_new.ShopFgNewAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.mall.MallHome;
import com.lormetix.pujin.model.mall.MallSearchResult;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.shop.SearchActivity;
import com.lormetix.pujin.ui.shop.SearchListActivity;
import com.lormetix.pujin.ui.shop.ShopCarActivity;
import com.lormetix.pujin.ui.shop.ShopDetailActivity;
import com.lormetix.pujin.utils.GlideImageLoader;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.widget.StickyScrollView;
import com.magicsoft.mylibrary.PopupUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopFgNew extends BaseFragment {

    public static final String TAG = "MMM";
    /**
     * Spacer at the top of the layout; setTopHeight sets its height to the status bar height.
     */
    @BindView(R.id.v_fg_shop_new_status)
    View mVStatus;
    @BindView(R.id.banner_fg_shop_banner)
    Banner mBannerFgShopBanner;
    @BindView(R.id.iv_fg_shop_car)
    ImageView mIvFgShopCar;
    @BindView(R.id.tv_fg_shop_composite)
    TextView mTvFgShopComposite;
    @BindView(R.id.ll_fg_shop_sale)
    LinearLayout mLlFgShopSale;
    @BindView(R.id.ll_fg_shop_price)
    LinearLayout mLlFgShopPrice;
    @BindView(R.id.rv_fg_shop_list)
    RecyclerView mRvFgShopList;

    /**
     * Built once in initAdapter around the mData instance. Updates must change that same list and
     * then notify the adapter, not replace the list.
     */
    private ShopFgNewAdapter mShopFgNewAdapter;
    private ArrayList<MallSearchResult.ResultBean> mData;
    private LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.appbar_fg_shop_appbar)
    AppBarLayout mAppbarFgShopAppbar;
    @BindView(R.id.iv_fg_shop_ys)
    ImageView mIvFgShopYs;
    @BindView(R.id.iv_fg_shop_go)
    ImageView mIvFgShopGo;
    @BindView(R.id.iv_fg_shop_hk)
    ImageView mIvFgShopHk;
    @BindView(R.id.mnsv_fg_shop)
    StickyScrollView mMnsv;
    @BindView(R.id.rl_fg_shop_new_for)
    RelativeLayout mRlFor;
    @BindView(R.id.iv_fg_shop_price)
    ImageView mIvFgShopPrice;
    @BindView(R.id.iv_fg_shop_sale)
    ImageView mIvFgShopSale;
    @BindView(R.id.ll_fg_shop_new_three)
    LinearLayout mLlFgShopThree;
    @BindView(R.id.ll_fg_shop_new_guo)
    LinearLayout mLlGuo;
    @BindView(R.id.iv_fg_shop_gif)
    ImageView mIvGif;
    @BindView(R.id.iv_fg_shop_guo)
    ImageView mIvFgShopGuo;
    @BindView(R.id.iv_fg_shop_cup)
    ImageView mIvFgShopCup;
    @BindView(R.id.iv_fg_shop_sg)
    ImageView mIvFgShopSg;
    @BindView(R.id.tv_fg_shop_xl)
    TextView mTvFgShopXl;
    @BindView(R.id.tv_fg_shop_sm)
    TextView mTvFgShopSm;
    @BindView(R.id.tv_fg_shop_fz)
    TextView mTvFgShopFz;
    @BindView(R.id.tv_fg_shop_mz)
    TextView mTvFgShopMz;
    @BindView(R.id.tv_fg_shop_food)
    TextView mTvFgShopFood;
    @BindView(R.id.ll_two)
    LinearLayout mLlTwo;
    @BindView(R.id.rl_fg_shop_search)
    RelativeLayout mRlFgShopSearch;


    /**
     * Promotional products for the four middle image slots. Indexes 0 to 3 map to mIvGif,
     * mIvFgShopGuo, mIvFgShopCup and mIvFgShopSg in both handlerAdvert and onClick. While it is
     * null, handlerAdvert does nothing and those taps show a toast.
     */
    private List<MallHome.MallMiddlePdtAddVOsBean> mallMiddlePdtAddVOs;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_shop_new;
    }

    //加载更多
    boolean isNeedLoadMore = false;
    /**
     * Local drawables the banner shows, in this order; initBanner boxes them into mImgList.
     */
    int[] mImgS = new int[]{R.mipmap.shop_one, R.mipmap.shop_two, R.mipmap.shop_three};
    private ArrayList<Integer> mImgList;
    /**
     * Paging and sort state. Each sort header tap resets mPage to 1, sets mType to 1 and sets
     * isNeedLoadMore to true.
     */
    int mPage = 1;
    int mType = 0;
    private MallSearchResult.PagingBean mPaging;
    /**
     * Category ids sent as the id extra to SearchListActivity. Labels do not map to indexes in
     * order: tv_fg_shop_xl uses index 2 (215), and tv_fg_shop_mz uses index 4 (12).
     */
    int[] mShopId = new int[]{253, 199, 215, 188, 12};

    @Override
    protected void setUpView() {
        // Status bar styling runs first, then the banner and the list. initAdapter must run before
        // initData because the response callback writes into mData and mShopFgNewAdapter.
        initStatus();
        initBanner();
        initAdapter();

        //获取商城数据
        initData();
    }

    //设置适配(小米，华为，oppo,vivo)
    private void judgeIsNotch() {
        // Only one vendor branch runs. A device that matches no vendor, or has no notch, keeps the
        // spacer's layout height.
        if (OpenAutoStartUtil.isXiaoMi()) {//是否小米
            // Reads the notch flag from a MIUI system property. A missing property reads as the
            // default 0, which skips the resize.
            if (SystemProperties.getInt("ro.miui.notch", 0) == 1) {//是否刘海屏
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isHuaWei()) {//是否华为
            if (SystemUtil.hasNotchInHuawei(getContext())) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isOppo()) {//是否oppo
            if (SystemUtil.hasNotchInOppo(getActivity())) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isVivo()) {//是否vivo
            if (SystemUtil.hasNotchInVivo(getContext())) {
                setTopHeight();

            }
        }
    }

    //设置顶部高度
    private void setTopHeight() {
        // Copies the status bar height into the spacer's layout params. Setting the params back on
        // the view is what makes it lay out again with the new height.
        int statusHeight = Utils.getStatusHeight(getActivity());
        LogUtils.e("-------"+statusHeight);
        ViewGroup.LayoutParams layoutParams = mVStatus.getLayoutParams();
        layoutParams.height = statusHeight;
        mVStatus.setLayoutParams(layoutParams);
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // The search is filtered by label id 176 only; no page or sort parameter is sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("labelId", 176);
        // The request runs on the IO scheduler, and the result arrives on the main thread, where
        // the adapter may be notified. bindToLifecycle ties the subscription to the fragment's
        // lifecycle.
        Api.getApiService()
                .mallSearch(params)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.e(JSON.toJSONString(result));
                    List<MallSearchResult.ResultBean> data = result.getResult();
                    // Replaces the whole list rather than appending, so a repeated call shows only
                    // the latest response.
                    mData.clear();
                    mData.addAll(data);
                    mShopFgNewAdapter.notifyDataSetChanged();
                }, e -> {
                    // Failures go to handlerException, and the current list stays as it was
                    // because clear() is never reached.
                    handlerException(e);
                });
    }

    private void handlerAdvert() {
        // Returns early while no promotional products are loaded.
        if (mallMiddlePdtAddVOs == null) {
            return;
        }
        int size = mallMiddlePdtAddVOs.size();
        // Position i picks the target view. Entries past the fourth are ignored, and a short list
        // leaves the later slots untouched: a list of two fills only mIvGif and mIvFgShopGuo.
        // bg_my_shop is the fallback image when a load fails.
        for (int i = 0; i < size; i++) {
            String pdtImgURL = mallMiddlePdtAddVOs.get(i).getPdtImgURL();
            if (i == 0) {
                GlideManager.getInstance().loadImgError(getContext(), pdtImgURL, mIvGif, R.mipmap.bg_my_shop);
            } else if (i == 1) {
                GlideManager.getInstance().loadImgError(getContext(), pdtImgURL, mIvFgShopGuo, R.mipmap.bg_my_shop);
            } else if (i == 2) {
                GlideManager.getInstance().loadImgError(getContext(), pdtImgURL, mIvFgShopCup, R.mipmap.bg_my_shop);
            } else if (i == 3) {
                GlideManager.getInstance().loadImgError(getContext(), pdtImgURL, mIvFgShopSg, R.mipmap.bg_my_shop);
            }
        }
    }

    private void initBanner() {
        mImgList = new ArrayList<>();
        // Boxes the int resource ids because the banner takes a list of objects.
        for (int i = 0, len = mImgS.length; i < len; i++) {
            mImgList.add(mImgS[i]);
        }
        // The loader and images are set before start() so the first page renders with them.
        mBannerFgShopBanner.setImageLoader(new GlideImageLoader());
        mBannerFgShopBanner.setImages(mImgList);
        mBannerFgShopBanner.start();
        mBannerFgShopBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Every banner position opens the same screen; position is not used.
                goToNext(GoodsShopActivity.class);
            }
        });
    }

    private void initAdapter() {
        // mData is created here and handed to the adapter, so this method must run before any data
        // load.
        mData = new ArrayList<>();

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mShopFgNewAdapter = new ShopFgNewAdapter(mData);
        mRvFgShopList.setLayoutManager(mLinearLayoutManager);
        mRvFgShopList.setAdapter(mShopFgNewAdapter);

        mShopFgNewAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A row tap opens product detail with pdtId turned into a string under pdtCode; pdtId
            // 42 becomes "42".
            String pdtSkuCode = mData.get(position).getPdtSkuCode();
            int pdtId = mData.get(position).getPdtId();
            Intent intent = new Intent(getContext(), ShopDetailActivity.class);
            intent.putExtra("pdtCode", pdtId + "");
            startActivity(intent);

        });
        mShopFgNewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MallSearchResult.ResultBean bean = mData.get(position);
                int pdtId = bean.getPdtId();

                Intent intent = new Intent(getContext(), ShopDetailActivity.class);
                intent.putExtra("pdtCode", pdtId + "");
                // Opens the same detail screen as a row tap, plus the bottom extra, which marks a
                // tap on a child view of the row.
                intent.putExtra("bottom", "bottom");
                startActivity(intent);
            }
        });
    }

    private void shareToWx(String goodsId, MallSearchResult.ResultBean bean) {
        // Stops with a toast when WeChat is not installed, before any popup is built.
        if (!Utils.isWeixinAvilible(getContext())) {
            toast("没有安装微信,请安装微信后再试");
            return;
        }
        //弹出分享商品弹出框
        PopupUtils shareProductPopupUtils = new PopupUtils(getContext(), R.layout.pw_share);
        // The share link carries the goods id plus the merchantId, siteId and name read from
        // stored preferences.
        String url = "https://share.example/open/statics/trade/WXGoodsSharePay.html"
                + "?goodsId=" + goodsId
                + "&sellerId=" + SPKUtils.getI("merchantId")
                + "&siteId=" + SPKUtils.getI("siteId")
                + "&name=" + SPKUtils.getS("name")
                + "&status=" + "0";
        LogUtils.e(url);
        // Both share targets reuse the same url and bean and differ only in the platform name
        // passed to shareToWechat. Cancel only dismisses the popup.
        shareProductPopupUtils.getItemView(R.id.ll_pw_share_wx)
                .setOnClickListener((view) -> shareToWechat(shareProductPopupUtils, url, Wechat.NAME, bean));
        shareProductPopupUtils.getItemView(R.id.ll_pw_share_friend)
                .setOnClickListener((view) -> shareToWechat(shareProductPopupUtils, url, WechatMoments.NAME, bean));
        shareProductPopupUtils.getItemView(R.id.tv_pw_share_cancel)
                .setOnClickListener((view) -> shareProductPopupUtils.dismiss());
        shareProductPopupUtils.setAnimationStyle(R.style.PushInBottom);
        shareProductPopupUtils.showBottom(getActivity());
    }

    @SuppressLint("DefaultLocale")
    private void shareToWechat(PopupUtils shareProductPopupUtils, String url, String platFromName, MallSearchResult.ResultBean bean) {
        Platform.ShareParams sp = new Platform.ShareParams();
        String name = bean.getPdtName();
        // Divides salePrice by 100 and keeps two decimals: 1999 becomes 19.99, then ¥19.99.
        String nowPrice = String.format("%.2f", bean.getSalePrice() / 100.0);
        nowPrice = "¥" + nowPrice;
        String imgUrl = bean.getPdtSkuPhotoURL();
        // An empty product name falls back to a fixed title.
        if (TextUtils.isEmpty(name)) {
            sp.setTitle("【优选】");
        } else {
            sp.setTitle(name);
        }
        if (TextUtils.isEmpty(nowPrice)) {
            sp.setText(name);
        } else {
            sp.setText(nowPrice);
        }
        // The image is attached only when a URL exists. The share is sent as a web page that
        // points at the given url.
        if (!TextUtils.isEmpty(imgUrl)) {
            sp.setImageUrl(imgUrl);
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(url);
        // Looks up the chosen platform by name, sends the share, then closes the popup.
        Platform wx = ShareSDK.getPlatform(platFromName);
        wx.share(sp);
        shareProductPopupUtils.dismiss();
    }

    /*
     * 设置StatusBar字体颜色
     * */
    private void initStatus() {
        // Needs an attached host. The cast assumes the host is HomeActivity, whose immersionBar
        // may still be null, so both are checked before styling.
        if (getActivity() == null) {
            return;
        }
        if (((HomeActivity) getActivity()).immersionBar == null) {
            return;
        }
        ((HomeActivity) getActivity()).immersionBar.statusBarDarkFont(false, 0.0f).init();
    }

    /*
     * 判断是否可见，根据是否可见，设置StatusBar字体颜色
     * */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Applies the same light status bar text as initStatus each time the fragment is shown
        // again; being hidden does nothing.
        super.onHiddenChanged(hidden);
        if (getActivity() == null) {
            return;
        }
        if (hidden) {
            return;
        }
        if (((HomeActivity) getActivity()).immersionBar == null) {
            return;
        }
        ((HomeActivity) getActivity()).immersionBar.statusBarDarkFont(false, 0.0f).init();
    }

    @OnClick({R.id.iv_fg_shop_car, R.id.tv_fg_shop_composite, R.id.ll_fg_shop_sale, R.id.ll_fg_shop_price,
            R.id.iv_fg_shop_go, R.id.iv_fg_shop_ys, R.id.iv_fg_shop_hk, R.id.iv_fg_shop_gif, R.id.iv_fg_shop_guo
            , R.id.iv_fg_shop_cup, R.id.iv_fg_shop_sg
            , R.id.tv_fg_shop_xl, R.id.tv_fg_shop_sm, R.id.tv_fg_shop_fz, R.id.tv_fg_shop_mz, R.id.tv_fg_shop_food
            , R.id.rl_fg_shop_search})
    public void onClick(View v) {

        // One handler serves every view id listed in @OnClick. An id without a case does nothing,
        // and iv_fg_shop_go's case is empty.
        switch (v.getId()) {
            case R.id.rl_fg_shop_search:
                goToNext(SearchActivity.class);
                break;
            case R.id.iv_fg_shop_hk:
                // VIP users are switched to navigation index 2 of HomeActivity; everyone else gets
                // the SVIP prompt. getContext must be a HomeActivity for the cast.
                if (SPKUtils.getB("isVip")) {
                    ((HomeActivity) getContext()).mNavigationControllerm.setSelect(2);
                } else {
                    ((HomeActivity) getContext()).showSvipBottom();
                }
                break;
            case R.id.iv_fg_shop_ys:
                if (SPKUtils.getB("isVip")) {
                    goToNext(ReceiveCupActivity.class);
                } else {
                    ((HomeActivity) getContext()).showSvipBottom();
                }
                break;
            case R.id.iv_fg_shop_go:
                break;
            case R.id.tv_fg_shop_composite://综合
                // Sort headers reset to the first page and set mType to 1; only the composite
                // header goes on to call initNewData.
                isNeedLoadMore = true;
                mType = 1;
                mPage = 1;
                initNewData();

                break;
            case R.id.ll_fg_shop_sale://销量
                isNeedLoadMore = true;
                mType = 1;
                mPage = 1;
                break;
            case R.id.ll_fg_shop_price://价格
                isNeedLoadMore = true;
                mType = 1;
                mPage = 1;
                break;
            case R.id.iv_fg_shop_gif:
                // Each promotional slot needs its own index to exist in the list; size <= i means
                // that slot is missing. With two items, iv_fg_shop_guo opens index 1, while
                // iv_fg_shop_cup shows the toast.
                if (mallMiddlePdtAddVOs == null || mallMiddlePdtAddVOs.size() <= 0) {
                    toast();
                    return;
                }
                int pdtId = mallMiddlePdtAddVOs.get(0).getPdtId();
                Intent intent = new Intent(getContext(), ShopDetailActivity.class);
                intent.putExtra("pdtCode", pdtId + "");
                startActivity(intent);
                break;

            case R.id.iv_fg_shop_guo:
                if (mallMiddlePdtAddVOs == null || mallMiddlePdtAddVOs.size() <= 1) {
                    toast();
                    return;
                }
                int pdtId1 = mallMiddlePdtAddVOs.get(1).getPdtId();
                Intent intent1 = new Intent(getContext(), ShopDetailActivity.class);
                intent1.putExtra("pdtCode", pdtId1 + "");
                startActivity(intent1);
                break;
            case R.id.iv_fg_shop_cup:
                if (mallMiddlePdtAddVOs == null || mallMiddlePdtAddVOs.size() <= 2) {
                    toast();
                    return;
                }
                int pdtId2 = mallMiddlePdtAddVOs.get(2).getPdtId();
                Intent intent2 = new Intent(getContext(), ShopDetailActivity.class);
                intent2.putExtra("pdtCode", pdtId2 + "");
                startActivity(intent2);
                break;
            case R.id.iv_fg_shop_sg:
                if (mallMiddlePdtAddVOs == null || mallMiddlePdtAddVOs.size() <= 3) {
                    toast();
                    return;
                }
                int pdtId3 = mallMiddlePdtAddVOs.get(3).getPdtId();
                Intent intent3 = new Intent(getContext(), ShopDetailActivity.class);
                intent3.putExtra("pdtCode", pdtId3 + "");
                startActivity(intent3);
                break;

            case R.id.tv_fg_shop_xl:
                // Each category label opens the search list with one mShopId entry as a string id
                // extra; this one sends mShopId[2], which is "215".
                Intent intentxl = new Intent(getContext(), SearchListActivity.class);
                intentxl.putExtra("id", mShopId[2] + "");
                startActivity(intentxl);
                break;
            case R.id.tv_fg_shop_sm:
                Intent intentsm = new Intent(getContext(), SearchListActivity.class);
                intentsm.putExtra("id", mShopId[1] + "");
                startActivity(intentsm);
                break;
            case R.id.tv_fg_shop_fz:
                Intent intentfz = new Intent(getContext(), SearchListActivity.class);
                intentfz.putExtra("id", mShopId[0] + "");
                startActivity(intentfz);
                break;
            case R.id.tv_fg_shop_mz:
                Intent intentmz = new Intent(getContext(), SearchListActivity.class);
                intentmz.putExtra("id", mShopId[4] + "");
                startActivity(intentmz);
                break;
            case R.id.tv_fg_shop_food:
                Intent intent4 = new Intent(getContext(), SearchListActivity.class);
                intent4.putExtra("id", mShopId[3] + "");
                startActivity(intent4);
                break;
            case R.id.iv_fg_shop_car://购物车
                goToNext(ShopCarActivity.class);
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void initNewData() {
        HashMap<String, Object> params = new HashMap<>();
        // Every mType value reaches the default branch and sets showType to 0.
        switch (mType) {
            default:
                params.put("showType", 0);
        }

    }
}
