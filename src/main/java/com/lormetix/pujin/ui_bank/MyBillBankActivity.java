/*
 * Lists the user's cards of type "DC" in a RecyclerView, using MyBillBankAdapter with a footer row
 * that opens AddDebitCardActivity. setUpView reads the "from" extra, builds the list and then
 * loads the data. When the caller passed "repay", tapping a row returns that card's id and number
 * as the result and finishes. The delete button calls billDeleteCard and removes the row only when
 * the server answers true. Coming back from the add-card screen always reloads the list.
 */
package com.lormetix.pujin.ui_bank;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.ui_bank.bean.BillCardList;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.List;

public class MyBillBankActivity extends BaseActivity {
    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_include_top_title2_right)
    TextView mTvIncludeTopTitle2Right;
    @BindView(R.id.rv_mybill_bank_bill)
    RecyclerView mRvMybillBankBill;
    private MyBillBankAdapter mMyBillBankAdapter;
    /**
     * Request code for the add-card screen; onActivityResult reloads on it whatever the result
     * code, including a cancel.
     */
    private static final int ADD_BILL = 111;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bill_bank;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText(getTitle());
        // Read before the list is built; a missing extra leaves null, which the row tap treats the
        // same as any value other than "repay".
        mFrom = getIntent().getStringExtra("from");
        initList();
        initData();
    }

    private void initData() {
        // replaceData swaps in the whole returned list, so reloading after an add shows the new
        // card without duplicating rows. bindToLifecycle ties the request to the activity's
        // lifecycle.
        Api.getApiService().getBillCardList("DC").compose(bindToLifecycle()).compose(RxUtils.handleResult()).subscribe(new RxSubUtils<List<BillCardList>>(this) {
            @Override
            protected void _onNext(List<BillCardList> billCardLists) {
                mMyBillBankAdapter.replaceData(billCardLists);
            }
        });
    }

    private void initList() {
        mRvMybillBankBill.setLayoutManager(new LinearLayoutManager(this));
        mMyBillBankAdapter = new MyBillBankAdapter(R.layout.item_mybill_content2);
        mRvMybillBankBill.setAdapter(mMyBillBankAdapter);
        // The footer is held apart from the data rows, so replaceData and removals do not touch
        // the add-card row.
        View footerView = getLayoutInflater().inflate(R.layout.footer_my_bill, null);
        mMyBillBankAdapter.addFooterView(footerView);
        TextView tv_mybill_title2 = footerView.findViewById(R.id.tv_mybill_title);
        TextView tv_mybill_title3 = footerView.findViewById(R.id.tv_mybill_title);
        tv_mybill_title2.setText("添加储蓄卡");
        // Opened for a result so that onActivityResult can refresh the list afterwards.
        footerView.findViewById(R.id.rl_footer_my_bill_add).setOnClickListener(v -> startActivityForResult(new Intent(this, AddDebitCardActivity.class), ADD_BILL));
        mMyBillBankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // No header view is added, so the position the adapter reports is also the index
                // into getData().
                BillCardList billCardList = mMyBillBankAdapter.getData().get(position);
                if (view.getId() == R.id.stv_item_mybill_bank_delete) {
                    deleteCard(billCardList, position);
                } else if (view.getId() == R.id.rl_item_mybill_conten_outer) {
                    // Outside the repay flow a row tap does nothing; only the delete button acts.
                    if (TextUtils.equals("repay", mFrom)) {
                        long id = billCardList.getCcDcBankCardId();
                        Intent intent = new Intent();
                        // The keys "ccId" and "ccNo" are the ones ToRepayActivity reads back in
                        // its onActivityResult.
                        intent.putExtra("ccId", id);
                        intent.putExtra("ccNo", billCardList.getBankCardNo());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    private void deleteCard(BillCardList billCardList, int position) {
        long id = billCardList.getCcDcBankCardId();
        LogUtils.e(id);
        // Deletes by the card's server id and shows a loading message while the request runs.
        Api.getApiService().billDeleteCard(id).compose(bindToLifecycle()).compose(RxUtils.handleResult()).subscribe(new RxSubUtils<Boolean>(this, "拼命加载中...") {
            @Override
            protected void _onNext(Boolean aBoolean) {
                // On false nothing changes, and the row stays in place.
                if (aBoolean) {
                    toast("删除成功");
                    LogUtils.e(mMyBillBankAdapter.getData().size());
                    // Removes the row from the backing list and then notifies the adapter, so only
                    // that row animates out. For example, deleting position 1 of three cards
                    // leaves the former position 2 at index 1.
                    mMyBillBankAdapter.getData().remove(position);
                    mMyBillBankAdapter.notifyItemRemoved(position);
                }
            }
        });
    }

    @OnClick({R.id.iv_include_top_title2_back})
    public void onClick() {
        finish();
    }

    /**
     * Which screen opened this one; only "repay" changes what a row tap does.
     */
    private String mFrom;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_BILL) {
            initData();
        }
    }
}
