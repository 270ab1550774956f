/*
 * Covers the successful membership, SVIP, agent-shop, POS and gift-cup journeys, each starting
 * from a new user logged in to HomeActivity. Each test moves on by launching the intent that each
 * tap starts. Results are checked on screen and in the records of the backend object from
 * AppRule.backend(), such as user.vip, trades, shop owners and POS or mall orders. The static
 * helpers at the end are also used by MemberChecksTest: tab switches the bottom bar and finds the
 * fragment, view and text read widgets, row lays a list out so its holders exist, and addAddress,
 * mallProduct and unusedCard read or write the backend seed and address book.
 */
package com.lormetix.pujin.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.my.ReceiverAddress;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.finance.PosActivity;
import com.lormetix.pujin.ui.finance.PosApplyActivity;
import com.lormetix.pujin.ui.finance.PosDetailActivity;
import com.lormetix.pujin.ui.shop.PayChoiceActivity;
import com.lormetix.pujin.ui.shop.SearchActivity;
import com.lormetix.pujin.ui.shop.ShopCarActivity;
import com.lormetix.pujin.ui.shop.ShopDetailActivity;
import com.lormetix.pujin.ui_goods.activity.VipEnlistActivity;
import com.lormetix.pujin.ui_new.FunctionIntroActivity;
import com.lormetix.pujin.ui_new.HomeFgNew;
import com.lormetix.pujin.ui_new.OnLineActivity;
import com.lormetix.pujin.ui_new.ReceiveCupActivity;
import com.lormetix.pujin.ui_new.SvipFg;
import com.lormetix.pujin.utils.SPKUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Mall;
import backend.Member;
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

/** Membership and SVIP, the agent shop and POS machines, from the home screen after a real login. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    @Test
    public void theSvipTabAndTheMemberCentreShowTheStateAndACardMakesTheUserVip() {
        State.User user = AppRule.newUser();
        HomeActivity home = AppRule.logIn(user);
        SvipFg svip = tab(home, 2, SvipFg.class);
        // Before membership the open block shows and the member badge is hidden; the later checks
        // expect both to flip.
        assertEquals(View.VISIBLE, view(svip, R.id.sl_fg_svip_openVip).getVisibility());
        assertEquals(View.GONE, view(svip, R.id.iv_fg_svip_vip).getVisibility());

        view(svip, R.id.iv_fg_svip_update).performClick();
        MemberCenterNewActivity center = launch(waitForStart(home));
        // Once its data arrives, the member centre shows the upgrade block instead of the pager
        // for a non-member.
        waitFor(() -> center.findViewById(R.id.ll_member_center_update).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, center.findViewById(R.id.vp_member_center_vp).getVisibility());

        click(center, R.id.ll_member_center_update);
        // The intent is kept so its result can be handed back to the member centre later.
        Intent open = waitForStart(center);
        EntityCardOpenActivity entity = launch(open);
        JSONObject card = unusedCard();
        type(entity, R.id.et_entity_card_open_pwd, card.getString("password"));
        click(entity, R.id.stv_entity_card_open_open);
        waitForToast("开通成功");
        assertTrue(user.vip);
        // The backend records the opener's phone on the seed card, and the object returned by
        // unusedCard shows it.
        assertEquals(user.phone, card.getString("usedBy"));
        assertTrue(SPKUtils.getB("isVip"));
        assertTrue(entity.isFinishing());
        // The card screen finishes with RESULT_OK. The next step hands that result to the centre
        // with the same intent, so the centre reacts as if the card screen had returned.
        assertEquals(Activity.RESULT_OK, shadowOf(entity).getResultCode());

        shadowOf(center).receiveResult(open, Activity.RESULT_OK, null);
        waitFor(() -> center.findViewById(R.id.vp_member_center_vp).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, center.findViewById(R.id.ll_member_center_update).getVisibility());
        // The SVIP tab reflects the membership too, and its button now offers renewal.
        assertEquals(View.GONE, view(svip, R.id.sl_fg_svip_openVip).getVisibility());
        assertEquals(View.VISIBLE, view(svip, R.id.iv_fg_svip_vip).getVisibility());
        assertEquals("立即续费", text(view(svip, R.id.tv_fg_svip_open)));
    }

    @Test
    public void buyingTheMembershipOnlineReachesThePayStandInAndStaysUnpaid() {
        State.User user = AppRule.newUser();
        HomeActivity home = AppRule.logIn(user);
        view(tab(home, 2, SvipFg.class), R.id.tv_fg_svip_open).performClick();
        OnLineActivity online = launch(waitForStart(home));
        assertEquals("五年特权·线上开通", text(online.findViewById(R.id.tv_member_center_title)));
        click(online, R.id.stv_entity_card_open_open);
        Intent intent = waitForStart(online);
        assertEquals("svip", intent.getStringExtra("from"));
        // The pay screen is told the purchase comes from "svip" with site type 3. The shown price
        // "¥298.0" matches the trade amount of 29800 divided by 100.
        assertEquals(3, intent.getIntExtra("siteIdType", 0));
        PayChoiceActivity pay = launch(intent);
        assertEquals("¥298.0", text(pay.findViewById(R.id.tv_pay_choice_orderAmount)));

        click(pay, R.id.rl_pay_choice_zfb);
        click(pay, R.id.btn_pay_choice_next);
        // No Alipay service exists under Robolectric, so payment stops at this toast, after the
        // trade was already created.
        waitForToast("支付宝支付不可用: 没有支付服务");
        List<Mall.Trade> trades = AppRule.backend().mall.trades;
        Mall.Trade trade = trades.get(trades.size() - 1);
        assertEquals(user.phone, trade.phone);
        assertEquals(29800, trade.amount, 0);
        // The trade stays WAIT_PAY, and neither the backend user nor the saved "isVip" flag turns
        // on.
        assertEquals("WAIT_PAY", trade.status);
        assertFalse(pay.isFinishing());
        assertFalse(user.vip);
        assertFalse(SPKUtils.getB("isVip"));
    }

    @Test
    public void theVipGoodsAndTheFunctionIconsOpenTheirPages() {
        HomeActivity home = AppRule.logIn(AppRule.newUser());
        SvipFg svip = tab(home, 2, SvipFg.class);
        view(svip, R.id.iv_fg_svip_198).performClick();
        VipEnlistActivity goods = launch(waitForStart(home));
        JSONArray seed = AppRule.backend().state.seed.getJSONObject("member").getJSONArray("vipGoods");
        RecyclerView list = goods.findViewById(R.id.rv_vip_enlist_list);
        // The list holds one row per product code in the seed's vipGoods array.
        waitFor(() -> list.getAdapter().getItemCount() == seed.size());
        View first = row(list, 0);
        // The first code is looked up in the mall seed by pdtId, so the row title can be compared
        // with the product name.
        assertEquals(mallProduct(seed.getIntValue(0)).getString("pdtName"), text(first.findViewById(R.id.tv_item_vip_enlist_title)));
        first.performClick();
        Intent product = waitForStart(goods);
        assertEquals(ShopDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(seed.getString(0), product.getStringExtra("pdtCode"));
        // The product page is opened with the code as pdtCode and with type "svip".
        assertEquals("svip", product.getStringExtra("type"));

        view(svip, R.id.iv_fg_svip_shsk).performClick();
        FunctionIntroActivity intro = launch(waitForStart(home));
        assertEquals("商户收款", text(intro.findViewById(R.id.tv_fun_intro_funName)));
        assertEquals(intro.getString(R.string.svip_shsk), text(intro.findViewById(R.id.tv_fun_intro_text)));
    }

    @Test
    public void applyForTheAgentShopThenItListsItsGoods() {
        State.User user = AppRule.newUser();
        HomeActivity home = AppRule.logIn(user);
        HomeFgNew first = tab(home, 0, HomeFgNew.class);
        view(first, R.id.tv_fg_home_kaidian).performClick();
        Intent apply = waitForStart(home);
        ApplyShopActivity shop = launch(apply);
        ((CheckBox) shop.findViewById(R.id.cb_apply_shop_agreement)).setChecked(true);
        click(shop, R.id.btn_apply_shop_next);
        waitForToast("申请成功");
        assertTrue(shop.isFinishing());

        // Handing RESULT_OK back to the home screen with the apply intent makes it start the shop
        // screen.
        shadowOf(home).receiveResult(apply, Activity.RESULT_OK, null);
        MyWMShopActivity wm = launch(waitForStart(home));
        assertTrue(AppRule.backend().member.shops.contains(user.phone));
        JSONObject agentProduct = null;
        // The loop keeps the last mall seed product with showType 1, and that is the one product
        // the shop is expected to list.
        for (Object p : AppRule.backend().state.seed.getJSONObject("mall").getJSONArray("products")) {
            if (((JSONObject) p).getIntValue("showType") == 1) {
                agentProduct = (JSONObject) p;
            }
        }
        String pdtId = agentProduct.getString("pdtId");
        RecyclerView list = wm.findViewById(R.id.rv_wm_shop_list);
        // The list data holds exactly one product. Row 1 is used because adapter position 0 is a
        // header.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertEquals(agentProduct.getString("pdtName"), text(row(list, 1).findViewById(R.id.tv_item_mywm_shop_title)));
        // The title is the merchant name with a fixed suffix, filled in once the user data
        // arrives.
        waitFor(() -> text(wm.findViewById(R.id.tv_wm_shop_name)).equals(user.merchantName + "的锁粉产品"));

        click(wm, R.id.iv_wm_shop_car);
        // The cart, search and product pages opened from the shop all carry type "sd".
        assertStarted(wm, ShopCarActivity.class, "sd");
        click(wm, R.id.rl_fg_shop_search);
        assertStarted(wm, SearchActivity.class, "sd");
        row(list, 1).performClick();
        Intent product = assertStarted(wm, ShopDetailActivity.class, "sd");
        assertEquals(pdtId, product.getStringExtra("pdtCode"));

        // the stand-in keeps the shop: 开店 now leads straight to it
        view(first, R.id.tv_fg_home_kaidian).performClick();
        assertEquals(MyWMShopActivity.class.getName(), waitForStart(home).getComponent().getClassName());
    }

    @Test
    public void browseThePosMachinesAndApplyForOne() {
        State.User user = AppRule.newUser();
        // The address is written into the backend before login, so the apply screen finds it when
        // it loads.
        addAddress(user, 9001, "王五");
        HomeActivity home = AppRule.logIn(user);
        view(tab(home, 2, SvipFg.class), R.id.iv_fg_svip_skffr).performClick();
        PosActivity pos = launch(waitForStart(home));
        JSONArray seed = AppRule.backend().state.seed.getJSONObject("member").getJSONArray("pos");
        RecyclerView list = pos.findViewById(R.id.rv_pos_list);
        // Once loading ends there is one row per seed machine.
        waitFor(() -> list.getAdapter().getItemCount() == seed.size());
        assertEquals(seed.getJSONObject(0).getString("pdtName"), text(row(list, 0).findViewById(R.id.tv_item_insurance_handler_name)));
        row(list, 0).findViewById(R.id.tv_item_insurance_handler_apply).performClick();

        PosDetailActivity detail = launch(waitForStart(pos));
        assertEquals(seed.getJSONObject(0).getString("rate"), text(detail.findViewById(R.id.tv_pos_detail_rate)));
        assertEquals("去申领", text(detail.findViewById(R.id.stv_pos_detail_apply)));
        click(detail, R.id.stv_pos_detail_apply);
        PosApplyActivity apply = launch(waitForStart(detail));
        // The apply screen prefixes the machine name and fills in the user's stored address.
        assertEquals("POS机名：" + seed.getJSONObject(0).getString("pdtName"), text(apply.findViewById(R.id.tv_pos_apply_name)));
        waitFor(() -> text(apply.findViewById(R.id.tv_commit_order_name)).equals("王五"));
        click(apply, R.id.stv_pos_apply_apply);
        waitForToast("申请成功，稍后会有工作人员联系您");
        assertTrue(apply.isFinishing());
        List<Member.PosOrder> orders = AppRule.backend().member.posOrders;
        Member.PosOrder order = orders.get(orders.size() - 1);
        assertEquals(user.phone, order.phone);
        assertEquals(seed.getJSONObject(0).getString("pdtSkuCode"), order.pdtSkuCode);
        // The order keeps the machine's SKU code and the id given to the address, 9001.
        assertEquals(9001, order.addressId);
    }

    @Test
    public void aMemberClaimsTheGiftCupFromTheDefaultAddress() {
        State.User user = AppRule.newUser();
        // The flag is set before login, so the SVIP tab treats the user as a member and its cup
        // icon opens the cup screen.
        user.vip = true;
        addAddress(user, 9003, "钱七");
        HomeActivity home = AppRule.logIn(user);
        view(tab(home, 2, SvipFg.class), R.id.iv_fg_svip_cup).performClick();
        ReceiveCupActivity cup = launch(waitForStart(home));
        waitFor(() -> text(cup.findViewById(R.id.tv_commit_order_name)).equals("钱七"));
        // The shown address drops the commas from the abbreviation and adds the detail, so
        // "浙江省,杭州市" and "文一路1号" end it as "浙江省杭州市文一路1号".
        assertTrue(text(cup.findViewById(R.id.tv_commit_order_address)).endsWith("浙江省杭州市文一路1号"));
        click(cup, R.id.btn_receive_cup_commit);
        Intent pay = waitForStart(cup);
        assertEquals("cup", pay.getStringExtra("from"));
        // The cup is paid as "cup" with site type 9. The newest mall order, with subBizType 2,
        // must carry the same amount that is handed to the pay screen.
        assertEquals(9, pay.getIntExtra("siteIdType", 0));
        Mall.Order order = AppRule.backend().mall.orders.get(AppRule.backend().mall.orders.size() - 1);
        assertEquals(user.phone, order.phone);
        assertEquals(2, order.subBizType);
        assertEquals(order.amount, pay.getDoubleExtra("amount", 0), 0);
    }

    /** Gives the user a default delivery address in the stand-in's mall. */
    static void addAddress(State.User user, int addressId, String name) {
        // Writes straight into the backend's address map, so it works before or after login. It
        // replaces any list the phone had with a new mutable list holding only this address.
        ReceiverAddress address = new ReceiverAddress();
        address.setAddressId(addressId);
        address.setAddressName(name);
        address.setAddressCode("13800000001");
        address.setAddressAbbr("浙江省,杭州市");
        address.setAddressDesc("文一路1号");
        address.setStatus(1);
        AppRule.backend().mall.addresses.put(user.phone, new ArrayList<>(Collections.singletonList(address)));
    }

    /** Taps the bottom tab at this index and returns its fragment. */
    static <T extends Fragment> T tab(HomeActivity home, int index, Class<T> cls) {
        // The bottom bar's first child holds the tab buttons, so index counts buttons from the
        // left; in these tests 0 opens HomeFgNew and 2 opens SvipFg.
        ViewGroup row = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pnv_home_bottom)).getChildAt(0);
        row.getChildAt(index).performClick();
        // Lets pending work run so the tab's fragment is attached before the fragment manager is
        // searched.
        waitFor(() -> true);
        // Returns the first attached fragment of the wanted class and fails the test if none is
        // attached.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static View view(Fragment fragment, int id) {
        // getView is null until the fragment has created its view, so this is called on fragments
        // returned by tab.
        return fragment.getView().findViewById(id);
    }

    static String text(View view) {
        // The view is cast, so the id must name a TextView or a subclass of it.
        return ((TextView) view).getText().toString();
    }

    /** The list's row for this adapter position (the first row may be a header). */
    static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080 by 4000 px makes the RecyclerView bind holders.
        // A position that does not fit in that height has no holder, and the call returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static JSONObject mallProduct(int pdtId) {
        // Compares the seed's pdtId as an int and throws an AssertionError when no product
        // matches.
        for (Object p : AppRule.backend().state.seed.getJSONObject("mall").getJSONArray("products")) {
            if (((JSONObject) p).getIntValue("pdtId") == pdtId) {
                return (JSONObject) p;
            }
        }
        throw new AssertionError("no product " + pdtId);
    }

    /** A physical card of the stand-in's seed that no one has used yet. */
    static JSONObject unusedCard() {
        // Scans the seed's vipCards in order and returns the first one without a usedBy key, so
        // cards already marked as used are skipped. Throws when every card is used.
        JSONArray cards = AppRule.backend().state.seed.getJSONObject("member").getJSONArray("vipCards");
        for (int i = 0; i < cards.size(); i++) {
            if (!cards.getJSONObject(i).containsKey("usedBy")) {
                return cards.getJSONObject(i);
            }
        }
        throw new AssertionError("no unused card left");
    }

    private static Intent assertStarted(Activity from, Class<?> cls, String type) {
        // Takes the next started intent from the shadow queue and checks its target class and its
        // "type" extra.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        return intent;
    }
}
