/*
 * Shows a paged list of after-sale records with a filter header above the rows. Setup builds the
 * adapter and header, loads page 1 with no filters, and resizes a status-bar spacer on notched
 * phones. Date, type and status are picked in bottom popups and kept in fields; the query button
 * resets to page 1 and queryListener builds a request from whichever filters are set. Scrolling to
 * the end calls onLoadMoreRequested, which advances the page and calls queryListener again, so
 * later pages reuse the current filters. mData is the adapter's backing list and is changed in
 * place before each notify.
 */
package com.lormetix.pujin.ui_goods.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.SystemProperties;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_goods.THListAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.new_goods.SdjSaleList;
import com.lormetix.pujin.utils.DateUtils;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.widget.WheelDayPicker;
import com.magicsoft.mylibrary.PopupUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退货列表
 */

public class THListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener{

  @BindView(R.id.v_thlist_status)
  View mVThlistStatus;
  @BindView(R.id.iv_thlist_back)
  ImageView mIvThlistBack;
  @BindView(R.id.tv_thlist_title)
  TextView mTvThlistTitle;
  @BindView(R.id.rv_thlist_list)
  RecyclerView mRvThlistList;

  /**
   * Created once in initAdapter; the response callbacks call notify, load-more and fail methods on
   * it.
   */
  private THListAdapter mTHListAdapter;
  /**
   * The same list instance is handed to the adapter, so responses must add to or clear this list
   * rather than replace it, or the adapter would keep showing the old one.
   */
  private ArrayList<SdjSaleList.ResultBean> mData;
  TextView mTvDate;
  TextView mTvDate2;
  TextView mTvType;
  TextView mTvStatus;
  EditText mEtNumber;

  /**
   * One-based page sent with every request; the query button sets it back to 1 and load-more
   * raises it.
   */
  int mCurrentPage = 1;
  /**
   * Stays 0 until a response arrives, so a load-more before then sees 1 < 0 as false and ends
   * loading.
   */
  private int mTotalPages;

  /**
   * Start and end dates as year-month-day strings written by showDatePw; empty means no date bound
   * is sent.
   */
  String mStartTime;
  String mEndTime;
  /**
   * mType and mStatus hold the picked display text, while mType2 and mStatus2 hold the codes sent
   * to the server.
   */
  String mType;
  String mType2;
  String mStatus;
  /**
   * 99 is the code for the "all" status in mStatusData2, so a status is sent only when it differs
   * from this.
   */
  int mStatus2 = 99;


  @Override protected int getLayoutId() {
    return R.layout.activity_thlist;
  }


  /**
   * initAdapter must run first, because initData's callback adds to mData and notifies
   * mTHListAdapter, which are both created there.
   */
  @Override protected void setUpView() {
    initAdapter();
    initData();
    judgeIsNotch();
  }

  /**
   * Checks vendors in order and takes the first match; on any other device the spacer keeps its
   * layout height.
   */
  private void judgeIsNotch() {
    if (OpenAutoStartUtil.isXiaoMi()) {
      // Reads the system property with a default of 0, so only a property value of 1 enlarges the
      // spacer.
      int notch = SystemProperties.getInt("ro.miui.notch", 0);
      if (notch == 1) setTopHeight();
    } else if (OpenAutoStartUtil.isHuaWei()) {
      boolean hasNotchInHuawei = SystemUtil.hasNotchInHuawei(this);
      if (hasNotchInHuawei) setTopHeight();
    } else if (OpenAutoStartUtil.isOppo()) {
      boolean hasNotchInOppo = SystemUtil.hasNotchInOppo(this);
      if (hasNotchInOppo) setTopHeight();
    } else if (OpenAutoStartUtil.isVivo()) {
      boolean hasNotchInVivo = SystemUtil.hasNotchInVivo(this);
      if (hasNotchInVivo) setTopHeight();
    }
  }

  /**
   * Sizes the spacer view to the status bar height so the title row starts below the translucent
   * status bar set in setStatusBar.
   */
  private void setTopHeight() {
    int statusHeight = Utils.getStatusHeight(this);
    LogUtils.e("-------" + statusHeight);
    ViewGroup.LayoutParams layoutParams = mVThlistStatus.getLayoutParams();
    layoutParams.height = statusHeight;
    mVThlistStatus.setLayoutParams(layoutParams);
  }


  /**
   * Loads page 1 with only the page number, appending to the empty list; unlike queryListener it
   * neither clears the list nor signals load-more completion.
   */
  @SuppressLint("CheckResult") private void initData() {

    showHintDialog();
    Map<String, Object> map = new HashMap<>();
    map.put("currentPage", mCurrentPage);
    Api.getApiService()
        .getSaleList(map)
        .compose(bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<SdjSaleList>() {
          @Override public void accept(SdjSaleList sdjSaleList) throws Exception {
            dismissDialog();

            LogUtils.e(JSON.toJSON(sdjSaleList));

            mTotalPages = sdjSaleList.getPaging().getTotalPages();

            List<SdjSaleList.ResultBean> resultBean = sdjSaleList.getResult();
            mData.addAll(resultBean);

            mTHListAdapter.notifyDataSetChanged();
          }
        }, e -> handlerException(e));
  }

  private void initAdapter() {
    mData = new ArrayList<>();
    mRvThlistList.setLayoutManager(new LinearLayoutManager(this));
    mTHListAdapter = new THListAdapter(mData);
    mRvThlistList.setAdapter(mTHListAdapter);

    // The header carries the filter controls, and added as the adapter's header it scrolls with
    // the list above the rows.
    View headerView = LayoutInflater.from(this).inflate(R.layout.header_thlist, null);
    mTHListAdapter.addHeaderView(headerView);

    // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
    mTHListAdapter.setOnLoadMoreListener(this, mRvThlistList);

    // Filter views live in the header, so they are found on headerView, not through the activity's
    // own bindings.
    mTvDate = headerView.findViewById(R.id.tv_header_thlist_date);
    mTvDate2 = headerView.findViewById(R.id.tv_header_thlist_date2);
    mTvType = headerView.findViewById(R.id.tv_header_thlist_type);
    mTvStatus = headerView.findViewById(R.id.tv_header_thlist_status);
    mEtNumber = headerView.findViewById(R.id.et_header_fg_order_center_team_product);
    // The argument tells showDatePw which bound to set: 1 for the start date, 2 for the end date.
    headerView.findViewById(R.id.rl_header_thlist_start).setOnClickListener(v -> {
      showDatePw(1);
    });
    headerView.findViewById(R.id.rl_header_thlist_end).setOnClickListener(v -> {
      showDatePw(2);
    });
    // 1 opens the type picker and 2 the status picker, and showPwChoiceType uses the same numbers
    // to pick its data.
    headerView.findViewById(R.id.iv_header_thlist_type).setOnClickListener(v -> {
      showPwChoiceType(1);
    });
    headerView.findViewById(R.id.iv_header_thlist_status).setOnClickListener(v -> {
      showPwChoiceType(2);
    });
    headerView.findViewById(R.id.stv_header_thlist_query).setOnClickListener(v -> {
      // 查询
      mCurrentPage = 1;
      // Resetting to page 1 makes the response clear mData, so a new query replaces the rows
      // instead of appending to them.
      queryListener();
    });
  }

  /**
   * Sends only the filters that are set, plus the page, so an empty form asks for every record.
   */
  @SuppressLint("CheckResult") private void queryListener() {
    showHintDialog();
    Map<String, Object> map = new HashMap<>();

    if (!TextUtils.isEmpty(mStartTime)) {
      // The start date is given time 00:00:00 and the end date 23:59:59, then the millisecond
      // value is divided by 1000 to send seconds; picking the same day for both spans that whole
      // day.
      long startTimestamp = DateUtils.string2Long(mStartTime + " 00:00:00") / 1000;
      map.put("startTime", startTimestamp);
    }

    if (!TextUtils.isEmpty(mEndTime)) {
      long endTimestamp = DateUtils.string2Long(mEndTime + " 23:59:59") / 1000;
      map.put("endTime", endTimestamp);
    }

    // Picking the status at index 3 stores -1 and sends status -1; picking index 0 stores 99, so
    // no status key is sent.
    if (!TextUtils.isEmpty(mStatus) && mStatus2 != 99) {
      map.put("status", mStatus2);
    }

    // Picking type index 0 stores an empty code, so no type key is sent, while index 1 sends
    // "back".
    if (!TextUtils.isEmpty(mType) && !TextUtils.isEmpty(mType2)) {
      map.put("type", mType2);
    }

    // The number is sent exactly as typed, and only when the field is non-empty.
    String trim = mEtNumber.getText().toString();
    if (!TextUtils.isEmpty(trim)) {
      map.put("aftersaleSn", trim);
    }

    map.put("currentPage", mCurrentPage);

    LogUtils.e(JSON.toJSON(map));

    Api.getApiService()
        .getSaleList(map)
        .compose(bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<SdjSaleList>() {
          @Override public void accept(SdjSaleList sdjSaleList) throws Exception {
            dismissDialog();

            LogUtils.e(JSON.toJSON(sdjSaleList));

            // When the response has no paging, mTotalPages keeps its previous value.
            if (sdjSaleList.getPaging() != null) {
              mTotalPages = sdjSaleList.getPaging().getTotalPages();
            }

            List<SdjSaleList.ResultBean> resultBean = sdjSaleList.getResult();

            // Page 1 replaces the rows, while later pages are added after the ones already shown.
            if (mCurrentPage == 1) {
              mData.clear();
            }

            mData.addAll(resultBean);
            mTHListAdapter.notifyDataSetChanged();
            // Lets the adapter fire the next load-more when the user reaches the end again.
            mTHListAdapter.loadMoreComplete();
          }
        }, e -> {
          // A failed later page is requested again on the next load-more.
          if (mCurrentPage > 1) {
            // Stepping back means the next load-more asks for the same page again; a failed page-1
            // request changes nothing here.
            --mCurrentPage;
            mTHListAdapter.loadMoreFail();
          }
          handlerException(e);
        });
  }

  /**
   * Each display array pairs by index with the code array below it, so the picker position selects
   * both; the arrays must keep equal length and order.
   */
  String[] mTypeData = { "全部", "退货", "重发货", "只退款", "补偿" };
  String[] mTypeData2 = { "", "back", "again", "refund", "compensate" };
  String[] mStatusData = { "全部", "待审核", "审核通过", "不通过", "跟进中" };
  int[] mStatusData2 = { 99, 0, 1, -1, 2 };

  /**
   * 类型/状态选择器
   */
  private void showPwChoiceType(int type) {
    // Reuses the pw_choice_bank popup layout as a generic single-wheel picker for type or status.
    PopupUtils popupUtils = new PopupUtils(this, R.layout.pw_choice_bank);
    popupUtils.getItemView(R.id.tv_pw_choice_bank_cancel)
        .setOnClickListener(v -> popupUtils.dismiss());
    WheelPicker wpBank = (WheelPicker) popupUtils.getItemView(R.id.wp_pw_choice_bank_bank);

    List<String> list = new ArrayList<>();
    if (type == 1) {
      for (String typeDatum : mTypeData) {
        list.add(typeDatum);
      }
    } else {
      for (String typeDatum : mStatusData) {
        list.add(typeDatum);
      }
    }
    wpBank.setData(list);
    popupUtils.getItemView(R.id.tv_pw_choice_bank_finish).setOnClickListener(v -> {
      // The list was filled from the display array in order, so this position also indexes the
      // matching code array.
      int currentItemPosition = wpBank.getCurrentItemPosition();
      String s = list.get(currentItemPosition);

      if (type == 1) {
        mTvType.setText(s);
        mTvType.setEnabled(false);
        mType = s;
        mType2 = mTypeData2[currentItemPosition];
      } else {
        mTvStatus.setText(s);
        mTvStatus.setEnabled(false);
        mStatus = s;
        mStatus2 = mStatusData2[currentItemPosition];
        LogUtils.e(mStatus + "----" + mStatus2);
      }

      popupUtils.dismiss();
    });
    popupUtils.setAnimationStyle(R.style.PushInBottom);
    popupUtils.showBottom(this);
  }

  @SuppressLint("SetTextI18n") private void showDatePw(int type) {
    PopupUtils popupUtils = new PopupUtils(this, R.layout.pw_date_picker_utils);
    popupUtils.setAnimationStyle(R.style.PushInBottom);
    // The popup is shown before its listeners are set; they are attached right after, in the same
    // call on the main thread.
    popupUtils.showBottom(this);

    popupUtils.getItemView(R.id.tv_pw_date_picker_utils_cancel)
        .setOnClickListener(v -> popupUtils.dismiss());

    WheelYearPicker wyp = (WheelYearPicker) popupUtils.getItemView(R.id.wyp_pw_date_picker_utils_year);
    WheelMonthPicker wmp = (WheelMonthPicker) popupUtils.getItemView(R.id.wmp_pw_date_picker_utils_month);
    WheelDayPicker wdp = (WheelDayPicker) popupUtils.getItemView(R.id.wdp_pw_date_picker_utils_day);

    wmp.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
      @Override public void onWheelScrolled(int i) {

      }

      // When the month changes, the day wheel is refreshed for the selected year and month so its
      // day count fits that month.
      @Override public void onWheelSelected(int i) {
        int currentYear = wyp.getCurrentYear();
        int currentMonth = wmp.getCurrentMonth();
        LogUtils.e(currentYear + "---" + currentMonth);
        wdp.updateDays(currentYear, currentMonth - 1);
      }

      @Override public void onWheelScrollStateChanged(int i) {

      }
    });
    // Reads all three wheels only on finish, so closing the popup with cancel leaves the stored
    // dates unchanged.
    popupUtils.getItemView(R.id.tv_pw_date_picker_utils_finish).setOnClickListener(v -> {

      int currentYear = wyp.getCurrentYear();
      int currentMonth = wmp.getCurrentMonth();
      int currentDay = wdp.getCurrentDay();
      if (type == 1) {
        mTvDate.setText(currentYear + "年" + currentMonth + "月" + currentDay + "日");
        mTvDate.setEnabled(false);

        // Month and day get a leading zero when nine or less, e.g. month 3 day 7 gives "-03-07"
        // and month 3 day 12 gives "-03-12".
        if (currentMonth <= 9) {
          if (currentDay <= 9) {
            mStartTime = currentYear + "-" + "0" + currentMonth + "-" + "0" + currentDay;
          } else {
            mStartTime = currentYear + "-" + "0" + currentMonth + "-" + currentDay;
          }
        } else {
          mStartTime = currentYear + "-" + currentMonth + "-" + currentDay;
        }
      } else if (type == 2) {
        mTvDate2.setText(currentYear + "年" + currentMonth + "月" + currentDay + "日");
        mTvDate2.setEnabled(false);
        if (currentMonth <= 9) {
          if (currentDay <= 9) {
            mEndTime = currentYear + "-" + "0" + currentMonth + "-" + "0" + currentDay;
          } else {
            mEndTime = currentYear + "-" + "0" + currentMonth + "-" + currentDay;
          }
        } else {
          mEndTime = currentYear + "-" + currentMonth + "-" + currentDay;
        }
      }

      popupUtils.dismiss();
    });
  }

  @Override public void setStatusBar() {
    // Keeps the soft keyboard hidden on entry even though the header has a text field.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // With the status bar translucent, content draws under it, which is why setTopHeight sizes
      // the spacer to the status bar height.
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
   Utils.setLightMode2(this,false);
  }

  @OnClick(R.id.iv_thlist_back)
  public void onClick() {
    onBackPressed();
  }

  /**
   * With three total pages, pages 2 and 3 are fetched in turn, and the request at page 3 ends
   * loading; each fetch goes through queryListener, so the current filters apply.
   */
  @Override public void onLoadMoreRequested() {
    if (mCurrentPage < mTotalPages) {
      ++mCurrentPage;
      queryListener();
    } else {
      mTHListAdapter.loadMoreEnd();
    }
  }
}
