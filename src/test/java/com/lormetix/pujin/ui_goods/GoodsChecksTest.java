/*
 * Drives the quick-buy, payment-choice and order-centre screens with inputs that each screen
 * refuses, and checks for the refusal's toast or for an empty result. Each test logs a new user in
 * through AppRule, launches the screen from an Intent and works it by clicks and typing, reading
 * rows and texts with the helpers of GoodsJobsTest. Between the refusals it reads the user's
 * sdjOrders and balance from the backend State, to show that no refused step made an order or took
 * money.
 */
package com.lormetix.pujin.ui_goods;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.my.ReceiverAddress;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.shop.PayChoiceActivity;
import com.lormetix.pujin.ui_goods.activity.QucikBuyActivity;
import com.lormetix.pujin.ui_goods.activity.sale.OrderCenterActivity;
import com.lormetix.pujin.ui_goods.fg.OrderCenterSelf;
import com.lormetix.pujin.ui_goods.fg.OrderCenterStatisticsFg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.State;

import static com.lormetix.pujin.AppRule.click;
import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.type;
import static com.lormetix.pujin.AppRule.waitFor;
import static com.lormetix.pujin.AppRule.waitForStart;
import static com.lormetix.pujin.AppRule.waitForToast;
import static com.lormetix.pujin.ui_goods.GoodsJobsTest.child;
import static com.lormetix.pujin.ui_goods.GoodsJobsTest.list;
import static com.lormetix.pujin.ui_goods.GoodsJobsTest.row;
import static com.lormetix.pujin.ui_goods.GoodsJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The checks that quick-buy and the order centre make, in the app and at the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GoodsChecksTest {

    @Test
    public void quickBuyChecksSpecsStockAddressAndShippingThenTheBalance() {
        State.User user = AppRule.newUser();
        HomeActivity home = AppRule.logIn(user);
        Intent intent = new Intent(home, QucikBuyActivity.class);
        intent.putExtra("id", 103);
        intent.putExtra("type", "activity");
        QucikBuyActivity buy = launch(intent);
        View screen = buy.getWindow().getDecorView();
        RecyclerView specs = buy.findViewById(R.id.rv_quick_buy_list);
        // Waits until the second spec row is laid out, so that both rows exist before the buy tap
        // and the add taps.
        waitFor(() -> row(specs, 1) != null);
        assertEquals("满3件小于6件包邮", text(screen, R.id.tv_item_qucik_buy_baoyou));
        click(buy, R.id.stv_quick_buy_buy);
        // With no piece of any spec added yet, the buy tap is refused before any other field is
        // checked.
        waitForToast("请选择商品规格");
        // the 1 kg jar is out of stock
        row(specs, 0).findViewById(R.id.tv_item_qucik_buy_add).performClick();
        waitForToast("库存不足");
        // The refused add leaves the row's count at 0.
        assertEquals("0", text(row(specs, 0), R.id.tv_item_quick_buy_num));
        // shipping is free from 3 pieces on
        row(specs, 1).findViewById(R.id.tv_item_qucik_buy_add).performClick();
        row(specs, 1).findViewById(R.id.tv_item_qucik_buy_add).performClick();
        // Worked numbers: two pieces at 22.00 make 44.00, and 6.0 shipping brings the total to
        // 50.00; a third piece brings the goods to 66.00 and the shipping to 0, so the total is
        // 66.00.
        assertEquals("¥ 6.0 元", text(screen, R.id.tv_item_qucik_buy_frieght));
        assertEquals("¥ 50.00 元", text(screen, R.id.tv_item_qucik_buy_amountTotal));
        row(specs, 1).findViewById(R.id.tv_item_qucik_buy_add).performClick();
        assertEquals("¥ 0 元", text(screen, R.id.tv_item_qucik_buy_frieght));
        assertEquals("¥ 66.00 元", text(screen, R.id.tv_item_qucik_buy_amountTotal));

        // the address: no default one yet; one chosen from the list fills the fields
        click(buy, R.id.tv_quick_buy_addressDefault);
        // A new user has no default address, so this tap only toasts.
        waitForToast("没有默认地址");
        click(buy, R.id.tv_quick_buy_addressList);
        // Taking the address-list start from the shadow's queue gives the Intent that
        // receiveResult needs, so the result arrives as if the list screen returned it.
        Intent pick = shadowOf(buy).getNextStartedActivity();
        assertEquals("order", pick.getStringExtra("from"));
        ReceiverAddress chosen = new ReceiverAddress();
        chosen.setAddressAbbr("广东省,深圳市,南山区");
        chosen.setAddressDesc("科技园1号");
        chosen.setAddressName("王五");
        chosen.setAddressCode("13700001111");
        shadowOf(buy).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", chosen));
        // The address field joins the abbreviation, with its commas dropped, and the detail after
        // it.
        assertEquals("广东省深圳市南山区科技园1号", text(screen, R.id.et_quick_buy_address));
        assertEquals("13700001111", text(screen, R.id.et_quick_buy_phone));
        // a detail with a space in it stays in the address
        chosen.setAddressDesc("科技园 1号");
        shadowOf(buy).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", chosen));
        assertEquals("广东省深圳市南山区科技园 1号", text(screen, R.id.et_quick_buy_address));
        assertEquals("王五", text(screen, R.id.et_quick_buy_name));
        assertEquals("13700001111", text(screen, R.id.et_quick_buy_phone));
        // Typed text replaces what the chosen address filled in, and this address without the
        // province part is refused.
        type(buy, R.id.et_quick_buy_address, "南山区科技园");
        click(buy, R.id.stv_quick_buy_buy);
        waitForToast("请输入正确的地址");
        // This address passes, so the emptied name is the next check to fail.
        type(buy, R.id.et_quick_buy_address, "深圳市南山区科技园");
        type(buy, R.id.et_quick_buy_name, "");
        click(buy, R.id.stv_quick_buy_buy);
        waitForToast("请输入姓名");
        type(buy, R.id.et_quick_buy_name, "张三");
        // Ten digits are refused; the eleven digits typed later pass.
        type(buy, R.id.et_quick_buy_phone, "1380013800");
        click(buy, R.id.stv_quick_buy_buy);
        waitForToast("请输入合法的手机号");
        // None of the refused taps reached the order call.
        assertTrue(user.sdjOrders.isEmpty());

        type(buy, R.id.et_quick_buy_phone, "13800138000");
        click(buy, R.id.stv_quick_buy_buy);
        // With every field valid, the buy tap creates the order and starts the payment choice,
        // which is launched from that Intent.
        PayChoiceActivity pay = launch(waitForStart(buy));
        JSONObject order = user.sdjOrders.get(0);
        // The amount is the 66.00 of three pieces with free shipping.
        assertEquals(66.0, order.getDoubleValue("orderAmount"), 0.001);
        click(pay, R.id.btn_pay_choice_next);
        // Next with no method picked is refused.
        waitForToast("请选择支付方式");
        click(pay, R.id.rl_pay_choice_bank);
        click(pay, R.id.btn_pay_choice_next);
        waitForToast("请选择其他支付方式");
        click(pay, R.id.rl_pay_choice_wechat);
        click(pay, R.id.btn_pay_choice_next);
        // Robolectric's package manager has no WeChat installed, so that method stops at a toast.
        waitForToast("请安装微信");
        click(pay, R.id.rl_pay_choice_yue);
        click(pay, R.id.btn_pay_choice_next);
        // The new user's balance is 0, less than the order, so the balance payment is refused.
        waitForToast("余额不足");
        // The order stays unpaid at status 0 and the balance stays at 0, so nothing was charged.
        assertEquals(0, order.getIntValue("status"));
        assertEquals(0, user.balance);
    }

    @Test
    public void orderCentreFiltersAndTheStatisticsChecks() {
        State.User user = AppRule.newUser();
        // 10000 covers the one-piece order that placeOrder pays by balance.
        user.balance = 10000;
        HomeActivity home = AppRule.logIn(user);
        GoodsJobsTest.placeOrder(home, user, 1);
        OrderCenterActivity centre = launch(new Intent(home, OrderCenterActivity.class));
        // The list's first row is a header that holds the query fields, so orders.findViewById
        // finds them and row 1 is the first order.
        RecyclerView orders = list(child(centre, OrderCenterSelf.class).getView());
        View empty = child(centre, OrderCenterSelf.class).getView().findViewById(R.id.ll_fg_order_center_self);
        waitFor(() -> row(orders, 1) != null);

        // another phone finds nothing; a phone that is not a number is left out of the query
        ((TextView) orders.findViewById(R.id.et_header_order_center_phone)).setText("13800000000");
        orders.findViewById(R.id.stv_header_order_center_query).performClick();
        // A phone that no order has leaves the list empty, so its empty view shows.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        ((TextView) orders.findViewById(R.id.et_header_order_center_phone)).setText("1380");
        ((TextView) orders.findViewById(R.id.et_header_order_center_name)).setText("李");
        orders.findViewById(R.id.stv_header_order_center_query).performClick();
        // The short phone is dropped, and the name alone matches the order that placeOrder typed
        // in, so the list fills again.
        waitFor(() -> empty.getVisibility() == View.GONE);
        ((TextView) orders.findViewById(R.id.et_header_order_center_product)).setText("101");
        orders.findViewById(R.id.stv_header_order_center_query).performClick();
        // Product 101 matches nothing, since the placed order is for product 102.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        click(centre, R.id.stv_order_center_order);
        View statistics = child(centre, OrderCenterStatisticsFg.class).getView();
        View query = statistics.findViewById(R.id.stv_header_fg_order_center_team_query);
        query.performClick();
        // The statistics query checks the product code first, then the dates, then whether the
        // code exists.
        waitForToast("请输入产品编码");
        ((TextView) statistics.findViewById(R.id.et_header_fg_order_center_team_product)).setText("999");
        query.performClick();
        waitForToast("请选择订单时间");
        // Each date icon opens a date-picker popup, and tapping its finish sets that date; both
        // dates are needed to pass the date check.
        for (int date : new int[]{R.id.iv_header_prize_detail_date, R.id.iv_header_prize_detail_date2}) {
            statistics.findViewById(date).performClick();
            // The latest popup is the one that this icon just showed.
            PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            picker.getContentView().findViewById(R.id.tv_pw_date_picker_utils_finish).performClick();
        }
        query.performClick();
        // With both dates set, the query reaches the product lookup, which does not know code 999.
        waitForToast("产品编码不存在");
    }
}
