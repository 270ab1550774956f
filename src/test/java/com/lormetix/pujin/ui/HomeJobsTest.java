/*
 * Walks the main jobs of the home screen under Robolectric: the bottom tab bar and its fragments,
 * the dashboard values written to shared preferences, the product list and shortcut entries, the
 * red packet popups and the daily sign-in. Each test creates a backend user through AppRule and
 * logs straight in to HomeActivity. It then clicks views and checks either the intent that
 * AppRule.waitForStart returns or the fragment that has become visible. The static helpers at the
 * end are shared with HomeChecksTest. tab and popup run the main looper themselves, so posted work
 * is done before the caller asserts.
 */
package com.lormetix.pujin.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.ui.home.MyBillActivity;
import com.lormetix.pujin.ui.my.MemberCenterNewActivity;
import com.lormetix.pujin.ui.my.QuickCardActivity;
import com.lormetix.pujin.ui.my.RealNameAuthenticationActivity;
import com.lormetix.pujin.ui.my.SetActivity;
import com.lormetix.pujin.ui.finance.CreditCardCoastActivity;
import com.lormetix.pujin.ui_goods.activity.QucikBuyActivity;
import com.lormetix.pujin.ui_new.FunctionIntroActivity;
import com.lormetix.pujin.ui_new.HomeFgNew;
import com.lormetix.pujin.ui_new.MyFgNew;
import com.lormetix.pujin.ui_new.OnLineActivity;
import com.lormetix.pujin.ui_new.XYFg;
import com.lormetix.pujin.ui_new.fragment.XYIconFg;
import com.lormetix.pujin.ui_red.MyFriendActivity;
import com.lormetix.pujin.ui_red.MyRedPacketAdapter;
import com.lormetix.pujin.ui_red.RedPacketFg;
import com.lormetix.pujin.ui_red.RedPacketFgAdapter;
import com.lormetix.pujin.utils.SPKUtils;
import com.magicsoft.mylibrary.PopupUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.State;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import static com.lormetix.pujin.AppRule.click;
import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.waitFor;
import static com.lormetix.pujin.AppRule.waitForStart;
import static com.lormetix.pujin.AppRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home jobs: the five tabs and the dashboard, red packets and the daily sign-in, from the login on. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Money fields are in hundredths, so balance 12345 shows as 123.45, voucher 600 as 6.00 and
     * creditQuota 2000000 as 20000.00. Points are shown as they are, so 80 stays 80.
     */
    @Test
    public void homeShowsTheTabsWithTheDashboardAndBackTwiceCloses() {
        State.User user = AppRule.newUser();
        user.balance = 12345;
        user.points = 80;
        user.voucher = 600;
        user.creditQuota = 2000000;
        user.nameAuthed = true;
        HomeActivity home = AppRule.logInToRedPackets(user);
        // The tab items are not direct children of pnv_home_bottom but of its first child.
        ViewGroup bar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pnv_home_bottom)).getChildAt(0);
        String titles = "";
        for (int i = 0; i < bar.getChildCount(); i++) {
            titles += ((BaseTabItem) bar.getChildAt(i)).getTitle() + " ";
        }
        // The trailing space comes from the loop, which appends one after every title.
        assertEquals("首页 货源 SVIP 信用生活 我的 ", titles);
        // Waits until the last dashboard values have reached shared preferences; the three values
        // after it are then read without waiting.
        waitFor(() -> "123.45".equals(SPKUtils.getS("rewordAmount")) && SPKUtils.getB("bindingcard")
                && SPKUtils.getS("kdList").contains("顺丰速运"));
        assertEquals("80", SPKUtils.getS("wfAmount"));
        assertEquals("6.00", SPKUtils.getS("dkAmount"));
        assertEquals("20000.00", SPKUtils.getS("xinyongAmount"));

        tab(home, 4);
        MyFgNew my = fragment(home, MyFgNew.class);
        waitFor(() -> "已认证".equals(text(home, R.id.tv_fg_my_realStatus)));
        // The shown name is the merchant prefix followed by the phone from index 7 on.
        assertEquals("商户" + user.phone.substring(7), text(home, R.id.tv_fg_my_name));
        assertEquals(user.phone, text(home, R.id.tv_fg_my_phone));
        assertEquals("普通会员", text(home, R.id.tv_fg_my_level));
        assertEquals("123.45", text(home, R.id.tv_fg_my_rewordAmount));
        // Tabs are fragments that are hidden and shown rather than replaced, so the home fragment
        // stays added while the my tab is up.
        assertTrue(fragment(home, HomeFgNew.class).isHidden());
        tab(home, 0);
        assertTrue(my.isHidden());
        assertFalse(fragment(home, HomeFgNew.class).isHidden());
        tab(home, 2);
        assertEquals("6.00", text(home, R.id.tv_fg_svip_dkAmount));

        // A single KeyEvent is used for both presses. The first back press leaves the activity
        // running and the second finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void theHomeTabListsTheProductsAndOpensItsEntries() {
        HomeActivity home = AppRule.logInToRedPackets(AppRule.newUser());
        RecyclerView list = home.findViewById(R.id.rv_fg_home_list);
        // A fresh user gets three products. The buy button in row 0 starts the quick-buy screen
        // with product id 101.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        layOut(list);
        list.getChildAt(0).findViewById(R.id.stv_item_goods_jrzb_buy).performClick();
        Intent buy = waitForStart(home);
        assertEquals(QucikBuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(101, buy.getIntExtra("id", 0));

        assertStarts(home, R.id.tv_fg_home_bill, MyBillActivity.class);
        assertStarts(home, R.id.tv_fg_home_member, MemberCenterNewActivity.class);
        // The recommend entry sends the unverified user to authentication, with from set to
        // homeFgRed.
        assertEquals("homeFgRed", assertStarts(home, R.id.tv_fg_home_recommond, RealNameAuthenticationActivity.class).getStringExtra("from"));
        // The credit entry starts no screen. It switches to the XY tab, whose view is waited for,
        // and its pager then sits on page 1.
        home.findViewById(R.id.tv_fg_home_credit).performClick();
        waitFor(() -> fragment(home, XYFg.class) != null && fragment(home, XYFg.class).getView() != null);
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_fg_xy_content)).getCurrentItem());
    }

    @Test
    public void theSvipXyAndMyTabsOpenTheirScreens() {
        HomeActivity home = AppRule.logInToRedPackets(AppRule.newUser());
        tab(home, 2);
        RecyclerView goods = home.findViewById(R.id.rv_fg_svip_send);
        // The SVIP tab lists two goods before its entries are tried.
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertStarts(home, R.id.tv_fg_svip_open, OnLineActivity.class);
        assertEquals("商户收款", assertStarts(home, R.id.iv_fg_svip_shsk, FunctionIntroActivity.class).getStringExtra("title"));

        tab(home, 3);
        XYFg xy = fragment(home, XYFg.class);
        // The XY tab's child fragments appear after the switch, so at least one is waited for.
        // Only the XYIconFg page whose type argument is 1 gets the use click.
        waitFor(() -> xy.getChildFragmentManager().getFragments().size() >= 1);
        for (Fragment page : xy.getChildFragmentManager().getFragments()) {
            if (page instanceof XYIconFg && page.getArguments().getInt("type") == 1) {
                page.getView().findViewById(R.id.stv_fg_xy_use).performClick();
            }
        }
        assertEquals(CreditCardCoastActivity.class.getName(), waitForStart(home).getComponent().getClassName());

        tab(home, 4);
        assertStarts(home, R.id.rl_fg_my_setting, SetActivity.class);
        // The quick card entry starts QuickCardActivity with style set to quick.
        assertEquals("quick", assertStarts(home, R.id.rl_fg_my_qucik, QuickCardActivity.class).getStringExtra("style"));
    }

    @Test
    public void aNewAccountSeesItsRegistrationRedPacketAndGoesToAuthenticate() {
        // A fresh account has only its registration packet of 5.0, so the single-packet popup
        // shows. Its authenticate button closes the popup and starts authentication from homered.
        HomeActivity home = AppRule.logInToRedPackets(AppRule.newUser());
        PopupUtils popup = popup();
        assertEquals("5.0", ((TextView) popup.getItemView(R.id.tv_pw_get_red_packet_h_amount)).getText().toString());
        popup.getItemView(R.id.iv_pw_get_more_red_packet_h_auth).performClick();
        Intent auth = waitForStart(home);
        assertEquals(RealNameAuthenticationActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals("homered", auth.getStringExtra("from"));
        assertFalse(popup.isShowing());
    }

    @Test
    public void twoPacketsShowTheListAndOpeningOnePaysIt() {
        State.User user = AppRule.newUser();
        // Here the friend's inviter field is set to the user's plain phone. The user still ends up
        // with two packets, and so the list popup shows.
        AppRule.backend().state.addUser(AppRule.newPhone(), "abc123").inviter = user.phone;
        HomeActivity home = AppRule.logInToRedPackets(user);
        PopupUtils popup = popup();
        RecyclerView list = popup.getItemView(R.id.rv_pw_get_more_red_packet_list);
        MyRedPacketAdapter adapter = (MyRedPacketAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        layOut(list);
        list.getChildAt(0).findViewById(R.id.rl_item_pw_get_more_red_packet_out).performClick();
        waitForToast("领取成功");
        // Claiming row 0 marks only that item open and pays 500 hundredths.
        assertTrue(adapter.getItem(0).isOpen());
        assertFalse(adapter.getItem(1).isOpen());
        assertEquals(500, user.balance);

        // The get-more button starts MyFriendActivity. Its totals show one packet opened out of
        // two, worth 5.0.
        popup.getItemView(R.id.iv_pw_get_more_red_packet_get).performClick();
        MyFriendActivity friends = launch(waitForStart(home));
        waitFor(() -> "5.0".equals(text(friends, R.id.tv_my_friend_allAmount)));
        assertEquals("1", text(friends, R.id.tv_my_friend_allNum));
        assertEquals("/ 总2", text(friends, R.id.tv_my_friend_all));
        waitFor(() -> !friends.getSupportFragmentManager().getFragments().isEmpty());
        RedPacketFg page = (RedPacketFg) friends.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = page.getView().findViewById(R.id.rv_fg_red_packet_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        RedPacketFgAdapter shown = (RedPacketFgAdapter) rows.getAdapter();
        // In the friend screen the claimed packet has status 1 and the pending one status 0; the
        // pending one is of type "1".
        assertEquals(1, shown.getItem(0).getStatus());
        assertEquals(0, shown.getItem(1).getStatus());
        assertEquals("1", shown.getItem(1).getRedPacketType());
    }

    @Test
    public void signInFromTheHomeTabOncePerDay() {
        State.User user = AppRule.newUser();
        HomeActivity home = AppRule.logInToRedPackets(user);
        // the sign-in is among the entries that 更多 opens
        click(home, R.id.tv_fg_home_more);
        assertTrue(home.findViewById(R.id.tv_fg_home_sign).isShown());
        home.findViewById(R.id.tv_fg_home_sign).performClick();
        waitForToast("签到成功");
        assertEquals(10, user.points);
        // The my fragment is no longer hidden, so the sign-in switched the home screen's tab.
        assertFalse(fragment(home, MyFgNew.class).isHidden());
        assertEquals("已签到", text(home, R.id.tv_fg_my_sign));
        waitFor(() -> "10".equals(text(home, R.id.tv_fg_my_wfAmount)));

        home.findViewById(R.id.tv_fg_my_sign).performClick();
        waitForToast("今天已经签到过了");
        assertEquals(10, user.points);
    }

    /**
     * Clicks the tab item at this index, then idles the main looper so the fragment switch is done
     * on return.
     */
    static void tab(HomeActivity home, int index) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pnv_home_bottom)).getChildAt(0);
        bar.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment of this class in the activity's top-level fragment manager, or
     * null when none is added. Callers that wait treat null as not ready yet.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(HomeActivity home, Class<T> cls) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /**
     * Throws ClassCastException when the view is not a TextView, and NullPointerException when no
     * view has this id.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view and returns the intent of the screen it starts, which must be of this class. */
    static Intent assertStarts(HomeActivity home, int id, Class<?> screen) {
        home.findViewById(id).performClick();
        Intent intent = waitForStart(home);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The red packet popup, which HomeActivity shows 500 ms after the list arrives. */
    static PopupUtils popup() {
        Application app = RuntimeEnvironment.getApplication();
        // Each poll moves the looper clock on by 100 ms, so the 500 ms delay has passed after
        // about five polls. A window counts only while it is showing, because a dismissed one can
        // still be the latest.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            PopupWindow latest = shadowOf(app).getLatestPopupWindow();
            return latest != null && latest.isShowing();
        });
        // The latest window is cast to PopupUtils, so a different kind of window shown last fails
        // here.
        return (PopupUtils) shadowOf(app).getLatestPopupWindow();
    }

    /**
     * Measures and lays out at exactly 1080 by 1920, so a RecyclerView creates its row views and
     * getChildAt has rows to return. PagesJobsTest uses a taller variant.
     */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
