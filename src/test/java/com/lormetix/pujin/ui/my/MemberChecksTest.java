/*
 * Drives the membership, agent-shop and POS screens through their refusal paths under Robolectric,
 * starting each test from a new user logged in to HomeActivity. Each test moves from screen to
 * screen by launching the intent that a tap starts. It then checks the latest toast, whether the
 * screen stays open, and the user or order records held by the backend object from
 * AppRule.backend(). The helpers for tabs, rows, text, addresses and seed cards come from
 * MemberJobsTest, so both classes share the same view and seed conventions.
 */
package com.lormetix.pujin.ui.my;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.finance.PosActivity;
import com.lormetix.pujin.ui.finance.PosApplyActivity;
import com.lormetix.pujin.ui.finance.PosDetailActivity;
import com.lormetix.pujin.ui_new.HomeFgNew;
import com.lormetix.pujin.ui_new.OnLineActivity;
import com.lormetix.pujin.ui_new.SvipFg;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Member;
import backend.State;

import static com.lormetix.pujin.AppRule.click;
import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.type;
import static com.lormetix.pujin.AppRule.waitFor;
import static com.lormetix.pujin.AppRule.waitForStart;
import static com.lormetix.pujin.AppRule.waitForToast;
import static com.lormetix.pujin.ui.my.MemberJobsTest.addAddress;
import static com.lormetix.pujin.ui.my.MemberJobsTest.row;
import static com.lormetix.pujin.ui.my.MemberJobsTest.tab;
import static com.lormetix.pujin.ui.my.MemberJobsTest.text;
import static com.lormetix.pujin.ui.my.MemberJobsTest.unusedCard;
import static com.lormetix.pujin.ui.my.MemberJobsTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths of membership, the agent shop and POS machines. */
@RunWith(RobolectricTestRunner.class)
public class MemberChecksTest {

    @Test
    public void aCardNeedsItsPasswordTheAgreementAndMustBeUnused() {
        // A new user starts without membership, which the final check on user.vip relies on.
        State.User user = AppRule.newUser();
        HomeActivity home = AppRule.logIn(user);
        view(tab(home, 2, SvipFg.class), R.id.rl_fg_svip_activate).performClick();
        EntityCardOpenActivity entity = launch(waitForStart(home));
        click(entity, R.id.stv_entity_card_open_open);
        // With an empty password the open button is refused before any other check, so the
        // agreement state does not matter yet.
        assertEquals("请输入实体卡密码", ShadowToast.getTextOfLatestToast());

        type(entity, R.id.et_entity_card_open_pwd, "12345678");
        // The first tap on the rule text leaves the agreement unticked, as the next toast shows.
        // The second tap ticks it again, so the wrong password reaches the backend.
        click(entity, R.id.tv_entity_card_open_rule);
        click(entity, R.id.stv_entity_card_open_open);
        assertEquals("请同意阅读使用守则", ShadowToast.getTextOfLatestToast());
        click(entity, R.id.tv_entity_card_open_rule);
        click(entity, R.id.stv_entity_card_open_open);
        // "12345678" matches no seed card password here, so the backend answers with the
        // wrong-password toast.
        waitForToast("实体卡密码错误");

        // Marking a real seed card as used by another phone makes the password valid but the card
        // taken, so only the used-card rule can refuse it.
        JSONObject card = unusedCard();
        card.put("usedBy", AppRule.newPhone());
        type(entity, R.id.et_entity_card_open_pwd, card.getString("password"));
        click(entity, R.id.stv_entity_card_open_open);
        waitForToast("该实体卡已被使用");
        // A refused card keeps the screen open and leaves the user without membership.
        assertFalse(entity.isFinishing());
        assertFalse(user.vip);
    }

    @Test
    public void withoutTheAgreementOrMembershipNothingOpens() {
        HomeActivity home = AppRule.logIn(AppRule.newUser());
        SvipFg svip = tab(home, 2, SvipFg.class);
        // the gift cup is for members: others are shown the open-membership block
        view(svip, R.id.iv_fg_svip_cup).performClick();
        // Lets pending work run before checking that the tap started nothing.
        waitFor(() -> true);
        assertNull(shadowOf(home).getNextStartedActivity());

        view(svip, R.id.rl_fg_svip_buyvip).performClick();
        // The online purchase screen uses the card screen's view ids, so the same rule and open
        // buttons are tapped here.
        OnLineActivity online = launch(waitForStart(home));
        click(online, R.id.tv_entity_card_open_rule);
        click(online, R.id.stv_entity_card_open_open);
        assertEquals("请同意阅读使用守则", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(online).getNextStartedActivity());

        view(tab(home, 0, HomeFgNew.class), R.id.tv_fg_home_kaidian).performClick();
        ApplyShopActivity shop = launch(waitForStart(home));
        // The agreement box is not ticked here, so the next button must refuse.
        click(shop, R.id.btn_apply_shop_next);
        assertEquals("请同意申请开店须知", ShadowToast.getTextOfLatestToast());
        assertFalse(shop.isFinishing());
    }

    @Test
    public void aPosNeedsAnAddressIsAppliedForOnceAndTheOtherKindIsOrdered() {
        State.User user = AppRule.newUser();
        HomeActivity home = AppRule.logIn(user);
        view(tab(home, 2, SvipFg.class), R.id.iv_fg_svip_skffr).performClick();
        PosActivity pos = launch(waitForStart(home));
        RecyclerView list = pos.findViewById(R.id.rv_pos_list);
        // At least two machines must be listed, because rows 0 and 1 are both used.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        row(list, 0).findViewById(R.id.tv_item_insurance_handler_apply).performClick();
        PosDetailActivity detail = launch(shadowOf(pos).getNextStartedActivity());
        click(detail, R.id.stv_pos_detail_apply);
        PosApplyActivity apply = launch(waitForStart(detail));
        // The user has no address yet, so applying is refused.
        click(apply, R.id.stv_pos_apply_apply);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        addAddress(user, 9002, "赵六");
        // A new screen built from a copy of the same intent loads the address that was just added.
        PosApplyActivity first = launch(new Intent(apply.getIntent()));
        waitFor(() -> text(first.findViewById(R.id.tv_commit_order_name)).equals("赵六"));
        click(first, R.id.stv_pos_apply_apply);
        waitForToast("申请成功，稍后会有工作人员联系您");
        // Applying again for the same machine must be refused with the already-applied toast and
        // keep the screen open.
        PosApplyActivity again = launch(new Intent(apply.getIntent()));
        waitFor(() -> text(again.findViewById(R.id.tv_commit_order_name)).equals("赵六"));
        click(again, R.id.stv_pos_apply_apply);
        waitForToast("您已申请过该POS机");
        assertFalse(again.isFinishing());

        // bizType 2: the stand-in makes an unpaid purchase order at the machine's price
        row(list, 1).findViewById(R.id.tv_item_insurance_handler_apply).performClick();
        PosDetailActivity buyDetail = launch(shadowOf(pos).getNextStartedActivity());
        // The second machine's button reads differently from the first's "去申领", which marks the
        // ordering kind.
        assertEquals("申请代理商", text(buyDetail.findViewById(R.id.stv_pos_detail_apply)));
        click(buyDetail, R.id.stv_pos_detail_apply);
        PosApplyActivity buy = launch(waitForStart(buyDetail));
        waitFor(() -> text(buy.findViewById(R.id.tv_commit_order_name)).equals("赵六"));
        click(buy, R.id.stv_pos_apply_apply);
        waitFor(() -> buy.isFinishing());
        // The newest POS order is the last in the list. It must belong to this user, carry bizType
        // 2 and status "0", and cost the seed price of the second machine.
        List<Member.PosOrder> orders = AppRule.backend().member.posOrders;
        Member.PosOrder order = orders.get(orders.size() - 1);
        assertEquals(user.phone, order.phone);
        assertEquals(2, order.bizType);
        assertEquals("0", order.status);
        JSONObject machine = AppRule.backend().state.seed.getJSONObject("member").getJSONArray("pos").getJSONObject(1);
        assertEquals(machine.getLongValue("price"), order.amount);
    }
}
