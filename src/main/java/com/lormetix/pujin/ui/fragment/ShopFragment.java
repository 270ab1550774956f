/*
 * Runs the shop tab: a product list fed by one network request, with a header of promo images and
 * a category grid, a banner, and a toolbar that opens the cart and search screens. setUpView
 * builds everything in a fixed order. The request callback then appends products to mData,
 * notifies mAdapter and loads the promo images into header ImageViews held in fields. Click
 * handlers read the same fields to open detail or list screens. The status bar is styled through
 * the hosting HomeActivity's immersionBar, both at setup and whenever the fragment is shown again.
 */
package com.lormetix.pujin.ui.fragment;

import android.content.Intent;
import android.os.SystemProperties;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.HeaderFgShopAdapter;
import com.lormetix.pujin.adapter.fragment.ShopFgAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.mall.MallHome;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.shop.SearchActivity;
import com.lormetix.pujin.ui.shop.SearchListActivity;
import com.lormetix.pujin.ui.shop.ShopCarActivity;
import com.lormetix.pujin.ui.shop.ShopDetailActivity;
import com.lormetix.pujin.utils.GlideImageLoader;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopFragment extends BaseFragment {

    LinearLayout llAdvert;
    @BindView(R.id.banner_fg_shop_banner)
    Banner mBannerFgShopBanner;
    @BindView(R.id.iv_fg_shop_classify)
    ImageView mIvFgShopClassify;
    @BindView(R.id.iv_fg_shop_car)
    ImageView mIvFgShopCar;
    @BindView(R.id.rl_fg_shop_search)
    RelativeLayout mRlFgShopSearch;
    @BindView(R.id.rv_fg_shop_list)
    RecyclerView mRvFgShopList;
    @BindView(R.id.tb_fg_shop_tb)
    Toolbar mTb;
    /**
     * Backing list shared with mAdapter; created in initAdapter and only ever appended to by the
     * request callback.
     */
    private ArrayList<MallHome.SearchProductVOsBean> mData;
    private ArrayList<Integer> mImgList;
    private ImmersionBar mImmersionBar;
    private ShopFgAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_shop2;
    }

    @Override
    protected void setUpView() {

        initStatus();

        initBanner();

        // Must run before initData: the request callback writes to mData and mAdapter and loads
        // into mIvGif to mIvFour, all of which are created here.
        initAdapter();

        initData();

        judgeIsNotch();
    }

    /**
     * Picks a per-brand notch check and pads the toolbar only when that check reports a notch.
     * Brands are compared case-insensitively, two brand names share one check, and any unlisted
     * brand gets no padding.
     */
    private void judgeIsNotch() {
        String deviceBrand = SystemUtil.getDeviceBrand();
        if (deviceBrand.equalsIgnoreCase("xiaomi")) {
            // The system property defaults to 0 when absent, so only a reported value of 1 counts
            // as a notch.
            if (SystemProperties.getInt("ro.miui.notch", 0) == 1) {
                setTopHeight();
            }
        } else if (deviceBrand.equalsIgnoreCase("HONOR") || deviceBrand.equalsIgnoreCase("HUAWEI")) {
            if (SystemUtil.hasNotchInHuawei(getContext())) {
                setTopHeight();
            }
        } else if (deviceBrand.equalsIgnoreCase("oppo")) {
            if (SystemUtil.hasNotchInOppo(getContext()))
                setTopHeight();
        } else if (deviceBrand.equalsIgnoreCase("vivo")) {
            if (SystemUtil.hasNotchInVivo(getContext()))
                setTopHeight();
        }
    }

    /**
     * Pads the toolbar top by a quarter of the status bar height and sets the other sides to 0.
     * For example, a 96 px status bar gives 24 px of top padding.
     */
    private void setTopHeight() {
        int statusHeight = Utils.getStatusHeight(getContext());
        LogUtils.e("-------" + statusHeight);
        mTb.setPadding(0, statusHeight / 4, 0, 0);
    }

    /**
     * Makes one request with argument 0. bindToLifecycle ties the subscription to this fragment,
     * and the result passes through RxUtils.handleResult before _onNext receives the MallHome.
     */
    private void initData() {

        //获取最新广告
        Api.getApiService()
                .getMallHome(0)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<MallHome>(getContext()) {
                    @Override
                    protected void _onNext(MallHome home) {
                        List<MallHome.SearchProductVOsBean> searchProductVOs = home.getSearchProductVOs();
                        mData.addAll(searchProductVOs);
                        // Adapter position 0 is the header, so new rows start one past the old
                        // data. For example, with mData empty and 6 products arriving, size
                        // becomes 6 and the start is 1 + 6 - 6 = 1, so positions 1 to 6 are
                        // inserted.
                        mAdapter.notifyItemRangeInserted(1 + mData.size() - searchProductVOs.size(), searchProductVOs.size());
                        // Stored before handlerAdvert because that method, and the header click
                        // handlers, read this field.
                        mallMiddlePdtAddVOs = home.getMallMiddlePdtAddVOs();
                        handlerAdvert();
                    }
                });

    }

    /**
     * Stays null until the first response arrives, which is why every header click handler checks
     * for null and for size.
     */
    List<MallHome.MallMiddlePdtAddVOsBean> mallMiddlePdtAddVOs;

    /**
     * Maps list index 0 to 4 onto mIvGif, mIvOne, mIvTwo, mIvThree and mIvFour. Entries past index
     * 4 are ignored. With fewer entries, the later images are left untouched. Each load falls back
     * to bg_my_shop on error.
     */
    private void handlerAdvert() {
        int size = mallMiddlePdtAddVOs.size();
        for (int i = 0; i < size; i++) {
            String pdtImgURL = mallMiddlePdtAddVOs.get(i).getPdtImgURL();
            if (i == 0) {
                GlideManager.getInstance().loadImgError(getContext(), pdtImgURL, mIvGif, R.mipmap.bg_my_shop);
            } else if (i == 1) {
                GlideManager.getInstance().loadImgError(getContext(), pdtImgURL, mIvOne, R.mipmap.bg_my_shop);
            } else if (i == 2) {
                GlideManager.getInstance().loadImgError(getContext(), pdtImgURL, mIvTwo, R.mipmap.bg_my_shop);
            } else if (i == 3) {
                GlideManager.getInstance().loadImgError(getContext(), pdtImgURL, mIvThree, R.mipmap.bg_my_shop);
            } else if (i == 4) {
                GlideManager.getInstance().loadImgError(getContext(), pdtImgURL, mIvFour, R.mipmap.bg_my_shop);
            }
        }
    }


    private void initAdapter() {
        mData = new ArrayList<>();
        mAdapter = new ShopFgAdapter(R.layout.item_fg_shop, mData);
        mRvFgShopList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvFgShopList.setAdapter(mAdapter);

        // Inflated with no parent and added as the adapter header, so it sits above the product
        // rows at adapter position 0.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.header_fg_shop, null);
        mAdapter.addHeaderView(view);

        initHeaderList((RecyclerView) view.findViewById(R.id.rv_header_fg_shop_list));

        // The clicked position indexes mData directly. Only pdtId is sent, as the string extra
        // "pdtCode".
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            String pdtSkuCode = mData.get(position).getPdtSkuCode();
            int pdtId = mData.get(position).getPdtId();
            Intent intent = new Intent(getContext(), ShopDetailActivity.class);
            intent.putExtra("pdtCode", pdtId + "");
            startActivity(intent);
        });
        // Each header image opens the promo entry at its own index, and the size check guards that
        // index. For example, with 3 entries, images one and two (indices 1 and 2) open details,
        // while three and four call toast().
        view.findViewById(R.id.iv_header_fg_shop_one).setOnClickListener(view1 -> {
            if (mallMiddlePdtAddVOs != null && mallMiddlePdtAddVOs.size() > 1) {
                Intent intent = new Intent(getContext(), ShopDetailActivity.class);
                intent.putExtra("pdtCode", mallMiddlePdtAddVOs.get(1).getPdtId() + "");
                startActivity(intent);
            } else toast();
        });
        view.findViewById(R.id.iv_header_fg_shop_two).setOnClickListener(view1 -> {
            if (mallMiddlePdtAddVOs != null && mallMiddlePdtAddVOs.size() > 2) {
                Intent intent = new Intent(getContext(), ShopDetailActivity.class);
                intent.putExtra("pdtCode", mallMiddlePdtAddVOs.get(2).getPdtId() + "");
                startActivity(intent);
            } else toast();
        });
        view.findViewById(R.id.iv_header_fg_shop_three).setOnClickListener(view1 -> {
            if (mallMiddlePdtAddVOs != null && mallMiddlePdtAddVOs.size() > 3) {
                Intent intent = new Intent(getContext(), ShopDetailActivity.class);
                intent.putExtra("pdtCode", mallMiddlePdtAddVOs.get(3).getPdtId() + "");
                startActivity(intent);
            } else toast();
        });
        view.findViewById(R.id.iv_header_fg_shop_four).setOnClickListener(view1 -> {
            if (mallMiddlePdtAddVOs != null && mallMiddlePdtAddVOs.size() > 4) {
                Intent intent = new Intent(getContext(), ShopDetailActivity.class);
                intent.putExtra("pdtCode", mallMiddlePdtAddVOs.get(4).getPdtId() + "");
                startActivity(intent);
            } else toast();
        });
        view.findViewById(R.id.tv_header_fg_shop_all).setOnClickListener(view1 -> goToNext(SearchListActivity.class));

        // Kept in fields so handlerAdvert can load into them later. They are set before any
        // response can arrive because initData runs after this method.
        mIvGif = (ImageView) view.findViewById(R.id.iv_header_fg_shop_gif);
        mIvOne = (ImageView) view.findViewById(R.id.iv_header_fg_shop_one);
        mIvTwo = (ImageView) view.findViewById(R.id.iv_header_fg_shop_two);
        mIvThree = (ImageView) view.findViewById(R.id.iv_header_fg_shop_three);
        mIvFour = (ImageView) view.findViewById(R.id.iv_header_fg_shop_four);
        mIvGif.setOnClickListener(view1 -> {
            if (mallMiddlePdtAddVOs != null && mallMiddlePdtAddVOs.size() > 0) {
                Intent intent = new Intent(getContext(), ShopDetailActivity.class);
                intent.putExtra("pdtCode", mallMiddlePdtAddVOs.get(0).getPdtId() + "");
                startActivity(intent);
            } else toast();
        });


    }

    /**
     * mHeaderIcon, mTitle and mShopId are parallel arrays: index i supplies the icon, title and
     * search id of grid item i. The loop runs over mHeaderIcon's length, so the other two arrays
     * must be at least as long and kept in the same order.
     */
    int[] mHeaderIcon = {R.mipmap.fzym, R.mipmap.smdq, R.mipmap.xlxb, R.mipmap.spsx, R.mipmap.shyp, R.mipmap.lydj, R.mipmap.yyzb, R.mipmap.mzgh, R.mipmap.ydhw, R.mipmap.kjsp};
    String[] mTitle = {"服装衣帽", "数码电器", "鞋履箱包", "食品生鲜", "生活用品", "旅游度假", "营养滋补", "美妆个护", "运动户外", "其它精选"};
    int[] mShopId = {253, 199, 215, 188, 159, 246, 250, 74, 106, 12};

    ImageView mIvGif;
    ImageView mIvOne;
    ImageView mIvTwo;
    ImageView mIvThree;
    ImageView mIvFour;

    /**
     * Builds one map per category under the keys "icon" and "title" for HeaderFgShopAdapter. With
     * 5 columns, the 10 entries form two rows.
     */
    private void initHeaderList(RecyclerView rv) {
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        int length = mHeaderIcon.length;
        for (int i = 0; i < length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("icon", mHeaderIcon[i]);
            map.put("title", mTitle[i]);
            list.add(map);
        }
        rv.setLayoutManager(new GridLayoutManager(getContext(), 5));
        HeaderFgShopAdapter hAdapter = new HeaderFgShopAdapter(R.layout.item_header_fg_shop_list, list);
        rv.setAdapter(hAdapter);
        hAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), SearchListActivity.class);
            // The click position selects the id, for example position 1 sends "199" as the "id"
            // extra.
            intent.putExtra("id", "" + mShopId[position]);
            startActivity(intent);
        });
    }


    int[] mImgS = {R.mipmap.home_banner_one,};

    /**
     * Copies the resource ids into mImgList for the Banner, sets the Glide loader and the
     * indicator gravity, then calls start() last so it runs with that configuration.
     */
    private void initBanner() {
        mImgList = new ArrayList<>();
        for (int i = 0, length = mImgS.length; i < length; i++) {
            mImgList.add(mImgS[i]);
        }
        mBannerFgShopBanner.setImageLoader(new GlideImageLoader());
        mBannerFgShopBanner.setImages(mImgList);
        mBannerFgShopBanner.setIndicatorGravity(6);
        mBannerFgShopBanner.start();

    }

    /**
     * Assumes the host is HomeActivity; any other host fails the cast. Applies light status bar
     * text through the activity's shared immersionBar.
     */
    private void initStatus() {
        if (getActivity() != null && ((HomeActivity) getActivity()).immersionBar != null)
            ((HomeActivity) getActivity()).immersionBar.statusBarDarkFont(false, 0.0f).init();
    }

    /**
     * Hide/show switching does not rerun setUpView, so the light status bar text is reapplied each
     * time this fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (getActivity() != null && !hidden && ((HomeActivity) getActivity()).immersionBar != null)
            ((HomeActivity) getActivity()).immersionBar.statusBarDarkFont(false, 0.0f).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();

    }

    /**
     * Wired by ShopFragment_ViewBinding through a debounced listener. The cart and search views
     * open their activities through goToNext.
     */
    @OnClick({R.id.iv_fg_shop_classify, R.id.iv_fg_shop_car, R.id.rl_fg_shop_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fg_shop_classify:
                break;
            case R.id.iv_fg_shop_car:
                goToNext(ShopCarActivity.class);
                break;
            case R.id.rl_fg_shop_search:
                goToNext(SearchActivity.class);
                break;
        }
    }
}
