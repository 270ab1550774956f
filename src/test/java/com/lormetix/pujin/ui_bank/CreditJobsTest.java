/*
 * Runs whole flows with Robolectric, starting from a logged-in home screen: adding and changing a
 * bill card, and repaying it from a debit card bound through a web page. It also covers the credit
 * tab's loan and card offers, authorising a card for the spending reward, and the credit line's
 * JavaScript bridge. Screens are chained by catching the Intent an activity starts with
 * waitForStart and launching it. Where the caller needs an answer, the result is handed back with
 * receiveResult. Results are checked on the views and also by asking the test backend over HTTP,
 * using the session cookie the app saved.
 */
package com.lormetix.pujin.ui_bank;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.X5WebViewActivity;
import com.lormetix.pujin.ui.finance.CreditCardCoastActivity;
import com.lormetix.pujin.ui.finance.ObtainReturnActivity;
import com.lormetix.pujin.ui.finance.QuaryAccountActivity;
import com.lormetix.pujin.ui.home.AddBillActivity;
import com.lormetix.pujin.ui.home.MyBillActivity;
import com.lormetix.pujin.ui_new.XYFg;
import com.lormetix.pujin.ui_new.fragment.XYContentFg;
import com.lormetix.pujin.ui_new.fragment.XYIconFg;
import com.lormetix.pujin.utils.SPKUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import backend.State;

import static com.lormetix.pujin.AppRule.click;
import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.type;
import static com.lormetix.pujin.AppRule.waitFor;
import static com.lormetix.pujin.AppRule.waitForStart;
import static com.lormetix.pujin.AppRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Card bills and repayment, the credit marketplace, the spending reward and the credit line, from the login on. */
@RunWith(RobolectricTestRunner.class)
public class CreditJobsTest {
    /**
     * CARD passes the add-bill form's number check. DEBIT is only entered on the debit-card form.
     */
    static final String CARD = "6225880000000019";
    static final String DEBIT = "6217000000000014";

    @Test
    public void addABillCardThenModifyIt() {
        State.User user = AppRule.newUser();
        MyBillActivity bills = openBills(home(user));
        addBill(bills, CARD, 15, user.phone);
        RecyclerView list = bills.findViewById(R.id.rv_mybill_bill);
        View row = row(list, 0);
        assertEquals(CARD, text(row, R.id.tv_item_mybill_top_num));
        // The row shows the day chosen in addBill followed by a fixed suffix, so day 15 gives
        // "15号还款".
        assertEquals("15号还款", text(row, R.id.tv_item_home_bank_style));
        assertEquals("中国工商银行", cards("CC").getJSONObject(0).getString("bankName"));

        // Clicking the row body, rather than its repay button, opens the same form with the extra
        // from set to "modify".
        row.performClick();
        Intent modify = waitForStart(bills);
        assertEquals("modify", modify.getStringExtra("from"));
        AddBillActivity form = launch(modify);
        assertEquals("修改信用卡", text(form.getWindow().getDecorView(), R.id.tv_include_top_title2_title));
        assertEquals(CARD, text(form.getWindow().getDecorView(), R.id.et_add_bill_cardNum));
        // Bank position 4 and day 20, so both the bank name and the row's day can be seen to
        // change.
        fill(form, 4, 20, user.phone);
        click(form, R.id.btn_add_bill_add);
        waitForToast("添加成功");
        // The list only reloads after it gets RESULT_OK for the Intent it started, and the poll
        // then waits for row 0 to show day 20.
        shadowOf(bills).receiveResult(modify, Activity.RESULT_OK, null);
        waitFor(() -> "20号还款".equals(text(row(list, 0), R.id.tv_item_home_bank_style)));
        // Still one card, so a change replaces the card rather than adding a second one.
        assertEquals(1, cards("CC").size());
        assertEquals("招商银行", cards("CC").getJSONObject(0).getString("bankName"));
    }

    @Test
    public void repayABillFromADebitCardBoundThroughTheBankPage() {
        State.User user = AppRule.newUser();
        MyBillActivity bills = openBills(home(user));
        addBill(bills, CARD, 15, user.phone);
        row(bills.findViewById(R.id.rv_mybill_bill), 0).findViewById(R.id.stv_item_mybill_content_repay).performClick();
        ToRepayActivity repay = launch(waitForStart(bills));
        assertEquals(CARD, text(repay.getWindow().getDecorView(), R.id.tv_to_repay_bankno));

        click(repay, R.id.rl_to_repay_bank);
        Intent choose = waitForStart(repay);
        MyBillBankActivity debits = launch(choose);
        RecyclerView list = debits.findViewById(R.id.rv_mybill_bank_bill);
        // Before any debit card is bound, the chooser lists only its footer, which makes the count
        // 1.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.rl_footer_my_bill_add).performClick();
        Intent toAdd = waitForStart(debits);
        AddDebitCardActivity add = launch(toAdd);
        click(add, R.id.tv_add_debit_card_bankName);
        // Wheel position 1, so the debit card's bank differs from the bill card's bank at position
        // 0.
        pick(1);
        type(add, R.id.et_to_repay_cardno, DEBIT);
        type(add, R.id.et_all_debit_card_phone, user.phone);
        click(add, R.id.btn_to_repay_sure);
        // Submitting the debit form opens an HTML screen, and the page it shows carries the typed
        // card number.
        Intent page = waitForStart(add);
        assertTrue(page.getStringExtra("html").contains(DEBIT));
        HtmlActivity html = launch(page);
        click(html, R.id.iv_include_top_title2_back);
        assertTrue(html.isFinishing());
        // The HTML screen's own result code is passed back to the debit form, which then finishes
        // by itself.
        shadowOf(add).receiveResult(page, shadowOf(html).getResultCode(), null);
        waitFor(add::isFinishing);
        assertEquals("中国建设银行", cards("DC").getJSONObject(0).getString("bankName"));

        shadowOf(debits).receiveResult(toAdd, Activity.RESULT_OK, null);
        // Two items now: the new debit card and the footer.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).findViewById(R.id.rl_item_mybill_conten_outer).performClick();
        // Clicking the debit row sets the chooser's result Intent. That Intent is handed to the
        // repay screen as the answer to choose, which fills in the second card number.
        shadowOf(repay).receiveResult(choose, Activity.RESULT_OK, shadowOf(debits).getResultIntent());
        assertEquals(DEBIT, text(repay.getWindow().getDecorView(), R.id.tv_to_repay_bankno2));

        type(repay, R.id.et_to_repay_amount, "1200.50");
        type(repay, R.id.et_to_repay_phone, user.phone);
        click(repay, R.id.tv_to_repay_send);
        waitForToast("发送成功");
        click(repay, R.id.btn_to_repay_sure);
        // The first confirm does not repay. It shows the code row, and the second confirm sends
        // the code.
        waitFor(() -> repay.findViewById(R.id.rl_to_repay_code).getVisibility() == View.VISIBLE);
        // This is the SMS code the backend issued for this phone.
        type(repay, R.id.et_to_repay_code, AppRule.backend().state.codeFor(user.phone, 5));
        click(repay, R.id.btn_to_repay_sure);
        waitForToast("还款成功");
        assertTrue(repay.isFinishing());
        // Status 2 is what the backend reports for the credit card once the repayment succeeds.
        assertEquals(2, cards("CC").getJSONObject(0).getIntValue("status"));
    }

    @Test
    public void theCreditLifeTabListsTheOffersAndALoanVisitIsCounted() {
        HomeActivity home = home(AppRule.newUser());
        // Baseline visit count, taken before the app visits the loan page.
        int clicks = ask("vm.open/api/loan/click_statistic?siteChnlId=61").getIntValue("result");
        // Page type 3 holds the loans, and the backend offers two of them.
        RecyclerView loans = xyList(home, 3);
        waitFor(() -> loans.getAdapter().getItemCount() == 2);
        View first = row(loans, 0);
        assertEquals("闪电借", text(first, R.id.tv_item_loan_handler_name));
        assertEquals("最快3分钟放款", text(first, R.id.tv_item_loan_handler_time));
        // The apply count is shown as a number followed by a suffix, so the suffix is stripped
        // before parsing.
        int applied = Integer.parseInt(text(first, R.id.tv_item_loan_handler_num).replace("人已申请", ""));

        first.findViewById(R.id.tv_item_loan_handler_apply).performClick();
        Intent web = waitForStart(home);
        assertEquals("https://loans.example/flash", web.getStringExtra("url"));
        assertEquals(61, web.getIntExtra("siteChnlId", 0));
        X5WebViewActivity page = launch(web);
        // The address actually loaded is a path on the test backend, not the one in the url extra.
        assertEquals(AppRule.backend().url() + "flash", shadowOf(webView(page)).getLastLoadedUrl());
        // each ask counts one visit too
        int[] asked = {0};
        // asked[0] grows by one on each poll, so subtracting it, together with the baseline,
        // cancels the visits that the asks themselves add. Only the app's own visit can then lift
        // the difference to 1.
        waitFor(() -> ask("vm.open/api/loan/click_statistic?siteChnlId=61").getIntValue("result") - clicks - ++asked[0] >= 1);
        JSONObject row = ask("vm.open/site_pmt_chnl/list?pmtChnlType=6").getJSONArray("result").getJSONObject(0);
        // The offer's totalNumber rose by exactly one over the count shown before the click.
        assertEquals(applied + 1, row.getIntValue("totalNumber"));

        RecyclerView cardOffers = xyList(home, 2);
        waitFor(() -> cardOffers.getAdapter().getItemCount() == 2);
        assertEquals("招商银行信用卡", text(row(cardOffers, 0), R.id.tv_item_handler_card_name));
        row(cardOffers, 0).findViewById(R.id.tv_item_handler_card_apply).performClick();
        // The card offer's address ends with the merchantId saved in the app's preferences.
        assertEquals("https://card.cardportal.example/#/?org_code=YOUR_ORG_CODE&user_code=YOUR_USER_CODE_" + SPKUtils.getI("merchantId"),
                waitForStart(home).getStringExtra("url"));
    }

    @Test
    public void authoriseACardForTheSpendingRewardThenSettleIt() {
        State.User user = AppRule.newUser();
        HomeActivity home = home(user);
        // The type 1 card on the credit tab leads to the spending-reward list.
        CreditCardCoastActivity coast = launch(useCard(home, 1));
        row(coast.findViewById(R.id.rv_credit_card_coast_list), 0).performClick();
        Intent toQuery = waitForStart(coast);
        // The first row passes channel 301, and the query screen passes it on as the extra id.
        assertEquals(301, toQuery.getIntExtra("pmtChnlCode", 0));
        QuaryAccountActivity query = launch(toQuery);
        type(query, R.id.et_quary_account_card, CARD);
        type(query, R.id.et_quary_account_pwd, "123456");
        type(query, R.id.et_quary_account_phone, user.phone);
        click(query, R.id.btn_quary_account_get);
        // the bank asks for the SMS code only: its row shows, the captcha row stays gone
        waitFor(() -> query.findViewById(R.id.ll_quary_account_code).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, query.findViewById(R.id.ll_quary_account_iocn).getVisibility());
        // After the code is typed, the same get button submits the query.
        type(query, R.id.et_quary_account_code, AppRule.backend().state.codeFor(user.phone, 30));
        click(query, R.id.btn_quary_account_get);
        Intent toBill = waitForStart(query);
        assertEquals(301, toBill.getIntExtra("id", 0));

        ObtainReturnActivity bill = launch(toBill);
        // before the bill has loaded its amount is 0, which can't be settled
        click(bill, R.id.btn_obtain_return_settle);
        assertEquals("金额为0,无法结算", ShadowToast.getTextOfLatestToast());
        // This runs the main-looper tasks due within the next 30 seconds, so work the bill screen
        // scheduled with a delay finishes before the amount is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> "3560.0".equals(text(bill.getWindow().getDecorView(), R.id.tv_obtain_return_amount)));
        assertTrue(text(bill.getWindow().getDecorView(), R.id.tv_obtain_return_cycle).startsWith("消费账单月份: "));
        click(bill, R.id.btn_obtain_return_settle);
        waitForToast("结算成功");
        assertTrue(bill.isFinishing());
        // 1780 is half of the 3560 shown on the bill.
        assertEquals(1780, user.balance);
    }

    @Test
    public void theCreditLineBridgeOpensTheOperatorPageAndItsAuditGrantsTheLine() throws IOException {
        State.User user = AppRule.newUser();
        HomeActivity home = home(user);
        X5WebViewActivity page = launch(openLoan(home));
        // the page offers the bridge call, which the test makes as the page's button would
        assertTrue(html(page).contains("window.android.getLineOfCredit()"));

        // getLineOfCredit starts the operator page, whose address carries a token and ends with
        // the user's phone.
        bridge(page).getLineOfCredit();
        Intent operator = waitForStart(page);
        assertTrue(operator.getStringExtra("url").startsWith("https://operator.example/credit/auth?token="));
        assertTrue(operator.getStringExtra("url").endsWith("&phone=" + user.phone));
        X5WebViewActivity check = launch(operator);
        assertTrue(html(check).contains("window.android.creditReturn()"));
        bridge(check).creditReturn();
        waitFor(check::isFinishing);
        // The backend stores the line as 500000, and the tab shows it as 5000.00, a factor of 100.
        assertEquals(500000, user.creditQuota);
        // the credit tab shows the line the next time the home screen loads
        HomeActivity again = home(user);
        // The new home screen saves the line under the preference xinyongAmount before the icon
        // page shows it.
        waitFor(() -> "5000.00".equals(SPKUtils.getS("xinyongAmount")));
        assertEquals("5000.00", text(xyPage(again, XYIconFg.class, 3).getView(), R.id.tv_fg_xy_icon_amount));
    }

    // ---- helpers, shared with CreditChecksTest

    /** Logs in and lets the home screen settle (its red packet popup shows 500 ms after the login). */
    static HomeActivity home(State.User user) {
        HomeActivity home = AppRule.logIn(user);
        // idleFor runs every task due within that second, so the popup posted 500 ms after login
        // has shown before the test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home;
    }

    static MyBillActivity openBills(HomeActivity home) {
        home.findViewById(R.id.tv_fg_home_bill).performClick();
        // Clicking the bill entry on the home screen starts the bill list, which is then launched.
        return launch(waitForStart(home));
    }

    /** Adds a bill card from the bill list's footer (first bank, the day, the phone) and waits for it in the list. */
    static void addBill(MyBillActivity bills, String cardNo, int day, String phone) {
        RecyclerView list = bills.findViewById(R.id.rv_mybill_bill);
        int count = list.getAdapter().getItemCount();
        // The footer is always the last row, so its position is count - 1, whatever cards are
        // already listed.
        row(list, count - 1).findViewById(R.id.rl_footer_my_bill_add).performClick();
        Intent intent = waitForStart(bills);
        AddBillActivity add = launch(intent);
        type(add, R.id.et_add_bill_cardNum, cardNo);
        fill(add, 0, day, phone);
        click(add, R.id.btn_add_bill_add);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        // The list reloads only on RESULT_OK. The helper returns once the count exceeds its
        // earlier value, so it does not check which card arrived.
        shadowOf(bills).receiveResult(intent, Activity.RESULT_OK, null);
        waitFor(() -> list.getAdapter().getItemCount() > count);
    }

    /** Picks the bank at this position and the day of the month in the bill form, and types the phone. */
    static void fill(AddBillActivity add, int bank, int day, String phone) {
        click(add, R.id.tv_add_bill_bankName);
        pick(bank);
        click(add, R.id.tv_add_bill_date);
        PopupWindow dates = popup(R.id.rv_pw_add_bill_date_list);
        // Date rows start at position 0 for day 1, so day 15 is position 14.
        row(dates.getContentView().findViewById(R.id.rv_pw_add_bill_date_list), day - 1).performClick();
        dates.getContentView().findViewById(R.id.tv_pw_add_bill_date_finish).performClick();
        type(add, R.id.et_all_bill_phone, phone);
    }

    /** Waits for the bank chooser, turns its wheel to this position and finishes. */
    static void pick(int position) {
        PopupWindow banks = popup(R.id.wp_pw_choice_bank_bank);
        WheelPicker wheel = banks.getContentView().findViewById(R.id.wp_pw_choice_bank_bank);
        // The wheel's bank names may arrive later, so the helper waits until the position exists:
        // position 1 needs at least two items.
        waitFor(() -> wheel.getData().size() > position);
        wheel.setSelectedItemPosition(position);
        banks.getContentView().findViewById(R.id.tv_pw_choice_bank_finish).performClick();
    }

    /** The latest popup, once it shows and holds this view. */
    static PopupWindow popup(int id) {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> {
            // Each poll moves the main looper 50 ms on, so popups shown after a delay can appear.
            // Only the newest popup is checked, so any popup opened after the wanted one would
            // hide it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            PopupWindow latest = shadowOf(app).getLatestPopupWindow();
            return latest != null && latest.isShowing() && latest.getContentView().findViewById(id) != null;
        });
        return shadowOf(app).getLatestPopupWindow();
    }

    /** The row at this adapter position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        // The list is measured and laid out at a fixed 1080 by 4000 size so that its layout
        // manager creates row views. findViewByPosition returns null for a position that has not
        // been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View parent, int id) {
        // This throws if the view is missing or is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens the 信用生活 tab; the XYFg it shows. */
    static XYFg xyTab(HomeActivity home) {
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.pnv_home_bottom)).getChildAt(0)).getChildAt(3).performClick();
        // The fourth button (index 3) in the bottom bar's first child opens the tab. Idling runs
        // the fragment transaction so that XYFg is in the manager before the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof XYFg) {
                return (XYFg) f;
            }
        }
        throw new AssertionError("no 信用生活 tab");
    }

    /** The tab's page of this class and type argument. */
    static Fragment xyPage(HomeActivity home, Class<?> cls, int type) {
        for (Fragment page : xyTab(home).getChildFragmentManager().getFragments()) {
            // Pages of one class are told apart by their "type" argument. A matching page without
            // arguments would throw here.
            if (cls.isInstance(page) && page.getArguments().getInt("type") == type) {
                return page;
            }
        }
        throw new AssertionError("no page " + type);
    }

    /** The content list of the tab's page of this type (1 insurance, 2 cards, 3 loans). */
    static RecyclerView xyList(HomeActivity home, int type) {
        // This is the shared content list of an XYContentFg page of this type.
        return xyPage(home, XYContentFg.class, type).getView().findViewById(R.id.rv_fg_xy_content_list);
    }

    /** Clicks the use button of the tab's card of this type and returns the screen it starts. */
    static Intent useCard(HomeActivity home, int type) {
        xyPage(home, XYIconFg.class, type).getView().findViewById(R.id.stv_fg_xy_use).performClick();
        return waitForStart(home);
    }

    /** Applies for the first loan of the tab; the web page it opens. */
    static Intent openLoan(HomeActivity home) {
        RecyclerView loans = xyList(home, 3);
        waitFor(() -> loans.getAdapter().getItemCount() == 2);
        row(loans, 0).findViewById(R.id.tv_item_loan_handler_apply).performClick();
        return waitForStart(home);
    }

    /**
     * Searches the view tree depth first and returns the first WebView found, or null if the tree
     * has none.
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

    static WebView webView(Activity activity) {
        return webView(activity.getWindow().getDecorView());
    }

    /** The HTML of the page the web screen loaded, as the stand-in serves it. */
    static String html(X5WebViewActivity page) throws IOException {
        // The page is fetched again over HTTP from the last loaded address instead of being read
        // from the WebView.
        try (InputStream in = new URL(shadowOf(webView(page)).getLastLoadedUrl()).openStream();
             Scanner scanner = new Scanner(in, "UTF-8")) {
            // The "\\A" delimiter makes Scanner return the whole stream as one token. An empty
            // body throws NoSuchElementException.
            return scanner.useDelimiter("\\A").next();
        }
    }

    /** The object the page's JavaScript calls as "android". */
    static X5WebViewActivity.AndroidInterface bridge(X5WebViewActivity page) {
        // The shadow WebView keeps the objects registered with addJavascriptInterface, so the
        // page's "android" object can be called straight from the test.
        return (X5WebViewActivity.AndroidInterface) shadowOf(webView(page)).getJavascriptInterface("android");
    }

    /** The user's cards of this kind, as the stand-in answers the app. */
    static JSONArray cards(String dbcr) {
        // The tests use dbcr "CC" for credit cards and "DC" for debit cards.
        return ask("vm.open/mch/show_bank_card_cc_dc?dbcr=" + dbcr).getJSONArray("result");
    }

    /** Asks the stand-in a path in the logged-in user's session. */
    static JSONObject ask(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(AppRule.backend().url() + path).openConnection();
            // Sending the cookie the app saved at login makes the backend answer for that user's
            // session.
            connection.setRequestProperty("Cookie", SPKUtils.getS("cookie"));
            try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                return JSON.parseObject(scanner.useDelimiter("\\A").next());
            }
        } catch (IOException e) {
            // An IOException becomes an AssertionError, so callers fail the test without declaring
            // throws.
            throw new AssertionError(e);
        }
    }
}
