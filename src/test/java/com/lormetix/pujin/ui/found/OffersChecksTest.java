/*
 * Robolectric tests that drive the offer, coupon and payee-order screens and check their rules.
 * They cover the distance shown when no location is saved, the bank and weekday filters, the date
 * passed to the store page, the navigation link when a map app is present, the empty-search toast
 * and the two dates the order search needs. Each test builds or launches its activities directly
 * and polls with waitFor until the lists fill. Row, text and layout helpers come from
 * OffersJobsTest; pickBank and latestPopup read the app's most recent popup, so they must run
 * right after the click that opens it.
 */
package com.lormetix.pujin.ui.found;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.found.DateChoiceActivity;
import com.lormetix.pujin.ui.TestWebViewActivity;
import com.lormetix.pujin.ui_goods.PayeeOrderActivity;
import com.magicsoft.mylibrary.PopupUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.api.Api;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import static com.lormetix.pujin.AppRule.backend;
import static com.lormetix.pujin.AppRule.click;
import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.waitFor;
import static com.lormetix.pujin.AppRule.waitForToast;
import static com.lormetix.pujin.ui.found.OffersJobsTest.installApp;
import static com.lormetix.pujin.ui.found.OffersJobsTest.layOut;
import static com.lormetix.pujin.ui.found.OffersJobsTest.names;
import static com.lormetix.pujin.ui.found.OffersJobsTest.row;
import static com.lormetix.pujin.ui.found.OffersJobsTest.text;
import static com.lormetix.pujin.ui.found.OffersJobsTest.titles;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rules the offers jobs rest on: the default location, the bank and date filters, the search and date checks. */
@RunWith(RobolectricTestRunner.class)
public class OffersChecksTest {

    @Test
    public void withoutASavedLocationOffersAreNearTheDefaultPointAndFilterByBankAndPickedDate() {
        backend();
        DiscountActivity discount = Robolectric.buildActivity(DiscountActivity.class).setup().get();
        RecyclerView stores = discount.findViewById(R.id.rv_discount_list);
        waitFor(() -> names(stores).startsWith("江南咖啡馆 "));
        // With no saved location the same café is 433m away, not the 1415m OffersJobsTest gets
        // from its saved fix, so the point used here is a different one.
        assertEquals("距你433m", text(row(stores, 0), R.id.tv_item_fg_home_distance));

        // A weekday: 农业's only offer is at weekends, so no store; the pool's 建设 offer has ended
        RecyclerView days = discount.findViewById(R.id.rv_discount_time);
        layOut(days);
        // (8 - ISO day) % 7 picks the cell of the next Monday: on Monday (1) it gives 0, today's
        // cell; on Wednesday (3) it gives 5; on Sunday (7) it gives 1.
        days.getChildAt((8 - LocalDate.now().getDayOfWeek().getValue()) % 7).findViewById(R.id.stv_item_discount_time_day).performClick();
        // On that weekday the bank at row 2 yields no store, and the bank at row 1 yields only the
        // cinema's 建设 offer.
        pickBank(discount, 2);
        // Both the adapter count and the laid-out rows must be empty, so rows left over from the
        // earlier list do not pass the wait.
        waitFor(() -> stores.getAdapter().getItemCount() == 0 && names(stores).isEmpty());
        pickBank(discount, 1);
        waitFor(() -> names(stores).equals("星光影城 "));
        assertEquals("中国建设银行 满50减10", text(row(stores, 0), R.id.tv_item_fg_home_one) + " " + text(row(stores, 0), R.id.tv_item_fg_home_oneTitle));

        // 自选: the picked date (today unless the calendar is moved) goes on to the store's page
        layOut(days);
        days.getChildAt(1).findViewById(R.id.stv_item_discount_time_day).performClick();
        layOut(days);
        // Cell 7 comes after the seven day cells 0 to 6 and holds the calendar opener; its pull
        // icon starts DateChoiceActivity for a result.
        days.getChildAt(7).findViewById(R.id.iv_item_discount_time_pull).performClick();
        // The request intent is kept so the result handed back below matches it.
        Intent pick = shadowOf(discount).getNextStartedActivityForResult().intent;
        DateChoiceActivity choice = launch(pick);
        // Confirming without moving the calendar picks today.
        click(choice, R.id.tv_include_top_title2_right);
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        // The choice screen's result is passed to the discount screen by hand, through the shadow.
        shadowOf(discount).receiveResult(pick, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
        waitFor(() -> names(stores).equals("星光影城 "));
        row(stores, 0).performClick();
        // LocalDate.toString gives the ISO year-month-day form that the time extra carries.
        assertEquals(LocalDate.now().toString(), shadowOf(discount).getNextStartedActivity().getStringExtra("time"));
    }

    @Test
    public void theOfferPageLeadsTheWayWithTheMapAppWhenItIsThere() {
        backend();
        // With the map app's package installed, navigation uses its androidamap scheme instead of
        // the browser link that OffersJobsTest checks.
        installApp("com.autonavi.minimap");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DiscountDetailActivity2.class).putExtra("name", "滨江游泳馆");
        DiscountDetailActivity2 detail = launch(open);
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> "滨江游泳馆".equals(text(screen, R.id.tv_header_discount_detail_bank_name)));
        screen.findViewById(R.id.tv_header_discount_detail_bank_navigation).performClick();
        assertEquals("androidamap://navi?sourceApplication=nyx_super&lat=30.17&lon=120.26&dev=0&style=2",
                shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void couponSearchNeedsWordsAndALinkOpensInTheWebPageWhenTheShopAppIsThere() {
        backend();
        installApp("com.taobao.taobao");
        CouponUnionActivity coupons = Robolectric.buildActivity(CouponUnionActivity.class).setup().get();
        RecyclerView grid = coupons.findViewById(R.id.rv_coupon_union_list);
        waitFor(() -> titles(grid).startsWith("纯棉连衣裙"));
        EditText search = coupons.findViewById(R.id.et_coupon_union_search);
        // The search action fires while the field is still empty, which must give the toast
        // instead of a query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("请输入搜索内容");

        // With the shop app installed, the third coupon opens in TestWebViewActivity with its link
        // in the url extra, not as the ACTION_VIEW intent OffersJobsTest sees without that app.
        row(grid, 2).performClick();
        Intent page = shadowOf(coupons).getNextStartedActivity();
        assertEquals(TestWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://coupon.example/c3", page.getStringExtra("url"));
        assertEquals("other", page.getStringExtra("from"));
    }

    @Test
    public void payeeOrdersNeedBothDatesAndListTheTradesOfThoseDays() {
        // A logged-in user creates one order through the API first, so the list later has exactly
        // one trade to find.
        AppRule.logIn(AppRule.newUser());
        Map<String, Object> order = new HashMap<>();
        order.put("siteChnlId", 812);
        order.put("yuanAmount", "12.5");
        String tradeNo = Api.getApiService().payCreateOrder(order).blockingFirst().getResult().getTradeNo();
        PayeeOrderActivity orders = Robolectric.buildActivity(PayeeOrderActivity.class).setup().get();
        assertEquals("收款订单", text(orders.getWindow().getDecorView(), R.id.tv_include_top_title2_title));
        click(orders, R.id.iv_payee_order_search);
        // With neither date set, the search stops at the start-date check.
        waitForToast("请选择起始时间");

        click(orders, R.id.ll_payee_order_start);
        ((PopupUtils) latestPopup()).getItemView(R.id.tv_pw_date_picker_utils_finish).performClick();
        // Finishing the picker without scrolling sets today, shown as year/month/day with no zero
        // padding.
        LocalDate today = LocalDate.now();
        assertEquals(today.getYear() + "/" + today.getMonthValue() + "/" + today.getDayOfMonth(),
                text(orders.getWindow().getDecorView(), R.id.tv_payee_order_start));
        click(orders, R.id.iv_payee_order_search);
        waitForToast("请选择结束时间");

        click(orders, R.id.ll_payee_order_end);
        ((PopupUtils) latestPopup()).getItemView(R.id.tv_pw_date_picker_utils_finish).performClick();
        // Both ends are left at today, so the search covers the day of the order created above.
        click(orders, R.id.iv_payee_order_search);
        RecyclerView list = orders.findViewById(R.id.rv_payee_order_list);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertEquals("订单编号: " + tradeNo, text(row(list, 0), R.id.tv_item_business_record_num));
    }

    /**
     * Opens the bank popup and taps the bank at the given position. It waits for all five banks
     * first, because row finds no view holder in a list that has not loaded and would fail on
     * null.
     */
    private static void pickBank(DiscountActivity discount, int position) {
        click(discount, R.id.tv_discount_bank);
        RecyclerView banks = latestPopup().getContentView().findViewById(R.id.rv_pw_discount_bank);
        waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getItemCount() == 5);
        row(banks, position).performClick();
    }

    /**
     * Returns the last popup window the app showed, cast to whatever type the caller assigns it
     * to; a wrong type fails with ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    private static <T extends PopupWindow> T latestPopup() {
        return (T) shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
