/*
 * Drives each after-sale form through its submit button, checking that a missing or malformed
 * field is refused with its own toast, one field at a time in form order, and that a filled form
 * records an application. Every test starts from applyScreen, which makes a new user, logs in,
 * ships a one-line rice order and opens the apply screen from that order's row in the order
 * centre. expect and click tap a view, run the main looper, and then wait for the resulting toast.
 * The page, row, typing and picking helpers come from AfterSaleJobsTest, and lastRecord reads the
 * saved application back through the API service.
 */
package com.lormetix.pujin.ui_goods;

import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.model.new_goods.SdjSaleList;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui_goods.activity.sale.ApplySaleActivity;
import com.lormetix.pujin.ui_goods.activity.sale.OrderCenterActivity;
import com.lormetix.pujin.ui_goods.fg.apply_sale.ApplyReturnFg;
import com.lormetix.pujin.ui_goods.fg.apply_sale.CompenateFg;
import com.lormetix.pujin.ui_goods.fg.apply_sale.DeliverAgainFg;
import com.lormetix.pujin.ui_goods.fg.apply_sale.ExchangeGoodsFg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;

import backend.State;

import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.waitForStart;
import static com.lormetix.pujin.AppRule.waitForToast;
import static com.lormetix.pujin.ui_goods.AfterSaleJobsTest.lastRecord;
import static com.lormetix.pujin.ui_goods.AfterSaleJobsTest.orderCentre;
import static com.lormetix.pujin.ui_goods.AfterSaleJobsTest.page;
import static com.lormetix.pujin.ui_goods.AfterSaleJobsTest.pickDate;
import static com.lormetix.pujin.ui_goods.AfterSaleJobsTest.pickPhoto;
import static com.lormetix.pujin.ui_goods.AfterSaleJobsTest.rows;
import static com.lormetix.pujin.ui_goods.AfterSaleJobsTest.shippedOrder;
import static com.lormetix.pujin.ui_goods.AfterSaleJobsTest.shippedRows;
import static com.lormetix.pujin.ui_goods.AfterSaleJobsTest.text;
import static com.lormetix.pujin.ui_goods.AfterSaleJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The checks each after-sale form makes before it sends, and the forms that send without photos. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleChecksTest {

    @Test
    public void theReturnFormChecksEachFieldInTurnBeforeAnyRequest() {
        // The order behind applyScreen holds one line, spec 1021, with a count of 2.
        View form = page(applyScreen(), ApplyReturnFg.class).getView();
        // Nothing is chosen yet, so the first refusal concerns the goods, before any text field is
        // checked.
        expect(form, R.id.stv_fg_apply_return_commit, "请选择商品");
        View line = rows(form.findViewById(R.id.rv_fg_apply_return_spec)).get(0);
        // The row starts at 0, so two adds and one reduce leave 1 (0→1→2→1), which exercises both
        // buttons.
        click(line, R.id.tv_item_apply_return_add);
        click(line, R.id.tv_item_apply_return_add);
        click(line, R.id.tv_item_apply_return_reduce);
        assertEquals("1", text(line, R.id.tv_item_apply_return_num));
        // The refund field follows the count: one unit gives 49.90 here.
        assertEquals("49.90", text(form, R.id.et_fg_apply_return_thk));
        expect(form, R.id.stv_fg_apply_return_commit, "请输入快递公司");
        type(form, R.id.et_fg_apply_return_kd, "圆通速递");
        expect(form, R.id.stv_fg_apply_return_commit, "请输入退货单号");
        type(form, R.id.et_fg_apply_return_thdh, "YT0001");
        expect(form, R.id.stv_fg_apply_return_commit, "请选择退货时间");
        pickDate(form, R.id.iv_fg_apply_return_date);
        // Each expect only passes once the field before it is filled, so the toasts prove the
        // order of the checks.
        expect(form, R.id.stv_fg_apply_return_commit, "请输入退运费");
        type(form, R.id.et_fg_apply_return_frieght, "8");
        expect(form, R.id.stv_fg_apply_return_commit, "请输入退货原因");
        // The reason is never filled, so every submit above was refused, and the empty sale list
        // shows that none of them reached the server.
        assertTrue(Api.getApiService().getSaleList(new HashMap<>()).blockingFirst().getResult().isEmpty());
    }

    @Test
    public void reShipChecksTheAddressLineThenTakesTheOrdersAddress() {
        ApplySaleActivity apply = applyScreen();
        View form = page(apply, DeliverAgainFg.class).getView();
        // A count of 1 on the only line passes the goods check, so the reason is the first field
        // checked.
        click(rows(form.findViewById(R.id.rv_fg_apply_deliver_spec)).get(0), R.id.tv_item_apply_return_add);
        expect(form, R.id.stv_fg_deliver_again_commit, "请输入退货原因");
        type(form, R.id.et_fg_deliver_again_cause, "少发了一袋");
        expect(form, R.id.stv_fg_deliver_again_commit, "请输入收货地址");
        // The address inputs are ordered to fail one more check each time: two space-separated
        // parts, then a region the form rejects, then a 7-digit phone number.
        type(form, R.id.et_fg_deliver_again_address, "杭州市西湖区 王五");
        expect(form, R.id.stv_fg_deliver_again_commit, "请输入正确的收货地址");
        type(form, R.id.et_fg_deliver_again_address, "浙江省杭州 王五 13900001111");
        expect(form, R.id.stv_fg_deliver_again_commit, "请输入正确的省市区");
        type(form, R.id.et_fg_deliver_again_address, "杭州市西湖区 王五 1390000");
        expect(form, R.id.stv_fg_deliver_again_commit, "请输入正确的手机号");

        // Tapping the old-address link fills the field with the order's address, contact and
        // phone, joined by two tabs each, and that text passes every address check.
        click(form, R.id.tv_fg_deliver_again_oldAddress);
        assertEquals("浙江省杭州市西湖区文一路1号\t\t李四\t\t13912345678", text(form, R.id.et_fg_deliver_again_address));
        expect(form, R.id.stv_fg_deliver_again_commit, "提交成功");
        // A successful submit finishes the apply screen.
        assertTrue(apply.isFinishing());
        SdjSaleList.ResultBean record = lastRecord();
        // The saved record splits the address back into its three parts, and a reship carries no
        // money, so the amount is 0.0.
        assertEquals("again 浙江省杭州市西湖区文一路1号 李四 13912345678 0.0", record.getType() + " "
                + record.getAftersaleAddress() + " " + record.getContact() + " " + record.getTelphone() + " " + record.getTotalAmount());
    }

    @Test
    public void compensationNeedsThePhotoPermissionAndTakesAmountReasonAndPhoto() throws IOException {
        ApplySaleActivity apply = applyScreen();
        View form = page(apply, CompenateFg.class).getView();
        assertEquals("五常大米 5kg", text(form, R.id.tv_fg_compensate_title));
        // The first photo slot is tapped before any permission is granted, so the form asks for
        // permission instead of opening the picker.
        expect(form, R.id.rl_fg_compensate_icon1, "请授予权限");
        expect(form, R.id.stv_fg_compensate_commit, "请输入补偿款");
        type(form, R.id.et_fg_compensate_money, "20");
        expect(form, R.id.stv_fg_compensate_commit, "请输入原因");
        type(form, R.id.et_fg_compensate_reason, "外包装破损");
        // pickPhoto grants storage and camera first, then picks an album picture into the second
        // slot.
        pickPhoto(apply, form.findViewById(R.id.rl_fg_compensate_icon2), true);
        expect(form, R.id.stv_fg_compensate_commit, "提交成功");
        SdjSaleList.ResultBean record = lastRecord();
        assertEquals("compensate", record.getType());
        assertEquals(20.0, record.getTotalAmount(), 0);
        // One picked photo gives one file entry on the record.
        assertEquals(1, record.getSdjFileDOs().size());
    }

    @Test
    public void theExchangeFormWorksWhenHostedThoughNoTabShowsIt() {
        ApplySaleActivity apply = applyScreen();
        PagerAdapter tabs = ((ViewPager) apply.findViewById(R.id.vp_apply_sale_vp)).getAdapter();
        String titles = "";
        // The titles are joined with a trailing space, which the expected string below also
        // carries.
        for (int i = 0; i < tabs.getCount(); i++) {
            titles += tabs.getPageTitle(i) + " ";
        }
        // The pager holds four tabs, and the exchange form is not among them.
        assertEquals("退货 只退款 重发货 补偿 ", titles);
        ExchangeGoodsFg exchange = new ExchangeGoodsFg();
        // The test therefore hosts the fragment itself in the content view, and commitNow makes
        // its view available right away.
        apply.getSupportFragmentManager().beginTransaction().add(android.R.id.content, exchange).commitNow();
        View form = exchange.getView();
        // The exchange layout reuses the reship form's spec list id.
        click(rows(form.findViewById(R.id.rv_fg_apply_deliver_spec)).get(0), R.id.tv_item_apply_return_add);
        click(form, R.id.tv_fg_exchange_goods_oldAddress);
        // With a count set and the old address filled, the courier company is the first field
        // checked.
        expect(form, R.id.stv_fg_exchange_goods_commit, "请输入快递公司");
        type(form, R.id.et_fg_exchange_goods_kd, "中通快递");
        type(form, R.id.et_fg_exchange_goods_exchange, "ZT0001");
        pickDate(form, R.id.iv_fg_exchange_goods_date);
        type(form, R.id.et_fg_exchange_goods_freight, "6");
        type(form, R.id.et_fg_exchange_goods_reason, "想换大一号");
        expect(form, R.id.stv_fg_exchange_goods_commit, "提交成功");
        SdjSaleList.ResultBean record = lastRecord();
        // The contact comes from the old address, and the shipping fee is 6.0, parsed from the
        // freight field.
        assertEquals("replace 李四 6.0", record.getType() + " " + record.getContact() + " " + record.getShippingFee());
    }

    /** The after-sale screen of a new shipped order of two bags of rice, reached from the order centre. */
    static ApplySaleActivity applyScreen() {
        State.User user = AppRule.newUser();
        HomeActivity home = AppRule.logIn(user);
        // Product 102 with spec 1021, count 2, and no second line (0, 0).
        shippedOrder(user, 102, 1021, 2, 0, 0);
        OrderCenterActivity centre = orderCentre(home);
        // The left button of the first shipped row opens the apply screen, which launch brings up
        // once waitForStart sees it started.
        shippedRows(centre).get(0).findViewById(R.id.tv_item_order_center_left).performClick();
        return launch(waitForStart(centre));
    }

    /** Clicks the view and waits for the toast it leads to. */
    static void expect(View form, int id, String toast) {
        // Relies on click idling the looper, so the toast exists before it is awaited.
        click(form, id);
        waitForToast(toast);
    }

    static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        // Idling runs the work the click posted, so the next read or wait sees its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
