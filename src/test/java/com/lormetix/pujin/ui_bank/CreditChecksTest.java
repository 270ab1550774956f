/*
 * Tests the checks on the add-bill form and the repayment screen with Robolectric. Each step
 * leaves out or spoils one field, submits, and expects that check's toast. At the end the test
 * asks the backend whether anything changed. Both tests reuse CreditJobsTest's helpers to log in a
 * new user and open the bill list. The fields are then filled one at a time, so each submit fails
 * at the next check in line.
 */
package com.lormetix.pujin.ui_bank;

import android.content.Intent;

import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.ui.home.AddBillActivity;
import com.lormetix.pujin.ui.home.MyBillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.State;

import static com.lormetix.pujin.AppRule.click;
import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.type;
import static com.lormetix.pujin.AppRule.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;

/** The checks that adding a bill card and repaying a bill make before they reach the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CreditChecksTest {

    /** The check's toast showed (the bill screen's own answers may toast after it). */
    private static void assertToast(String text) {
        // showedToast looks at every toast shown so far, not just the latest one, so an earlier
        // toast with the same text also passes.
        assertTrue(text, ShadowToast.showedToast(text));
    }

    @Test
    public void aBillCardNeedsABankAValidNumberADayAndAValidPhone() {
        State.User user = AppRule.newUser();
        MyBillActivity bills = CreditJobsTest.openBills(CreditJobsTest.home(user));
        // A new user has no cards, so row 0 is the list's footer, and its add button opens the
        // form.
        CreditJobsTest.row(bills.findViewById(R.id.rv_mybill_bill), 0).findViewById(R.id.rl_footer_my_bill_add).performClick();
        AddBillActivity add = launch(waitForStart(bills));
        click(add, R.id.btn_add_bill_add);
        assertToast("请选择信用卡所属银行");
        click(add, R.id.tv_add_bill_bankName);
        CreditJobsTest.pick(0);
        // This number differs from CARD only in its last digit, and the form rejects it as
        // invalid.
        type(add, R.id.et_add_bill_cardNum, "6225880000000018");
        click(add, R.id.btn_add_bill_add);
        assertToast("请输入合法信用卡号");
        type(add, R.id.et_add_bill_cardNum, CreditJobsTest.CARD);
        click(add, R.id.btn_add_bill_add);
        assertToast("请选择日期");
        // fill picks bank 0 and day 15 and types a four-digit phone, so the phone check is the
        // only one left to fail.
        CreditJobsTest.fill(add, 0, 15, "2345");
        click(add, R.id.btn_add_bill_add);
        assertToast("请输入正确的手机号");
        // Every check failed, so the form stays open and the backend holds no credit cards.
        assertFalse(add.isFinishing());
        assertEquals(0, CreditJobsTest.cards("CC").size());
    }

    @Test
    public void aRepaymentNeedsAnAmountAboveZeroAndADebitCard() {
        State.User user = AppRule.newUser();
        MyBillActivity bills = CreditJobsTest.openBills(CreditJobsTest.home(user));
        CreditJobsTest.addBill(bills, CreditJobsTest.CARD, 15, user.phone);
        // This is the repay button on the first row, which is the card just added.
        CreditJobsTest.row(bills.findViewById(R.id.rv_mybill_bill), 0).findViewById(R.id.stv_item_mybill_content_repay).performClick();
        Intent intent = waitForStart(bills);
        ToRepayActivity repay = launch(intent);
        click(repay, R.id.btn_to_repay_sure);
        assertToast("请输入还款金额");
        // A lone "." and then "0" both give the same amount toast: one is not a number and the
        // other is not above zero.
        type(repay, R.id.et_to_repay_amount, ".");
        click(repay, R.id.btn_to_repay_sure);
        assertToast("请输入正常的还款金额");
        type(repay, R.id.et_to_repay_amount, "0");
        click(repay, R.id.btn_to_repay_sure);
        assertToast("请输入正常的还款金额");
        type(repay, R.id.et_to_repay_amount, "100");
        click(repay, R.id.btn_to_repay_sure);
        assertToast("请选择储蓄卡");
        // A finished repayment in CreditJobsTest sets status 2, so reaching that status here would
        // mean the repayment went through without a debit card.
        assertNotEquals(2, CreditJobsTest.cards("CC").getJSONObject(0).getIntValue("status"));
    }
}
