/*
 * Robolectric tests that walk the offers screens end to end. One path goes from the home tab's
 * plus menu to nearby stores, then to a store's bank offers and its navigation link. The map,
 * coupon, deal, receipt, sale and friend screens are built directly. The package-visible helpers
 * at the end are shared with OffersChecksTest. row, names, titles and texts first lay a
 * RecyclerView out at a fixed 1080 by 4000 size so its rows exist as children, and installApp
 * registers a package so code that checks for an app finds it.
 */
package com.lormetix.pujin.ui.found;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.amap.api.maps.MapView;
import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.X5WebViewActivity;
import com.lormetix.pujin.ui.finance.HandlerCardActivity;
import com.lormetix.pujin.ui.my.MyReceiptActivity;
import com.lormetix.pujin.ui.my.ProgressActivity;
import com.lormetix.pujin.ui_goods.YangMaoActivity;
import com.lormetix.pujin.ui_goods.activity.sale.AccountingDetailActivity;
import com.lormetix.pujin.ui_goods.activity.sale.ApplyPrizeActivity;
import com.lormetix.pujin.ui_goods.activity.sale.PrizeDetailActivity;
import com.lormetix.pujin.ui_goods.activity.sale.SaleCountActivity;
import com.magicsoft.mylibrary.PopupUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

import static com.lormetix.pujin.AppRule.click;
import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The offers jobs against the stand-in. Only the nearby offers are reached from the
 * start (home tab, "+" menu); the coupon, deal, map and static screens are started by nothing in the app
 * (or only by screens nothing hosts), so they are started here directly with the extras they read.
 */
@RunWith(RobolectricTestRunner.class)
public class OffersJobsTest {

    @Test
    public void nearbyOffersOfADayLeadToTheStoreItsBanksAndTheWayThere() {
        // The device's last known fix, which the home tab saves as the point the offers are measured from
        Application app = RuntimeEnvironment.getApplication();
        // The fix is set before login; its 30.19/120.24 returns later as the from point of the
        // browser navigation link.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.19);
        fix.setLongitude(120.24);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        HomeActivity home = AppRule.logIn(AppRule.newUser());
        click(home, R.id.iv_fg_home_plus);
        // The plus menu is a popup window. Its around entry starts DiscountActivity, which is then
        // launched from the recorded intent.
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_pw_fg_home_new_plus_around).performClick();
        DiscountActivity discount = launch(shadowOf(home).getNextStartedActivity());
        RecyclerView stores = discount.findViewById(R.id.rv_discount_list);
        List<?> rows = ((BaseQuickAdapter<?, ?>) stores.getAdapter()).getData();
        waitFor(() -> !rows.isEmpty());

        // The cell of the next Saturday (today's cell when it is one): the weekend offers show too
        int saturday = (6 - LocalDate.now().getDayOfWeek().getValue() + 7) % 7;
        RecyclerView days = discount.findViewById(R.id.rv_discount_time);
        layOut(days);
        // today's rows ask for their next page as they show, and the day changes while it loads
        layOut(stores);
        days.getChildAt(saturday).findViewById(R.id.stv_item_discount_time_day).performClick();
        waitFor(() -> names(stores).equals("江南咖啡馆 星光影城 滨江游泳馆 "));
        View first = row(stores, 0);
        // List rows show whole metres, while the detail header below shows two decimals.
        assertEquals("距你1415m", text(first, R.id.tv_item_fg_home_distance));
        assertEquals("招商银行 咖啡买一送一", text(first, R.id.tv_item_fg_home_one) + " " + text(first, R.id.tv_item_fg_home_oneTitle));
        assertEquals("中国工商银行 周末满100减30", text(first, R.id.tv_item_fg_home_two) + " " + text(first, R.id.tv_item_fg_home_twoTitle));

        row(stores, 1).performClick();
        Intent open = shadowOf(discount).getNextStartedActivity();
        // The time extra is the tapped day: today plus the Saturday offset, so three days ahead on
        // a Wednesday.
        assertEquals(LocalDate.now().plusDays(saturday).toString(), open.getStringExtra("time"));
        DiscountDetailActivity2 detail = launch(open);
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> "星光影城".equals(text(screen, R.id.tv_header_discount_detail_bank_name)));
        assertEquals("距你2293.90m", text(screen, R.id.tv_header_discount_detail_bank_distance));
        assertEquals("杭州市滨江区星光大道89号", text(screen, R.id.tv_header_discount_detail_bank_address));
        assertEquals("2个优惠", text(screen, R.id.tv_header_discount_detail_bank_coupon));
        RecyclerView banks = detail.findViewById(R.id.rv_discount_detail2_list);
        // The two offers counted in the header sit at adapter positions 1 and 2.
        View cmb = row(banks, 1);
        assertEquals("招商银行", text(cmb, R.id.tv_item_discount_detail_bank_bankName));
        assertEquals("中国建设银行", text(row(banks, 2), R.id.tv_item_discount_detail_bank_bankName));
        // Tapping check makes the row's detail section visible; the offer text and validity period
        // are read from it.
        cmb.findViewById(R.id.tv_item_discount_detail_bank_check).performClick();
        assertEquals(View.VISIBLE, cmb.findViewById(R.id.ll_item_discount_detail_bank_detail).getVisibility());
        assertEquals("招行信用卡购爆米花半价", text(cmb, R.id.tv_item_discount_detail_bank_content2));
        assertTrue(text(cmb, R.id.tv_item_discount_detail_bank_time).startsWith("2020-01-01 00:00:00至2099-12-31"));

        // No map app here: the way there opens in the browser, from the saved location
        screen.findViewById(R.id.tv_header_discount_detail_bank_navigation).performClick();
        // The from and to points are written longitude first, then latitude.
        assertEquals("http://uri.amap.com/navigation?from=120.24,30.19&to=120.218,30.198&mode=car&src=nyx_super",
                shadowOf(detail).getNextStartedActivity().getDataString());
        // The apply button of an offer row opens HandlerCardActivity.
        cmb.findViewById(R.id.stv_item_discount_detail_bank_apply).performClick();
        assertEquals(HandlerCardActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMapScreenShowsTheMapAndNavigatesWithTheMapApp() {
        // The screen is built with no extras. Before any map app is installed the navigation tap
        // starts nothing; afterwards the same tap gives the androidamap link with lat and lon 0.
        PeripheryBusinessActivity map = Robolectric.buildActivity(PeripheryBusinessActivity.class).setup().get();
        assertEquals("周边商家", text(map.getWindow().getDecorView(), R.id.tv_include_top_title2_title));
        assertNotNull(((MapView) map.findViewById(R.id.mapview_periphery)).getMap());
        click(map, R.id.tv_periphery_business_navigation);
        assertNull(shadowOf(map).getNextStartedActivity());

        installApp("com.autonavi.minimap");
        click(map, R.id.tv_periphery_business_navigation);
        assertEquals("androidamap://navi?sourceApplication=nyx_super&lat=0&lon=0&dev=0&style=2",
                shadowOf(map).getNextStartedActivity().getDataString());
    }

    @Test
    public void couponsByCategoryAndSearchWordsPageInAndOpenTheirLink() {
        CouponUnionActivity coupons = Robolectric.buildActivity(CouponUnionActivity.class).setup().get();
        RecyclerView grid = coupons.findViewById(R.id.rv_coupon_union_list);
        // 综合: all six, four a page; the second page comes in at the end of the grid
        waitFor(() -> titles(grid).equals("纯棉连衣裙 北欧落地灯 蓝牙耳机 雪纺连衣裙 保温杯 跑步鞋 "));
        assertEquals("¥ 89.00", text(row(grid, 0), R.id.tv_item_coupon_union_price));

        click(coupons, R.id.stv_coupon_union_select);
        PopupUtils picker = (PopupUtils) shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelPicker) picker.getItemView(R.id.wp_pw_choice_bank_bank)).setSelectedItemPosition(1);
        picker.getItemView(R.id.tv_pw_choice_bank_finish).performClick();
        waitFor(() -> titles(grid).equals("纯棉连衣裙 雪纺连衣裙 "));
        assertEquals("女装", text(coupons.getWindow().getDecorView(), R.id.stv_coupon_union_select));

        EditText search = coupons.findViewById(R.id.et_coupon_union_search);
        search.setText("雪纺");
        // The search word leaves the one matching coupon.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> titles(grid).equals("雪纺连衣裙 "));
        // Without the shop app, the coupon opens as an ACTION_VIEW intent on its link rather than
        // the in-app web page.
        row(grid, 0).performClick();
        Intent link = shadowOf(coupons).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://coupon.example/c4", link.getDataString());
    }

    @Test
    public void dealsPageInAndOpenTheirPage() {
        YangMaoActivity deals = Robolectric.buildActivity(YangMaoActivity.class).setup().get();
        RecyclerView grid = deals.findViewById(R.id.rv_yangmao_list);
        // The wait is on the adapter count; the grid is then laid out so rows 4 and 1 have view
        // holders.
        waitFor(() -> grid.getAdapter().getItemCount() == 6);
        layOut(grid);
        assertEquals("答题领现金", text(row(grid, 4), R.id.tv_item_yangmao_name));
        // Deals open in X5WebViewActivity, with the link in url and from set to other.
        row(grid, 1).performClick();
        Intent page = shadowOf(deals).getNextStartedActivity();
        assertEquals(X5WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://deal.example/app2", page.getStringExtra("url"));
        assertEquals("other", page.getStringExtra("from"));
    }

    @Test
    public void theStaticPagesOpenWithWhatTheyHold() {
        MyReceiptActivity receipt = Robolectric.buildActivity(MyReceiptActivity.class).setup().get();
        // Only the start date is set before searching here, and no toast is expected.
        click(receipt, R.id.ll_my_receipt_start);
        PopupUtils date = (PopupUtils) shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        date.getItemView(R.id.tv_pw_date_picker_utils_finish).performClick();
        LocalDate today = LocalDate.now();
        assertEquals(today.getYear() + "/" + today.getMonthValue() + "/" + today.getDayOfMonth(),
                text(receipt.getWindow().getDecorView(), R.id.tv_my_receipt_start));
        RecyclerView receipts = receipt.findViewById(R.id.rv_my_receipt_list);
        click(receipt, R.id.iv_my_receipt_search);
        // The count is checked with no wait, so this list fills at once on search.
        assertEquals(2, receipts.getAdapter().getItemCount());

        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        assertEquals("办理进度", text(progress.getWindow().getDecorView(), R.id.tv_include_top_title2_title));

        SaleCountActivity sales = Robolectric.buildActivity(SaleCountActivity.class).setup().get();
        // Each sale icon starts its own screen, and started checks which one before it is
        // launched.
        click(sales, R.id.iv_sale_count_zwmx);
        AccountingDetailActivity accounts = launch(started(sales, AccountingDetailActivity.class));
        assertEquals(4, ((RecyclerView) accounts.findViewById(R.id.rv_accountding_detail_list)).getAdapter().getItemCount());
        click(sales, R.id.iv_sale_count_jpmx);
        PrizeDetailActivity prizes = launch(started(sales, PrizeDetailActivity.class));
        RecyclerView prizeList = prizes.findViewById(R.id.rv_prize_detail_list);
        assertEquals(4, prizeList.getAdapter().getItemCount());
        layOut(prizeList);
        // The first laid-out child of the prize list carries the apply button.
        prizeList.getChildAt(0).findViewById(R.id.stv_header_prize_detail_apply).performClick();
        ApplyPrizeActivity apply = launch(started(prizes, ApplyPrizeActivity.class));
        // The back icon finishes the apply screen.
        click(apply, R.id.iv_quick_buy_back);
        assertTrue(apply.isFinishing());

        FriendActivity friend = Robolectric.buildActivity(FriendActivity.class).setup().get();
        ViewGroup content = friend.findViewById(android.R.id.content);
        // The icon adds a second view to the content frame. Back removes it, and the activity does
        // not finish.
        click(friend, R.id.iv_friend_icon);
        assertEquals(2, content.getChildCount());
        friend.onBackPressed();
        assertEquals(1, content.getChildCount());
        assertFalse(friend.isFinishing());
    }

    /** Makes the package manager know this app as installed. */
    static void installApp(String packageName) {
        // Both packageName fields are set, so lookups of the package info and of its application
        // info both find the name.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Takes the next started intent and fails unless it targets cls. Robolectric removes the
     * intent it returns, so each call sees the next start.
     */
    private static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Store names in the order the rows are laid out.
     */
    static String names(RecyclerView list) {
        return texts(list, R.id.tv_item_fg_home_name);
    }

    /**
     * Coupon titles in the order the rows are laid out.
     */
    static String titles(RecyclerView list) {
        return texts(list, R.id.tv_item_coupon_union_title);
    }

    /** The texts of this view in every row, after a full layout. */
    static String texts(RecyclerView list, int id) {
        // Rows without the view are skipped, and each text is followed by a space. An empty list
        // gives an empty string, and the expected strings end in a space.
        layOut(list);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                out.append(view.getText()).append(' ');
            }
        }
        return out.toString();
    }

    static View row(RecyclerView list, int position) {
        layOut(list);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so a
        // row past the 4000 px height, or in a list that has not loaded, fails here with a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View in, int id) {
        // Fails with ClassCastException if the id is not a TextView, and with NullPointerException
        // if it is absent.
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    static void layOut(View view) {
        // The view is measured and laid out at exactly 1080 by 4000 px, so a list holds only the
        // rows that fit in that height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }
}
