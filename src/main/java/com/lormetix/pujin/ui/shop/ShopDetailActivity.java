/*
 * Shows a product detail screen as two ViewPager pages driven by a sliding tab strip, with a
 * bottom bar for cart, add, buy and customer-service actions. The Intent extras read in setUpView
 * decide which buttons appear and which cart type (1 for "sd", otherwise 0) the badge and add
 * requests use. While the user swipes away from the first page, two title bars cross-fade,
 * starting from alphas captured when a drag or tab switch begins. Buying and adding read the
 * chosen spec from the first page's ShopDerailFragment and open its spec picker when none is
 * chosen yet. Sharing builds a WeChat web-page share from that fragment's loaded product.
 */
package com.lormetix.pujin.ui.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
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

import com.blankj.utilcode.util.LogUtils;
import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.shop.detail.ShopDetailAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.mall.MallDetail;
import com.lormetix.pujin.ui.fragment.shop_detail.ShopDerailFragment;
import com.lormetix.pujin.ui.fragment.shop_detail.ShopDetailIconFragment;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.lormetix.pujin.widget.NoScrollViewPager;
import com.magicsoft.mylibrary.PopupUtils;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailActivity extends BaseActivity {
    @BindView(R.id.stl_shop_detail_tab)
    SlidingTabLayout mStlShopDetailTab;
    @BindView(R.id.vp_shop_detai_vp)
    public NoScrollViewPager mVpShopDetaiVp;
    @BindView(R.id.ll_shop_detail_shopCar)
    LinearLayout mLlShopCar;
    @BindView(R.id.tv_shop_detail_add)
    TextView mTvShopDetailAdd;
    @BindView(R.id.tv_shop_detail_buy)
    TextView mTvShopDetailBuy;
    @BindView(R.id.tv_shop_detail_car)
    TextView mTvShopDetailCar;
    @BindView(R.id.tv_shop_detail_buy2)
    TextView mTvBuy2;
    @BindView(R.id.tv_shop_detail_title)
    TextView mTvShopDetailTitle;
    @BindView(R.id.tv_shop_detail_service)
    TextView mTvShopDetailService;
    @BindView(R.id.rl_shop_detail_title1)
    public RelativeLayout mRlShopDetailTitle1;
    @BindView(R.id.iv_shop_detail_share1)
    ImageView mIvShare1;
    @BindView(R.id.iv_shop_detail_share2)
    ImageView mIvShare2;
    @BindView(R.id.stv_shop_detail_carNum)
    SuperTextView mStvNum;
    @BindView(R.id.rl_shop_detail_title2)
    public RelativeLayout mRlShopDetailTitle2;
    /**
     * Product code from the pdtCode extra; it is embedded as goodsId in the share link.
     */
    public String mPdtCode;
    /**
     * Only the exact value "bottom" changes behaviour, making the screen open on the second page.
     */
    public String mBottom;
    /**
     * When this equals "shopCar", the cart button returns to the previous screen instead of
     * starting ShopCarActivity.
     */
    private String mFrom;
    /**
     * Mode string from the type extra. "wf" and "svip" hide the cart and add actions, and "sd"
     * enables sharing and uses cart type 1.
     */
    public String mType;
    /**
     * Codes passed to showSpecPw to tell it which action opened the spec picker.
     */
    public static final int QUICK_BUY = 3;
    public static final int ADD_SHOPCAR = 4;
    /**
     * -9 is a sentinel meaning no starting alphas have been captured yet; until they are,
     * onPageScrolled leaves both title bars untouched.
     */
    float mAlpha1 = -9;
    /**
     * Last page reported by onPageSelected; a drag that starts while this is 0 recaptures the
     * alphas.
     */
    int mPos;
    float mAlpha2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail;
    }
    @Override
    protected void setUpView() {
        Intent intent = getIntent();
        mPdtCode = intent.getStringExtra("pdtCode");
        mFrom = intent.getStringExtra("from");
        mBottom = intent.getStringExtra("bottom");
        mType = intent.getStringExtra("type");
        // "wf" and "svip" get the same reduced bar: the cart, badge, add and buy views are hidden
        // and only the second buy button shows. This is also why onResume skips the cart-count
        // request for them.
        if (TextUtils.equals("wf", mType)) {
            mLlShopCar.setVisibility(View.GONE);
            mTvShopDetailAdd.setVisibility(View.GONE);
            mTvShopDetailBuy.setVisibility(View.GONE);
            mTvBuy2.setVisibility(View.VISIBLE);
            mStvNum.setVisibility(View.GONE);
        } else if (TextUtils.equals("sd", mType)) {
            mIvShare1.setVisibility(View.VISIBLE);
            mIvShare2.setVisibility(View.VISIBLE);
            // In "sd" mode the add button becomes a share action, and onClick checks mType to
            // route it to shareToWx.
            mTvShopDetailAdd.setText("分享0元购");
        } else if (TextUtils.equals("svip", mType)) {
            mLlShopCar.setVisibility(View.GONE);
            mTvShopDetailAdd.setVisibility(View.GONE);
            mTvShopDetailBuy.setVisibility(View.GONE);
            mTvBuy2.setVisibility(View.VISIBLE);
            mStvNum.setVisibility(View.GONE);
        }
        LogUtils.e(mPdtCode + "|||" + mType);
        //tabLayout
        initFragment();
        // initFragment must run first because the adapter is built from mFragments. The adapter in
        // turn must be set before setCurrentItem below can select a page.
        initAdapter();
        // Opening straight on page 1 captures the current title alphas, so later swipes back start
        // from real values rather than the -9 sentinel.
        if (TextUtils.equals("bottom", mBottom)) {
            mVpShopDetaiVp.setCurrentItem(1);
            mAlpha1 = mRlShopDetailTitle1.getAlpha();
            mAlpha2 = mRlShopDetailTitle2.getAlpha();
        }
        mStlShopDetailTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting the second tab captures both alphas before the pager scrolls, so the
                // cross-fade in onPageScrolled starts from the bars' current state.
                if (position == 1) {
                    mAlpha1 = mRlShopDetailTitle1.getAlpha();
                    mAlpha2 = mRlShopDetailTitle2.getAlpha();
                    LogUtils.e(mAlpha1 + "|||" + mAlpha2);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge every time the screen returns to the foreground. "wf" and "svip"
        // hide the badge, so no request is made for them.
        if (!TextUtils.equals("wf", mType) && !TextUtils.equals("svip", mType)) {
            getCartNum();
        }
    }

    private void getCartNum() {
        // Cart type is 1 for "sd" and 0 otherwise, the same mapping addShopCarListener uses.
        boolean isSd = TextUtils.equals("sd", mType);
        int type = isSd ? 1 : 0;
        Api.getApiService().getCartNum(type)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Integer>(this, false) {
                    @Override
                    @SuppressLint("SetTextI18n")
                    protected void _onNext(Integer integer) {
                        LogUtils.e(integer.toString());
                        // A count of 0 or less hides the badge; a count of 3 shows it with the
                        // text "3".
                        if (integer > 0) {
                            mStvNum.setVisibility(View.VISIBLE);
                            mStvNum.setText(String.valueOf(integer));
                        } else {
                            mStvNum.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void initAdapter() {
        // Two pages in list order, with index 0 being ShopDerailFragment. onClick and
        // shareToWechat cast mFragments.get(0) to that class, so the order must not change.
        ShopDetailAdapter adapter = new ShopDetailAdapter(getSupportFragmentManager(), mFragments);
        mVpShopDetaiVp.setAdapter(adapter);
        mStlShopDetailTab.setViewPager(mVpShopDetaiVp);
        //透明度渐变
        mVpShopDetaiVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.e("****" + position + "|||" + positionOffset + "||||" + positionOffsetPixels);
                // Trace with captured alphas 1 and 0: dragging on page 0 with offset 0.25 sets
                // title1 to 0.75 and title2 to 0.25, and they reach 0 and 1 at the end of the
                // swipe. Any other position pins title1 hidden and title2 fully shown.
                if (mAlpha1 != -9) {
                    if (position == 0) {
                        mRlShopDetailTitle1.setAlpha(mAlpha1 - positionOffset);
                        mRlShopDetailTitle2.setAlpha(mAlpha2 + positionOffset);
                    } else {
                        LogUtils.e("-----------------------");
                        mRlShopDetailTitle1.setAlpha(0);
                        mRlShopDetailTitle2.setAlpha(1);
                    }

                }
            }

            @Override
            public void onPageSelected(int position) {
                mPos = position;
                LogUtils.e("------------" + position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.e("state" + state);
                // State 1 is ViewPager.SCROLL_STATE_DRAGGING. Capturing only when a drag starts on
                // page 0 keeps the base alphas fixed for the whole swipe, so the per-frame offsets
                // in onPageScrolled do not compound.
                if (state == 1){
                    if (mPos == 0) {
                        mAlpha1 = mRlShopDetailTitle1.getAlpha();
                        mAlpha2 = mRlShopDetailTitle2.getAlpha();
                    }
                }
            }
        });
    }

    /**
     * Switches the header between the plain title text (isTab false) and the tab strip (isTab
     * true), showing exactly one of the two.
     */
    public void changeTitle(boolean isTab) {
        LogUtils.e("*************8" + isTab);
        if (!isTab) {
            mTvShopDetailTitle.setVisibility(View.VISIBLE);
            mStlShopDetailTab.setVisibility(View.GONE);
        } else {
            mTvShopDetailTitle.setVisibility(View.GONE);
            mStlShopDetailTab.setVisibility(View.VISIBLE);
        }
    }

    private ArrayList<Fragment> mFragments;

    /**
     * Builds a new list with fresh fragment instances each time it runs.
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        ShopDerailFragment shopDerailFragment = new ShopDerailFragment();
        ShopDetailIconFragment shopDetailIconFragment = new ShopDetailIconFragment();
        mFragments.add(shopDerailFragment);
        mFragments.add(shopDetailIconFragment);
    }

    @OnClick({R.id.fl_shop_detail_car, R.id.tv_shop_detail_add, R.id.tv_shop_detail_buy, R.id.tv_shop_detail_service,
            R.id.iv_shop_detail_back2, R.id.iv_shop_detail_share2, R.id.iv_shop_detail_back1, R.id.iv_shop_detail_share1,
            R.id.tv_shop_detail_buy2})
    public void onClick(View view) {
        // Clicks on every id listed in the annotation arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_shop_detail_back2:
            case R.id.iv_shop_detail_back1:
                onBackPressed();
                break;
            case R.id.iv_shop_detail_share1:
            case R.id.iv_shop_detail_share2:
                shareToWx();
                break;
            // When opened from the cart screen, this goes back instead of starting another
            // ShopCarActivity. In "sd" mode the type extra is passed so the cart opens in that
            // mode.
            case R.id.fl_shop_detail_car:
                if (TextUtils.equals("shopCar", mFrom)) {
                    onBackPressed();
                    return;
                }
                if (TextUtils.equals("sd", mType)) {
                    Intent intent = new Intent(this, ShopCarActivity.class);
                    intent.putExtra("type", "sd");
                    startActivity(intent);
                } else {
                    goToNext(ShopCarActivity.class);
                }
                break;
            case R.id.tv_shop_detail_add:
                if (TextUtils.equals("sd", mType)) {
                    shareToWx();
                } else {
                    ShopDerailFragment fg = (ShopDerailFragment) mFragments.get(0);
                    // A spec id of 0 means no spec has been chosen, so the picker opens with
                    // ADD_SHOPCAR. Otherwise the chosen spec and quantity go straight to
                    // addShopCarListener.
                    if (fg.mChoiceSpcId == 0) {
                        fg.showSpecPw(ADD_SHOPCAR);
                    } else {
                        addShopCarListener(fg.mChoiceSpcId, fg.mChoiceNum);
                    }
                }
                break;
            case R.id.tv_shop_detail_buy2:
            case R.id.tv_shop_detail_buy:
                // Both buy buttons share this path. With no spec chosen the picker opens with
                // QUICK_BUY; otherwise the fragment performs the quick buy itself.
                ShopDerailFragment fg = (ShopDerailFragment) mFragments.get(0);
                if (fg.mChoiceSpcId == 0) {
                    fg.showSpecPw(QUICK_BUY);
                } else {
                    fg.quickBuyListener();
                }
                break;
            case R.id.tv_shop_detail_service:
                MQIntentBuilder intentBuilder = new MQIntentBuilder(this);
                startActivity(intentBuilder.build());
                break;
            default:
                break;
        }
    }

    private void shareToWx() {
        // Stops with a toast when WeChat is not available, before any popup is built.
        if (!Utils.isWeixinAvilible(this)) {
            toast("没有安装微信,请安装微信后再试");
            return;
        }
        PopupUtils pw = new PopupUtils(this, R.layout.pw_share);
        // Values stored under the keys merchantId, siteId and name are appended to the share link
        // along with the product code.
        int merchantId = SPKUtils.getI("merchantId");
        int siteId = SPKUtils.getI("siteId");
        String sellerName = SPKUtils.getS("name");

        String url = "https://shop.example/open/statics/trade/WXGoodsSharePay.html?goodsId="
                + mPdtCode + "&sellerId=" + merchantId + "&siteId=" + siteId + "&name=" + sellerName + "&status=1";
        LogUtils.e(url);
        // Both share rows use the same url and differ only in the platform name passed on;
        // shareToWechat dismisses the popup after sharing.
        pw.getItemView(R.id.ll_pw_share_wx)
                .setOnClickListener((v) -> {
                    shareToWechat(pw, url, Wechat.NAME);
                });
        pw.getItemView(R.id.ll_pw_share_friend)
                .setOnClickListener((v) -> {
                    shareToWechat(pw, url, WechatMoments.NAME);
                });
        pw
                .getItemView(R.id.tv_pw_share_cancel)
                .setOnClickListener((v) -> {
                    pw
                            .dismiss();
                });
        pw.setAnimationStyle(R.style.PushInBottom);
        pw
                .showBottom(ShopDetailActivity.this);
    }
    @SuppressLint("DefaultLocale")
    private void shareToWechat(PopupUtils pw, String url, String wxname) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        //分享的主题
        String title = null;
        String text = null;
        String imgUrl = null;
        ShopDerailFragment fg = (ShopDerailFragment) mFragments.get(0);
        // When the fragment has no loaded product, title, text and image stay null, so the share
        // still goes out with the bare prefix as its title.
        if (fg != null && fg.mMallDetail != null) {
            title = fg.mMallDetail.getPdtName();
            List<String> pdtPhotoURLs = fg.mMallDetail.getPdtPhotoURLs();
            if (!pdtPhotoURLs.isEmpty()) {
                imgUrl = pdtPhotoURLs.get(0);
            }
            List<MallDetail.MallPdtSkuVOsBean> mallPdtSkuVOs = fg.mMallDetail.getMallPdtSkuVOs();
            if (!mallPdtSkuVOs.isEmpty()) {
                MallDetail.MallPdtSkuVOsBean bean = mallPdtSkuVOs.get(0);
                // The price is treated as hundredths and only the first SKU counts: a sale price
                // of 1999 becomes "¥19.99".
                text = "¥" + String.format("%.2f", bean.getSalePrice() / 100d);
            }
        }
        if (TextUtils.isEmpty(title)) {
            shareParams.setTitle("【微忙0元购】");
        } else {
            shareParams.setTitle("【微忙0元购】" + title);
        }
        // Falls back to the product name as body text when no price is available; in that case
        // both may be null.
        if (TextUtils.isEmpty(text)) {
            shareParams.setText(title);
        } else {
            shareParams.setText(text);
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            shareParams.setImageUrl(imgUrl);
        }
        //wx
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        // The link built in shareToWx becomes the target of this web-page share.
        shareParams.setUrl(url);
        // 创建 Platform 对象
        Platform platform = ShareSDK.getPlatform(wxname);
        platform.share(shareParams);
        // The popup closes right after the hand-off to ShareSDK; no share result is observed here.
        pw.dismiss();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    //添加购物车
    public void addShopCarListener(long specId, String num) {
        // Uses the same type mapping as getCartNum; specId is sent as its decimal string, so 1024
        // becomes "1024".
        int type = TextUtils.equals("sd", mType) ? 1 : 0;
        Api.getApiService().addShopCar("" + specId, num, type)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(ShopDetailActivity.this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object o) {
                        // On success the badge is refreshed and RESULT_OK is set, so an activity
                        // that started this one for a result can tell that an item was added.
                        ShopDetailActivity.this.toast("加入购车成功");
                        getCartNum();
                        setResult(RESULT_OK);
                    }
                });
    }

}
