/*
 * Input checks for phone numbers, character classes and bank card numbers. Only valitePhone shows
 * a toast; the others just return a boolean, and every method returns false for null.
 */
package com.lormetix.pujin.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 输入校验
 */
public class ValiteUtils {

    /**
     * 校验手机号, 不通过时提示
     */
    public static boolean valitePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!isPhone(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 11 位, 1 开头, 第二位 3~9
     */
    public static boolean isPhone(String phone) {
        // String.matches must match the whole string, so no anchors are needed: 13812345678
        // passes, while 12812345678 fails on its second digit.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 只有字母和数字
     */
    public static boolean isNoSpecialChar(String str) {
        // The * lets an empty string pass, unlike isE and isNumeric, which need at least one
        // character.
        return str != null && str.matches("[A-Za-z0-9]*");
    }

    /**
     * 全是英文字母
     */
    public static boolean isE(String str) {
        return str != null && str.matches("[A-Za-z]+");
    }

    public static boolean isNumeric(String str) {
        return str != null && str.matches("\\d+");
    }

    /**
     * 银行卡号: 13~19 位数字, 末位符合 Luhn 校验
     */
    public static boolean checkBankCard(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{13,19}")) {
            return false;
        }
        // This is a Luhn check. Starting from the rightmost digit, every second digit is doubled,
        // and 9 is subtracted from any double above 9 (the sum of its two digits).
        int sum = 0;
        boolean twice = false;
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int d = cardNo.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        // The card is valid when the total is a multiple of 10. For example, 4111111111111111
        // totals 8 + 7×2 + 8×1 = 30, so it passes.
        return sum % 10 == 0;
    }
}
