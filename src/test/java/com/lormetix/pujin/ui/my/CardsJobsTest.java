/*
 * Runs the bank-card, money-collection, card-payment and NFC-payment flows from login to the last
 * screen. It also holds the shared static helpers used by CardsChecksTest. The helpers find and
 * click views, read text, lay out RecyclerViews so their rows exist, and pick items from popup
 * wheels. They call the app's API client directly to add cards and to list trades. A step first
 * clicks a view, then takes the next intent with waitForStart and starts it with launch. Because
 * results are not delivered automatically, the tests feed them back by hand with receiveResult.
 */
package com.lormetix.pujin.ui.my;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aigestudio.wheelpicker.WheelPicker;
import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.model.mall.CommitOrder;
import com.lormetix.pujin.model.mall.CommitResult;
import com.lormetix.pujin.model.my.RewardDetail;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.shop.ChoiceChanActivity;
import com.lormetix.pujin.ui.shop.PaymentActivity;
import com.lormetix.pujin.utils.SPKUtils;
import com.magicsoft.mylibrary.PopupUtils;
import com.valvolix.qpboc.platform.IsoDepAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.State;
import nfc.StandInCard;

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

/** Bank cards, collecting money, paying with a card and the NFC card payment, from the login on. */
@RunWith(RobolectricTestRunner.class)
public class CardsJobsTest {
    /**
     * The settlement card number that withSettlementCard sets, shown as the first row of both card
     * lists.
     */
    static final String ICBC_DEBIT = "6222021234567890003";
    /**
     * The quick-pay card that tests add; its last four digits appear as "尾号3212" on the payment
     * screen.
     */
    static final String ICBC_CREDIT = "6253309876543212";
    /**
     * Used as the replacement settlement card and, in CardsChecksTest, as the number that does not
     * match the picked bank.
     */
    static final String CCB_DEBIT = "6217001111222230003";

    @Test
    public void listTheCardsAndAddAQuickPayCard() {
        State.User user = withSettlementCard(AppRule.newUser());
        HomeActivity home = myTab(AppRule.logIn(user));
        QuickCardActivity quick = launch(tap(home, R.id.rl_fg_my_qucik));
        assertEquals("快捷银行卡", text(quick, R.id.tv_quick_card_title));
        waitFor(() -> count(quick, R.id.rv_quick_card_list) == 1);
        // Row 0 of the quick list is the settlement card.
        assertEquals(ICBC_DEBIT, rowText(quick, 0, R.id.tv_item_quick_card_num));

        Intent forAdd = tap(quick, R.id.iv_quick_card_add);
        AddCardActivity add = launch(forAdd);
        type(add, R.id.et_add_card_name, "张三");
        type(add, R.id.et_add_card_idNumber, "42010219900307103X");
        click(add, R.id.rl_add_card_bank);
        pickWheel(R.id.wp_pw_choice_bank_bank, "中国工商银行", R.id.tv_pw_choice_bank_finish);
        type(add, R.id.et_add_card_bankNum, ICBC_CREDIT);
        type(add, R.id.et_add_card_phone, user.phone);
        click(add, R.id.btn_add_card_add);
        waitForToast("添加成功");
        // The add screen closes itself after a successful add.
        assertTrue(add.isFinishing());

        // The list reloads only when the add screen's result comes back, and the test must deliver
        // that result itself.
        shadowOf(quick).receiveResult(forAdd, Activity.RESULT_OK, null);
        waitFor(() -> count(quick, R.id.rv_quick_card_list) == 2);
        assertEquals(ICBC_CREDIT, rowText(quick, 1, R.id.tv_item_quick_card_num));
        assertEquals("中国工商银行", rowText(quick, 1, R.id.tv_item_quick_card_name));
    }

    @Test
    public void replaceTheSettlementCardBySms() {
        State.User user = withSettlementCard(AppRule.newUser());
        HomeActivity home = myTab(AppRule.logIn(user));
        QuickCardActivity settle = launch(tap(home, R.id.rl_fg_my_jsCard));
        assertEquals("结算卡", text(settle, R.id.tv_quick_card_title));
        waitFor(() -> count(settle, R.id.rv_quick_card_list) == 1);
        row(settle, 0).performClick();
        ModifySettlementActivity modify = launch(waitForStart(settle));
        assertEquals("张三", text(modify, R.id.et_modify_settlement_name));
        assertEquals("中国工商银行武汉江岸支行", text(modify, R.id.tv_modify_settlement_net));
        assertEquals(ICBC_DEBIT, text(modify, R.id.et_modify_settlement_bankNum));

        AddSettlementActivity add = launch(tap(modify, R.id.btn_modify_settlement_modify));
        assertEquals("42010219900307103X", text(add, R.id.tv_add_settlement_idNumber));
        click(add, R.id.rl_add_settlement_bank);
        pickWheel(R.id.wp_pw_choice_bank_bank, "中国建设银行", R.id.tv_pw_choice_bank_finish);
        click(add, R.id.rl_add_settlement_address);
        ((PopupUtils) popup()).getItemView(R.id.tv_pw_choice_area_finish).performClick();
        assertEquals("湖北省武汉市江岸区", text(add, R.id.tv_add_settlement_address));
        Intent forBranch = tap(add, R.id.rl_add_settlement_net);
        ChoiceOpenBankActivity branches = launch(forBranch);
        waitFor(() -> count(branches, R.id.rv_choice_open_bank_list) == 1);
        row(branches, R.id.rv_choice_open_bank_list, 0).performClick();
        // Hands the branch screen's result intent back to the add screen, the way the system would
        // on return.
        shadowOf(add).receiveResult(forBranch, Activity.RESULT_OK, shadowOf(branches).getResultIntent());
        assertEquals("中国建设银行武汉分行营业部", text(add, R.id.tv_add_settlement_net));
        type(add, R.id.et_add_settlement_bankNum, CCB_DEBIT);
        String phone = AppRule.newPhone();
        type(add, R.id.et_add_settlement_phone, phone);
        click(add, R.id.tv_add_settlement_send);
        waitForToast("发送成功");
        // The SMS code is read from the backend state for the new phone.
        type(add, R.id.et_add_settlement_code, AppRule.backend().state.codeFor(phone, 5));
        click(add, R.id.btn_add_settlement_add);
        waitForToast("修改成功");
        assertTrue(add.isFinishing());
        assertEquals(CCB_DEBIT, user.settleCard.getString("bankCardNo"));
        // The card number changes but the card id stays the one withSettlementCard set.
        assertEquals(5999L, user.settleCard.getLongValue("mchBankCardId"));

        QuickCardActivity again = launch(tap(home, R.id.rl_fg_my_jsCard));
        waitFor(() -> count(again, R.id.rv_quick_card_list) == 1);
        assertEquals(CCB_DEBIT, rowText(again, 0, R.id.tv_item_quick_card_num));
        assertEquals("中国建设银行", rowText(again, 0, R.id.tv_item_quick_card_name));
    }

    @Test
    public void collectByScanCodeThenSeeTheRecord() {
        State.User user = withSettlementCard(AppRule.newUser());
        HomeActivity home = AppRule.logIn(user);
        ScanCodePayActivity keypad = launch(tap(home, R.id.tv_fg_home_reciver));
        assertEquals("扫码收款", text(keypad, R.id.tv_include_top_title2_title));
        keys(keypad, R.id.tv_scan_code_one, R.id.tv_scan_code_two, R.id.tv_scan_code_zero, R.id.tv_scan_code_point,
                R.id.tv_scan_code_five);
        assertEquals("120.5", text(keypad, R.id.tv_scan_code_old));
        ScanPayDetailActivity channels = launch(tap(keypad, R.id.stv_scan_code_sure));
        waitFor(() -> count(channels, R.id.rv_scan_pay_detail_list) == 2);
        assertEquals("支付宝扫码", rowText(channels, R.id.rv_scan_pay_detail_list, 0, R.id.tv_item_scan_pay_detail_title));
        row(channels, R.id.rv_scan_pay_detail_list, 0).performClick();
        ScanPayActivity pay = launch(waitForStart(channels));
        waitFor(() -> text(pay, R.id.tv_scan_pay_name).contains(user.merchantName));
        assertEquals("120.5", text(pay, R.id.tv_scan_pay_amount));
        assertEquals("支付宝扫码", text(pay, R.id.tv_scan_pay_title));
        String code = AppRule.qrText(AppRule.picture(pay.findViewById(R.id.iv_scan_pay_code)));

        // Goes back to the my tab, because the quick-card entry lives there.
        myTab(home);
        QuickCardActivity quick = launch(tap(home, R.id.rl_fg_my_qucik));
        waitFor(() -> count(quick, R.id.rv_quick_card_list) == 1);
        // Laying out the list creates its footer row, whose record button is clicked next.
        rows(quick);
        RewardDetailActivity records = launch(tap(quick, R.id.tv_footer_quick_card_record));
        assertEquals("收款记录", text(records, R.id.tv_include_top_title2_title));
        waitFor(() -> count(records, R.id.rv_reward_detail_list) == 1);
        // The 120.5 that was keyed is listed with two decimals and as unpaid.
        assertEquals("120.50", rowText(records, R.id.rv_reward_detail_list, 0, R.id.tv_item_reward_detail_amount));
        assertEquals("未支付", rowText(records, R.id.rv_reward_detail_list, 0, R.id.tv_item_reward_detail_status));
        assertEquals("支付宝扫码", trades().get(0).getPmtChnlName());
        assertEquals("https://qr.example/pay?tradeNo=" + trades().get(0).getTradeNo(), code);
    }

    @Test
    public void collectByUnionPayQuickPassAndByTheWeChatLink() {
        State.User user = withSettlementCard(AppRule.newUser());
        HomeActivity home = AppRule.logIn(user);
        ScanCodePayActivity keypad = launch(tap(home, R.id.tv_fg_home_ysf));
        assertEquals("云闪付", text(keypad, R.id.tv_include_top_title2_title));
        keys(keypad, R.id.tv_scan_code_one, R.id.tv_scan_code_zero2);
        type(keypad, R.id.et_scan_code_detail, "货款");
        Intent toCards = tap(keypad, R.id.stv_scan_code_sure);
        // The collection keypad passes -99 as siteChnlId to the card list.
        assertEquals(-99, toCards.getIntExtra("siteChnlId", 0));
        QuickCardActivity cards = launch(toCards);
        waitFor(() -> count(cards, R.id.rv_quick_card_list) == 1);
        row(cards, 0).performClick();
        ChoiceChanActivity chan = launch(waitForStart(cards));
        assertEquals("¥100", text(chan, R.id.tv_choice_chan_orderAmount));
        waitFor(() -> count(chan, R.id.rv_choice_chan_list) == 2);
        row(chan, R.id.rv_choice_chan_list, 0).performClick();
        // The first channel fails, yet a trade has already been recorded as unpaid.
        waitForToast("出现异常,请重试");
        RewardDetail trade = trades().get(0);
        assertEquals("云闪付", trade.getPmtChnlName());
        assertEquals("100.00", trade.getTradeMoneyYuan());
        assertEquals("未支付", trade.getStatus());
        // The UnionPay QR channel shows its pay address as a QR code, asked for over HTTPS
        row(chan, R.id.rv_choice_chan_list, 1).performClick();
        waitFor(() -> popup().getContentView().findViewById(R.id.iv_pw_choice_chan_code_qrcode) != null);
        ImageView qr = popup().getContentView().findViewById(R.id.iv_pw_choice_chan_code_qrcode);
        assertTrue(String.valueOf(AppRule.glideModel(qr)).startsWith("https://"));
        assertEquals("https://qr.example/pay?tradeNo=" + trades().get(0).getTradeNo(), AppRule.qrText(AppRule.picture(qr)));

        // A stored unionid and an installed package with that name let the link flow go ahead
        // instead of stopping early.
        SPKUtils.saveS("unionid", "uSTUB-bound");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ScanCodePayActivity link = launch(tap(home, R.id.iv_fg_home_new_xxsk));
        assertEquals("线下收款", text(link, R.id.tv_include_top_title2_title));
        keys(link, R.id.tv_scan_code_eight);
        type(link, R.id.et_scan_code_detail, "茶叶");
        click(link, R.id.stv_scan_code_sure);
        // The flow is checked through its log line, and the keypad stays open afterwards.
        assertTrue(logged("complete"));
        assertFalse(link.isFinishing());
    }

    @Test
    public void payForAnOrderWithACreditCard() {
        State.User user = AppRule.newUser();
        AppRule.logIn(user);
        addCard(user, ICBC_DEBIT);
        addCard(user, ICBC_CREDIT);
        // An order of ¥79.00 (the honey gift box), placed through the app's own API client
        RewardsJobsTest.address(user);
        CommitOrder.MallAddCartPdtVOsBean goods = new CommitOrder.MallAddCartPdtVOsBean();
        goods.setPdtSkuId("1091");
        goods.setQuallity("1");
        CommitOrder place = new CommitOrder();
        place.setAddressId(String.valueOf(Api.getApiService().getReceiveAddress().blockingFirst().getResult().get(0).getAddressId()));
        place.setMallAddCartPdtVOs(Collections.singletonList(goods));
        CommitResult order = Api.getApiService().commitOrder(place).blockingFirst().getResult();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickCardActivity.class);
        intent.putExtra("style", "quick");
        intent.putExtra("type", "pay");
        intent.putExtra("pmtChnlCode", "20001");
        intent.putExtra("siteChnlId", 831);
        intent.putExtra("orderInfo", order);
        QuickCardActivity cards = launch(intent);
        waitFor(() -> count(cards, R.id.rv_quick_card_list) == 1);
        assertEquals(ICBC_CREDIT, rowText(cards, 0, R.id.tv_item_quick_card_num));
        row(cards, 0).performClick();

        PaymentActivity bind = launch(waitForStart(cards));
        // The order's 79 yuan is shown with one decimal.
        assertEquals("¥79.0", text(bind, R.id.tv_payment_orderAmount));
        waitFor(() -> text(bind, R.id.et_payment_settlementNum).equals("尾号3212"));
        // The name is masked to its last character.
        assertEquals("*三", text(bind, R.id.et_payment_name));
        assertEquals("42010219900307103X", text(bind, R.id.et_payment_idNum));
        // The first pay binds the card and starts a second payment screen in createOrder mode.
        fillAndPay(bind, user.phone);
        PaymentActivity pay = launch(waitForStart(bind));
        assertEquals("createOrder", pay.getIntent().getStringExtra("type"));
        waitFor(() -> !text(pay, R.id.et_payment_name).isEmpty());

        // On the second pay the code row becomes visible and must be filled before paying.
        fillAndPay(pay, user.phone);
        waitForToast("输入验证码,确认支付");
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rl_payment_code).getVisibility());
        type(pay, R.id.et_payment_code, AppRule.backend().state.codeFor(user.phone, 21));
        click(pay, R.id.btn_payment_pay);
        // The channel gives no answer, so the trade stays unpaid and the screen stays open.
        waitForToast("支付通道无应答,交易未支付");
        assertFalse(pay.isFinishing());
        RewardDetail trade = trades().get(0);
        assertEquals("通联快捷", trade.getPmtChnlName());
        assertEquals("79.00", trade.getTradeMoneyYuan());
        assertEquals("未支付", trade.getStatus());

        // The resend button sends a new code and confirms with its own toast.
        click(pay, R.id.tv_payment_send);
        waitForToast("发送成功,请查收短信!");
    }

    @Test
    @Config(shadows = StandInIsoDep.class)
    public void payByNfcCard() {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        HomeActivity home = AppRule.logIn(AppRule.newUser());
        ScanCodePayActivity keypad = launch(tap(home, R.id.tv_fg_home_suaka));
        assertEquals("NFC支付", text(keypad, R.id.tv_include_top_title2_title));
        keys(keypad, R.id.tv_scan_code_five, R.id.tv_scan_code_zero);
        click(keypad, R.id.stv_scan_code_sure);
        ShadowNfcAdapter nfc = shadowOf(NfcAdapter.getDefaultAdapter(keypad));
        // Confirming an amount puts the NFC adapter into reader mode, which waits for a card.
        assertTrue(nfc.isInReaderMode());

        // Must be set before a tag is dispatched, because the IsoDep shadow forwards every APDU to
        // this card.
        StandInIsoDep.card = new StandInCard("6222021234567890003", "2512");
        nfc.dispatchTagDiscovered(tag(3));
        PopupUtils password = (PopupUtils) popup();
        password.getItemView(R.id.tv_pw_extract_reward_sure).performClick();
        waitForToast("请输入密码");
        ((TextView) password.getItemView(R.id.et_pw_extract_reward_pwd)).setText("123456");
        password.getItemView(R.id.tv_pw_extract_reward_sure).performClick();
        // The card number is shown with its first six and last four digits and the rest hidden,
        // followed by the expiry.
        waitForToast("未支付: 卡号622202******0003 有效期2512, 没有支付主机");
        assertTrue(keypad.isFinishing());
    }

    /** An IsoDep whose card is the stand-in card: the reader's APDUs go to it. */
    @Implements(IsoDep.class)
    public static class StandInIsoDep extends ShadowIsoDep {
        /**
         * Static and shared by every IsoDep in the test; payByNfcCard sets it before the tag
         * arrives.
         */
        static IsoDepAdapter.Transceiver card;

        @Override
        @Implementation
        protected byte[] transceive(byte[] data) throws IOException {
            // Every APDU the reader sends is answered by the card set in the field above.
            return card.transceive(data);
        }
    }

    /** A tag with these technologies (3 is ISO-DEP). */
    static Tag tag(int... techs) {
        // createMockTag takes one extras Bundle per technology, so the arrays must have the same
        // length.
        Bundle[] extras = new Bundle[techs.length];
        for (int i = 0; i < techs.length; i++) {
            extras[i] = new Bundle();
        }
        // Calls the platform's hidden static factory by reflection, with a fixed four-byte tag id.
        return ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, new byte[]{1, 2, 3, 4}), ClassParameter.from(int[].class, techs),
                ClassParameter.from(Bundle[].class, extras), ClassParameter.from(long.class, 0L));
    }

    /** The settlement card that real-name authentication binds. */
    static State.User withSettlementCard(State.User user) {
        // The fields of the settlement card as the backend returns them; nameAuthed also marks the
        // user as real-name authenticated.
        JSONObject card = new JSONObject();
        card.put("mchBankCardId", 5999L);
        card.put("idName", "张三");
        card.put("idCardNo", "42010219900307103X");
        card.put("bankName", "中国工商银行");
        card.put("bankCode", "ICBC");
        card.put("bankCardNo", ICBC_DEBIT);
        card.put("bankBranchName", "中国工商银行武汉江岸支行");
        card.put("province", "湖北省");
        card.put("city", "武汉市");
        card.put("county", "江岸区");
        user.settleCard = card;
        user.nameAuthed = true;
        return user;
    }

    /** Adds a quick-pay card through the app's own API client, in the logged-in session. */
    static void addCard(State.User user, String number) {
        Map<String, Object> card = new HashMap<>();
        card.put("idName", "张三");
        card.put("idCardNo", "42010219900307103X");
        card.put("bankCardNo", number);
        card.put("bankName", "中国工商银行");
        card.put("mobile", user.phone);
        // Fails the test at once unless the server answers with code 200.
        assertEquals(200, Api.getApiService().addQuickBank(card).blockingFirst().getCode());
    }

    /** The logged-in user's trades of today, newest first, as the stand-in lists them. */
    static List<RewardDetail> trades() {
        // The query covers only today, and only the first page of 20 trades.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Map<String, Object> query = new HashMap<>();
        query.put("startDate", today);
        query.put("endDate", today);
        query.put("pageSize", 20);
        query.put("currentPage", 1);
        return Api.getApiService().getSkRecord(query).blockingFirst().getResult();
    }

    /**
     * Fills expiry, CVN and phone, then presses pay; on a bound card this is also the step that
     * triggers the SMS code.
     */
    static void fillAndPay(PaymentActivity pay, String phone) {
        type(pay, R.id.et_payment_term, "2512");
        type(pay, R.id.et_payment_cvn, "123");
        type(pay, R.id.et_payment_phone, phone);
        click(pay, R.id.btn_payment_pay);
    }

    /**
     * Scans every Robolectric log entry for the text and skips entries that have no message.
     */
    static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(message)) {
                return true;
            }
        }
        return false;
    }

    static HomeActivity myTab(HomeActivity home) {
        // The first child of the bottom bar holds the items, and child 4 is the fifth item.
        ViewGroup bar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pnv_home_bottom)).getChildAt(0);
        bar.getChildAt(4).performClick();
        // Idling the main looper lets the tab switch finish before any view on that tab is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    static void keys(Activity keypad, int... ids) {
        for (int id : ids) {
            click(keypad, id);
        }
    }

    /** Clicks the view and returns the intent of the screen it starts. */
    static Intent tap(Activity activity, int id) {
        // The click only asks for the next screen; waitForStart returns its intent, and the caller
        // must launch it.
        activity.findViewById(id).performClick();
        return waitForStart(activity);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static PopupWindow popup() {
        Application app = RuntimeEnvironment.getApplication();
        // Waits until the latest popup exists and is showing, so the popup returned is the one
        // just opened.
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        return shadowOf(app).getLatestPopupWindow();
    }

    /** Turns the wheel of the popup that shows to this item and presses its finish button. */
    static void pickWheel(int wheelId, String item, int finishId) {
        PopupUtils popup = (PopupUtils) popup();
        WheelPicker wheel = popup.getItemView(wheelId);
        // The wheel is turned to the position of the item in its own data list.
        wheel.setSelectedItemPosition(wheel.getData().indexOf(item));
        popup.getItemView(finishId).performClick();
    }

    /** The rows of data the list's adapter holds. */
    static int count(Activity activity, int listId) {
        // Counts the adapter's data, not the views on screen, so it works before any layout.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter()).getData().size();
    }

    static RecyclerView rows(Activity activity) {
        return rows(activity, R.id.rv_quick_card_list);
    }

    static RecyclerView rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Robolectric does not lay out views, so measuring and laying out at 1080x1920 is what
        // creates the view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static View row(Activity activity, int position) {
        return row(activity, R.id.rv_quick_card_list, position);
    }

    static View row(Activity activity, int listId, int position) {
        // findViewHolderForAdapterPosition finds only rows that were bound by the layout in rows.
        return rows(activity, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(Activity activity, int position, int id) {
        return rowText(activity, R.id.rv_quick_card_list, position, id);
    }

    static String rowText(Activity activity, int listId, int position, int id) {
        // Reads a child text view from the row at that position.
        return ((TextView) row(activity, listId, position).findViewById(id)).getText().toString();
    }
}
