/*
 * Walks the reward, withdrawal and points-mall journeys under Robolectric from a new user logged
 * in to HomeActivity. Results are read both on screen and on the backend user object. Some setup
 * goes through the app's own API client with blockingFirst, which needs the session that the login
 * created. The static helpers are shared with RewardsChecksTest: tap clicks a view and returns the
 * started intent, popup waits for the latest shown PopupWindow, withdraw and pickDate drive the
 * popups, and row, count and text read lists and labels.
 */
package com.lormetix.pujin.ui.my;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.model.red_packet.RedPacket;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.shop.CommitOrderActivity;
import com.lormetix.pujin.ui.shop.ShopDetailActivity;
import com.magicsoft.mylibrary.PopupUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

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

/** Rewards, withdrawal and the points mall, from the login on, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {

    @Test
    public void theRewardScreenShowsTheBalanceAndItsDetails() {
        State.User user = AppRule.newUser();
        HomeActivity home = AppRule.logIn(user);
        // Fetches the first page of red packets and opens the first one through the API, which
        // must report success before the screen is checked.
        RedPacket packets = Api.getApiService().getRedPacketList(1).blockingFirst();
        String id = String.valueOf(packets.getResult().getRedPackets().get(0).getMchRedPacketId());
        assertTrue(Api.getApiService().openRedPacket(id).blockingFirst().getResult());

        MyRewardActivity reward = launch(tap(home, R.id.tv_fg_home_reward));
        // The opened packet credits 5.0. It shows on the reward screen and as a single "+5.00"
        // entry in the details.
        waitFor(() -> "5.0".equals(text(reward, R.id.tv_my_reward_amount)));
        RewardDetailActivity details = launch(tap(reward, R.id.tv_my_reward_right));
        assertEquals("奖励明细", text(details, R.id.tv_include_top_title2_title));
        waitFor(() -> count(details, R.id.rv_reward_detail_list) == 1);
        View row = row(details, R.id.rv_reward_detail_list, 0);
        assertEquals("+5.00", text(row, R.id.tv_item_reward_detail_amount));
        assertEquals("备注描述：红包奖励", text(row, R.id.tv_item_reward_detail_style));
        assertEquals("已到账", text(row, R.id.tv_item_reward_detail_status));

        // a range that starts next year holds nothing
        pickDate(details, R.id.ll_reward_detail_start, 1);
        click(details, R.id.iv_reward_detail_search);
        waitFor(() -> count(details, R.id.rv_reward_detail_list) == 0);
    }

    @Test
    public void withdrawPartOfTheBalanceToTheSettlementCardAndSeeItInTheRecords() {
        State.User user = withSettlementCard(AppRule.newUser());
        user.balance = 2000;
        HomeActivity home = AppRule.logIn(user);
        MyRewardActivity reward = launch(tap(home, R.id.tv_fg_home_reward));
        ExtractRewardActivity extract = launch(tap(reward, R.id.btn_add_card_extract));
        // The balance of 2000 cents is shown as 20.0 available.
        waitFor(() -> "可提总额：20.0".equals(text(extract, R.id.tv_extract_reward_amount)));
        assertEquals("手续费2.0元", text(extract, R.id.tv_extract_reward_fee));
        // The label shows the bank name and the last four digits of the card number set by
        // withSettlementCard.
        assertEquals("中国工商银行(尾号0003)", text(extract, R.id.tv_extract_reward_card));

        type(extract, R.id.et_extract_reward_num, "12.5");
        withdraw(extract, "abc123");
        waitForToast("操作成功");
        assertTrue(extract.isFinishing());
        // Withdrawing 12.5 takes 1250 cents, so 2000 - 1250 = 750, shown next as 7.5. The 2.0 fee
        // is not taken from the balance.
        assertEquals(750, user.balance);

        ExtractRewardActivity again = launch(tap(reward, R.id.btn_add_card_extract));
        waitFor(() -> "可提总额：7.5".equals(text(again, R.id.tv_extract_reward_amount)));
        // The records screen is opened from the second withdrawal screen's right title button.
        ExtractRecordActivity records = launch(tap(again, R.id.tv_my_reward_right));
        waitFor(() -> count(records, R.id.rv_extract_record_list) == 1);
        assertEquals("12.50", text(row(records, R.id.rv_extract_record_list, 0), R.id.tv_item_extract_record_amount));
        RewardDetailActivity details = launch(tap(reward, R.id.tv_my_reward_right));
        waitFor(() -> count(details, R.id.rv_reward_detail_list) == 1);
        View row = row(details, R.id.rv_reward_detail_list, 0);
        assertEquals("-12.50", text(row, R.id.tv_item_reward_detail_amount));
        // The withdrawal also appears in the reward details as -12.50 with a still-processing
        // status.
        assertEquals("处理中", text(row, R.id.tv_item_reward_detail_status));
    }

    @Test
    public void browseAndSearchThePointsGoods() {
        State.User user = AppRule.newUser();
        user.points = 345;
        HomeActivity home = AppRule.logIn(user);
        // The points mall is reached from the tab at index 4 of the bottom bar.
        IntegralShopActivity shop = launch(tap(myTab(home), R.id.tv_fg_my_wfAmount));
        TextView points = shop.findViewById(R.id.tv_header_integral_shop_integral);
        waitFor(() -> "345".equals(points.getText().toString()));
        // Four products are listed. Position 1 is the first product because position 0 is the
        // header with the tiles.
        assertEquals(4, count(shop, R.id.rv_integral_shop_list));
        View first = row(shop, R.id.rv_integral_shop_list, 1);
        assertEquals("优选蓝牙无线耳机", text(first, R.id.tv_item_integral_shop_title));
        assertEquals("1990微分", text(first, R.id.tv_item_integral_shop_price));
        // each of the four header tiles opens its product
        int[] tiles = {R.id.iv_header_integral_shop_one, R.id.iv_header_integral_shop_two,
                R.id.iv_header_integral_shop_three, R.id.iv_header_integral_shop_four};
        // The expected prices are in the same order as the tiles.
        String[] prices = {"1590.0微分", "690.0微分", "890.0微分", "390.0微分"};
        for (int i = 0; i < tiles.length; i++) {
            ShopDetailActivity tile = launch(tap(shop, tiles[i]));
            String price = prices[i];
            waitFor(() -> price.equals(text(tile, R.id.tv_fg_shop_detail_wfPrice)));
        }

        WFSearchActivity all = launch(tap(shop, R.id.tv_header_integral_shop_all));
        // The "all" link lists six products. A search with an empty box is refused by a toast
        // before the search for "手环" finds one product.
        waitFor(() -> count(all, R.id.rv_wf_search_list) == 6);
        WFSearchActivity search = launch(tap(shop, R.id.rl_header_integral_shop_search));
        EditText box = search.findViewById(R.id.et_wf_search_search);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("请输入搜索内容");
        box.setText("手环");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(search, R.id.rv_wf_search_list) == 1);
        assertEquals("1290微分", text(row(search, R.id.rv_wf_search_list, 0), R.id.tv_item_integral_shop_price));
    }

    @Test
    public void redeemAProductWithPointsAndSeeItInThePointsLedger() {
        State.User user = AppRule.newUser();
        user.points = 2000;
        HomeActivity home = AppRule.logIn(user);
        address(user);
        click(home, R.id.tv_fg_home_sign);
        waitForToast("签到成功");
        IntegralShopActivity shop = launch(tap(home, R.id.tv_fg_my_wfAmount));
        waitFor(() -> count(shop, R.id.rv_integral_shop_list) == 4);
        // Position 2 is the second product, priced at 1290 points, and it is opened with type
        // "wf".
        row(shop, R.id.rv_integral_shop_list, 2).performClick();
        Intent forDetail = waitForStart(shop);
        assertEquals("wf", forDetail.getStringExtra("type"));
        ShopDetailActivity detail = launch(forDetail);
        waitFor(() -> "1290.0微分".equals(text(detail, R.id.tv_fg_shop_detail_wfPrice)));
        click(detail, R.id.tv_shop_detail_buy2);
        View spec = popup().getContentView();
        RecyclerView groups = spec.findViewById(R.id.rv_pw_shop_detail_spec_list);
        // The spec list must be laid out before the first tag of its first group can be clicked to
        // choose the spec.
        layOut(groups);
        ((TagFlowLayout) groups.getChildAt(0).findViewById(R.id.tfl_item_shop_pw_list_flex)).getChildAt(0).performClick();
        spec.findViewById(R.id.btn_pw_shop_detail_spec_sure).performClick();

        CommitOrderActivity commit = launch(waitForStart(detail));
        waitFor(() -> "王五".equals(text(commit, R.id.tv_commit_order_name)));
        type(commit, R.id.et_commit_order_account, "wang5");
        click(commit, R.id.btn_commit_order_commit);
        waitForToast("下单成功");
        // After the order the next screen gets bizType "2". The points went from 2000, plus 10 for
        // signing in, minus 1290, to 720.
        assertEquals("2", waitForStart(commit).getStringExtra("bizType"));
        assertEquals(720, user.points);

        WFDetailActivity ledger = launch(tap(shop, R.id.tv_include_top_title2_right));
        pickDate(ledger, R.id.ll_wf_detail_start, 0);
        pickDate(ledger, R.id.ll_wf_detail_end, 0);
        click(ledger, R.id.tv_wf_detail_all);
        // Both the redemption and the sign-in fall on today, so the ledger lists two entries: the
        // spending at position 0 and the +10 at position 1.
        waitFor(() -> count(ledger, R.id.rv_wf_detail_list) == 2);
        View spent = row(ledger, R.id.rv_wf_detail_list, 0);
        assertEquals("-1290", text(spent, R.id.tv_item_reward_detail_amount));
        assertEquals("微分明细：微分兑换", text(spent, R.id.tv_item_reward_detail_style));
        assertEquals("+10", text(row(ledger, R.id.rv_wf_detail_list, 1), R.id.tv_item_reward_detail_amount));
    }

    // ---- helpers


    /** The settlement card that real-name authentication binds. */
    static State.User withSettlementCard(State.User user) {
        // The card and the name-authenticated flag are set on the user object. The card number
        // ends in 0003, which the withdrawal screen shows.
        JSONObject card = new JSONObject();
        card.put("mchBankCardId", 7001L);
        card.put("idName", "李四");
        card.put("bankName", "中国工商银行");
        card.put("bankCardNo", "6222021234567890003");
        user.settleCard = card;
        user.nameAuthed = true;
        return user;
    }

    /** A default delivery address, added through the app's own API client in the logged-in session. */
    static void address(State.User user) {
        Map<String, Object> address = new HashMap<>();
        address.put("addressName", "王五");
        address.put("addressCode", user.phone);
        address.put("addressAbbr", "湖北省,武汉市,武昌区");
        address.put("addressDesc", "珞喻路2号");
        address.put("status", 1);
        // The address code is the user's phone, and the API must answer with code 200.
        assertEquals(200, Api.getApiService().addAddress(address).blockingFirst().getCode());
    }

    /** Confirms the withdrawal popup, then types the password and confirms it. */
    static void withdraw(ExtractRewardActivity extract, String password) {
        // The first popup asks for confirmation. Its button is found by its text "确定" rather than
        // by an id.
        click(extract, R.id.btn_extract_card_sure);
        PopupWindow confirm = popup();
        find(confirm.getContentView(), "确定").performClick();
        // After confirming, the latest popup is the password popup, which is cast to PopupUtils so
        // its views can be reached by id.
        PopupUtils pwd = (PopupUtils) popup();
        ((EditText) pwd.getItemView(R.id.et_pw_extract_reward_pwd)).setText(password);
        pwd.getItemView(R.id.tv_pw_extract_reward_sure).performClick();
        // Runs the main looper so the reply and its toast are handled before the caller checks
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the date popup of this row and takes its date (today), moved on by some years. */
    static void pickDate(Activity activity, int rowId, int years) {
        click(activity, rowId);
        PopupUtils popup = (PopupUtils) popup();
        WheelYearPicker year = popup.getItemView(R.id.wyp_pw_date_picker_utils_year);
        // Moves the year wheel from its current position by the given number of years: 0 keeps
        // today's date and 1 moves it one year on.
        year.setSelectedItemPosition(year.getCurrentItemPosition() + years);
        popup.getItemView(R.id.tv_pw_date_picker_utils_finish).performClick();
    }

    static HomeActivity myTab(HomeActivity home) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pnv_home_bottom)).getChildAt(0);
        // Taps the fifth tab button and runs the main looper so the tab is shown before its views
        // are used.
        bar.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Clicks the view and returns the intent of the screen it starts. */
    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns the intent that waitForStart hands over for the screen the click started.
        return waitForStart(activity);
    }

    static PopupWindow popup() {
        Application app = RuntimeEnvironment.getApplication();
        // Returns the most recent popup window once it is showing, so callers open their popup
        // first to make it the latest.
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        return shadowOf(app).getLatestPopupWindow();
    }

    static View find(View view, String text) {
        // Searches depth-first and returns the first TextView, or subclass such as a Button, whose
        // whole text equals the given text. Returns null when none matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The rows of data the list's adapter holds. */
    static int count(Activity activity, int listId) {
        // Counts the adapter's data list, so header rows are left out, unlike the adapter
        // positions used by row.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter()).getData().size();
    }

    static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // A fixed 1080 by 1920 px layout makes the RecyclerView bind holders for the rows that
        // fit.
        list.layout(0, 0, 1080, 1920);
    }

    /** The view of the list at this adapter position (headers count), laid out. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        layOut(list);
        // A position outside the laid-out area has no holder, and the call then returns null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
