/*
 * Checks the refusals of the reward withdrawal and the date and tab filters of the points ledger,
 * each from a new user logged in to HomeActivity. Balances and points are set on the backend user
 * object, and balances there are in cents: a balance of 150 is shown as "1.5". Screens are reached
 * with the tap helper. The withdrawal popups, date picker, list counts and settlement card come
 * from RewardsJobsTest.
 */
package com.lormetix.pujin.ui.my;

import android.content.Intent;

import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.model.mall.CommitOrder;
import com.lormetix.pujin.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.Mall;
import backend.State;

import static com.lormetix.pujin.AppRule.click;
import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.type;
import static com.lormetix.pujin.AppRule.waitFor;
import static com.lormetix.pujin.AppRule.waitForToast;
import static com.lormetix.pujin.ui.my.RewardsJobsTest.count;
import static com.lormetix.pujin.ui.my.RewardsJobsTest.pickDate;
import static com.lormetix.pujin.ui.my.RewardsJobsTest.row;
import static com.lormetix.pujin.ui.my.RewardsJobsTest.tap;
import static com.lormetix.pujin.ui.my.RewardsJobsTest.text;
import static com.lormetix.pujin.ui.my.RewardsJobsTest.withSettlementCard;
import static com.lormetix.pujin.ui.my.RewardsJobsTest.withdraw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The rules the rewards and points jobs rest on: the withdrawal's checks and the ledger's filters. */
@RunWith(RobolectricTestRunner.class)
public class RewardsChecksTest {

    @Test
    public void withdrawalChecksTheCardTheAmountAndThePassword() {
        State.User user = AppRule.newUser();
        HomeActivity home = AppRule.logIn(user);
        MyRewardActivity reward = launch(tap(home, R.id.tv_fg_home_reward));
        // Without a bound settlement card the withdraw button leads to real-name authentication,
        // tagged with from "reward".
        Intent auth = tap(reward, R.id.btn_add_card_extract);
        assertEquals(RealNameAuthenticationActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals("reward", auth.getStringExtra("from"));

        // The user object is changed after login. Each withdrawal screen opened afterwards waits
        // until it shows the new balance.
        withSettlementCard(user).balance = 150;
        ExtractRewardActivity extract = extract(reward, "1.5");
        // Even 1 yuan is refused as over the available amount when the balance is 1.5.
        type(extract, R.id.et_extract_reward_num, "1");
        click(extract, R.id.btn_extract_card_sure);
        waitForToast("可提取金额不足");
        // A lone dot and an empty field both count as no amount.
        type(extract, R.id.et_extract_reward_num, ".");
        click(extract, R.id.btn_extract_card_sure);
        waitForToast("请输入提取金额");
        type(extract, R.id.et_extract_reward_num, "");
        click(extract, R.id.btn_extract_card_sure);
        waitForToast("请输入提取金额");

        user.balance = 800;
        ExtractRewardActivity small = extract(reward, "8.0");
        // With 8.0 available, 9 is over the balance and 5 is under the 10 yuan minimum, so each
        // rule is hit on its own.
        type(small, R.id.et_extract_reward_num, "9");
        click(small, R.id.btn_extract_card_sure);
        waitForToast("可提取金额不足");
        type(small, R.id.et_extract_reward_num, "5");
        click(small, R.id.btn_extract_card_sure);
        waitForToast("可提取金额至少10元");

        user.balance = 1500;
        ExtractRewardActivity enough = extract(reward, "15.0");
        type(enough, R.id.et_extract_reward_num, "10");
        // With 15.0 available, 10 passes the amount checks, so an empty password and then a wrong
        // one reach the password rules. The balance stays 1500.
        withdraw(enough, "");
        waitForToast("请输入密码");
        withdraw(enough, "abc999");
        waitForToast("密码错误");
        assertEquals(1500, user.balance);
    }

    @Test
    public void thePointsLedgerNeedsBothDatesAndFiltersIncomeAndSpending() {
        State.User user = AppRule.newUser();
        user.points = 1500;
        HomeActivity home = AppRule.logIn(user);
        // Signing in earns 10 points and redeeming SKU 1031 spends 1290, so 1500 + 10 - 1290 =
        // 220.
        click(home, R.id.tv_fg_home_sign);
        waitForToast("签到成功");
        redeem(user, 1031);
        assertEquals(220, user.points);

        IntegralShopActivity shop = launch(tap(home, R.id.tv_fg_my_wfAmount));
        WFDetailActivity ledger = launch(tap(shop, R.id.tv_include_top_title2_right));
        click(ledger, R.id.tv_wf_detail_all);
        // The "all" tab is refused until a start date is chosen, and search is refused until an
        // end date is chosen too.
        waitForToast("请选择起始时间");
        // Offset 0 keeps this year for both ends, so today's entries fall in the range.
        pickDate(ledger, R.id.ll_wf_detail_start, 0);
        click(ledger, R.id.iv_wf_detail_search);
        waitForToast("请选择结束时间");
        pickDate(ledger, R.id.ll_wf_detail_end, 0);
        click(ledger, R.id.tv_wf_detail_income);
        // The income tab then holds only the +10 sign-in entry, and the spending tab only the
        // -1290 redemption.
        waitFor(() -> count(ledger, R.id.rv_wf_detail_list) == 1);
        assertEquals("+10", text(row(ledger, R.id.rv_wf_detail_list, 0), R.id.tv_item_reward_detail_amount));
        click(ledger, R.id.tv_wf_detail_spending);
        waitFor(() -> "-1290".equals(text(row(ledger, R.id.rv_wf_detail_list, 0), R.id.tv_item_reward_detail_amount)));
        assertEquals(1, count(ledger, R.id.rv_wf_detail_list));

        // a search keeps the tab's filter; a range that starts next year holds nothing
        pickDate(ledger, R.id.ll_wf_detail_start, 1);
        click(ledger, R.id.iv_wf_detail_search);
        waitFor(() -> count(ledger, R.id.rv_wf_detail_list) == 0);
        assertFalse(ledger.findViewById(R.id.tv_wf_detail_spending).isEnabled());
    }

    /** Opens the withdrawal screen from the reward screen and waits for the balance it shows. */
    static ExtractRewardActivity extract(MyRewardActivity reward, String balance) {
        ExtractRewardActivity extract = launch(tap(reward, R.id.btn_add_card_extract));
        // Waits for "可提总额：" followed by the balance in yuan, so the screen has loaded the balance
        // set on the user before any check runs.
        waitFor(() -> ("可提总额：" + balance).equals(text(extract, R.id.tv_extract_reward_amount)));
        return extract;
    }

    /** Orders one piece of this spec with points and pays for it, through the app's own API client. */
    static void redeem(State.User user, int skuId) {
        // The address is added through the API, so the user must already be logged in. The order
        // uses the first address stored for the phone.
        RewardsJobsTest.address(user);
        Mall mall = AppRule.backend().mall;
        CommitOrder order = new CommitOrder();
        order.setAddressId(String.valueOf(mall.addresses.get(user.phone).get(0).getAddressId()));
        order.setPlaceType(1);
        order.setSummary(user.phone);
        CommitOrder.MallAddCartPdtVOsBean line = new CommitOrder.MallAddCartPdtVOsBean();
        line.setPdtSkuId(String.valueOf(skuId));
        line.setQuallity("1");
        order.setMallAddCartPdtVOs(Collections.singletonList(line));
        // Places a points order for one piece of the SKU and pays for it with points. The pay call
        // must answer with code 200.
        String orderId = Api.getApiService().commitScoreOrder(order).blockingFirst().getResult().getOrderId();
        assertEquals(200, Api.getApiService().wfPay(orderId).blockingFirst().getCode());
    }
}
