/*
 * Shows nearby merchant offers in a paged list, filtered by a day picked from a row of date cells
 * and optionally by a bank picked from a drop-down. setUpView builds the result list, the date row
 * and the category row, then sends the first query. Every date or bank change resets mPage to 1
 * and queries again, and the list's load-more callback raises mPage for the next page. Replies are
 * applied on the main thread and dropped when mQuery shows that a newer fresh query was started.
 * Tapping a result opens a detail screen with the store name and the chosen day.
 */
package com.lormetix.pujin.ui.found;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.found.DateChoiceActivity;
import com.lormetix.pujin.adapter.found.DiscountAdapter;
import com.lormetix.pujin.adapter.found.DiscountClassifyAdapter;
import com.lormetix.pujin.adapter.found.DiscountPwAdapter;
import com.lormetix.pujin.adapter.found.DiscountTimeAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.home.MerchantInfo;
import com.lormetix.pujin.model.my.BankInfo;
import com.lormetix.pujin.utils.DateUtils;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_discount_back)
    ImageView mIvDiscountBack;
    @BindView(R.id.tv_discount_title)
    TextView mTvDiscountTitle;
    @BindView(R.id.rv_discount_list)
    RecyclerView mRvDiscountList;
    /**
     * Backing list shared with mDiscountAdapter; replies add to it in place and then notify the
     * adapter, so it must not be replaced after initList.
     */
    private ArrayList<MerchantInfo.ResultBean> mData;
    private DiscountAdapter mDiscountAdapter;
    /**
     * Page number sent as currentPage; it starts at 1, is raised by load-more and is reset to 1 by
     * each new day or bank filter.
     */
    int mPage = 1;
    // Counts fresh queries, so a reply from an earlier query can be told apart from the current one.
    private int mQuery;
    private MerchantInfo.PagingBean mPaging;
    @BindView(R.id.iv_discount_location)
    ImageView mIvDiscountLocation;
    @BindView(R.id.tv_discount_bank)
    TextView mTvDiscountBank;
    @BindView(R.id.rv_discount_time)
    RecyclerView mRvDiscountTime;
    /**
     * Eight cells in order: today, the next six days, then the custom-date cell; the click handler
     * relies on the custom cell being last.
     */
    ArrayList<Map<String, String>> mTimeList;
    @BindView(R.id.rv_discount_classify)
    RecyclerView mRvDiscountClassify;
    /**
     * Category labels, paired by index with mClassifyIocn; both arrays hold eleven entries and
     * must stay the same length, since initClassifyList reads both with the same index.
     */
    String[] mClassify = {"综合", "美食", "娱乐", "差旅", "运动", "医疗", "用车", "购物", "微分", "开卡礼", "丽人"};
    int[] mClassifyIocn = {R.mipmap.all, R.mipmap.food, R.mipmap.entertainment, R.mipmap.travel, R.mipmap.sports,
            R.mipmap.medical, R.mipmap.car, R.mipmap.shopping, R.mipmap.integral, R.mipmap.gifts, R.mipmap.woman};
    /**
     * Bank filter, null until a bank is picked from the drop-down; it is sent only when non-empty,
     * so the first query covers all banks.
     */
    String mChoiceBank;
    /**
     * Day filter in the form DateUtils.getYMD gives; initTimeList sets it to today, and it is also
     * passed on to the detail screen.
     */
    String mChoiceTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount;
    }

    @Override
    protected void setUpView() {
        mTvDiscountTitle.setText("附近优惠");
        // initList must run first because the reply handler writes into mData and
        // mDiscountAdapter, and initTimeList must run before initData so mChoiceTime holds today
        // for the first query.
        initList();

        initTimeList();
        initClassifyList();
        initData();
    }

    /**
     * Sends one page query for the current filters. A page-1 call shows a blocking hint and starts
     * a new query generation; later pages reuse the generation. A page-1 reply clears the old rows
     * before adding, so old rows stay visible until it arrives. A null or empty result marks the
     * end of paging. When a later page of the current query fails, mPage is stepped back so the
     * next load-more asks for the same page again.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        if (mPage == 1) {
            showHintDialog("初始化...");
            mQuery++;
        }
        String mLongitude = SPKUtils.getS("longitude");
        String mLatitude = SPKUtils.getS("latitude");
        // Both coordinates fall back to fixed values when no latitude is stored, even if a
        // longitude is.
        if (TextUtils.isEmpty(mLatitude)) {
            mLatitude = "30.181565";
            mLongitude = "120.249777";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", mLatitude);
        map.put("longitude", mLongitude);
        map.put("time", mChoiceTime);
        map.put("currentPage", mPage);
        // The reply reads the page it asked for: mPage may have moved by then.
        final int page = mPage;
        final int query = mQuery;
        if (!TextUtils.isEmpty(mChoiceBank)) {
            map.put("bankName", mChoiceBank);
        }

        Api.getApiService().getNearByMerchantInfo(map).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MerchantInfo>() {
            @Override
            public void accept(MerchantInfo merchantInfo) throws Exception {
                // Stale reply: a fresh query started after this one, so its rows must not mix into
                // the new list. Example: page 3 of query 1 is in flight when a new day is picked;
                // mQuery becomes 2, and the page-3 reply, still carrying 1, is dropped.
                if (query != mQuery) return;
                LogUtils.e(JSON.toJSONString(merchantInfo));
                dismissDialog();
                mPaging = merchantInfo.getPaging();
                List<MerchantInfo.ResultBean> result = merchantInfo.getResult();
                if (page == 1) {
                    mData.clear();
                    mDiscountAdapter.notifyDataSetChanged();
                }
                // For page 1 an empty reply leaves the list cleared and shows the end footer.
                if (result == null || result.isEmpty()) {
                    mDiscountAdapter.loadMoreEnd();
                    return;
                }
                mData.addAll(result);
                mDiscountAdapter.notifyDataSetChanged();
                mDiscountAdapter.loadMoreComplete();
            }
        }, e -> {
            handlerException(e);
            // Only a later page of the current query rolls back; a failed page 1 keeps mPage at 1.
            if (query == mQuery && page > 1) {
                mPage--;
                mDiscountAdapter.loadMoreFail();
            }
        });
    }

    /**
     * Builds the horizontal category row from the two parallel arrays; a click only moves the
     * highlighted position and sends no query.
     */
    private void initClassifyList() {
        mRvDiscountClassify.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<Map<String, Object>> mList = new ArrayList<>();

        for (int i = 0; i < mClassify.length; i++) {

            Map<String, Object> map = new HashMap<>();
            map.put("title", mClassify[i]);
            map.put("icon", mClassifyIocn[i]);
            mList.add(map);
        }
        DiscountClassifyAdapter adapter = new DiscountClassifyAdapter(R.layout.item_discount_classify, mList);
        mRvDiscountClassify.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.mCurrentPos = position;
            //刷新数据
            adapter.notifyDataSetChanged();

        });

    }

    /**
     * Builds eight date cells in an eight-column grid, so they fill one row. The first shows
     * today's day of month; cells one to six come from getPastDate(1) to getPastDate(6), each
     * split on the comma into day and weekday title; the last opens the date picker.
     */
    private void initTimeList() {

        Calendar instance = Calendar.getInstance();
        int tody = instance.get(Calendar.DATE);
        LogUtils.e("tody-->" + tody);

        int year = Utils.getYear();
        int month = Utils.getMonth();
        mChoiceTime = DateUtils.getYMD(new Date());
        int week = instance.get(Calendar.DAY_OF_WEEK);
        LogUtils.e("week--->" + week);
        mTimeList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("title", "今天");
        map.put("day", tody + "");
        mTimeList.add(map);
        for (int i = 0; i < 6; i++) {
            String pastDate = getPastDate(i + 1);
            String[] split = pastDate.split(",");
            Map<String, String> mm = new HashMap<>();
            mm.put("title", split[1]);
            mm.put("day", split[0]);
            mTimeList.add(mm);
        }
        Map<String, String> lastMap = new HashMap<>();
        lastMap.put("title", "自选");
        lastMap.put("day", ">");
        mTimeList.add(lastMap);
        LogUtils.e(mTimeList);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 8);
        mRvDiscountTime.setLayoutManager(layoutManager);
        DiscountTimeAdapter discountTimeAdapter = new DiscountTimeAdapter(R.layout.item_discount_time, mTimeList);
        mRvDiscountTime.setAdapter(discountTimeAdapter);
        discountTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // The custom cell doesn't move the highlight; its day arrives later through
            // onActivityResult.
            if (position == mTimeList.size() - 1) {
                // 自选
                startActivityForResult(new Intent(DiscountActivity.this, DateChoiceActivity.class), 0x62);
            } else {
                discountTimeAdapter.mCurrentPos = position;
                discountTimeAdapter.notifyDataSetChanged();
                // Cell i is i days from today, which may fall in the next month or year.
                Calendar date = Calendar.getInstance();
                date.add(Calendar.DATE, position);
                mChoiceTime = DateUtils.getYMD(date.getTime());
                mPage=1;
                initData();
            }
        });

    }

    /**
     * Only a successful return from the date picker, matched by its request code, replaces the day
     * filter and restarts from page 1; a cancel leaves the filters unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0x62) {
                String time = data.getStringExtra("time");
                mChoiceTime = time;
                mPage=1;
                initData();

            }
        }

    }

    /**
     * Returns the day of month past days after today and a weekday label, joined by a comma.
     * Setting DAY_OF_YEAR past the year's end rolls into the next year, since Calendar is lenient
     * by default. Example: a formatted day of "07" loses its leading zero and yields "7," followed
     * by the label, while "10" does not start with zero and stays as it is.
     */
    public String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past);
        String date = Utils.getWeek(calendar.get(Calendar.DAY_OF_WEEK));
        Date today = calendar.getTime();
        /* 格式化为常用日期格式 */
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String result = sdf.format(today);
        LogUtils.e(result);
        String[] split = result.split("-");
        LogUtils.e(split[0] + "|||" + split[1] + "||" + date);

        String day = split[2];
        if (day.startsWith("0")) {
            day = day.replace("0", "");
        }
        return day + "," + date;
    }

    /**
     * Sets up the result list: a tap opens DiscountDetailActivity2 with the tapped store's name
     * and the current day filter, and reaching the list's end calls onLoadMoreRequested.
     */
    private void initList() {
        mData = new ArrayList<>();
        mRvDiscountList.setLayoutManager(new LinearLayoutManager(this));
        mDiscountAdapter = new DiscountAdapter(R.layout.item_fg_home, mData);
        mRvDiscountList.setAdapter(mDiscountAdapter);
        mDiscountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mData.isEmpty()) return;
                Intent intent = new Intent(DiscountActivity.this, DiscountDetailActivity2.class);
                String nearbyStoreName = mData.get(position).getNearbyStoreName();
                intent.putExtra("time", mChoiceTime);

                intent.putExtra("name", nearbyStoreName);
                startActivity(intent);
            }
        });
        mDiscountAdapter.setOnLoadMoreListener(this, mRvDiscountList);
    }

    @OnClick({R.id.iv_discount_back, R.id.iv_discount_location, R.id.tv_discount_bank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_discount_back:
                finish();
                break;
            case R.id.iv_discount_location:
                break;
            case R.id.tv_discount_bank:
                initBankListPw();
                break;
        }
    }

    /**
     * Shows the bank drop-down under the bank label; it takes focus and closes on an outside touch
     * or a tap on its background view. Each tap on the label builds a new popup and fetches the
     * bank list again.
     */
    private void initBankListPw() {
        View inflate = getLayoutInflater().inflate(R.layout.pw_discount_bank, null);
        final PopupWindow mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);// 取得焦点
        mPopupWindow.setBackgroundDrawable(new ColorDrawable()); //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        //点击外部消失
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(mTvDiscountBank);
        RecyclerView rvPwBank = inflate.findViewById(R.id.rv_pw_discount_bank);
        initPwList(rvPwBank, mPopupWindow);
        View viewById = inflate.findViewById(R.id.tv_pw_discount_bank_bg);
        viewById.setOnClickListener(v -> mPopupWindow.dismiss());

    }

    /**
     * bankList starts empty and is filled by the getBank reply; the adapter is attached only then,
     * so the drop-down shows no rows while the request runs. Picking a row stores its name as the
     * bank filter, closes the popup and queries again from page 1.
     */
    private void initPwList(RecyclerView rvBankPw, final PopupWindow mPopupWindow) {
        ArrayList<String> bankList = new ArrayList<>();
        rvBankPw.setLayoutManager(new LinearLayoutManager(this));
        DiscountPwAdapter discountPwAdapter = new DiscountPwAdapter(R.layout.item_discount_pw, bankList);
        rvBankPw.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        discountPwAdapter.setOnItemClickListener((adapter, view, position) -> {
            String bankName = bankList.get(position);
            mChoiceBank = bankName;
            mPopupWindow.dismiss();
            mPage = 1;
            initData();
        });
        Api.getApiService().getBank(null).compose(bindToLifecycle()).compose(RxUtils.handleResult()).subscribe(
                new RxSubUtils<List<BankInfo>>(this, false) {
                    @Override
                    protected void _onNext(List<BankInfo> bankInfos) {
                        for (BankInfo bankInfo : bankInfos) {
                            String bankName = bankInfo.getBankName();
                            bankList.add(bankName);
                        }
                        rvBankPw.setAdapter(discountPwAdapter);
                    }
                }
        );
    }


    @Override
    public void onLoadMoreRequested() {
        // mPage is raised before the request, which asks for it; its reply clears the list only
        // for page 1.
        mPage++;
        initData();
    }
}
