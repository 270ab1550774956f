/*
 * Checks how the older screens and the web screens react when the backend has nothing behind a
 * tile, or when a page link leads out of the app. Each test logs in through AppRule. It then hosts
 * old fragments in HomeActivity with PagesJobsTest.host, or starts the web activities with the
 * extras they read. Taps go through PagesJobsTest.tap, and results are read from toasts, loaded
 * URLs and started intents through Robolectric shadows. ShadowToast.reset before a tap makes
 * getTextOfLatestToast answer for that tap alone.
 */
package com.lormetix.pujin.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.ui.fragment.FinanceFragment;
import com.lormetix.pujin.ui.my.MemberCenterActivity;
import com.lormetix.pujin.ui_new.ShopFgNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.waitFor;
import static com.lormetix.pujin.AppRule.waitForToast;
import static com.lormetix.pujin.ui.PagesJobsTest.host;
import static com.lormetix.pujin.ui.PagesJobsTest.tap;
import static com.lormetix.pujin.ui.PagesJobsTest.text;
import static com.lormetix.pujin.ui.PagesJobsTest.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The checks the old screens and the web pages make, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PagesChecksTest {

    @Test
    public void tilesWithoutTheirDataOrPageOpenNothing() {
        HomeActivity home = AppRule.logIn(AppRule.newUser());
        FinanceFragment finance = host(home, R.id.fl_home_finance, new FinanceFragment());
        View page = finance.getView();
        // Waits for the second loan's title, which shows the finance data has arrived before its
        // tile is tapped.
        waitFor(() -> "安心贷".equals(text(page, R.id.tv_fg_finance_yinrendai)));
        // The second loan has no page yet: its order is made, then nothing opens
        tap(page.findViewById(R.id.rl_fg_finance_yinrendai));
        waitForToast("暂无");
        // Two loans and two card tiles only: the third loan and the sixth tile have nothing behind them
        ShadowToast.reset();
        tap(page.findViewById(R.id.rl_fg_finance_wallet));
        // With no data behind the tile, the tap ends in the network-error toast and opens no
        // screen.
        assertEquals("网络错误,请稍后再试", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        tap(page.findViewById(R.id.ll_fg_finance_supermarket));
        assertEquals("网络错误,请稍后再试", ShadowToast.getTextOfLatestToast());

        // The mall page has no promotions of its own
        ShopFgNew shop = host(home, R.id.fl_home_fl, new ShopFgNew());
        ShadowToast.reset();
        tap(shop.getView().findViewById(R.id.iv_fg_shop_gif));
        assertEquals("网络错误,请稍后再试", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null, so the shop tap before it started no screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void pageLinksLeaveTheAppAndACancelledMembershipChangesNothing() {
        AppRule.logIn(AppRule.newUser());
        // A link in the coupon page opens in the browser, and the page closes
        TestWebViewActivity coupon = launch(new Intent(RuntimeEnvironment.getApplication(), TestWebViewActivity.class)
                .putExtra("from", "other").putExtra("url", "https://coupon.example/c1"));
        WebView web = webView(coupon);
        assertEquals(AppRule.backend().url() + "c1", shadowOf(web).getLastLoadedUrl());
        // Calling the client's shouldOverrideUrlLoading directly stands for a tapped link. The
        // started intent carries the link as its data, and the coupon screen finishes.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://item.example/1");
        assertEquals("https://item.example/1", shadowOf(coupon).getNextStartedActivity().getDataString());
        assertTrue(coupon.isFinishing());

        // "other2" pages keep their back button
        X5WebViewActivity other = launch(new Intent(RuntimeEnvironment.getApplication(), X5WebViewActivity.class)
                .putExtra("from", "other2").putExtra("url", "https://portal.example/open/dist/index.html#/helpCenter"));
        // With from set to other2, the back button stays visible and closes the screen.
        assertEquals(View.VISIBLE, other.findViewById(R.id.iv_x5_back).getVisibility());
        tap(other.findViewById(R.id.iv_x5_back));
        assertTrue(other.isFinishing());

        MemberCenterActivity center = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        tap(center.findViewById(R.id.ll_member_center_update));
        // Feeding RESULT_CANCELED back for the upgrade intent counts as the user leaving the
        // upgrade screen. The open offer stays visible and the centre reports the cancel itself.
        shadowOf(center).receiveResult(shadowOf(center).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, center.findViewById(R.id.rl_member_center_open).getVisibility());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(center).getResultCode());
    }
}
