/*
 * Drives the web screens, the customer-service entries and the old or never-started screens,
 * against the backend from AppRule. Web screens are checked three ways: by their last loaded URL,
 * by fetching that URL over HTTP with the cookie the app holds, and by calling their JavaScript
 * bridge object named android directly. Old fragments are added into HomeActivity with host, and
 * screens are started with launch or Robolectric.buildActivity. started pops the next intent from
 * an activity's shadow and checks its class. tap and host idle the main looper so posted work is
 * done before assertions. PagesChecksTest uses these helpers as well.
 */
package com.lormetix.pujin.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.finance.PosMallBuy;
import com.lormetix.pujin.ui.finance.HandlerCardActivity;
import com.lormetix.pujin.ui.finance.InsuranceHandlerActivity;
import com.lormetix.pujin.ui.finance.LoanHandlerActivity;
import com.lormetix.pujin.ui.finance.PosActivity;
import com.lormetix.pujin.ui.found.CouponUnionActivity;
import com.lormetix.pujin.ui.found.DiscountActivity;
import com.lormetix.pujin.ui.found.DiscountDetailActivity;
import com.lormetix.pujin.ui.found.PeripheryBusinessActivity;
import com.lormetix.pujin.ui.fragment.FinanceFragment;
import com.lormetix.pujin.ui.fragment.FoundFragment;
import com.lormetix.pujin.ui.fragment.HomeFragment;
import com.lormetix.pujin.ui.fragment.ShopFragment;
import com.lormetix.pujin.ui.fragment.ShopFragmentWv;
import com.lormetix.pujin.ui.home.MyBillActivity;
import com.lormetix.pujin.ui.my.AboutActivity;
import com.lormetix.pujin.ui.my.EntityCardOpenActivity;
import com.lormetix.pujin.ui.my.MemberCenterActivity;
import com.lormetix.pujin.ui.my.MemberCenterNewActivity;
import com.lormetix.pujin.ui.register.LoginActivity;
import com.lormetix.pujin.ui.shop.SearchListActivity;
import com.lormetix.pujin.ui.shop.ShopCarActivity;
import com.lormetix.pujin.ui.shop.ShopDetailActivity;
import com.lormetix.pujin.ui_bank.HtmlActivity;
import com.lormetix.pujin.ui_goods.fg.BaoPinFg;
import com.lormetix.pujin.ui_new.BanKaRewardActivity;
import com.lormetix.pujin.ui_new.GoodsShopActivity;
import com.lormetix.pujin.ui_new.OnLineActivity;
import com.lormetix.pujin.ui_new.ShopFgNew;
import com.lormetix.pujin.ui_new.SvipFg;
import com.lormetix.pujin.utils.SPKUtils;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import backend.State;

import static com.lormetix.pujin.AppRule.click;
import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.waitFor;
import static com.lormetix.pujin.AppRule.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The page jobs: the web pages (served by the stand-in, whatever host the code names), the
 * customer-service entries, and the screens nothing in the app starts or hosts. Those are hosted
 * where their code implies (the old tabs in the home screen) or started with the extras they read.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesJobsTest {

    @Test
    public void theAgreementLoadsFromThisMachineAndItsBridgeClosesIt() {
        AppRule.backend();
        // The phone-state permission is granted before LoginActivity is set up, so its setup runs
        // with it already held.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_agreement);
        X5WebViewActivity page = launch(shadowOf(login).getNextStartedActivity());
        String url = shadowOf(webView(page)).getLastLoadedUrl();
        // The agreement link opens X5WebViewActivity on the backend's UserProtocol page. Fetched
        // with no cookie, the page is the logged-out HTML with the protocol text.
        assertEquals(AppRule.backend().url() + "index.html#/UserProtocol", url);
        String html = fetch(url, null);
        assertTrue(html.startsWith("<!DOCTYPE html>") && html.contains("未登录") && html.contains("UserProtocol: '<h3>用户协议</h3>"));

        ((X5WebViewActivity.AndroidInterface) bridge(page)).callAndroid();
        assertTrue(page.isFinishing());
    }

    @Test
    public void thePayPageOfAnOrderHasTheAppsSessionAndItsUnionPayButtonAsksThePayment() {
        State.User user = AppRule.newUser();
        AppRule.logIn(user);
        X5WebViewActivity page = launch(new Intent(RuntimeEnvironment.getApplication(), X5WebViewActivity.class)
                .putExtra("from", "posbuy").putExtra("data", order()));
        String url = shadowOf(webView(page)).getLastLoadedUrl();
        // The posbuy pay URL is built from the order: id 7, trade number P7 and amount 99.0 become
        // orderid=7&orderNo=P7&amount=99.0. On this page the back button is hidden.
        assertEquals(AppRule.backend().url() + "vm.open/dist/index.html#/PayWayChoose?orderid=7&orderNo=P7&amount=99.0&tradeType=false", url);
        assertEquals(View.GONE, page.findViewById(R.id.iv_x5_back).getVisibility());
        // The cookie that CookieManager holds for the URL is sent with the fetch. The page names
        // the logged-in phone, which shows the app's session reached the web view.
        assertTrue(fetch(url, CookieManager.getInstance().getCookie(url)).contains("当前用户 " + user.phone));

        // No payment service here: the stand-in fails the payment, then completes; the page closes, not paid
        ((X5WebViewActivity.AndroidInterface) bridge(page)).yinlianPay("TNP7");
        // The screen finishes later, so it is waited for. The missing success toast shows it ended
        // unpaid.
        waitFor(page::isFinishing);
        assertFalse(ShadowToast.showedToast("支付成功"));
    }

    @Test
    public void theOldWebScreensLoadTheirPagesFromThisMachine() {
        State.User user = AppRule.newUser();
        AppRule.logIn(user);
        // One template intent is copied for each screen class, so every screen gets the same from
        // and data extras.
        Intent pay = new Intent().putExtra("from", "posbuy").putExtra("data", order());
        String payPage = AppRule.backend().url() + "vm.open/dist/index.html#/PayWayChoose?orderid=7&orderNo=P7&amount=99.0&tradeType=false";
        WebViewActivity web = launch(new Intent(pay).setClass(RuntimeEnvironment.getApplication(), WebViewActivity.class));
        assertEquals(payPage, shadowOf(webView(web)).getLastLoadedUrl());
        ((WebViewActivity.AndroidInterface) bridge(web)).yinlianPay("TNP7");
        // WebViewActivity takes the same posbuy extras as X5WebViewActivity, loads the same pay
        // page and ends unpaid in the same way.
        waitFor(web::isFinishing);
        assertFalse(ShadowToast.showedToast("支付成功"));

        TestWebViewActivity test = launch(new Intent(pay).setClass(RuntimeEnvironment.getApplication(), TestWebViewActivity.class));
        assertEquals(payPage, shadowOf(webView(test)).getLastLoadedUrl());
        ((TestWebViewActivity.AndroidToJs) bridge(test)).callAndroid();
        assertTrue(test.isFinishing());

        // The bank's binding page comes as HTML from the stand-in; leaving by the back key answers OK
        String html = ask("vm.open/bangbei/bind_debit_card?bankCardNo=6217000010001234567&mobile=" + user.phone + "&frontUrl=x");
        // The HTML from the bank's binding path goes in an extra and is shown through
        // loadDataWithBaseURL, whose data the shadow records.
        HtmlActivity bind = launch(new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class).putExtra("html", html));
        assertEquals(html, shadowOf(webView(bind)).getLastLoadDataWithBaseURL().data);
        // The back key answers RESULT_OK and finishes, whatever the bank page did.
        bind.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertTrue(bind.isFinishing());
    }

    @Test
    public void eachCustomerServiceEntryOpensTheChatAndAboutDials() {
        HomeActivity home = AppRule.logIn(AppRule.newUser());
        // The nine screens are reached by other jobs; here each is started with what it reads
        Object[][] screens = {
                {ShopDetailActivity.class, R.id.tv_shop_detail_service},
                {HandlerCardActivity.class, R.id.tv_handler_card_service},
                {LoanHandlerActivity.class, R.id.tv_loan_handler_service},
                {InsuranceHandlerActivity.class, R.id.tv_insurance_handler_service},
                {PosActivity.class, R.id.tv_pos_service},
                {MemberCenterActivity.class, R.id.tv_member_center_service},
                {MemberCenterNewActivity.class, R.id.tv_member_center_service},
                {EntityCardOpenActivity.class, R.id.tv_member_center_service},
                {OnLineActivity.class, R.id.tv_member_center_service}};
        // chat keeps the intent from the last screen in the loop, which is then launched to check
        // the chat screen itself.
        Intent chat = null;
        for (Object[] screen : screens) {
            // Every screen gets both a pdtCode of 101 and a title, whichever of the two it reads.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<?>) screen[0])
                    .putExtra("pdtCode", "101").putExtra("title", "保险办理");
            Activity activity = launch(intent);
            click(activity, (Integer) screen[1]);
            chat = shadowOf(activity).getNextStartedActivity();
            // The screen class is the assertion message, so a failure names the screen whose entry
            // did not reach the chat.
            assertEquals(screen[0] + "", MQConversationActivity.class.getName(), chat.getComponent().getClassName());
        }
        // The chat screen's first content child must show the text of the
        // MQConversationActivity.OFFLINE constant.
        assertEquals(MQConversationActivity.OFFLINE, ((TextView) ((ViewGroup) launch(chat).findViewById(android.R.id.content)).getChildAt(0)).getText());

        // About, from the my tab: the second hotline; a cancel dials nothing
        selectTab(home, 4);
        tap(home.findViewById(R.id.rl_fg_my_about));
        AboutActivity about = launch(waitForStart(home));
        click(about, R.id.tv_about_phone2);
        // The dial confirmation is a popup window. Cancel starts nothing, while confirm starts
        // ACTION_DIAL with the second hotline as a tel URI.
        clickText(shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "取消");
        assertEquals(null, shadowOf(about).getNextStartedActivity());
        click(about, R.id.tv_about_phone2);
        clickText(shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定");
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());
    }

    @Test
    public void theMallPageListsItsLabelAndOpensItsShortcuts() {
        HomeActivity home = AppRule.logIn(AppRule.newUser());
        ShopFgNew shop = host(home, R.id.fl_home_fl, new ShopFgNew());
        View page = shop.getView();
        RecyclerView list = page.findViewById(R.id.rv_fg_shop_list);
        // The new mall fragment lists five products. A row opens its details by pdtCode, the label
        // opens a category search by id, and the cart icon opens the cart.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("优选纯棉休闲T恤", text(row(list, 0), R.id.tv_item_fg_shop_title));
        assertEquals("优选精选坚果礼盒", text(row(list, 4), R.id.tv_item_fg_shop_title));
        tap(row(list, 1));
        assertEquals("102", started(home, ShopDetailActivity.class).getStringExtra("pdtCode"));
        tap(page.findViewById(R.id.tv_fg_shop_xl));
        assertEquals("215", started(home, SearchListActivity.class).getStringExtra("id"));
        tap(page.findViewById(R.id.iv_fg_shop_car));
        started(home, ShopCarActivity.class);

        // The banner's pager is its first child. It has no page views until layOut gives it a
        // size.
        ViewPager banner = (ViewPager) ((ViewGroup) page.findViewById(R.id.banner_fg_shop_banner)).getChildAt(0);
        layOut(banner);
        tap(banner.getChildAt(0));
        GoodsShopActivity goods = launch(started(home, GoodsShopActivity.class));
        assertEquals("货源商城介绍", text(goods.getWindow().getDecorView(), R.id.tv_include_top_title2_title));
        // The goods-shop intro opened by the banner fills its container with ten children.
        assertEquals(10, ((LinearLayout) goods.findViewById(R.id.ll_goods_shop_container)).getChildCount());

        // Not a VIP: the cup leads to the SVIP tab
        tap(page.findViewById(R.id.iv_fg_shop_ys));
        assertTrue(shown(home, SvipFg.class));
    }

    @Test
    public void theOldMallHomeShowsItsProductsAndBestSellers() {
        HomeActivity home = AppRule.logIn(AppRule.newUser());
        ShopFragment shop = host(home, R.id.fl_home_fl, new ShopFragment());
        RecyclerView list = shop.getView().findViewById(R.id.rv_fg_shop_list);
        // the header, then the first page of the mall's products of show type 0
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("优选纯棉休闲T恤", text(row(list, 1), R.id.tv_item_fg_shop_title));
        // Row 0 is the header holding the promotion and category views, so products start at row 1
        // and row 2 is the second product, pdtCode 102.
        View header = row(list, 0);
        // the first promotion is the best seller
        tap(header.findViewById(R.id.iv_header_fg_shop_gif));
        assertEquals("105", started(home, ShopDetailActivity.class).getStringExtra("pdtCode"));
        RecyclerView categories = header.findViewById(R.id.rv_header_fg_shop_list);
        // Category 3 in the header's own list opens the search with id 188.
        tap(row(categories, 3));
        assertEquals("188", started(home, SearchListActivity.class).getStringExtra("id"));
        tap(row(list, 2));
        assertEquals("102", started(home, ShopDetailActivity.class).getStringExtra("pdtCode"));

        ShopFragmentWv web = host(home, R.id.fl_home_fl, new ShopFragmentWv());
        // The web variant of the mall loads the MallApp page from the backend.
        assertEquals(AppRule.backend().url() + "app/dist/index.html#/MallApp", shadowOf(webView(web.getView())).getLastLoadedUrl());
    }

    @Test
    public void theOldFoundAndHomeTabsOpenTheirScreens() {
        // The found tab's friend tile only shows a toast, while its discount and coupon tiles
        // start their screens. The old home fragment lists ten products, and its notice and
        // location entries open the bill and nearby-business screens.
        HomeActivity home = AppRule.logIn(AppRule.newUser());
        FoundFragment found = host(home, R.id.fl_home_fl, new FoundFragment());
        tap(found.getView().findViewById(R.id.rl_fg_found_friend));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        tap(found.getView().findViewById(R.id.rl_fg_found_discount));
        started(home, DiscountActivity.class);
        tap(found.getView().findViewById(R.id.rl_fg_found_coupon));
        started(home, CouponUnionActivity.class);

        HomeFragment old = host(home, R.id.fl_home_fl, new HomeFragment());
        RecyclerView list = old.getView().findViewById(R.id.rv_fg_home_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        tap(row(list, 0));
        assertEquals("101", started(home, ShopDetailActivity.class).getStringExtra("pdtCode"));
        tap(old.getView().findViewById(R.id.iv_fg_home_notice));
        started(home, MyBillActivity.class);
        tap(old.getView().findViewById(R.id.tv_fg_home_location));
        started(home, PeripheryBusinessActivity.class);
    }

    /**
     * The Config installs AppRule.Gallery as a shadow. Gallery.inserted then holds the path of the
     * saved poster, which is decoded below.
     */
    @Test
    @Config(shadows = AppRule.Gallery.class)
    public void theOldFinanceTabShowsTheLoansAndOpensTheirPages() throws IOException {
        HomeActivity home = AppRule.logIn(AppRule.newUser());
        FinanceFragment finance = host(home, R.id.fl_home_finance, new FinanceFragment());
        View page = finance.getView();
        waitFor(() -> "闪电借".equals(text(page, R.id.tv_fg_finance_borrow)));
        assertEquals("最快3分钟放款", text(page, R.id.tv_fg_finance_borrow2));
        tap(page.findViewById(R.id.rl_fg_finance_borrow));
        // The borrow tile's intent is read with waitForStart, not started. Its URL and its time of
        // loan are checked, but its class is not.
        Intent loan = waitForStart(home);
        assertEquals("https://loans.example/flash", loan.getStringExtra("url"));
        assertEquals("loan", loan.getStringExtra("time"));

        tap(page.findViewById(R.id.rl_fg_finance_quota));
        Intent card = started(home, X5WebViewActivity.class);
        // The card portal link ends with the merchantId stored in shared preferences. Once
        // launched, the page loads from the backend URL with the same fragment.
        assertEquals("https://card.cardportal.example/#/?org_code=YOUR_ORG_CODE&user_code=YOUR_USER_CODE_" + SPKUtils.getI("merchantId"),
                card.getStringExtra("url"));
        X5WebViewActivity portal = launch(card);
        assertEquals(AppRule.backend().url() + "#/?org_code=YOUR_ORG_CODE&user_code=YOUR_USER_CODE_" + SPKUtils.getI("merchantId"),
                shadowOf(webView(portal)).getLastLoadedUrl());

        RecyclerView grid = page.findViewById(R.id.rv_fg_finance_list);
        // Grid position 2 opens insurance handling with its title, and position 1 opens loan
        // handling.
        tap(row(grid, 2));
        assertEquals("保险办理", started(home, InsuranceHandlerActivity.class).getStringExtra("title"));
        tap(row(grid, 1));
        started(home, LoanHandlerActivity.class);

        // The card reward page (nothing starts it) opens the same kind of link, or copies it
        String link = "https://apply.example/#/?org_code=YOUR_ORG_CODE&user_code=YOUR_USER_CODE_" + SPKUtils.getI("merchantId");
        BanKaRewardActivity reward = Robolectric.buildActivity(BanKaRewardActivity.class).setup().get();
        tap(reward.findViewById(R.id.iv_banka_reward_card));
        assertEquals(link, started(reward, X5WebViewActivity.class).getStringExtra("url"));
        tap(reward.findViewById(R.id.stv_banka_reward_share));
        assertEquals("复制到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The share button puts the link on the clipboard as the first item of the primary clip.
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // or saves its poster: the stand-in's QR code of the link on the poster's ground
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(reward.findViewById(R.id.stv_banka_reward_poster));
        AppRule.waitForToast("保存成功,可到图库中查看");
        assertEquals(link, AppRule.qrText(BitmapFactory.decodeFile(AppRule.Gallery.inserted)));
    }

    @Test
    public void theOldMemberCentreShowsTheBenefitsAndFollowsTheMembership() {
        State.User user = AppRule.newUser();
        AppRule.logIn(user);
        // Nothing starts it: MemberCenterNewActivity stands for it in the app
        MemberCenterActivity center = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        // The old member centre has four benefit pages, whose titles are read from the centre's
        // fragments in order.
        assertEquals(4, ((ViewPager) center.findViewById(R.id.vp_member_center_vp)).getAdapter().getCount());
        StringBuilder titles = new StringBuilder();
        for (Fragment page : center.getSupportFragmentManager().getFragments()) {
            titles.append(text(page.getView(), R.id.tv_fg_member_center_title)).append(' ');
        }
        assertEquals("商城特权 金融特权 微分特权 客服特权 ", titles.toString());

        tap(center.findViewById(R.id.tv_member_center_open));
        ShadowActivity.IntentForResult open = shadowOf(center).getNextStartedActivityForResult();
        assertEquals(EntityCardOpenActivity.class.getName(), open.intent.getComponent().getClassName());
        EntityCardOpenActivity card = launch(open.intent);
        tap(card.findViewById(R.id.tv_entity_card_open_rule1));
        // The card screen's rule link opens the SVIP service agreement, whose back button finishes
        // it.
        TvAgreenMentActivity agreement = launch(started(card, TvAgreenMentActivity.class));
        assertEquals("星橙SVIP会员服务协议", text(agreement.getWindow().getDecorView(), R.id.tv_include_top_title2_title));
        tap(agreement.findViewById(R.id.iv_include_top_title2_back));
        assertTrue(agreement.isFinishing());

        // The card opened the membership (as in MemberJobsTest): the centre asks again and hides the offer
        user.vip = true;
        // user.vip is already true when the OK result arrives, so the centre's new query sees the
        // membership. It then hides the open and renew offers and passes RESULT_OK on.
        shadowOf(center).receiveResult(open.intent, Activity.RESULT_OK, null);
        waitFor(() -> center.findViewById(R.id.rl_member_center_open).getVisibility() == View.INVISIBLE);
        assertEquals(View.GONE, center.findViewById(R.id.rl_member_center_renew).getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(center).getResultCode());

        tap(center.findViewById(R.id.tv_member_center_renew));
        // An OK result from the renew screen ends in the renewed toast.
        shadowOf(center).receiveResult(shadowOf(center).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals("续费成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSupersededScreensOpenWithWhatTheyHold() {
        HomeActivity home = AppRule.logIn(AppRule.newUser());
        BaoPinFg best = host(home, R.id.fl_home_fl, new BaoPinFg());
        // The hosted BaoPinFg sets no adapter on its list.
        assertEquals(null, ((RecyclerView) best.getView().findViewById(R.id.rv_fg_goods_jryg_list)).getAdapter());

        DiscountDetailActivity offer = Robolectric.buildActivity(DiscountDetailActivity.class).setup().get();
        // DiscountDetailActivity, built with no extras, shows its fixed title and finishes on
        // back.
        assertEquals("优惠详情", text(offer.getWindow().getDecorView(), R.id.tv_discount_detail_title));
        tap(offer.findViewById(R.id.iv_discount_detail_back));
        assertTrue(offer.isFinishing());
    }

    // ---- helpers

    /** A POS order as the stand-in answers the purchase. */
    static PosMallBuy order() {
        // Only the id, trade number and amount are set, and they become orderid, orderNo and
        // amount in the pay URL.
        PosMallBuy order = new PosMallBuy();
        order.setOrderId(7);
        order.setTradeNo("P7");
        order.setAmount(99.0);
        return order;
    }

    /** Adds this fragment to the home screen, in the container of the old tabs, as the old tabs were. */
    static <T extends Fragment> T host(HomeActivity home, int container, T fragment) {
        // commitNow adds the fragment at once, so getView is ready on return. The idle then runs
        // whatever its start posted.
        home.getSupportFragmentManager().beginTransaction().add(container, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Clicks the view and lets the main looper run (ButterKnife takes one click a frame). */
    static void tap(View view) {
        view.performClick();
        // Without the idle, a second tap in the same test would fall in the same frame and be
        // ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a fragment of this class is on the home screen and not hidden. */
    static boolean shown(HomeActivity home, Class<?> cls) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment) && !fragment.isHidden()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same as HomeJobsTest.tab, but the click goes through tap, so the looper is idled twice.
     */
    static void selectTab(HomeActivity home, int tab) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pnv_home_bottom)).getChildAt(0);
        tap(bar.getChildAt(tab));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(Activity from, Class<?> cls) {
        // Pops the next started intent, so a second call sees the one after it. When nothing was
        // started the intent is null and the class check throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static WebView webView(Activity activity) {
        // Searches the whole window, from the decor view down, for the first WebView.
        return webView(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The object the page's JavaScript calls as "android". */
    static Object bridge(Activity page) {
        return shadowOf(webView(page)).getJavascriptInterface("android");
    }

    /** The page at this URL, asked with this cookie, as the web view would. */
    static String fetch(String url, String cookie) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (cookie != null) {
                connection.setRequestProperty("Cookie", cookie);
            }
            // The \A delimiter makes next() return the whole body as one token, and an empty body
            // throws NoSuchElementException.
            try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                return scanner.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            // I/O failures, including the IOException that getInputStream throws for an HTTP error
            // status, become an AssertionError with the cause kept.
            throw new AssertionError(e);
        }
    }

    /** The result (a string) of a path of the stand-in, in the app's session. */
    static String ask(String path) {
        // Sends the cookie the app saved under the cookie preference, parses the reply as a JSON
        // object and returns its result field as a string.
        return com.alibaba.fastjson.JSON.parseObject(fetch(AppRule.backend().url() + path, SPKUtils.getS("cookie"))).getString("result");
    }

    static void clickText(View view, String text) {
        // Clicks every TextView in the tree whose text equals this exactly, idling after each
        // click. When nothing matches, nothing is clicked.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    static View row(RecyclerView list, int position) {
        // The list is laid out first so the holder for this position exists. A position outside
        // the laid-out area has no holder, and itemView then throws NullPointerException.
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    static void layOut(View view) {
        // At 4000 pixels tall rather than HomeJobsTest's 1920, more rows of a long list are bound,
        // such as the old mall's eleven.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }
}
