/*
 * Shows a three-column grid of card entries built from the parallel arrays mTitle, mIcon and mId,
 * and underlines the text of the card link. Tapping any entry except the last sends its mId value
 * to judgeIsCan. judgeIsCan asks the server whether that entry is supported and opens
 * QuaryAccountActivity, or HandlerCardActivity on error code 2. The back image finishes the
 * screen, and the card link opens HandlerCardActivity.
 */
package com.lormetix.pujin.ui.finance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.finance.CreditCardCoastAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * describe: 信用卡消费奖励
 */
public class CreditCardCoastActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.iv_credit_card_coast_icon)
    ImageView mIvCreditCardCoastIcon;
    @BindView(R.id.tv_credit_card_coast_card)
    TextView mTvCreditCardCoastCard;
    @BindView(R.id.rv_credit_card_coast_list)
    RecyclerView mRvCreditCardCoastList;
    /**
     * mTitle, mIcon and mId are matched by index, with 8 entries each. The last entry is a
     * placeholder whose icon and id are never used for a request.
     */
    String[] mTitle = {"招商银行", "交通银行", "光大银行", "浦发银行", "平安银行", "广发银行", "民生银行", "更多银行\n陆续开通"};
    int[] mIcon = {R.mipmap.bank_zs, R.mipmap.bank_jt, R.mipmap.bank_gd, R.mipmap.bank_pf, R.mipmap.bank_pa, R.mipmap.bank_gf, R.mipmap.bank_ms, R.mipmap.bank_ms};
    /**
     * The codes skip 305, so position 4 sends 306 and position 3 sends 304.
     */
    int[] mId = {301, 302, 303, 304, 306, 307, 308, 309};
    private CreditCardCoastAdapter mAdapter;
    private ArrayList<Map<String, Object>> mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_card_coast;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("信用卡消费奖励");
        initAdapter();
        // Underlines the full text of the layout's card view, from index 0 to its length.
        String s = mTvCreditCardCoastCard.getText().toString();
        SpannableString spannableString = TvUtils.setUnderline(s, 0, s.length());
        mTvCreditCardCoastCard.setText(spannableString);


    }

    private void initAdapter() {
        mData = new ArrayList<>();
        // The loop length comes from mTitle, so mIcon needs at least that many entries, and mId
        // needs one for every index that can reach judgeIsCan.
        for (int i = 0; i < mTitle.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", mTitle[i]);
            map.put("icon", mIcon[i]);
            mData.add(map);
        }

        // With 8 items and 3 columns, the grid shows rows of 3, 3 and 2.
        mRvCreditCardCoastList.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new CreditCardCoastAdapter(R.layout.item_credit_card_coast, mData);
        mRvCreditCardCoastList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 7, the last cell, only shows a toast.
                if (position == mData.size() - 1) {
                    toast("敬请期待");
                } else {
                    int id = mId[position];
                    judgeIsCan(id);
                }

            }
        });
    }

    /**
     * 判断是否支持跳转
     *
     * @param id
     */
    @SuppressLint("CheckResult")
    private void judgeIsCan(int id) {
        // An empty result string opens QuaryAccountActivity with just pmtChnlCode, and a non-empty
        // one also passes it as "card". Both requests are bound to the lifecycle and unwrapped by
        // RxUtils.handleResult.
        Api.getApiService().judgeIsReward2(id)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<String>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(String cardInfo) {
                        LogUtils.e(JSON.toJSONString(cardInfo));
                        if (TextUtils.isEmpty(cardInfo)) {
                            Intent intent = new Intent(CreditCardCoastActivity.this, QuaryAccountActivity.class);
                            intent.putExtra("pmtChnlCode", id);
                            startActivity(intent);
                        } else {
                            LogUtils.e("oooo");
                            Intent intent = new Intent(CreditCardCoastActivity.this, QuaryAccountActivity.class);
                            intent.putExtra("card", cardInfo);
                            intent.putExtra("pmtChnlCode", id);
                            startActivity(intent);
                        }
                        LogUtils.e("oo------oo");
                    }


                    @Override
                    protected void _onError(String msg, int errorCode) {
                        super._onError(msg, errorCode);
                        // After default error handling, only error code 2 opens
                        // HandlerCardActivity. Other codes get the default handling alone.
                        if (errorCode == 2) {
                            Intent intent = new Intent(CreditCardCoastActivity.this, HandlerCardActivity.class);
                            startActivity(intent);

                        }

                    }
                });
    }


    /**
     * Both the back image and the card link route here through the generated binding's debounced
     * listeners.
     */
    @OnClick({R.id.iv_include_top_title2_back, R.id.tv_credit_card_coast_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                onBackPressed();
                break;
            case R.id.tv_credit_card_coast_card:
                Intent intent = new Intent(this, HandlerCardActivity.class);
                startActivity(intent);
                break;
        }
    }
}
