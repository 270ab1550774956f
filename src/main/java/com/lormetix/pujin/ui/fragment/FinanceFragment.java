/*
 * Fills a finance screen from two requests started in setUpView. The icon request's list is kept
 * in mFinanceInfos and painted onto six card tiles, and the loan channel request's list is kept in
 * mLoans and painted onto four loan tiles. Clicks read those two fields, so a tile tapped before
 * its request returns, or beyond the returned list, only shows a toast. Card tiles open a web page
 * built from mBaseUrl and the stored merchant id, while loan tiles first create an order and then
 * open the channel's page. A one-image banner and a five-column grid of fixed titles open the
 * other finance screens.
 */
package com.lormetix.pujin.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.fragment.FinanceFgAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.finance.FinanceInfo;
import com.lormetix.pujin.model.mall.PayBankList;
import com.lormetix.pujin.model.mall.PayCreateOrder;
import com.lormetix.pujin.ui.X5WebViewActivity;
import com.lormetix.pujin.ui.finance.HandlerCardActivity;
import com.lormetix.pujin.ui.finance.InsuranceHandlerActivity;
import com.lormetix.pujin.ui.finance.LoanHandlerActivity;
import com.lormetix.pujin.utils.GlideImageLoader;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 旧金融页: the credit card tiles (getFinanceIcon(5), as HandlerCardActivity's header), the first
 * four loan channels, and a grid of the finance screens.
 */
public class FinanceFragment extends BaseFragment {
    @BindView(R.id.banner_fg_finance_banner)
    Banner mBannerFgFinanceBanner;
    @BindView(R.id.et_fg_finance_search)
    EditText mEtFgFinanceSearch;
    @BindView(R.id.rv_fg_finance_list)
    RecyclerView mRvFgFinanceList;
    /**
     * The card tiles' text views are bound, but no method here writes them, so they keep the
     * layout's text; initCardIcon paints only the six image views.
     */
    @BindView(R.id.tv_fg_finance_quota)
    TextView mTvFgFinanceQuota;
    @BindView(R.id.tv_fg_finance_quota2)
    TextView mTvFgFinanceQuota2;
    @BindView(R.id.iv_fg_finance_quota)
    ImageView mIvFgFinanceQuota;
    @BindView(R.id.tv_fg_finance_activity)
    TextView mTvFgFinanceActivity;
    @BindView(R.id.tv_fg_finance_activity2)
    TextView mTvFgFinanceActivity2;
    @BindView(R.id.iv_fg_finance_activity)
    ImageView mIvFgFinanceActivity;
    @BindView(R.id.tv_fg_finance_withdraw)
    TextView mTvFgFinanceWithdraw;
    @BindView(R.id.iv_fg_finance_withdraw)
    ImageView mIvFgFinanceWithdraw;
    @BindView(R.id.tv_fg_finance_cart)
    TextView mTvFgFinanceCart;
    @BindView(R.id.iv_fg_finance_cart)
    ImageView mIvFgFinanceCart;
    @BindView(R.id.tv_fg_finance_net)
    TextView mTvFgFinanceNet;
    @BindView(R.id.iv_fg_finance_net)
    ImageView mIvFgFinanceNet;
    @BindView(R.id.tv_fg_finance_supermarket)
    TextView mTvFgFinanceSupermarket;
    @BindView(R.id.iv_fg_finance_supermarket)
    ImageView mIvFgFinanceSupermarket;
    /**
     * Each loan tile has an image, a name and a description view, which initLoan fills from the
     * channel at the same index.
     */
    @BindView(R.id.iv_fg_finance_borrow)
    ImageView mIvFgFinanceBorrow;
    @BindView(R.id.tv_fg_finance_borrow)
    TextView mTvFgFinanceBorrow;
    @BindView(R.id.tv_fg_finance_borrow2)
    TextView mTvFgFinanceBorrow2;
    @BindView(R.id.iv_fg_finance_yinrendai)
    ImageView mIvFgFinanceYinrendai;
    @BindView(R.id.tv_fg_finance_yinrendai)
    TextView mTvFgFinanceYinrendai;
    @BindView(R.id.tv_fg_finance_yinrendai2)
    TextView mTvFgFinanceYinrendai2;
    @BindView(R.id.iv_fg_finance_wallet)
    ImageView mIvFgFinanceWallet;
    @BindView(R.id.tv_fg_finance_wallet)
    TextView mTvFgFinanceWallet;
    @BindView(R.id.tv_fg_finance_wallet2)
    TextView mTvFgFinanceWallet2;
    @BindView(R.id.iv_fg_finance_dd)
    ImageView mIvFgFinanceDd;
    @BindView(R.id.tv_fg_finance_dd)
    TextView mTvFgFinanceDd;
    @BindView(R.id.tv_fg_finance_dd2)
    TextView mTvFgFinanceDd2;

    /**
     * The card portal of HandlerCardActivity; the merchant id is appended to the end.
     */
    String mBaseUrl = "https://card.cardportal.example/#/?org_code=YOUR_ORG_CODE&user_code=YOUR_USER_CODE_";
    /**
     * The grid entries; onItemClick maps the positions to their screens.
     */
    String[] mTitle = {"办信用卡", "贷款办理", "保险办理", "保险购买", "收款工具"};
    /**
     * Parallel to mTitle: initList reads mIcon[i] for each title index, so mIcon must be at least
     * as long as mTitle or the loop throws ArrayIndexOutOfBoundsException.
     */
    int[] mIcon = {R.mipmap.xyk, R.mipmap.dk5, R.mipmap.cd1, R.mipmap.cd2, R.mipmap.pospic};
    /**
     * One banner image; initBanner boxes each int into the Integer list the banner takes.
     */
    int[] mImgS = {R.mipmap.home_banner_one};
    /**
     * null until the icon request succeeds; entry i backs card tile i.
     */
    private List<FinanceInfo> mFinanceInfos;
    /**
     * The loan channels behind the four loan tiles, in tile order.
     */
    private List<PayBankList> mLoans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fg_finance;
    }

    @Override
    protected void setUpView() {
        // Both requests start here without waiting on each other, so they may return in either
        // order; each writes only its own field and tiles.
        initBanner();
        initList();
        initCardIcon();
        initLoan();
    }

    private void initBanner() {
        List<Integer> imgList = new ArrayList<>();
        for (int img : mImgS) {
            imgList.add(img);
        }
        mBannerFgFinanceBanner.setImageLoader(new GlideImageLoader());
        mBannerFgFinanceBanner.setImages(imgList);
        mBannerFgFinanceBanner.start();
    }

    private void initList() {
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = 0; i < mTitle.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", mTitle[i]);
            map.put("icon", mIcon[i]);
            data.add(map);
        }
        // The span count equals the number of titles, five, so every entry sits in one row.
        mRvFgFinanceList.setLayoutManager(new GridLayoutManager(getContext(), mTitle.length));
        FinanceFgAdapter adapter = new FinanceFgAdapter(R.layout.item_fg_finance, data);
        mRvFgFinanceList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Positions 0 and 1 open fixed screens; positions 2 to 4 all open the insurance screen
            // with their own title, e.g. position 4 sends 收款工具.
            switch (position) {
                case 0:
                    goToNext(HandlerCardActivity.class);
                    break;
                case 1:
                    goToNext(LoanHandlerActivity.class);
                    break;
                default:
                    // InsuranceHandlerActivity picks its list by the title.
                    Intent intent = new Intent(getContext(), InsuranceHandlerActivity.class);
                    intent.putExtra("title", mTitle[position]);
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * 获取信用卡图标, in tile order: quota, activity, withdraw, cart, net, supermarket
     */
    private void initCardIcon() {
        Api.getApiService().getFinanceIcon(5)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<FinanceInfo>>(getActivity(), false) {
                    @Override
                    protected void _onNext(List<FinanceInfo> financeInfos) {
                        LogUtils.e(JSON.toJSONString(financeInfos));
                        // Stored before painting, so cardClickListener's size check sees the full
                        // list, including entries past six.
                        mFinanceInfos = financeInfos;
                        ImageView[] ivs = {mIvFgFinanceQuota, mIvFgFinanceActivity, mIvFgFinanceWithdraw,
                                mIvFgFinanceCart, mIvFgFinanceNet, mIvFgFinanceSupermarket};
                        // errors[i] is the image tile i shows if its load fails; it lines up by
                        // index with ivs.
                        int[] errors = {R.mipmap.cd1, R.mipmap.cd2, R.mipmap.cd3, R.mipmap.cd4, R.mipmap.cd5, R.mipmap.cd6};
                        // Entries past six are ignored; with fewer, the other tiles keep the
                        // layout's image.
                        for (int i = 0; i < ivs.length && i < financeInfos.size(); i++) {
                            FinanceInfo.SitePhotoDOBean photo = financeInfos.get(i).getSitePhotoDO();
                            // The address joins photo path and photo name with no separator added.
                            // getSitePhotoDO must return a bean, since a null one throws before
                            // the later tiles are painted.
                            GlideManager.getInstance().loadImgError(getContext(), photo.getPhotoPath() + photo.getPhotoName(), ivs[i], errors[i]);
                        }
                    }
                });
    }

    /**
     * 获取贷款列表; the first four fill the loan tiles
     */
    private void initLoan() {
        // The trade type APPLY_LOAN is the same one loanClickListener sends when it creates the
        // order.
        Api.getApiService().getPayBankList(6, "APPLY_LOAN")
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<PayBankList>>(getActivity(), false) {
                    @Override
                    protected void _onNext(List<PayBankList> payBankLists) {
                        LogUtils.e(JSON.toJSONString(payBankLists));
                        // Replaces the empty list set at construction, so loanClickListener's size
                        // check needs no null test as long as the response list is not null.
                        mLoans = payBankLists;
                        ImageView[] ivs = {mIvFgFinanceBorrow, mIvFgFinanceYinrendai, mIvFgFinanceWallet, mIvFgFinanceDd};
                        TextView[] names = {mTvFgFinanceBorrow, mTvFgFinanceYinrendai, mTvFgFinanceWallet, mTvFgFinanceDd};
                        TextView[] descs = {mTvFgFinanceBorrow2, mTvFgFinanceYinrendai2, mTvFgFinanceWallet2, mTvFgFinanceDd2};
                        // Runs to the smaller of four and the list size; tiles without an entry
                        // keep the layout's content, and tapping them shows a toast.
                        for (int i = 0; i < ivs.length && i < payBankLists.size(); i++) {
                            PayBankList loan = payBankLists.get(i);
                            // The logo value is appended to a fixed host prefix; preloading_card1
                            // shows when the load fails.
                            GlideManager.getInstance().loadImgError(getContext(), "https://img.example/" + loan.getPmtChnlLogo(), ivs[i], R.mipmap.preloading_card1);
                            names[i].setText(loan.getPmtChnlName());
                            descs[i].setText(loan.getPmtChnlDesc());
                        }
                    }
                });
    }

    /**
     * 打开办卡网页，地址带上商户id. A tile whose entry has not been loaded only shows a toast.
     */
    private void cardClickListener(int index) {
        // Matches the painting loop's bound: with three entries loaded, tiles 3 to 5 land here,
        // while tiles 0 to 2 open the page.
        if (mFinanceInfos == null || mFinanceInfos.size() <= index) {
            toast();
            return;
        }
        // The address does not depend on the tile. index only decides whether an entry exists, and
        // every loaded tile opens mBaseUrl plus the merchant id, so id 42 gives an address ending
        // in _42.
        int merchantId = SPKUtils.getI("merchantId");
        startActivity(new Intent(getContext(), X5WebViewActivity.class)
                .putExtra("url", mBaseUrl + merchantId)
                .putExtra("from", "other"));
    }

    /**
     * Creates the loan order of tile index and opens the lender's page, as LoanHandlerActivity
     * does.
     */
    private void loanClickListener(int index) {
        // mLoans starts empty, so every loan tile reaches the toast until initLoan's request
        // returns.
        if (mLoans.size() <= index) {
            toast();
            return;
        }
        PayBankList loan = mLoans.get(index);
        // Read before the request and captured by the callback, so the page opened matches the
        // tapped tile even if mLoans is replaced while the order is created.
        int siteChnlId = loan.getSiteChnlId();
        String pmtChnlIcon = loan.getPmtChnlIcon();
        HashMap<String, Object> map = new HashMap<>();
        map.put("siteChnlId", siteChnlId);
        // outTradeNo is the fixed text AZ for every tile; only siteChnlId differs between tiles.
        map.put("outTradeNo", "AZ");
        map.put("tradeType", "APPLY_LOAN");
        Api.getApiService().payCreateOrder(map)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<PayCreateOrder>(getActivity(), "拼命加载中...") {
                    @Override
                    protected void _onNext(PayCreateOrder payCreateOrder) {
                        // Checked only after the order succeeds, so a channel with an empty icon
                        // still gets an order created before the 暂无 toast.
                        if (TextUtils.isEmpty(pmtChnlIcon)) {
                            toast("暂无");
                            return;
                        }
                        Intent intent = new Intent(getContext(), X5WebViewActivity.class);
                        intent.putExtra("url", pmtChnlIcon);
                        intent.putExtra("from", "other");
                        // Besides the address, the web screen gets from set to other, time set to
                        // loan, and the channel id.
                        intent.putExtra("time", "loan");
                        intent.putExtra("siteChnlId", siteChnlId);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Every id bound here has a case below; an id added here without a case falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.tv_fg_finance_checkAll, R.id.rl_fg_finance_quota, R.id.rl_fg_finance_activity, R.id.ll_fg_finance_withdraw,
            R.id.ll_fg_finance_cart, R.id.ll_fg_finance_net, R.id.ll_fg_finance_supermarket, R.id.tv_fg_finance_checkAll2,
            R.id.rl_fg_finance_borrow, R.id.rl_fg_finance_yinrendai, R.id.rl_fg_finance_wallet, R.id.rl_fg_finance_dd,
            R.id.rl_fg_finance_help, R.id.rl_fg_finance_query, R.id.iv_fg_finance_applyQuota})
    public void onClick(View view) {
        switch (view.getId()) {
            // Card tiles pass 0 to 5 in the order initCardIcon paints them, and loan tiles pass 0
            // to 3 in initLoan's order; the two check-all links open the full list screens.
            case R.id.tv_fg_finance_checkAll:
                goToNext(HandlerCardActivity.class);
                break;
            // The apply button sits on the quota tile and does the same.
            case R.id.rl_fg_finance_quota:
            case R.id.iv_fg_finance_applyQuota:
                cardClickListener(0);
                break;
            case R.id.rl_fg_finance_activity:
                cardClickListener(1);
                break;
            case R.id.ll_fg_finance_withdraw:
                cardClickListener(2);
                break;
            case R.id.ll_fg_finance_cart:
                cardClickListener(3);
                break;
            case R.id.ll_fg_finance_net:
                cardClickListener(4);
                break;
            case R.id.ll_fg_finance_supermarket:
                cardClickListener(5);
                break;
            case R.id.tv_fg_finance_checkAll2:
                goToNext(LoanHandlerActivity.class);
                break;
            case R.id.rl_fg_finance_borrow:
                loanClickListener(0);
                break;
            case R.id.rl_fg_finance_yinrendai:
                loanClickListener(1);
                break;
            case R.id.rl_fg_finance_wallet:
                loanClickListener(2);
                break;
            case R.id.rl_fg_finance_dd:
                loanClickListener(3);
                break;
            // Help and query open fixed pages and need neither request to have returned.
            case R.id.rl_fg_finance_help:
                startActivity(new Intent(getContext(), X5WebViewActivity.class)
                        .putExtra("url", "https://portal.helpdesk.example/open/dist/index.html#/helpCenter")
                        .putExtra("from", "other"));
                break;
            case R.id.rl_fg_finance_query:
                startActivity(new Intent(getContext(), X5WebViewActivity.class)
                        .putExtra("url", "https://portal.helpdesk.example/open/dist/index.html#/WMBankCardSearch")
                        .putExtra("from", "other"));
                break;
        }
    }
}
