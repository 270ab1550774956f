/*
 * Lets the user search for bank branches by name and hands the chosen entry back to the screen
 * that opened it. setUpView reads the bank name, bank id and city id from the launching Intent and
 * builds the list. If a bank name was passed, it also fills the search box and queries at once.
 * Pressing the keyboard action key later queries again with the typed text. Each result replaces
 * the contents of mData, and tapping a row returns that BandWdInfo under "bankInfo" with
 * RESULT_OK.
 */
package com.lormetix.pujin.ui.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.my.ChoiceOpenBankAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.BandWdInfo;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoiceOpenBankActivity extends BaseActivity {


    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.et_choice_open_bank_bankName)
    EditText mEtChoiceOpenBankBankName;
    @BindView(R.id.rv_choice_open_bank_list)
    RecyclerView mRvChoiceOpenBankList;
    /**
     * Search term sent with each query; it starts as the "bank" extra and is replaced by each
     * non-empty keyboard submission.
     */
    private String mBank;
    /**
     * Read once from the Intent and passed unchanged, together with mCityId, to every query.
     */
    private String mBankId;
    private String mCityId;
    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place, never reassigned, so
     * the adapter keeps seeing it.
     */
    private ArrayList<BandWdInfo> mData;
    private ChoiceOpenBankAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_open_bank;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("选择开户行");
        mBank = getIntent().getStringExtra("bank");
        mBankId = getIntent().getStringExtra("bankId");
        mCityId = getIntent().getStringExtra("cityId");

        // Must run before initData, because the query callback writes to mData and mAdapter, which
        // are null until initList creates them.
        initList();

        if (!TextUtils.isEmpty(mBank)) {
            mEtChoiceOpenBankBankName.setText(mBank);
            initData();
        }
        mEtChoiceOpenBankBankName.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                String s = mEtChoiceOpenBankBankName.getText().toString();
                // An empty box is ignored, so the previous results stay on screen.
                if (!TextUtils.isEmpty(s)) {
                    mBank = s;
                    initData();
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });
    }

    private void initData() {
        Api.getApiService().getCnapsBank(mCityId, mBankId, mBank)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<BandWdInfo>>(this) {

                    @Override
                    protected void _onNext(List<BandWdInfo> list) {
                        // Replaces rather than appends: a search returning 3 rows after one
                        // returning 10 shows exactly 3.
                        mData.clear();
                        mData.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initList() {
        mData = new ArrayList<>();
        mRvChoiceOpenBankList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChoiceOpenBankAdapter(R.layout.item_choice_open_bank, mData);
        mRvChoiceOpenBankList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes mData directly, which holds because the adapter was built on that
            // same list.
            BandWdInfo info = mData.get(position);
            Intent intent = new Intent();
            intent.putExtra("bankInfo", info);
            setResult(RESULT_OK, intent);
            finish();
        });
    }


    @OnClick(R.id.iv_include_top_title2_back)
    public void onClick() {
        // The keyboard is hidden first because the search box may still hold focus when the screen
        // closes.
        KeyboardUtils.hideSoftInput(this);
        finish();
    }
}
