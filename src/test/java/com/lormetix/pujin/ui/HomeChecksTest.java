/*
 * Checks two rules behind the home red packets: which popup a user gets for a given set of
 * packets, and what a tap on it does. Each test creates users in the backend state from AppRule
 * and logs in through AppRule.logInToRedPackets. It then takes the shown popup from
 * HomeJobsTest.popup and clicks its views by id. Payouts are read back from the State.User object
 * itself, where balances are kept in hundredths.
 */
package com.lormetix.pujin.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.ui.my.RealNameAuthenticationActivity;
import com.lormetix.pujin.utils.SPKUtils;
import com.magicsoft.mylibrary.PopupUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.State;

import static com.lormetix.pujin.AppRule.waitFor;
import static com.lormetix.pujin.AppRule.waitForStart;
import static com.lormetix.pujin.AppRule.waitForToast;
import static com.lormetix.pujin.ui.HomeJobsTest.layOut;
import static com.lormetix.pujin.ui.HomeJobsTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the home jobs rest on: which red packet popup shows, and when a packet may be opened. */
@RunWith(RobolectricTestRunner.class)
public class HomeChecksTest {

    /**
     * The first login shows the list popup because the user has two packets: its own and the
     * invited friend's. After row 0 is claimed and the list is closed, a second login finds only
     * the friend's packet. That packet comes in the single-packet popup, which the open button
     * acts on.
     */
    @Test
    public void oneFriendPacketOpensOnlyWithTheSettlementCard() {
        State.User user = AppRule.newUser();
        // A second account whose inviter is this user's invite code puts a friend's packet next to
        // the user's own.
        AppRule.backend().state.addUser(AppRule.newPhone(), "abc123").inviter = State.inviteCode(user);
        AppRule.logInToRedPackets(user);
        PopupUtils list = popup();
        RecyclerView rows = list.getItemView(R.id.rv_pw_get_more_red_packet_list);
        // The list gets a size here so that its row views exist and row 0 can be clicked.
        layOut(rows);
        rows.getChildAt(0).findViewById(R.id.rl_item_pw_get_more_red_packet_out).performClick();
        waitForToast("领取成功");
        list.getItemView(R.id.iv_pw_get_more_red_packet_close).performClick();
        assertFalse(list.isShowing());

        // Only the friend's packet is left: the open popup, which sends an unverified user to authenticate
        HomeActivity home = AppRule.logInToRedPackets(user);
        PopupUtils one = popup();
        one.getItemView(R.id.lav_pw_get_red_packet_open).performClick();
        Intent auth = waitForStart(home);
        assertEquals(RealNameAuthenticationActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals("homered", auth.getStringExtra("from"));
        assertFalse(one.isShowing());
        // The balance of 500 is the first claimed packet only, because the click by the unverified
        // user paid nothing.
        assertEquals(500, user.balance);

        // Once the name is authenticated and the card flag is set, the same open click pays. The
        // amount 3.0 shows, the open button goes, and the balance rises from 500 to 800, which is
        // 300 hundredths.
        user.nameAuthed = true;
        AppRule.logInToRedPackets(user);
        PopupUtils again = popup();
        // Waits until the bindingcard preference is true before clicking, so the open click meets
        // the bound-card state it is checked against.
        waitFor(() -> SPKUtils.getB("bindingcard"));
        again.getItemView(R.id.lav_pw_get_red_packet_open).performClick();
        TextView amount = again.getItemView(R.id.tv_pw_get_red_packet_amount);
        waitFor(() -> "3.0".equals(amount.getText().toString()));
        assertEquals(View.GONE, again.getItemView(R.id.lav_pw_get_red_packet_open).getVisibility());
        assertEquals(800, user.balance);
    }

    @Test
    public void harmlessMistakesOnlyShowAHint() {
        // With the name authenticated and a card already bound, the authenticate button of the
        // popup only gives the already-bound toast and leaves the popup open.
        State.User user = AppRule.newUser();
        user.nameAuthed = true;
        HomeActivity home = AppRule.logInToRedPackets(user);
        PopupUtils popup = popup();
        waitFor(() -> SPKUtils.getB("bindingcard"));
        popup.getItemView(R.id.iv_pw_get_more_red_packet_h_auth).performClick();
        waitForToast("已经绑定过银行卡");
        assertTrue(popup.isShowing());

        // WeChat collection needs WeChat bound in the settings first
        home.findViewById(R.id.iv_fg_home_new_xxsk).performClick();
        waitForToast("请先在设置中绑定微信");
    }
}
