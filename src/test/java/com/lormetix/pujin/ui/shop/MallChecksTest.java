/*
 * Checks the rules the mall screens enforce, using a MallJobsTest instance as the fixture: its
 * setUp logs in a fresh user, and its static helpers, imported here, find popups, rows and texts.
 * The tests cover refused inputs and their toasts, counts kept within the stock, the points (wf)
 * and svip product modes, and a search page that fails and is retried. They also cover prices
 * under a comma-decimal locale and the address form. Tests that change the backend route or the
 * default locale restore it in a finally block, so later tests see the usual setup.
 */
package com.lormetix.pujin.ui.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.ui.my.AddAddressActivity;
import com.lormetix.pujin.ui.my.MyOrderActivity;
import com.lormetix.pujin.utils.SPKUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.BackendServer;
import backend.Mall;

import static com.lormetix.pujin.AppRule.click;
import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.type;
import static com.lormetix.pujin.AppRule.waitFor;
import static com.lormetix.pujin.AppRule.waitForStart;
import static com.lormetix.pujin.AppRule.waitForToast;
import static com.lormetix.pujin.ui.shop.MallJobsTest.chooseSpec;
import static com.lormetix.pujin.ui.shop.MallJobsTest.data;
import static com.lormetix.pujin.ui.shop.MallJobsTest.orders;
import static com.lormetix.pujin.ui.shop.MallJobsTest.popup;
import static com.lormetix.pujin.ui.shop.MallJobsTest.row;
import static com.lormetix.pujin.ui.shop.MallJobsTest.startedBy;
import static com.lormetix.pujin.ui.shop.MallJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the mall jobs rest on: input checks, stock, the product modes, points orders. */
@RunWith(RobolectricTestRunner.class)
public class MallChecksTest {
    /**
     * Used only to hold the backend, mall, user and home screen its own setUp prepares, and for
     * its instance helpers.
     */
    private final MallJobsTest app = new MallJobsTest();

    @Before
    public void setUp() {
        app.setUp();
    }

    @Test
    public void anEmptySearchIsRefusedAndTheHistoryKeepsEachTermOnceNewestFirst() {
        SearchActivity search = launch(startedBy(app.home, R.id.rl_fg_home_search));
        EditText box = search.findViewById(R.id.et_search_search);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("请输入搜索内容");
        for (String term : new String[]{"礼盒", "耳机", "礼盒"}) {
            box.setText(term);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        assertEquals(Arrays.asList("礼盒", "耳机"), SPKUtils.getObj("historyRecord"));
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TagFlowLayout history = again.findViewById(R.id.tfl_search_record);
        history.getChildAt(0).performClick();
        assertEquals("耳机", shadowOf(again).getNextStartedActivity().getStringExtra("content"));
    }

    @Test
    public void theSpecPopupNeedsASpecAndKeepsTheCountWithinTheStock() {
        ShopDetailActivity detail = app.product(101, null);
        click(detail, R.id.tv_shop_detail_buy);
        View spec = popup();
        spec.findViewById(R.id.tv_pw_shop_detail_spec_add).performClick();
        waitForToast("请先选中规格");
        spec.findViewById(R.id.btn_pw_shop_detail_spec_sure).performClick();
        waitForToast("请选择规格");
        chooseSpec(spec, 1);
        assertEquals("库存不足, 已选: 黑色 XL,数量: 1", text(spec, R.id.tv_pw_shop_detail_spec_describe));
        spec.findViewById(R.id.btn_pw_shop_detail_spec_sure).performClick();
        waitForToast("库存不足");
        chooseSpec(spec, 0);
        spec.findViewById(R.id.tv_pw_shop_detail_spec_reduce).performClick();
        assertEquals("1", text(spec, R.id.tv_pw_shop_detail_spec_num));
        for (int i = 0; i < 5; i++) {
            spec.findViewById(R.id.tv_pw_shop_detail_spec_add).performClick();
        }
        assertEquals("5", text(spec, R.id.tv_pw_shop_detail_spec_num));
        assertEquals("库存不足", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pointsAndSvipModesShowTheirPricesAndOrders() {
        app.address("赵六", 1);
        Intent wf = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class);
        wf.putExtra("pdtCode", "103");
        wf.putExtra("type", "wf");
        ShopDetailActivity points = launch(wf);
        waitFor(() -> "1290.0微分".equals(text(points, R.id.tv_fg_shop_detail_wfPrice)));
        assertEquals(View.GONE, points.findViewById(R.id.tv_shop_detail_add).getVisibility());
        click(points, R.id.tv_shop_detail_buy2);
        View spec = popup();
        chooseSpec(spec, 0);
        spec.findViewById(R.id.btn_pw_shop_detail_spec_sure).performClick();
        CommitOrderActivity commit = launch(shadowOf(points).getNextStartedActivity());
        assertEquals("1290.00", text(commit, R.id.tv_commit_order_integral));
        waitFor(() -> "赵六".equals(text(commit, R.id.tv_commit_order_name)));
        click(commit, R.id.btn_commit_order_commit);
        waitForToast("请输入平台账号");
        type(commit, R.id.et_commit_order_account, "zhao6");
        click(commit, R.id.btn_commit_order_commit);
        waitForToast("微分不足");
        Mall.Order order = app.mall.orders.get(app.mall.orders.size() - 1);
        assertEquals(2, order.bizType);
        assertEquals("zhao6", order.summary);
        assertEquals(Mall.UNPAID, order.status);

        // Points are set on the user record directly, and a successful order leaves 2500 - 1290 =
        // 1210. The first order stays in the unpaid tab; paying it there with 1300 points leaves
        // 1300 - 1290 = 10.
        app.user.points = 2500;
        click(commit, R.id.btn_commit_order_commit);
        waitForToast("下单成功");
        assertEquals("2", waitForStart(commit).getStringExtra("bizType"));
        assertEquals(1210, app.user.points);
        Intent toOrders = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class);
        toOrders.putExtra("bizType", "2");
        MyOrderActivity orders = launch(toOrders);
        assertEquals("微分订单", text(orders, R.id.tv_include_top_title2_title));
        RecyclerView unpaid = orders(orders, 1);
        waitFor(() -> data(unpaid).size() == 1);
        assertEquals("共1件商品 合计：1290微分（含运费0.00）", text(unpaid, 0, R.id.tv_item_fg_my_order_shop));
        app.user.points = 1300;
        row(unpaid, 0).findViewById(R.id.stv_item_fg_my_order_pay).performClick();
        waitFor(() -> data(unpaid).isEmpty());
        assertEquals(Mall.PAID, order.status);
        assertEquals(10, app.user.points);

        // svip mode hides the quantity row, and its order goes to payment with siteIdType 3, saved
        // as subBizType 3. The pay screen refuses to go on until a method is chosen.
        Intent svip = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class);
        svip.putExtra("pdtCode", "103");
        svip.putExtra("type", "svip");
        ShopDetailActivity vip = launch(svip);
        waitFor(() -> !text(vip, R.id.tv_fg_shop_detail_title).isEmpty());
        click(vip, R.id.tv_shop_detail_buy2);
        View vipSpec = popup();
        assertEquals(View.GONE, vipSpec.findViewById(R.id.rl_pw_shop_detail_num).getVisibility());
        chooseSpec(vipSpec, 0);
        vipSpec.findViewById(R.id.btn_pw_shop_detail_spec_sure).performClick();
        CommitOrderActivity vipCommit = launch(shadowOf(vip).getNextStartedActivity());
        waitFor(() -> "赵六".equals(text(vipCommit, R.id.tv_commit_order_name)));
        click(vipCommit, R.id.btn_commit_order_commit);
        Intent toPay = waitForStart(vipCommit);
        assertEquals(3, toPay.getIntExtra("siteIdType", 0));
        assertEquals(3, app.mall.orders.get(app.mall.orders.size() - 1).subBizType);
        PayChoiceActivity pay = launch(toPay);
        click(pay, R.id.btn_pay_choice_next);
        waitForToast("请选择支付方式");
        click(pay, R.id.rl_pay_choice_zfb);
        click(pay, R.id.btn_pay_choice_next);
        waitForToast("支付宝支付不可用: 没有支付服务");
    }

    @Test
    public void aSearchPageThatFailsToLoadIsAskedForAgainWhenTapped() {
        String path = "vm.open/mall_search_product/show";
        BackendServer backend = AppRule.backend();
        // Keeps the route's current handler, so the wrapper can delegate to it and the finally
        // block can put it back.
        BackendServer.Route search = backend.earlier(path);
        AtomicBoolean failed = new AtomicBoolean();
        // getAndSet(true) lets only the first page-2 request fail; page 1 and every later request
        // go to the kept handler.
        backend.route(path, call -> call.getInt("currentPage") == 2 && !failed.getAndSet(true)
                ? new BackendServer.Raw("text/plain", new byte[0]) : search.handle(call));
        try {
            SearchActivity find = launch(startedBy(app.home, R.id.rl_fg_home_search));
            EditText box = find.findViewById(R.id.et_search_search);
            box.setText("优选");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            RecyclerView all = MallJobsTest.rows(launch(shadowOf(find).getNextStartedActivity()), 0);
            waitFor(() -> data(all).size() == 10);
            all.scrollToPosition(10);
            waitFor(() -> "加载失败，点击重试".equals(((TextView) row(all, 10)).getText().toString()));
            row(all, 10).performClick();
            row(all, 10); // the next layout binds the row again, which asks for the page
            waitFor(() -> data(all).size() == 11);
        } finally {
            backend.route(path, search);
        }
    }

    @Test
    public void pricesKeepTheirPointWhereTheLanguageWritesAComma() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            ShopDetailActivity detail = app.product(102, null);
            assertEquals("¥199.00", text(detail, R.id.tv_fg_shop_detail_price));
            app.addToCart(detail, 0, 1);
            ShopCarActivity cart = launch(startedBy(detail, R.id.fl_shop_detail_car));
            RecyclerView rows = cart.findViewById(R.id.rv_shop_car_list);
            waitFor(() -> data(rows).size() == 1);
            assertEquals("¥179.00", MallJobsTest.text(rows, 0, R.id.tv_item_shop_car_vipPrice));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void theCartKeepsCountsAtLeastOneAndWithinTheStock() {
        ShopDetailActivity detail = app.product(102, null);
        // Choosing the spec sets count 1, and addToCart with 3 clicks add twice more.
        app.addToCart(detail, 0, 3);
        click(detail, R.id.tv_shop_detail_add);
        waitForToast("库存不足");
        assertEquals(3, app.cartLine(1021).quantity);

        ShopCarActivity cart = launch(startedBy(detail, R.id.fl_shop_detail_car));
        RecyclerView rows = cart.findViewById(R.id.rv_shop_car_list);
        waitFor(() -> data(rows).size() == 1);
        click(cart, R.id.tv_shop_car_settlem);
        waitForToast("请选择商品");
        row(rows, 0).findViewById(R.id.iv_item_shop_car_add).performClick();
        waitForToast("库存不足");
        for (String count : new String[]{"x2", "x1"}) {
            row(rows, 0).findViewById(R.id.iv_item_shop_car_reduce).performClick();
            waitFor(() -> count.equals(MallJobsTest.text(rows, 0, R.id.tv_item_shop_car_num)));
        }
        row(rows, 0).findViewById(R.id.iv_item_shop_car_reduce).performClick();
        waitForToast("该宝贝不能减少了哟~");
        assertEquals(1, app.cartLine(1021).quantity);
        click(cart, R.id.cb_shop_car_all);
        assertEquals("结算(1)", text(cart, R.id.tv_shop_car_settlem));
        assertEquals("199.00元", text(cart, R.id.tv_shop_car_amount));
    }

    @Test
    public void aNewAddressNeedsNamePhoneDetailAndRegion() {
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        click(add, R.id.btn_add_address_save);
        waitForToast("请输入姓名");
        type(add, R.id.et_add_address_name, "钱七");
        type(add, R.id.et_add_address_phone, "1391234");
        click(add, R.id.btn_add_address_save);
        waitForToast("请输入正确的手机号");
        type(add, R.id.et_add_address_phone, "13912345678");
        click(add, R.id.btn_add_address_save);
        waitForToast("请输入详细地址");
        type(add, R.id.et_add_address_address, "解放大道8号");
        click(add, R.id.btn_add_address_save);
        waitForToast("请选择所在地区");
        assertTrue(app.mall.addresses.getOrDefault(app.user.phone, new java.util.ArrayList<>()).isEmpty());
    }
}
