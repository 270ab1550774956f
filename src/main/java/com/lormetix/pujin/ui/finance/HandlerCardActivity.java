/*
 * Shows a credit-card application screen: a list of card offers fetched from the API, topped by a
 * header with six icon tiles, a help entry and a query entry. setUpView builds the list and header
 * first, then fires two independent requests. initData fills mData and refreshes the adapter.
 * initCardIcon stores mFinanceInfos and loads the tile images. Taps on list rows or tiles end in
 * createOrder, which opens X5WebViewActivity on mBaseUrl with the stored merchant id appended.
 * Tile taps read mFinanceInfos, so until the icon request succeeds they only show a toast.
 */
package com.lormetix.pujin.ui.finance;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.finance.HandlerCardAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.finance.FinanceInfo;
import com.lormetix.pujin.model.mall.PayBankList;
import com.lormetix.pujin.ui.X5WebViewActivity;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 办信用卡
 */
public class HandlerCardActivity extends BaseActivity {

    @BindView(R.id.iv_handler_card_back)
    ImageView mIvHandlerCardBack;
    @BindView(R.id.tv_handler_card_title)
    TextView mTvHandlerCardTitle;
    @BindView(R.id.rv_handler_card_list)
    RecyclerView mRvHandlerCardList;
    /**
     * These tile views are not bound by annotation; initList looks them up in the inflated header,
     * so they stay null until it has run.
     */
    ImageView mIvActivity;
    ImageView mIvQutota;
    ImageView mIvWithdraw;
    ImageView mIvCart;
    ImageView mIvNet;
    ImageView mIvSupermarket;
    private HandlerCardAdapter mAdapter;
    /**
     * This is the one list instance the adapter was built on, so it is cleared and refilled in
     * place rather than replaced.
     */
    private ArrayList<PayBankList> mData;
    /**
     * createOrder appends the merchant id straight onto this prefix with no separator; a stored id
     * of 1007 gives the prefix followed by 1007.
     */
    String mBaseUrl = "https://card.cardportal.example/#/?org_code=YOUR_ORG_CODE&user_code=YOUR_USER_CODE_";
    /**
     * Entries from getFinanceIcon(5) stay null until that request succeeds. Entry i feeds header
     * tile i, both for its image and for its tap.
     */
    List<FinanceInfo> mFinanceInfos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_handler_card;
    }

    @Override
    protected void setUpView() {
        mTvHandlerCardTitle.setText("办信用卡");
        // initList runs first so that mData, mAdapter and the tile ImageViews exist before either
        // request can call back into them.
        initList();
        initData();
        initCardIcon();
    }


    /**
     * 获取信用卡图标
     */
    private void initCardIcon() {
        // The request is bound to the activity lifecycle, and RxUtils.handleResult unwraps the
        // response before _onNext receives the list.
        Api.getApiService().getFinanceIcon(5)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<FinanceInfo>>(this, false) {
                    @Override
                    protected void _onNext(List<FinanceInfo> financeInfos) {
                        // The list is stored before the images load so that later tile taps in
                        // cardClickListener read the same entries that were drawn.
                        mFinanceInfos = financeInfos;
                        initBankIcon(financeInfos);
                    }
                });
    }

    /**
     * Loads up to six tile images: entry i goes to tile i, in the order quota, activity, withdraw,
     * cart, net, supermarket. Each load passes the matching cd1 to cd6 mipmap as its fallback
     * argument. The URL is photoPath concatenated with photoName. With three entries only the
     * first three tiles load and the rest are left as they are. Entries beyond the sixth are
     * ignored.
     */
    private void initBankIcon(List<FinanceInfo> financeInfos) {
        // A null result leaves every tile showing whatever it already had.
        if (financeInfos == null) {
            return;
        }
        LogUtils.e(JSON.toJSONString(financeInfos));
        if (financeInfos.size() > 0) {
            GlideManager.getInstance().loadImgError(this, financeInfos.get(0).getSitePhotoDO().getPhotoPath() + financeInfos.get(0)
                    .getSitePhotoDO().getPhotoName(), mIvQutota, R.mipmap.cd1);
            LogUtils.e(financeInfos.get(0).getSitePhotoDO().getPhotoPath() + financeInfos.get(0).getSitePhotoDO().getPhotoName());
        }
        if (financeInfos.size() > 1) {
            GlideManager.getInstance().loadImgError(this, financeInfos.get(1).getSitePhotoDO().getPhotoPath() + financeInfos.get(1)
                    .getSitePhotoDO().getPhotoName(), mIvActivity, R.mipmap.cd2);
        }
        if (financeInfos.size() > 2) {
            GlideManager.getInstance().loadImgError(this, financeInfos.get(2).getSitePhotoDO().getPhotoPath() + financeInfos.get(2)
                    .getSitePhotoDO().getPhotoName(), mIvWithdraw, R.mipmap.cd3);
        }
        if (financeInfos.size() > 3) {
            GlideManager.getInstance().loadImgError(this, financeInfos.get(3).getSitePhotoDO().getPhotoPath() + financeInfos.get(3)
                    .getSitePhotoDO().getPhotoName(), mIvCart, R.mipmap.cd4);
        }
        if (financeInfos.size() > 4) {
            GlideManager.getInstance().loadImgError(this, financeInfos.get(4).getSitePhotoDO().getPhotoPath() + financeInfos.get(4)
                    .getSitePhotoDO().getPhotoName(), mIvNet, R.mipmap.cd5);
        }
        if (financeInfos.size() > 5) {
            GlideManager.getInstance().loadImgError(this, financeInfos.get(5).getSitePhotoDO().getPhotoPath() + financeInfos.get(5)
                    .getSitePhotoDO().getPhotoName(), mIvSupermarket, R.mipmap.cd6);
        }
    }

    /**
     * 获取办信用卡列表
     */
    private void initData() {
        // This asks for type 5 with trade type APPLY_CCARD; the insurance screen makes the same
        // call with APPLY_INSURE and type 7 or 8.
        Api.getApiService().getPayBankList(5, "APPLY_CCARD")
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<PayBankList>>(this) {
                    @Override
                    protected void _onNext(List<PayBankList> payBankLists) {
                        // Clearing before adding means a repeated response replaces the rows
                        // instead of duplicating them.
                        mData.clear();
                        mData.addAll(payBankLists);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Sets up a vertical list backed by HandlerCardAdapter over mData, adds an inflated header,
     * and wires the header's tiles and links. The header is not part of the activity layout, so
     * its views are found here through header.findViewById.
     */
    private void initList() {
        mData = new ArrayList<>();
        mRvHandlerCardList.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with no parent; the header is only attached when it is passed to addHeaderView.
        View header = LayoutInflater.from(this).inflate(R.layout.header_handler_card, null);
        mAdapter = new HandlerCardAdapter(R.layout.item_handler_card, mData);
        mRvHandlerCardList.setAdapter(mAdapter);
        mAdapter.addHeaderView(header);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped offer in mData by the position the adapter reports, then
                // passes that offer's channel id and icon string to createOrder.
                PayBankList payBankList = mData.get(position);
                int siteChnlId = payBankList.getSiteChnlId();
                String pmtChnlIcon = payBankList.getPmtChnlIcon();
                createOrder(siteChnlId, pmtChnlIcon);
            }
        });
        mIvQutota = header.findViewById(R.id.iv_header_handler_card_quota);
        mIvActivity = header.findViewById(R.id.iv_header_handler_card_activity);
        mIvWithdraw = header.findViewById(R.id.iv_header_handler_card_withdraw);
        mIvCart = header.findViewById(R.id.iv_header_handler_card_cart);
        mIvNet = header.findViewById(R.id.iv_header_handler_card_net);
        mIvSupermarket = header.findViewById(R.id.iv_header_handler_card_supermarket);
        // Each tile passes a fixed index that must match the order initBankIcon used to fill the
        // tiles, from 0 for quota to 5 for supermarket.
        header.findViewById(R.id.rl_header_handler_card_quota).setOnClickListener(view -> cardClickListener(0));
        header.findViewById(R.id.rl_header_handler_card_activity).setOnClickListener(view -> cardClickListener(1));
        header.findViewById(R.id.ll_header_handler_card_withdraw).setOnClickListener(view -> cardClickListener(2));
        header.findViewById(R.id.ll_header_handler_card_cart).setOnClickListener(view -> cardClickListener(3));
        header.findViewById(R.id.ll_header_handler_card_net).setOnClickListener(view -> cardClickListener(4));
        header.findViewById(R.id.ll_header_handler_card_supermarket).setOnClickListener(view -> cardClickListener(5));
        // The help and query entries open fixed pages in X5WebViewActivity, with from set to
        // other, as every web launch on this screen does.
        header.findViewById(R.id.rl_header_handler_card_help)
                .setOnClickListener(view -> startActivity(new Intent(this, X5WebViewActivity.class)
                        .putExtra("url", "https://portal.helpdesk.example/open/dist/index.html#/helpCenter")
                        .putExtra("from", "other")));

        header.findViewById(R.id.rl_header_handler_card_query)
                .setOnClickListener(view -> startActivity(new Intent(this, X5WebViewActivity.class)
                        .putExtra("url", "https://portal.helpdesk.example/open/dist/index.html#/WMBankCardSearch")
                        .putExtra("from", "other")));
    }

    /**
     * Handles a tap on header tile 0 to 5. With no icon data yet, or when the index is past the
     * list (for example, three entries and tile 4 tapped), it shows the default toast. Otherwise
     * it calls the three-argument createOrder with the entry's profile ext2, its profileValue and
     * APPLY_CCARD.
     */
    private void cardClickListener(int index) {
        if (mFinanceInfos == null) {
            toast();
            return;
        }
        if (mFinanceInfos.size() > index) {
            mFinanceInfos.get(index).getSitePhotoDO().getSiteId();
            createOrder(mFinanceInfos.get(index).getSiteProfileDO().getExt2(), mFinanceInfos.get(index).getSiteProfileDO()
                    .getProfileValue(), "APPLY_CCARD");
        } else {
            toast();
        }
    }


    /**
     * 打开办卡网页，地址带上商户id
     */
    private void createOrder(int siteChnlId, String pmtChnlIcon, String outTradeNo) {
        // The merchant id is read from SPKUtils at tap time rather than cached, so a newly stored
        // id applies on the very next tap.
        int i = SPKUtils.getI("merchantId");
        LogUtils.e(mBaseUrl + i);
        startActivity(new Intent(HandlerCardActivity.this, X5WebViewActivity.class)
                .putExtra("url", mBaseUrl + i)
                .putExtra("from", "other"));
    }


    /**
     * 打开办卡网页，地址带上商户id
     */
    private void createOrder(int siteChnlId, String pmtChnlIcon) {
        // Performs the same launch as the three-argument overload; list-row taps reach this one.
        int i = SPKUtils.getI("merchantId");
        LogUtils.e(mBaseUrl + i);
        startActivity(new Intent(HandlerCardActivity.this, X5WebViewActivity.class)
                .putExtra("url", mBaseUrl + i)
                .putExtra("from", "other"));
    }

    /**
     * The view binding wires this method: the back arrow closes the screen, and the service text
     * opens the customer-service activity built by MQIntentBuilder.
     */
    @OnClick({R.id.iv_handler_card_back, R.id.tv_handler_card_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_handler_card_back:
                finish();
                break;
            case R.id.tv_handler_card_service:
                startActivity(new MQIntentBuilder(this).build());
                break;
        }
    }
}
