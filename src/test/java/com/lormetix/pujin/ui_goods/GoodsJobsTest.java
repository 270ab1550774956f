/*
 * Drives the goods tab, product forwarding, quick-buy with payment and the order centre from the
 * logged-in home screen, and checks both what the screens show and what the backend State holds
 * afterwards. Each test makes a user with AppRule, logs in, opens a tab or launches an activity,
 * and reaches rows through list, row and texts. These helpers idle the main looper, so loaded data
 * is laid out before it is read. placeOrder buys and pays an order for tests that need one,
 * GoodsChecksTest among them. Balances and the amount extra are in cents, as 20000 less a 167.00
 * order leaving 3300 shows.
 */
package com.lormetix.pujin.ui_goods;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.my.StationLetterActivity;
import com.lormetix.pujin.ui.shop.PayChoiceActivity;
import com.lormetix.pujin.ui_goods.activity.ForWardActivity;
import com.lormetix.pujin.ui_goods.activity.QucikBuyActivity;
import com.lormetix.pujin.ui_goods.activity.sale.OrderCenterActivity;
import com.lormetix.pujin.ui_goods.activity.sale.OrderDetailActivity;
import com.lormetix.pujin.ui_goods.fg.JRZBFg;
import com.lormetix.pujin.ui_goods.fg.MRYGFg;
import com.lormetix.pujin.ui_goods.fg.OrderCenterSelf;
import com.lormetix.pujin.ui_new.MyFgNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Goods;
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

/** Goods supply, quick-buy and the order centre, from the home screen, against the backend stand-in. */
/** A tall screen, so that the lists lay out all their rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GoodsJobsTest {

    @Test
    public void goodsTabListsTheProductsAndTheDailyPicks() {
        HomeActivity home = AppRule.logIn(AppRule.newUser());
        // Tab index 1 of the bottom bar is the goods tab.
        GoodsFg goods = openTab(home, 1, GoodsFg.class);
        // Among the goods tab's JRZBFg children, index 0 is the live list and index 1 is the list
        // that the baopin icon opens.
        RecyclerView live = list(child(goods, JRZBFg.class, 0).getView());
        // two a page: the second page comes with load more, as the end of the list shows
        waitFor(() -> texts(live, R.id.tv_item_fg_goods_jrzb_title).size() == 3);
        assertEquals("[高山乌龙茶礼盒, 五常大米 5kg, 蜂蜜柚子茶]", texts(live, R.id.tv_item_fg_goods_jrzb_title).toString());
        assertEquals("¥ 59.0", text(row(live, 0), R.id.tv_item_goods_jrzb_vipPrice));
        // A countdown other than zeros means that the item's end time is still ahead.
        assertFalse("00:00:00".equals(text(row(live, 0), R.id.cv_item_goods_jrzb_time)));

        goods.getView().findViewById(R.id.iv_fg_goods_baopin).performClick();
        RecyclerView best = list(child(goods, JRZBFg.class, 1).getView());
        waitFor(() -> texts(best, R.id.tv_item_fg_goods_jrzb_title).contains("纯棉四件套"));
        // Rows of the list that this icon opens hide the countdown.
        assertEquals(View.GONE, row(best, 0).findViewById(R.id.cv_item_goods_jrzb_time).getVisibility());

        goods.getView().findViewById(R.id.iv_fg_goods_yugao).performClick();
        RecyclerView picks = list(child(goods, MRYGFg.class, 0).getView());
        // The wait checks both the count and a laid-out second row, since the count can be set
        // before layout runs.
        waitFor(() -> picks.getAdapter().getItemCount() == 2 && row(picks, 1) != null);
        assertEquals("今日好物: 高山乌龙茶, 清香回甘", text(row(picks, 0), R.id.tv_item_goods_mryg_content));
        RecyclerView icons = row(picks, 0).findViewById(R.id.rv_item_goods_mryg_list);
        // The first pick carries three pictures in its nested list.
        assertEquals(3, icons.getAdapter().getItemCount());
        // a video pick copies "title:video" for forwarding
        row(picks, 1).findViewById(R.id.rl_item_goods_mryg_forward).performClick();
        waitForToast("复制到剪切板");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the pick's title, a colon, and its video address, with no space
        // between them.
        assertEquals("五常新米上市:https://video.example/goods/102.mp4", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void forwardAProductsMaterialToWechat() {
        HomeActivity home = AppRule.logIn(AppRule.newUser());
        RecyclerView live = list(child(openTab(home, 1, GoodsFg.class), JRZBFg.class, 0).getView());
        waitFor(() -> row(live, 0) != null);
        row(live, 0).findViewById(R.id.iv_item_goods_mryg_icon_zuanfa).performClick();
        // The forward icon on the first live row starts ForWardActivity; the shadow only records
        // the start, so the test launches it itself.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ForWardActivity.class.getName(), intent.getComponent().getClassName());
        ForWardActivity forward = launch(intent);
        assertEquals("高山乌龙茶礼盒", text(forward.getWindow().getDecorView(), R.id.tv_forward_productName));
        RecyclerView items = forward.findViewById(R.id.rv_forward_list);
        waitFor(() -> items.getAdapter().getItemCount() == 3 && row(items, 0) != null);
        assertEquals("高山乌龙茶, 今日限时抢购", text(row(items, 0), R.id.stv_forward_text));

        row(items, 0).findViewById(R.id.iv_item_forward_forward).performClick();
        // With no WeChat package installed, forwarding a single item stops at this toast.
        waitForToast("没有安装微信,请安装微信后再试");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a package under WeChat's name with the shadow package manager makes the app
        // find WeChat installed from now on.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        click(forward, R.id.iv_forward_all);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // After the install, the forward-all icon opens the share popup.
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.ll_pw_share_friend).performClick();
        // Choosing a share target dismisses the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void quickBuyMakesTheOrderAndPaysItUnpaidThenByBalance() {
        State.User user = AppRule.newUser();
        // 20000 cents covers the 167.00 order below and leaves 3300.
        user.balance = 20000;
        HomeActivity home = AppRule.logIn(user);
        RecyclerView live = list(child(openTab(home, 1, GoodsFg.class), JRZBFg.class, 0).getView());
        waitFor(() -> row(live, 0) != null);
        // The buy button on the first live row opens quick-buy for that product.
        row(live, 0).findViewById(R.id.stv_item_goods_jrzb_buy).performClick();
        QucikBuyActivity buy = launch(shadowOf(home).getNextStartedActivity());
        View screen = buy.getWindow().getDecorView();
        RecyclerView specs = buy.findViewById(R.id.rv_quick_buy_list);
        waitFor(() -> row(specs, 1) != null);
        assertEquals("满2件包邮", text(screen, R.id.tv_item_qucik_buy_baoyou));
        // A stock of 1 on row 1 makes that row's second add fail below.
        assertEquals("库存： 1", text(row(specs, 1), R.id.tv_item_quick_buy_stock));

        row(specs, 0).findViewById(R.id.tv_item_qucik_buy_add).performClick();
        // One piece from each row makes 2 pieces, which meets the free-shipping rule; the second
        // add on row 1 is refused for stock, so the total stays 167.00 for two pieces.
        row(specs, 1).findViewById(R.id.tv_item_qucik_buy_add).performClick();
        row(specs, 1).findViewById(R.id.tv_item_qucik_buy_add).performClick();
        waitForToast("库存不足");
        assertEquals("¥ 167.00 元", text(screen, R.id.tv_item_qucik_buy_amountTotal));
        // The info field takes one line of address, name, phone and note, and the app splits it
        // into the fields, as the name field and the order's remark show.
        type(buy, R.id.et_quick_buy_info, "广东省深圳市南山区科技园 张三 13800138000 放门口");
        assertEquals("张三", text(screen, R.id.et_quick_buy_name));
        click(buy, R.id.stv_quick_buy_buy);

        Intent payIntent = waitForStart(buy);
        JSONObject order = user.sdjOrders.get(0);
        assertEquals(0, order.getIntValue("status"));
        assertEquals("放门口", order.getString("remark"));
        // The amount extra is the total in cents, 167.00 × 100 = 16700.
        assertEquals(16700.0, payIntent.getDoubleExtra("amount", 0), 0.001);
        assertEquals(14, payIntent.getIntExtra("siteIdType", 0));
        PayChoiceActivity pay = launch(payIntent);
        assertEquals("¥167.0", text(pay.getWindow().getDecorView(), R.id.tv_pay_choice_orderAmount));
        click(pay, R.id.rl_pay_choice_zfb);
        click(pay, R.id.btn_pay_choice_next);
        // Alipay has no payment service in Robolectric, so the order stays unpaid and the balance
        // is unchanged.
        waitForToast("支付宝支付不可用: 没有支付服务");
        assertEquals(0, order.getIntValue("status"));
        assertEquals(20000, user.balance);

        click(pay, R.id.rl_pay_choice_yue);
        click(pay, R.id.btn_pay_choice_next);
        // Paying by balance marks the order paid (status 1), takes 16700 from 20000 to leave 3300,
        // and opens the result letter.
        Intent letter = waitForStart(pay);
        assertEquals(StationLetterActivity.class.getName(), letter.getComponent().getClassName());
        assertEquals(1, order.getIntValue("status"));
        assertEquals(3300, user.balance);
        StationLetterActivity result = launch(letter);
        click(result, R.id.stv_station_detail);
        assertEquals(OrderCenterActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderCentreListsCancelsAndShowsAShippedOrder() {
        State.User user = AppRule.newUser();
        // 100000 covers both orders: 4990 for one piece and 9980 for two.
        user.balance = 100000;
        HomeActivity home = AppRule.logIn(user);
        // Both calls read index 0 of sdjOrders, and the test treats each result as the order that
        // its call placed.
        JSONObject shipped = placeOrder(home, user, 1);
        JSONObject paid = placeOrder(home, user, 2);
        // Ships the first order in two parcels; the couriers and the numbers pair up by position
        // in the comma-separated strings.
        Goods.ship(shipped, "SF,ZTO", "SF1001,ZT2002");

        // Tab index 4 is the my tab, whose order entry opens the order centre.
        MyFgNew my = openTab(home, 4, MyFgNew.class);
        my.getView().findViewById(R.id.rl_fg_my_order2).performClick();
        OrderCenterActivity centre = launch(shadowOf(home).getNextStartedActivity());
        OrderCenterSelf self = child(centre, OrderCenterSelf.class);
        RecyclerView orders = list(self.getView());
        // Row 0 is the query header, so row 1 is the first order, here the two-piece one.
        waitFor(() -> row(orders, 1) != null);
        assertEquals("订单编号: " + paid.getString("orderSn"), text(row(orders, 1), R.id.tv_item_order_center_ddNumber));
        // 99.8 is two pieces of the 49.90 rice with free shipping.
        assertEquals("¥ 99.8元", text(row(orders, 1), R.id.tv_item_order_center_account));

        // cancel: the stock and the balance come back
        row(orders, 1).findViewById(R.id.tv_item_order_center_left).performClick();
        waitForToast("取消成功");
        assertEquals(-1, paid.getIntValue("status"));
        // Worked: 100000 − 4990 − 9980 + the 9980 refund = 95010, which is 100000 − 4990.
        assertEquals(100000 - 4990, user.balance);
        assertEquals(View.VISIBLE, self.getView().findViewById(R.id.ll_fg_order_center_self).getVisibility());

        // the shipped order, its detail and its couriers by name
        orders.findViewById(R.id.tv_header_order_center_yfh).performClick();
        orders.findViewById(R.id.stv_header_order_center_query).performClick();
        waitFor(() -> row(orders, 1) != null);
        // The check button opens the order's detail screen.
        row(orders, 1).findViewById(R.id.tv_item_order_center_check).performClick();
        OrderDetailActivity detail = launch(shadowOf(centre).getNextStartedActivity());
        RecyclerView parcels = detail.findViewById(R.id.rv_order_detail_kd);
        waitFor(() -> row(parcels, 1) != null);
        assertEquals("产品编号：102", text(detail.getWindow().getDecorView(), R.id.tv_order_detail_cpNumber));
        // The detail names each courier from its code, SF and ZTO, with one row per parcel in
        // shipping order.
        assertEquals("[顺丰速运:SF1001, 中通快递:ZT2002]", texts(parcels, R.id.tv_item_order_detail_kd).toString());
        row(parcels, 0).performClick();
        // Tapping a parcel loads its tracking into a popup, and the wait retries until the latest
        // popup holds the tracking list.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rv_pw_order_wuliu_list) != null);
        RecyclerView steps = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rv_pw_order_wuliu_list);
        assertEquals(1, steps.getAdapter().getItemCount());
    }

    /** Buys this many of the rice (product 102, free shipping) from its quick-buy screen and pays by balance. */
    static JSONObject placeOrder(Activity from, State.User user, int pieces) {
        // Launches quick-buy directly, without the goods tab, and fills address, name and phone
        // through the single info field; the user's balance must cover 4990 cents per piece or the
        // payment stops.
        Intent intent = new Intent(from, QucikBuyActivity.class);
        intent.putExtra("id", 102);
        intent.putExtra("type", "activity");
        QucikBuyActivity buy = launch(intent);
        RecyclerView specs = buy.findViewById(R.id.rv_quick_buy_list);
        waitFor(() -> row(specs, 0) != null);
        for (int i = 0; i < pieces; i++) {
            row(specs, 0).findViewById(R.id.tv_item_qucik_buy_add).performClick();
        }
        type(buy, R.id.et_quick_buy_info, "浙江省杭州市西湖区文三路 李四 13900001111");
        click(buy, R.id.stv_quick_buy_buy);
        PayChoiceActivity pay = launch(waitForStart(buy));
        click(pay, R.id.rl_pay_choice_yue);
        click(pay, R.id.btn_pay_choice_next);
        // Waiting for the next start makes sure the balance payment finished before the order is
        // read.
        waitForStart(pay);
        return user.sdjOrders.get(0);
    }

    // ---- helpers -------------------------------------------------------------------------

    /** Taps a bottom tab of the home screen and returns its fragment. */
    static <T extends Fragment> T openTab(HomeActivity home, int index, Class<T> type) {
        // The tab views sit inside the bottom bar's first child, and index counts from 0 within
        // that container.
        ViewGroup bar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pnv_home_bottom)).getChildAt(0);
        bar.getChildAt(index).performClick();
        // Settling lets the tab's fragment be added before it is looked up.
        settle();
        return child(home, type);
    }

    static <T extends Fragment> T child(FragmentActivity activity, Class<T> type) {
        // Returns the first match in the fragment manager's list; if none matches, the test fails
        // with the type's name.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The index-th child fragment of this type, in the order they were made. */
    static <T extends Fragment> T child(Fragment parent, Class<T> type, int index) {
        List<T> found = new ArrayList<>();
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                found.add(type.cast(fragment));
            }
        }
        // An index past the matches throws IndexOutOfBoundsException.
        return found.get(index);
    }

    /** The first list in this view. */
    static RecyclerView list(View root) {
        // Depth-first search: a RecyclerView is returned without looking inside it, so an outer
        // list wins over any list nested in its rows; null when there is none.
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = list(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The laid-out view of the list's row at this adapter position, or null. */
    static View row(RecyclerView list, int position) {
        // With no adapter yet, returning null lets waitFor keep polling.
        if (list.getAdapter() == null) {
            return null;
        }
        // Scrolling brings the position into layout; a position past the count is not scrolled to,
        // gets no holder after settling, and gives null.
        if (position < list.getAdapter().getItemCount()) {
            list.scrollToPosition(position);
        }
        settle();
        // A position that exists but is not laid out yet also gives no holder and null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The texts of this view id in the list's laid-out rows. */
    static List<String> texts(RecyclerView list, int id) {
        // Only the rows attached now are read, in child order, so the tall screen of @Config is
        // what lets every loaded row count; rows without such a TextView are skipped.
        settle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    static String text(View root, int id) {
        // Throws if the id is missing or is not a TextView, which fails the test at that call.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets the main looper draw a frame. */
    static void settle() {
        // Advances the main looper's clock by 20 ms and runs what falls due, such as layout passes
        // and posted callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
