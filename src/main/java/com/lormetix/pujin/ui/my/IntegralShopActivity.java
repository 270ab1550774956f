/*
 * Shows the points mall screen: a list of products fetched from the server, under a header with a
 * one-image banner, the user's point total, search and see-all entries and four fixed product
 * shortcuts. setUpView fills the title bar, then runs initAdapter before initData, because the
 * fetch callback writes into mData, mTvIntegral and the adapter that initAdapter creates. Tapping
 * a list row or a shortcut opens ShopDetailActivity with a product code and a type extra. The
 * search and see-all entries open WFSearchActivity with different type values, and the right title
 * text opens WFDetailActivity.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.my.IntegralShopAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.IntegralMall;
import com.lormetix.pujin.ui.shop.ShopDetailActivity;
import com.lormetix.pujin.utils.GlideImageLoader;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城
 */
public class IntegralShopActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.rv_integral_shop_list)
    RecyclerView mRvIntegralShopList;
    @BindView(R.id.tv_include_top_title2_right)
    TextView mTvIncludeTopTitle2Right;
    private IntegralShopAdapter mIntegralShopAdapter;
    /**
     * Backs the adapter; the same list instance is handed to the adapter in initAdapter, so items
     * added in initData appear once notifyDataSetChanged runs.
     */
    private ArrayList<IntegralMall.ResultBean.ScoreMallPdtVOsRecommendBean> mData;
    private Banner mBanner;
    private ArrayList<Integer> mImgList;
    /**
     * Banner sources as drawable resource ids; initBanner copies them into mImgList because the
     * banner takes a list.
     */
    int[] mImgS = {R.mipmap.wf_shop_banner};
    private TextView mTvIntegral;
    public String mPhotoHttp;

    /**
     * Butter Knife routes both title-bar views here: the back icon goes through onBackPressed and
     * the right-side text opens the detail screen.
     */
    @OnClick({R.id.iv_include_top_title2_back, R.id.tv_include_top_title2_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                onBackPressed();
                break;
            case R.id.tv_include_top_title2_right:
                goToNext(WFDetailActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("微分商城");
        mTvIncludeTopTitle2Right.setText("明细");
        mTvIncludeTopTitle2Right.setVisibility(View.VISIBLE);
        // initAdapter must come first, since initData's callback uses mData, mIntegralShopAdapter
        // and mTvIntegral, which are only assigned there.
        initAdapter();
        initData();
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void initData() {
        // The dialog is dismissed in the success callback only; the error path hands the throwable
        // to handlerException.
        showHintDialog();
        // The arguments true and 1 are passed as they are. The request is tied to the activity
        // lifecycle, runs on an io thread and delivers on the main thread, so the callback can
        // touch views.
        Api.getApiService().getIntegralMall(true, 1)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integralMall -> {
                    dismissDialog();
                    IntegralMall.ResultBean result = integralMall.getResult();
                    int scoreAll = result.getScoreAll();
                    // Concatenating with an empty string turns the int into its decimal text, e.g.
                    // 250 becomes "250", because setText with an int would treat it as a resource
                    // id.
                    mTvIntegral.setText(scoreAll + "");
                    mPhotoHttp = result.getPhotoHttp();
                    List<IntegralMall.ResultBean.ScoreMallPdtVOsRecommendBean> beanList = result.getScoreMallPdtVOsRecommend();
                    // Appends rather than replaces, so a second initData call would add the same
                    // items again.
                    mData.addAll(beanList);
                    mIntegralShopAdapter.notifyDataSetChanged();
                }, t -> handlerException(t));
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        mIntegralShopAdapter = new IntegralShopAdapter(R.layout.item_integral_shop, mData);
        mRvIntegralShopList.setLayoutManager(new LinearLayoutManager(this));
        mRvIntegralShopList.setAdapter(mIntegralShopAdapter);
        // Inflated with no parent so the adapter can attach it as a header; its child views are
        // looked up from this header, not from the activity layout.
        View header = LayoutInflater.from(this).inflate(R.layout.header_integral_shop, null);
        mIntegralShopAdapter.addHeaderView(header);

        mBanner = header.findViewById(R.id.banner_header_integral_shop_banner);
        initBanner();
        mTvIntegral = header.findViewById(R.id.tv_header_integral_shop_integral);
        // List rows send the product id as a string extra pdtCode, plus from and type extras for
        // the detail screen.
        mIntegralShopAdapter.setOnItemClickListener((adapter, view, position) -> {
            int pdtId = mData.get(position).getPdtId();
            Intent intent = new Intent(IntegralShopActivity.this, ShopDetailActivity.class);
            intent.putExtra("pdtCode", pdtId + "");
            intent.putExtra("from", "integralMall");
            intent.putExtra("type", "wf");
            startActivity(intent);
        });
        // The search and see-all entries both open WFSearchActivity; only the type extra differs,
        // search versus all.
        header.findViewById(R.id.rl_header_integral_shop_search).setOnClickListener(v -> {
            Intent intent = new Intent(IntegralShopActivity.this, WFSearchActivity.class);
            intent.putExtra("type", "search");
            startActivity(intent);
        });
        header.findViewById(R.id.tv_header_integral_shop_all).setOnClickListener(v -> {
            Intent intent = new Intent(IntegralShopActivity.this, WFSearchActivity.class);
            intent.putExtra("type", "all");
            startActivity(intent);
        });

        // Each of the four shortcuts opens ShopDetailActivity with a fixed product code and type
        // wf, but with no from extra, unlike list rows.
        header.findViewById(R.id.iv_header_integral_shop_one).setOnClickListener(v -> {
            Intent intent = new Intent(IntegralShopActivity.this, ShopDetailActivity.class);
            intent.putExtra("pdtCode", "1395");
            intent.putExtra("type", "wf");
            startActivity(intent);
        });
        header.findViewById(R.id.iv_header_integral_shop_two).setOnClickListener(v -> {
            Intent intent = new Intent(IntegralShopActivity.this, ShopDetailActivity.class);
            intent.putExtra("pdtCode", "2207");
            intent.putExtra("type", "wf");
            startActivity(intent);
        });
        header.findViewById(R.id.iv_header_integral_shop_three).setOnClickListener(v -> {
            Intent intent = new Intent(IntegralShopActivity.this, ShopDetailActivity.class);
            intent.putExtra("pdtCode", "4761");
            intent.putExtra("type", "wf");
            startActivity(intent);
        });
        header.findViewById(R.id.iv_header_integral_shop_four).setOnClickListener(v -> {
            Intent intent = new Intent(IntegralShopActivity.this, ShopDetailActivity.class);
            intent.putExtra("pdtCode", "1286");
            intent.putExtra("type", "wf");
            startActivity(intent);
        });
    }

    /**
     * Boxes each int of mImgS into mImgList; start is called last, after the loader and the images
     * are set.
     */
    private void initBanner() {
        mImgList = new ArrayList<>();
        for (int mImg : mImgS) {
            mImgList.add(mImg);
        }

        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(mImgList);
        mBanner.setIndicatorGravity(6);
        mBanner.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_shop;
    }
}
