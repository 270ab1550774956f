/*
 * Shows the user's credit cards and their bills in a list, and lets them add, edit, repay or
 * delete a card, or select several bills in a manage mode to delete or mark them. setUpView builds
 * the list first, then loads the cards and the identity info; each request goes through Api with
 * its subscription tied to the activity lifecycle. Two lists are kept side by side: the adapter's
 * BillCardList rows for display, and mData, which holds one ResultBean per row built from the same
 * cards. The click, select, delete and mark handlers index both lists by the same position. Manage
 * mode is the adapter's isShow flag, shown by a visible bottom bar and a hidden footer; successful
 * add, modify, repay, multi-delete or mark all reload the cards through initData.
 */
package com.lormetix.pujin.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.home.MyBillContentAdapter;
import com.lormetix.pujin.adapter.home.MyBillTopAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.MessageEvent;
import com.lormetix.pujin.model.home.BillList;
import com.lormetix.pujin.model.my.SettleBankInfo;
import com.lormetix.pujin.ui_bank.MyBillBankActivity;
import com.lormetix.pujin.ui_bank.ToRepayActivity;
import com.lormetix.pujin.ui_bank.bean.BillCardList;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyBillActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Request codes for AddBillActivity; onActivityResult reloads the card list when either screen
     * returns RESULT_OK.
     */
    public static final int ADD_BILL = 10;
    public static final int MODIFY_BILL = 11;

    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_include_top_title2_right)
    TextView mTvIncludeTopTitle2Right;
    @BindView(R.id.rv_mybill_bill)
    RecyclerView mRvMybillBill;
    @BindView(R.id.tv_mybill_delete)
    TextView mTvMybillDelete;
    @BindView(R.id.tv_mybill_sign)
    TextView mTvMybillSign;
    @BindView(R.id.tv_mybill_cancel)
    TextView mTvMybillCancel;
    @BindView(R.id.rl_mybill_bottom)
    RelativeLayout mRlMybillBottom;
    @BindView(R.id.tv_mybill_manager)
    TextView mTvMybillManager;
    private MyBillTopAdapter mTopAdapter;
    private MyBillContentAdapter mContentAdapter;
    private ArrayList<String> mTopList;
    /**
     * Holds one ResultBean per card, in the same order as the adapter's data, so a row position
     * indexes both lists; it is rebuilt on every successful load.
     */
    private ArrayList<BillList.ResultBean> mData;
    private BillList.PagingBean mPaging;
    /**
     * Request code for ToRepayActivity; an OK result reloads the cards without resetting
     * mCurrentPage.
     */
    private int TO_REPAY = 12;

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("我的账单");
        mTvIncludeTopTitle2Right.setText("管理储蓄卡");
        mTvIncludeTopTitle2Right.setVisibility(View.VISIBLE);
        initContentList();
        initData();
        getIdInfo();
    }

    /**
     * Fetches the settlement bank info and caches the id name and id card number under the
     * "id-name" and "id-no" keys through SPKUtils; nothing on screen changes.
     */
    private void getIdInfo() {
        Api.getApiService().modifySettleBank()
                .compose(bindToLifecycle())
                .compose(RxUtils.<SettleBankInfo>handleResult())
                .subscribe(new RxSubUtils<SettleBankInfo>(this, false) {
                    @Override
                    protected void _onNext(SettleBankInfo settleBankInfo) {
                        SPKUtils.saveS("id-name", settleBankInfo.getIdName());
                        SPKUtils.saveS("id-no", settleBankInfo.getIdCardNo());

                    }
                });
    }

    @SuppressLint("CheckResult")
    private void initData() {
        Api.getApiService().getBillCardList("CC")
                .compose(bindToLifecycle())
                .compose(RxUtils.<List<BillCardList>>handleResult())
                .subscribe(new RxSubUtils<List<BillCardList>>(this) {
                    @Override
                    protected void _onNext(List<BillCardList> billList) {
                        mContentAdapter.replaceData(billList);
                        // manage mode and modify read the cards' bills from mData, row for row
                        mData.clear();
                        for (BillCardList card : billList) {
                            // Each card becomes a fresh ResultBean with bill type 1 and the card
                            // id as its bill id, so selections made before the reload are not
                            // carried over; this id is what the delete and mark requests later
                            // send.
                            BillList.ResultBean bill = new BillList.ResultBean();
                            bill.setMchBillId(card.getCcDcBankCardId());
                            bill.setBillType(1);
                            bill.setBankName(card.getBankName());
                            bill.setBankCardNo(card.getBankCardNo());
                            bill.setRepaymentDate(card.getRepaymentDate());
                            // The card status is cast to int; billSignListener treats status 2 as
                            // already repaid.
                            bill.setStatus((int) card.getStatus());
                            mData.add(bill);
                        }
                    }
                });
    }

    /**
     * 账单内容
     */
    private void initContentList() {
        // mData is created here rather than in initData so it exists before any click handler or
        // load callback can use it.
        mData = new ArrayList<>();
        mContentAdapter = new MyBillContentAdapter(R.layout.item_mybill_content);
        mRvMybillBill.setLayoutManager(new LinearLayoutManager(this));
        mRvMybillBill.setAdapter(mContentAdapter);


        // The footer holds the add-card button; it is removed on entering manage mode and added
        // back when leaving it, so this one view instance must be kept.
        footerview = getLayoutInflater().inflate(R.layout.footer_my_bill, null);
        mContentAdapter.addFooterView(footerview);
        footerview.findViewById(R.id.rl_footer_my_bill_add).setOnClickListener(view -> {
            Intent intent = new Intent(this, AddBillActivity.class);
            intent.putExtra("from", "add");
            startActivityForResult(intent, ADD_BILL);
        });

        // Tapping a row opens AddBillActivity in modify mode with the ResultBean at the same
        // position, which relies on mData staying aligned with the adapter rows.
        mContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, AddBillActivity.class);
            intent.putExtra("from", "modify");
            intent.putExtra("data", mData.get(position));
            startActivityForResult(intent, MODIFY_BILL);
        });
        mContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks act on the displayed BillCardList. The repay button opens
                // ToRepayActivity, the repay container deletes the card, and the checkbox records
                // its checked state on the matching mData entry for a later delete or mark
                // request.
                BillCardList itemData = mContentAdapter.getData().get(position);
                if (view.getId() == R.id.stv_item_mybill_content_repay) {
                    Intent intent = new Intent(MyBillActivity.this, ToRepayActivity.class);
                    intent.putExtra("data", itemData);
                    startActivityForResult(intent, TO_REPAY);
                } else if (view.getId() == R.id.ll_item_mybill_content_repay) {
                    deleteCard(itemData, position);
                } else if (view.getId() == R.id.cb_item_mybill_content_select) {
                    mData.get(position).setSelect(((CheckBox) view).isChecked());
                }
            }
        });
    }

    /**
     * Deletes one card by its card id. On a true result the row is removed from the adapter data
     * and from mData at the same index, then only that item is animated out, so no reload is
     * needed; a false result leaves everything in place.
     */
    private void deleteCard(BillCardList itemData, int position) {
        long ccDcBankCardId = itemData.getCcDcBankCardId();
        LogUtils.e(ccDcBankCardId);
        Api.getApiService().billDeleteCard(ccDcBankCardId)
                .compose(bindToLifecycle())
                .compose(RxUtils.<Boolean>handleResult())
                .subscribe(new RxSubUtils<Boolean>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            toast("删除成功");
                            mContentAdapter.getData().remove(position);
                            mData.remove(position);
                            mContentAdapter.notifyItemRemoved(position);
                        }
                    }
                });
    }


    /**
     * Handles the title bar, the manage toggle and the three bottom-bar actions;
     * MyBillActivity_ViewBinding routes clicks on these ids here.
     */
    @OnClick({R.id.iv_include_top_title2_back, R.id.tv_include_top_title2_right, R.id.tv_mybill_delete, R.id.tv_mybill_sign, R.id.tv_mybill_cancel, R.id.tv_mybill_manager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.tv_include_top_title2_right:
                // Request code 100 is not one of the codes onActivityResult acts on, so returning
                // from the bank-card screen does not reload the list.
                startActivityForResult(new Intent(this, MyBillBankActivity.class), 100);
                break;
            case R.id.tv_mybill_delete:
                deleteChoiceListener();
                break;
            case R.id.tv_mybill_sign:
                billSignListener();
                break;
            // Cancel leaves manage mode the same way as the manage toggle: flag off, bottom bar
            // hidden, full rebind, footer restored.
            case R.id.tv_mybill_cancel:
                mContentAdapter.isShow = false;
                mRlMybillBottom.setVisibility(View.GONE);
                mContentAdapter.notifyDataSetChanged();
                mContentAdapter.addFooterView(footerview);
                break;
            case R.id.tv_mybill_manager:
                //编辑出现else否则隐藏
                if (mContentAdapter.isShow) {
                    mContentAdapter.isShow = false;
                    mRlMybillBottom.setVisibility(View.GONE);
                    mContentAdapter.addFooterView(footerview);
                } else {
                    mContentAdapter.isShow = true;
                    mRlMybillBottom.setVisibility(View.VISIBLE);
                    mContentAdapter.removeFooterView(footerview);
                }
                mContentAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 标记
     */
    private void billSignListener() {
        // Marks the selected bills, joining their ids with commas; for example, selected ids 5 and
        // 9 give "5,9". A single selected bill with status 2 stops the whole action with a toast
        // before anything is sent, and an empty selection shows a prompt instead.
        StringBuilder stringBuilder = new StringBuilder();
        int num = 0;
        for (int j = 0, length = mData.size(); j < length; j++) {
            boolean isChoice = mData.get(j).isSelect();
            int status = mData.get(j).getStatus();
            if (isChoice) {
                if (status == 2) {
                    toast("已还的无法再标记");
                    return;
                }
                Long id = mData.get(j).getMchBillId();
                if (num > 0) {
                    stringBuilder.append(",");
                    stringBuilder.append(id);
                } else {
                    stringBuilder.append(id);
                }
                num++;
            }
        }
        if (num == 0) {
            toast("请选择账单");
            return;
        }

        // Uses the same deleteBill endpoint as deletion, but with 2 as the second argument instead
        // of 0.
        Api.getApiService().deleteBill(stringBuilder.toString(), 2)
                .compose(bindToLifecycle())
                .compose(RxUtils.<Object>handleResult())
                .subscribe(new RxSubUtils<Object>(this, "删除中...") {
                    @Override
                    protected void _onNext(Object result) {
                        toast("标记成功");
                        // On success the cards are reloaded, manage mode is left, and a "refresh"
                        // MessageEvent is posted on EventBus for other subscribers.
                        mCurrentPage = 1;
                        initData();
                        mContentAdapter.isShow = false;
                        mRlMybillBottom.setVisibility(View.GONE);
                        mContentAdapter.addFooterView(footerview);
                        EventBus.getDefault().post(new MessageEvent("refresh", 1));
                    }

                    @Override
                    protected void _onError(String message, int code) {
                        super._onError(message, code);
                    }
                });
    }

    /**
     * Public reload entry that resets the page counter and refetches the cards.
     */
    public void refreshInterface() {
        mCurrentPage = 1;
        initData();
    }

    /**
     * 删除账单
     */
    private void deleteChoiceListener() {
        // Deletes the selected bills, joining their ids the same way as billSignListener but
        // without the status check; for example, ids 3, 4 and 7 are sent as "3,4,7".
        StringBuilder stringBuilder = new StringBuilder();
        int num = 0;
        for (int j = 0, length = mData.size(); j < length; j++) {
            boolean isChoice = mData.get(j).isSelect();
            if (isChoice) {
                Long id = mData.get(j).getMchBillId();
                if (num > 0) {
                    stringBuilder.append(",");
                    stringBuilder.append(id);
                } else {
                    stringBuilder.append(id);
                }
                num++;
            }
        }
        if (num == 0) {
            toast("请选择账单");
            return;
        }
        LogUtils.e(JSON.toJSONString(stringBuilder.toString()));
        Api.getApiService().deleteBill(stringBuilder.toString(), 0)
                .compose(bindToLifecycle())
                .compose(RxUtils.<Object>handleResult())
                .subscribe(new RxSubUtils<Object>(this, "删除中...") {
                    @Override
                    protected void _onNext(Object result) {
                        toast("删除成功");

                        // Success follows the same steps as marking: reload, leave manage mode,
                        // post the refresh event.
                        mCurrentPage = 1;
                        initData();
                        mContentAdapter.isShow = false;
                        mRlMybillBottom.setVisibility(View.GONE);
                        mContentAdapter.addFooterView(footerview);
                        EventBus.getDefault().post(new MessageEvent("refresh", 1));
                    }

                    @Override
                    protected void _onError(String message, int code) {
                        super._onError(message, code);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies to ADD_BILL, MODIFY_BILL and TO_REPAY trigger a reload; any other
        // request code, or a result that is not OK, changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ADD_BILL) {
                LogUtils.e("add");
                mCurrentPage = 1;
                initData();
            } else if (requestCode == MODIFY_BILL) {
                LogUtils.e("modify");
                mCurrentPage = 1;
                initData();
            } else if (requestCode == TO_REPAY) {
                initData();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mybill;
    }


    @Override
    public void onLoadMoreRequested() {
    }

    /**
     * Page counter, reset to 1 before each full reload; getBillCardList is not given it.
     */
    int mCurrentPage = 1;
    /**
     * The add-card footer, inflated once in initContentList and then added or removed as manage
     * mode changes.
     */
    View footerview;
}
