/*
 * Drives the mall screens from the logged-in home screen under Robolectric: search, product detail
 * and spec popup, cart, order commit, payment choice, delivery addresses, my orders and the sales
 * record. setUp logs a fresh user in through AppRule. Tests then launch each started intent by
 * hand and check screen texts against the Mall data the backend keeps, where money is in cents
 * (12900 for ¥129.00). Some orders and addresses are put into Mall directly by helpers rather than
 * through screens. The static helpers, also used by MallChecksTest, lay out popups and lists so
 * their rows are bound before views are read.
 */
package com.lormetix.pujin.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.my.ReceiverAddress;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.fragment.my_order.MyOrderFragment;
import com.lormetix.pujin.ui.fragment.search.SearchListFragment;
import com.lormetix.pujin.ui.my.AddAddressActivity;
import com.lormetix.pujin.ui.my.BusinessRecordActivity;
import com.lormetix.pujin.ui.my.DistrbutionAddressActivity;
import com.lormetix.pujin.ui.my.ModifyAddressActivity;
import com.lormetix.pujin.ui.my.MyOrderActivity;
import com.lormetix.pujin.utils.SPKUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import backend.Mall;
import backend.State;

import static com.lormetix.pujin.AppRule.click;
import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.type;
import static com.lormetix.pujin.AppRule.waitFor;
import static com.lormetix.pujin.AppRule.waitForStart;
import static com.lormetix.pujin.AppRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall jobs: search, product, cart, order and pay, addresses, my orders; from the login on. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {
    /**
     * Shared server from AppRule; mall is where it keeps stock, carts, orders, trades and
     * addresses.
     */
    private BackendServer backend;
    Mall mall;
    /**
     * A fresh user for each test; carts and addresses are keyed by its phone.
     */
    State.User user;
    /**
     * The screen after login, where product and myOrders begin.
     */
    HomeActivity home;

    @Before
    public void setUp() {
        backend = AppRule.backend();
        mall = backend.mall;
        user = AppRule.newUser();
        home = AppRule.logIn(user);
    }

    @Test
    public void searchListsTheMatchingProductsSortedAndPaged() {
        SearchActivity search = launch(startedBy(home, R.id.rl_fg_home_search));
        EditText box = search.findViewById(R.id.et_search_search);
        box.setText("优选");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Collections.singletonList("优选"), SPKUtils.getObj("historyRecord"));
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals("优选", intent.getStringExtra("content"));

        SearchListActivity list = launch(intent);
        RecyclerView all = rows(list, 0);
        waitFor(() -> all.getAdapter().getItemCount() > 10);
        assertEquals("优选纯棉休闲T恤", title(all, 0));
        all.scrollToPosition(10);
        waitFor(() -> data(all).size() == 11);
        RecyclerView byPrice = rows(list, 2);
        waitFor(() -> data(byPrice).size() == 10);
        assertEquals("优选保温杯", title(byPrice, 0));
        RecyclerView bySales = rows(list, 1);
        waitFor(() -> data(bySales).size() == 10);
        assertEquals("优选有机大米5kg", title(bySales, 0));
        assertEquals("已售990", text(bySales, 0, R.id.tv_item_fg_shop_sale));

        row(all, 0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("pdtCode"));
    }

    @Test
    public void aProductShowsItsSpecsAndStockAndGoesToTheCart() {
        ShopDetailActivity detail = product(102, null);
        assertEquals("优选蓝牙无线耳机", text(detail, R.id.tv_fg_shop_detail_title));
        assertEquals("¥199.00", text(detail, R.id.tv_fg_shop_detail_price));
        assertEquals("¥179.00", text(detail, R.id.tv_fg_shop_detail_vipPrice));
        assertEquals("库存3", text(detail, R.id.tv_fg_shop_detail_stock));
        assertEquals("确认收货后送50微分", text(detail, R.id.tv_fg_shop_detail_discount));

        click(detail, R.id.tv_shop_detail_add);
        View spec = popup();
        chooseSpec(spec, 0);
        assertEquals("库存3, 已选: 标准版,数量: 1", text(spec, R.id.tv_pw_shop_detail_spec_describe));
        spec.findViewById(R.id.tv_pw_shop_detail_spec_add).performClick();
        spec.findViewById(R.id.btn_pw_shop_detail_spec_sure).performClick();
        waitForToast("加入购车成功");
        waitFor(() -> "1".equals(text(detail, R.id.stv_shop_detail_carNum)));
        assertEquals("标准版,数量: 2", text(detail, R.id.tv_fg_shop_detail_spec));
        // Carts are keyed by the user's phone followed by #0.
        assertEquals(2, mall.carts.get(user.phone + "#0").get(0).quantity);

        click(detail, R.id.fl_shop_detail_car);
        assertEquals(ShopCarActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCartChangesCountsDeletesAndSettlesAtTheStandIn() {
        ShopDetailActivity detail = product(105, null);
        addToCart(detail, 0, 1);
        ShopDetailActivity other = product(106, null);
        addToCart(other, 0, 1);
        ShopCarActivity cart = launch(startedBy(other, R.id.fl_shop_detail_car));
        RecyclerView rows = cart.findViewById(R.id.rv_shop_car_list);
        waitFor(() -> data(rows).size() == 2);
        assertEquals("优选有机大米5kg", text(rows, 0, R.id.tv_item_shop_car_title));
        assertEquals("x1", text(rows, 0, R.id.tv_item_shop_car_num));

        row(rows, 0).findViewById(R.id.iv_item_shop_car_add).performClick();
        waitFor(() -> "x2".equals(text(rows, 0, R.id.tv_item_shop_car_num)));
        assertEquals(2, cartLine(1051).quantity);
        row(rows, 0).findViewById(R.id.cb_item_shop_car_choice).performClick();
        assertEquals("138.00元", text(cart, R.id.tv_shop_car_amount));
        assertEquals("结算(1)", text(cart, R.id.tv_shop_car_settlem));

        row(rows, 1).findViewById(R.id.iv_item_shop_car_delete).performClick();
        waitForToast("删除成功");
        assertEquals(1, mall.carts.get(user.phone + "#0").size());
        waitFor(() -> data(rows).size() == 1);

        click(cart, R.id.tv_shop_car_settlem);
        Intent order = shadowOf(cart).getNextStartedActivity();
        assertEquals("shopcar", order.getStringExtra("from"));
        assertTrue(order.getStringExtra("list").contains("\"pdtSkuId\":1051"));
        assertTrue(order.getStringExtra("list").contains("\"quallity\":2"));
    }

    @Test
    public void placeAnOrderAndPayByWeChatOrAlipayWhichLeaveItUnpaid() {
        address("张三", 1);
        ShopDetailActivity detail = product(103, null);
        click(detail, R.id.tv_shop_detail_buy);
        View spec = popup();
        chooseSpec(spec, 0);
        spec.findViewById(R.id.btn_pw_shop_detail_spec_sure).performClick();
        CommitOrderActivity commit = launch(shadowOf(detail).getNextStartedActivity());
        waitFor(() -> "张三".equals(text(commit, R.id.tv_commit_order_name)));
        assertEquals("¥ 129.00", text(commit, R.id.tv_commit_order_amount));
        int stock = mall.stock.get(1031);
        click(commit, R.id.btn_commit_order_commit);
        Intent toPay = waitForStart(commit);
        Mall.Order order = mall.orders.get(mall.orders.size() - 1);
        assertEquals(user.phone, order.phone);
        assertEquals(12900, order.amount);
        assertEquals(stock - 1, (int) mall.stock.get(1031));

        // The bank choice is refused outright, and WeChat first needs its package. Once it is
        // installed, both WeChat and Alipay reach the backend and fail for lack of a payment
        // service, leaving the pay screen open. Of the three newest trades, the middle has channel
        // 901 and the newest has 201, names the order and waits for payment. The order stays
        // unpaid and is listed in tab 1.
        PayChoiceActivity pay = launch(toPay);
        assertEquals(order.tradeNo, text(pay, R.id.tv_pay_choice_orderNum));
        assertEquals("¥129.0", text(pay, R.id.tv_pay_choice_orderAmount));
        click(pay, R.id.rl_pay_choice_bank);
        click(pay, R.id.btn_pay_choice_next);
        waitForToast("请选择其他支付方式");
        click(pay, R.id.rl_pay_choice_wechat);
        click(pay, R.id.btn_pay_choice_next);
        waitForToast("请安装微信");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        click(pay, R.id.btn_pay_choice_next);
        waitForToast("微信支付不可用: 没有支付服务");
        click(pay, R.id.rl_pay_choice_zfb);
        click(pay, R.id.btn_pay_choice_next);
        waitForToast("支付宝支付不可用: 没有支付服务");
        assertFalse(pay.isFinishing());
        List<Mall.Trade> trades = mall.trades.subList(mall.trades.size() - 3, mall.trades.size());
        assertEquals("901", trades.get(1).pmtChnlCode);
        assertEquals("201", trades.get(2).pmtChnlCode);
        assertEquals(String.valueOf(order.orderId), trades.get(2).orderId);
        assertEquals("WAIT_PAY", trades.get(2).status);
        assertEquals(Mall.UNPAID, order.status);

        MyOrderActivity orders = myOrders();
        RecyclerView unpaid = orders(orders, 1);
        waitFor(() -> data(unpaid).size() == 1);
        assertEquals("待付款", text(unpaid, 0, R.id.tv_item_fg_order_style));
        assertEquals(order.tradeNo, text(unpaid, 0, R.id.tv_item_fg_order_tradeNo));
    }

    @Test
    public void addModifyDeleteAddressesAndPickOneForTheOrder() {
        address("李四", 0);
        ShopDetailActivity detail = product(104, null);
        click(detail, R.id.tv_shop_detail_buy);
        View spec = popup();
        chooseSpec(spec, 0);
        spec.findViewById(R.id.btn_pw_shop_detail_spec_sure).performClick();
        CommitOrderActivity commit = launch(shadowOf(detail).getNextStartedActivity());
        waitFor(() -> true);
        // Opened from the commit screen the list carries from=order, and there a tapped row
        // finishes the screen with a result.
        Intent toAddresses = startedBy(commit, R.id.rl_commit_order_no);
        assertEquals("order", toAddresses.getStringExtra("from"));
        DistrbutionAddressActivity addresses = launch(toAddresses);
        RecyclerView rows = addresses.findViewById(R.id.rv_distribution_address_list);
        waitFor(() -> data(rows).size() == 1);

        Intent toAdd = startedBy(addresses, R.id.rl_distribution_address_add);
        AddAddressActivity add = launch(toAdd);
        type(add, R.id.et_add_address_name, "王五");
        type(add, R.id.et_add_address_phone, "13912345678");
        type(add, R.id.et_add_address_address, "中山路1号");
        click(add, R.id.rl_add_address_area);
        // The area popup opens later, so the wait looks for its finish button; finishing at once
        // takes the region the popup shows first, 湖北省武汉市江岸区.
        waitFor(() -> popup(R.id.tv_pw_choice_area_finish) != null);
        View area = popup(R.id.tv_pw_choice_area_finish);
        area.findViewById(R.id.tv_pw_choice_area_finish).performClick();
        assertEquals("湖北省武汉市江岸区", text(add, R.id.tv_add_address_area));
        click(add, R.id.btn_add_address_save);
        waitForToast("添加地址成功");
        // Robolectric doesn't deliver this result to the list screen, so receiveResult feeds it in
        // by hand and the list reloads.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The new address is second in the user's list; the backend keeps the region
        // comma-separated, while the screen shows it joined.
        ReceiverAddress added = mall.addresses.get(user.phone).get(1);
        assertEquals("湖北省,武汉市,江岸区", added.getAddressAbbr());
        shadowOf(addresses).receiveResult(toAdd, Activity.RESULT_OK, null);
        waitFor(() -> data(rows).size() == 2);
        assertEquals("王五", text(rows, 1, R.id.tv_item_distribution_address_name));

        row(rows, 1).findViewById(R.id.iv_item_distribution_address_edit).performClick();
        Intent toModify = shadowOf(addresses).getNextStartedActivity();
        ModifyAddressActivity modify = launch(toModify);
        type(modify, R.id.et_modify_address_name, "王小五");
        ((android.widget.Switch) modify.findViewById(R.id.sw_modify_address_default)).setChecked(true);
        click(modify, R.id.btn_modify_address_save);
        waitForToast("修改成功");
        assertEquals("王小五", added.getAddressName());
        // Status 1 marks the default; after the reload the default address moves to row 0 with its
        // default prefix.
        assertEquals(1, added.getStatus());
        shadowOf(addresses).receiveResult(toModify, Activity.RESULT_OK, null);
        waitFor(() -> "王小五".equals(text(rows, 0, R.id.tv_item_distribution_address_name)));
        assertEquals("[默认地址]\t湖北省武汉市江岸区中山路1号", text(rows, 0, R.id.tv_item_distribution_address_address));

        // Row 1 is now the seeded 李四 address.
        row(rows, 1).findViewById(R.id.iv_item_distribution_address_delete).performClick();
        waitForToast("删除成功");
        assertEquals(1, mall.addresses.get(user.phone).size());
        waitFor(() -> data(rows).size() == 1);

        // Tapping a row finishes the list with that address in its result intent, which is handed
        // to the commit screen by hand; the next commit records that address's id.
        row(rows, 0).findViewById(R.id.rl_item_distribution_address_outer).performClick();
        assertTrue(addresses.isFinishing());
        shadowOf(commit).receiveResult(toAddresses, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertEquals("王小五", text(commit, R.id.tv_commit_order_name));
        click(commit, R.id.btn_commit_order_commit);
        waitForStart(commit);
        assertEquals(added.getAddressId(), mall.orders.get(mall.orders.size() - 1).addressId);
    }

    @Test
    public void myOrdersListByStatusAndCancelConfirmOrPayAgain() {
        Mall.Order unpaid = order(Mall.UNPAID, 1);
        Mall.Order shipped = order(Mall.SHIPPED, 1);
        Mall.Order again = order(Mall.UNPAID, 1);
        MyOrderActivity orders = myOrders();
        assertEquals("我的订单", text(orders, R.id.tv_include_top_title2_title));
        RecyclerView all = orders(orders, 0);
        waitFor(() -> data(all).size() == 3);
        assertEquals(again.tradeNo, text(all, 0, R.id.tv_item_fg_order_tradeNo));
        assertEquals("待收货", text(all, 1, R.id.tv_item_fg_order_style));
        assertEquals("共2件商品 合计：154.0元（含运费16.0）", text(all, 2, R.id.tv_item_fg_my_order_shop));

        // Cancelling closes the first unpaid order and drops it from the all tab.
        row(all, 2).findViewById(R.id.stv_item_fg_my_order_cancel).performClick();
        waitForToast("取消成功");
        assertEquals(Mall.CLOSED, unpaid.status);
        waitFor(() -> data(all).size() == 2);

        // Confirming receipt in tab 3 finishes the shipped order and adds its score of 20 to the
        // user's points; tab 4 then lists it as done.
        int points = user.points;
        RecyclerView toReceive = orders(orders, 3);
        waitFor(() -> data(toReceive).size() == 1);
        assertEquals("确认收货", text(toReceive, 0, R.id.stv_item_fg_my_order_pay));
        row(toReceive, 0).findViewById(R.id.stv_item_fg_my_order_pay).performClick();
        waitFor(() -> data(toReceive).isEmpty());
        assertEquals(Mall.DONE, shipped.status);
        assertEquals(points + 20, user.points);
        RecyclerView received = orders(orders, 4);
        waitFor(() -> data(received).size() == 1);
        assertEquals("已完成", text(received, 0, R.id.tv_item_fg_order_style));

        // Tab 1 now holds only the second unpaid order. Paying it again opens the pay screen with
        // from=myOrder and the 154.0 total, and the Alipay try makes a trade for that order while
        // it stays unpaid.
        RecyclerView toPay = orders(orders, 1);
        waitFor(() -> data(toPay).size() == 1);
        row(toPay, 0).findViewById(R.id.stv_item_fg_my_order_pay).performClick();
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals("myOrder", intent.getStringExtra("from"));
        PayChoiceActivity pay = launch(intent);
        assertEquals("¥154.0", text(pay, R.id.tv_pay_choice_orderAmount));
        click(pay, R.id.rl_pay_choice_zfb);
        click(pay, R.id.btn_pay_choice_next);
        waitForToast("支付宝支付不可用: 没有支付服务");
        assertEquals(String.valueOf(again.orderId), mall.trades.get(mall.trades.size() - 1).orderId);
        assertEquals(Mall.UNPAID, again.status);
    }

    @Test
    public void theSalesRecordListsTheUsersSoldOrders() {
        Mall.Order sold = order(Mall.DONE, 1);
        sold.phone = AppRule.newPhone();
        sold.sellerId = user.merchantId;
        order(Mall.DONE, 1);
        BusinessRecordActivity record = Robolectric.buildActivity(BusinessRecordActivity.class).setup().get();
        RecyclerView rows = record.findViewById(R.id.rv_business_record_list);
        waitFor(() -> data(rows).size() == 1);
        assertEquals("订单编号：" + sold.tradeNo, text(rows, 0, R.id.tv_item_business_record_num));
        assertEquals("交易成功", text(rows, 0, R.id.tv_item_business_record_status));
        assertEquals("商品名称：优选有机大米5kg", text(rows, 0, R.id.tv_item_business_record_name));
    }

    // ---- helpers

    static Intent startedBy(Activity activity, int id) {
        // Returns the intent the click started and takes it off Robolectric's queue, or null if
        // nothing was started.
        click(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A product's page, reached from the search as the user would (search by its name, tap it). */
    ShopDetailActivity product(int pdtId, String type) {
        // Searches 优选 and walks the first page of ten for pdtId; a product not on that page runs
        // the loop past the end of the list.
        SearchActivity search = launch(startedBy(home, R.id.rl_fg_home_search));
        EditText box = search.findViewById(R.id.et_search_search);
        box.setText("优选");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchListActivity list = launch(shadowOf(search).getNextStartedActivity());
        RecyclerView rows = rows(list, 0);
        waitFor(() -> data(rows).size() == 10);
        int at = 0;
        while (((com.lormetix.pujin.model.mall.MallSearchResult.ResultBean) data(rows).get(at)).getPdtId() != pdtId) {
            at++;
        }
        rows.scrollToPosition(at);
        // Runs the main-looper work the scroll queued before the row is read.
        shadowOf(Looper.getMainLooper()).idle();
        row(rows, at).performClick();
        ShopDetailActivity detail = launch(shadowOf(list).getNextStartedActivity());
        // The detail loads after launch, and the title stays empty until then.
        waitFor(() -> !text(detail, R.id.tv_fg_shop_detail_title).isEmpty());
        return detail;
    }

    /**
     * more is the final quantity: choosing the spec sets 1 and each add click adds one, so more =
     * 3 gives two clicks and more ≤ 1 none. Waits for the backend's success toast.
     */
    void addToCart(ShopDetailActivity detail, int spec, int more) {
        click(detail, R.id.tv_shop_detail_add);
        View pw = popup();
        chooseSpec(pw, spec);
        for (int i = 0; i < more - 1; i++) {
            pw.findViewById(R.id.tv_pw_shop_detail_spec_add).performClick();
        }
        pw.findViewById(R.id.btn_pw_shop_detail_spec_sure).performClick();
        waitForToast("加入购车成功");
    }

    /**
     * Finds the line for skuId in the user's cart, keyed phone + #0, or returns null when no line
     * matches.
     */
    Mall.CartLine cartLine(int skuId) {
        for (Mall.CartLine line : mall.carts.get(user.phone + "#0")) {
            if (line.pdtSkuId == skuId) {
                return line;
            }
        }
        return null;
    }

    /** The newest popup window holding this view (another popup, e.g. a red packet's, may open later). */
    static View popup(int id) {
        // Walks the window roots from the last added back, so the newest popup holding the view is
        // the one returned.
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View view = windows.getRootView(names[i]);
            if (view.findViewById(id) != null) {
                // Measuring 480 wide and at most 800 tall, then laying out, binds the popup's list
                // rows so lookups and clicks reach them. Returns null when no window holds the id.
                view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                return view;
            }
        }
        return null;
    }

    /**
     * The spec popup, found by its spec list.
     */
    static View popup() {
        return popup(R.id.rv_pw_shop_detail_spec_list);
    }

    /**
     * Clicks the tag at index within the first spec group only. The popup must already be laid
     * out, as popup() does, so the group row exists.
     */
    static void chooseSpec(View popup, int index) {
        RecyclerView groups = popup.findViewById(R.id.rv_pw_shop_detail_spec_list);
        TagFlowLayout tags = groups.getChildAt(0).findViewById(R.id.tfl_item_shop_pw_list_flex);
        tags.getChildAt(index).performClick();
    }

    /** A delivery address of the user's, kept by the stand-in. */
    void address(String name, int status) {
        ReceiverAddress address = new ReceiverAddress();
        // The id is 9000 plus the order count plus a random 0–999; status 1 marks the default
        // address.
        address.setAddressId(9000 + mall.orders.size() + (int) (Math.random() * 1000));
        address.setAddressName(name);
        address.setAddressCode("13800000000");
        address.setAddressAbbr("湖北省,武汉市,武昌区");
        address.setAddressDesc("珞喻路2号");
        address.setStatus(status);
        mall.addresses.computeIfAbsent(user.phone, k -> new java.util.ArrayList<>()).add(address);
    }

    /** An order of the user's at the stand-in: two rice bags (69.00 each, 8.00 postage each). */
    Mall.Order order(int status, int bizType) {
        Mall.Order order = new Mall.Order();
        // orderId is 5000 plus the current order count, and tradeNo is MT followed by it. Amounts
        // are in cents: 2 × 6900 = 13800, plus 1600 postage, gives 15400, shown as 154.0. score 20
        // is added to the points on confirming receipt.
        order.orderId = 5000 + mall.orders.size();
        order.tradeNo = "MT" + order.orderId;
        order.phone = user.phone;
        order.bizType = bizType;
        order.status = status;
        order.created = System.currentTimeMillis();
        Mall.Line line = new Mall.Line();
        line.pdtId = 105;
        line.pdtSkuId = 1051;
        line.pdtName = "优选有机大米5kg";
        line.skuName = "5kg";
        line.price = 6900;
        line.quantity = 2;
        order.lines.add(line);
        order.postAge = 1600;
        order.amount = 13800 + 1600;
        order.score = 20;
        mall.orders.add(order);
        return order;
    }

    MyOrderActivity myOrders() {
        // The bottom bar's fifth item opens the my page. Idling lets its fragment build before the
        // my-order entry is clicked, which asks for bizType 1.
        ViewGroup bar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pnv_home_bottom)).getChildAt(0);
        bar.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = startedBy(home, R.id.tv_fg_my_order);
        assertEquals("1", intent.getStringExtra("bizType"));
        return launch(intent);
    }

    /** The list of one order tab, shown (its first load waits 400 ms). */
    static RecyclerView orders(MyOrderActivity activity, int tab) {
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.vp_my_order_vp)).setCurrentItem(tab);
        // Idles 500 ms to get past the 400 ms delay; the fragment at the same index as the tab is
        // taken as that tab's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        MyOrderFragment fragment = (MyOrderFragment) fragments(activity).get(tab);
        return fragment.getView().findViewById(R.id.rv_fg_my_order_list);
    }

    static RecyclerView rows(SearchListActivity activity, int tab) {
        // Matches the fragment by its mType field rather than by position, and fails with an
        // AssertionError when no tab has it.
        for (Fragment f : fragments(activity)) {
            if (((SearchListFragment) f).mType == tab) {
                return f.getView().findViewById(R.id.rv_fg_search_list_list);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    static List<Fragment> fragments(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments();
    }

    /**
     * The adapter's own data list; unlike getItemCount it leaves out rows the adapter adds, such
     * as the load-more row.
     */
    static List<?> data(RecyclerView rows) {
        return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
    }

    static View row(RecyclerView rows, int position) {
        // A 480 by 4000 layout binds many rows at once; a position outside what is laid out has no
        // holder, and the lookup then throws a NullPointerException.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    static String title(RecyclerView rows, int position) {
        return text(rows, position, R.id.tv_item_fg_shop_title);
    }

    /**
     * Reads the text of one view inside a bound row.
     */
    static String text(RecyclerView rows, int position, int id) {
        return ((TextView) row(rows, position).findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
