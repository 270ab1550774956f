/*
 * Drives the card and collection screens through wrong or missing input and checks the toast that
 * each check shows. It also checks the backend's answers on deletion, real-name authentication and
 * card binding. Each test logs in a fresh user and moves from screen to screen with the helpers of
 * CardsJobsTest. A screen is started with launch on the intent that tap or waitForStart returns.
 * The checks fire in the order the screen tests its fields, so each step fixes one field and
 * expects the next message.
 */
package com.lormetix.pujin.ui.my;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.model.mall.CommitResult;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.shop.PaymentActivity;
import com.lormetix.pujin.utils.SPKUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;

import backend.State;

import static com.lormetix.pujin.AppRule.click;
import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.type;
import static com.lormetix.pujin.AppRule.waitFor;
import static com.lormetix.pujin.AppRule.waitForStart;
import static com.lormetix.pujin.AppRule.waitForToast;
import static com.lormetix.pujin.ui.my.CardsJobsTest.CCB_DEBIT;
import static com.lormetix.pujin.ui.my.CardsJobsTest.ICBC_CREDIT;
import static com.lormetix.pujin.ui.my.CardsJobsTest.addCard;
import static com.lormetix.pujin.ui.my.CardsJobsTest.count;
import static com.lormetix.pujin.ui.my.CardsJobsTest.fillAndPay;
import static com.lormetix.pujin.ui.my.CardsJobsTest.keys;
import static com.lormetix.pujin.ui.my.CardsJobsTest.myTab;
import static com.lormetix.pujin.ui.my.CardsJobsTest.pickWheel;
import static com.lormetix.pujin.ui.my.CardsJobsTest.row;
import static com.lormetix.pujin.ui.my.CardsJobsTest.rows;
import static com.lormetix.pujin.ui.my.CardsJobsTest.tag;
import static com.lormetix.pujin.ui.my.CardsJobsTest.tap;
import static com.lormetix.pujin.ui.my.CardsJobsTest.text;
import static com.lormetix.pujin.ui.my.CardsJobsTest.withSettlementCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The input checks, branches and error paths of the bank-card and collection jobs. */
@RunWith(RobolectricTestRunner.class)
public class CardsChecksTest {

    @Test
    public void addingACardChecksEachFieldAndTheStandInMatchesTheBankThenCardsAreRemoved() {
        // withSettlementCard gives the user a settlement card, so the quick-card list starts with
        // that one row.
        State.User user = withSettlementCard(AppRule.newUser());
        HomeActivity home = myTab(AppRule.logIn(user));
        QuickCardActivity quick = launch(tap(home, R.id.rl_fg_my_qucik));
        AddCardActivity add = launch(tap(quick, R.id.iv_quick_card_add));
        click(add, R.id.btn_add_card_add);
        waitForToast("请输入姓名");
        type(add, R.id.et_add_card_name, "张三");
        type(add, R.id.et_add_card_idNumber, "42010219900307103x");
        click(add, R.id.btn_add_card_add);
        waitForToast("请输入合法的身份证号,最后一个字母要大写");
        type(add, R.id.et_add_card_idNumber, "42010219900307103X");
        click(add, R.id.btn_add_card_add);
        waitForToast("请选择开户银行");
        click(add, R.id.rl_add_card_bank);
        pickWheel(R.id.wp_pw_choice_bank_bank, "中国工商银行", R.id.tv_pw_choice_bank_finish);
        // This number differs from ICBC_DEBIT only in its last digit and is rejected as an invalid
        // card number.
        type(add, R.id.et_add_card_bankNum, "6222021234567890004");
        click(add, R.id.btn_add_card_add);
        waitForToast("请填写合法的银行卡号");
        type(add, R.id.et_add_card_bankNum, CCB_DEBIT);
        type(add, R.id.et_add_card_phone, "1390000");
        click(add, R.id.btn_add_card_add);
        waitForToast("请输入正确的手机号");
        type(add, R.id.et_add_card_phone, user.phone);
        click(add, R.id.btn_add_card_add);
        waitForToast("卡号与开户银行不符");

        addCard(user, ICBC_CREDIT);
        QuickCardActivity list = launch(tap(home, R.id.rl_fg_my_qucik));
        waitFor(() -> count(list, R.id.rv_quick_card_list) == 2);
        row(list, 0).findViewById(R.id.tv_item_quick_card_delete).performClick();
        // Row 0 is the settlement card, and it refuses to be unbound.
        waitForToast("结算卡不能解绑");
        row(list, 1).findViewById(R.id.tv_item_quick_card_delete).performClick();
        waitForToast("删除成功");
        assertEquals(1, count(list, R.id.rv_quick_card_list));
        // The server list is checked as well, so the deletion is known to have reached the backend
        // and not only the adapter.
        assertEquals(1, Api.getApiService().getQuickBankList().blockingFirst().getResult().size());
    }

    @Test
    public void theKeypadAndEachCollectionModeCheckTheAmount() {
        HomeActivity home = AppRule.logIn(AppRule.newUser());
        ScanCodePayActivity scan = launch(tap(home, R.id.tv_fg_home_reciver));
        keys(scan, R.id.tv_scan_code_one, R.id.tv_scan_code_two, R.id.tv_scan_code_three, R.id.tv_scan_code_four,
                R.id.tv_scan_code_five, R.id.tv_scan_code_six, R.id.tv_scan_code_seven, R.id.tv_scan_code_eight);
        assertEquals("1234567", text(scan, R.id.tv_scan_code_old));
        keys(scan, R.id.tv_scan_code_point, R.id.tv_scan_code_point, R.id.tv_scan_code_eight, R.id.tv_scan_code_nine,
                R.id.tv_scan_code_one);
        // A second point is ignored and decimals stop at two, so ". . 8 9 1" appends only ".89".
        assertEquals("1234567.89", text(scan, R.id.tv_scan_code_old));
        // AC clears the amount, so confirming an empty amount gives the above-zero toast.
        keys(scan, R.id.tv_scan_code_ac, R.id.stv_scan_code_sure);
        waitForToast("金额要大于0");
        keys(scan, R.id.tv_scan_code_five);
        ScanPayDetailActivity channels = launch(tap(scan, R.id.stv_scan_code_sure));
        waitFor(() -> count(channels, R.id.rv_scan_pay_detail_list) == 2);
        row(channels, R.id.rv_scan_pay_detail_list, 0).performClick();
        // An amount of 5 passes the keypad but is refused by the first channel, which needs at
        // least 10.
        waitForToast("金额不能小于10元,不在交易范围");

        ScanCodePayActivity yunPay = launch(tap(home, R.id.tv_fg_home_ysf));
        // 120 without a detail text first fails the detail check; with a detail it then fails the
        // multiple-of-50 rule.
        keys(yunPay, R.id.tv_scan_code_one, R.id.tv_scan_code_two, R.id.tv_scan_code_zero, R.id.stv_scan_code_sure);
        waitForToast("请输入收款详情");
        type(yunPay, R.id.et_scan_code_detail, "货款");
        click(yunPay, R.id.stv_scan_code_sure);
        waitForToast("金额必须是50的倍数");

        // NFC hardware and the system feature are both turned on so the card-reader mode of the
        // keypad can open.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ScanCodePayActivity reader = launch(tap(home, R.id.tv_fg_home_suaka));
        keys(reader, R.id.tv_scan_code_nine, R.id.stv_scan_code_sure);
        waitForToast("金额至少是10元");
        keys(reader, R.id.tv_scan_code_nine, R.id.stv_scan_code_sure);
        // tag(1) lacks technology 3, which tag() documents as ISO-DEP, so reading the card fails.
        shadowOf(NfcAdapter.getDefaultAdapter(reader)).dispatchTagDiscovered(tag(1));
        waitForToast("操作失败,请重试");
    }

    @Test
    public void theSettlementCardNeedsRealNameAndABoundCardPaysAfterItsSmsCode() {
        // No withSettlementCard here, so the user is not name-authenticated and the empty list's
        // add button refuses.
        State.User user = AppRule.newUser();
        HomeActivity home = myTab(AppRule.logIn(user));
        QuickCardActivity settle = launch(tap(home, R.id.rl_fg_my_jsCard));
        // The list is laid out so the empty view can be found and clicked.
        rows(settle);
        settle.findViewById(R.id.ll_empty_quick_card_add).performClick();
        waitForToast("请先实名认证");

        addCard(user, ICBC_CREDIT);
        SPKUtils.saveB("codeIsNull", true);
        CommitResult order = new CommitResult();
        order.setOrderId("89");
        order.setAmount(5000);
        // Opens the card list in quick-pay mode for an order, as payForAnOrderWithACreditCard
        // does, but with an order built locally.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickCardActivity.class);
        intent.putExtra("style", "quick");
        intent.putExtra("type", "pay");
        intent.putExtra("pmtChnlCode", "20001");
        intent.putExtra("siteChnlId", 831);
        intent.putExtra("orderInfo", order);
        QuickCardActivity cards = launch(intent);
        waitFor(() -> count(cards, R.id.rv_quick_card_list) == 1);
        row(cards, 0).performClick();
        PaymentActivity bind = launch(waitForStart(cards));
        waitFor(() -> !text(bind, R.id.et_payment_name).isEmpty());
        fillAndPay(bind, user.phone);
        // The card has not been bound yet, so the first pay sends an SMS and asks the user to
        // confirm the binding.
        waitForToast("当前用户银行卡还未绑卡，短信已经发送至您的手机，点击确认按钮继续绑卡！");
        // Picks a code that surely differs from the real one: "111111" if the real code is
        // "000000", else "000000".
        type(bind, R.id.et_payment_code, "000000".equals(AppRule.backend().state.codeFor(user.phone, 20)) ? "111111" : "000000");
        click(bind, R.id.btn_payment_pay);
        waitForToast("验证码错误");
        type(bind, R.id.et_payment_code, AppRule.backend().state.codeFor(user.phone, 20));
        click(bind, R.id.btn_payment_pay);
        assertEquals("createOrder", waitForStart(bind).getStringExtra("type"));
        // Once accepted, the code is consumed and the backend no longer holds one for this phone.
        assertNull(AppRule.backend().state.codeFor(user.phone, 20));
        SPKUtils.remove("codeIsNull");
    }
}
