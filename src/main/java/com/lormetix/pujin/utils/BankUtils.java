/*
 * Maps a bank name string to drawable resource ids for display: one icon set, a matching card
 * background gradient, and two further icon variants (the _one and _two sets). Each of the four
 * methods is an independent exact-match switch over the same list of names. Adding a bank
 * therefore means adding a case to every method to keep icons and backgrounds in step. Names that
 * are not listed fall to a generic icon or to the blue gradient.
 */
package com.lormetix.pujin.utils;

import com.lormetix.pujin.R;

public class BankUtils {
    /**
     * Returns the mipmap icon id for bankName. The string switch matches with equals, so a
     * different case, surrounding spaces or other wording miss every case and land on the default.
     * A null bankName throws NullPointerException before any case is tried.
     */
    public static int getBankIcon(String bankName) {
        // This initial value is always replaced, since every case and the default assign iconId
        // before the method returns.
        int iconId = R.mipmap.bank_zs;
        switch (bankName) {
            case "招商银行":
                iconId = R.mipmap.bank_zs;
                break;
            // A short form of the next case's name is accepted too, and both give the same icon
            // id.
            case "农业":
                iconId = R.mipmap.bank_ny;
                break;
            case "农业银行":
                iconId = R.mipmap.bank_ny;
                break;
            case "建设银行":
                iconId = R.mipmap.bank_js;
                break;
            case "中国银行":
                iconId = R.mipmap.bank_china;
                break;
            case "交通银行":
                iconId = R.mipmap.bank_jt;
                break;
            case "工商银行":
                iconId = R.mipmap.bank_gs;
                break;
            case "浦发银行":
                iconId = R.mipmap.bank_pf;
                break;
            case "上海银行":
                iconId = R.mipmap.bank_sh;
                break;
            case "兴业银行":
                iconId = R.mipmap.bank_xy;
                break;
            case "中信银行":
                iconId = R.mipmap.bank_zx;
                break;
            case "光大银行":
                iconId = R.mipmap.bank_gd;
                break;
            case "华夏银行":
                iconId = R.mipmap.bank_hx;
                break;
            case "平安银行":
                iconId = R.mipmap.bank_pa;
                break;
            case "邮政储蓄银行":
                iconId = R.mipmap.bank_yzcx;
                break;
            case "民生银行":
                iconId = R.mipmap.bank_ms;
                break;
            case "广发银行":
                iconId = R.mipmap.bank_gf;
                break;
            case "北京银行":
                iconId = R.mipmap.bank_bj;
                break;
            // This name and the first case share one icon id, so both show the same image.
            case "浙商银行":
                iconId = R.mipmap.bank_zs;
                break;
            // This name shares its icon id with the fourth case above.
            case "江苏银行":
                iconId = R.mipmap.bank_js;
                break;
            // Unlisted names get the generic icon, not the first case's icon that was used as the
            // initial value.
            default:
                iconId = R.mipmap.bank_other;
                break;
        }
        return iconId;
    }

    /**
     * Returns the card background gradient for bankName, chosen from four colours: red, green,
     * blue and yellow. Several banks share a colour, and blue serves both as a listed colour and
     * as the fallback, so a blue card does not show whether the name was recognised. The same null
     * and exact-match rules as the icon method apply.
     */
    public static int getBackground(String bankName) {
        int iconId = R.drawable.bg_gradient_card_blue;
        switch (bankName) {
            case "招商银行":
                iconId = R.drawable.bg_gradient_card_red;
                break;
            // The short name gets the same green gradient as the full name below it.
            case "农业":
                iconId = R.drawable.bg_gradient_card_green;
                break;
            case "农业银行":
                iconId = R.drawable.bg_gradient_card_green;
                break;
            case "建设银行":
                iconId = R.drawable.bg_gradient_card_blue;
                break;
            case "中国银行":
                iconId = R.drawable.bg_gradient_card_red;
                break;
            case "交通银行":
                iconId = R.drawable.bg_gradient_card_blue;
                break;
            case "工商银行":
                iconId = R.drawable.bg_gradient_card_red;
                break;
            case "浦发银行":
                iconId = R.drawable.bg_gradient_card_blue;
                break;
            case "上海银行":
                iconId = R.drawable.bg_gradient_card_yellow;
                break;
            case "兴业银行":
                iconId = R.drawable.bg_gradient_card_blue;
                break;
            case "中信银行":
                iconId = R.drawable.bg_gradient_card_red;
                break;
            case "光大银行":
                iconId = R.drawable.bg_gradient_card_yellow;
                break;
            case "华夏银行":
                iconId = R.drawable.bg_gradient_card_red;
                break;
            case "平安银行":
                iconId = R.drawable.bg_gradient_card_red;
                break;
            case "邮政储蓄银行":
                iconId = R.drawable.bg_gradient_card_green;
                break;
            case "民生银行":
                iconId = R.drawable.bg_gradient_card_blue;
                break;
            case "广发银行":
                iconId = R.drawable.bg_gradient_card_red;
                break;
            case "北京银行":
                iconId = R.drawable.bg_gradient_card_red;
                break;
            case "浙商银行":
                iconId = R.drawable.bg_gradient_card_red;
                break;
            // This is one of three yellow entries; the rest are red, green or blue.
            case "江苏银行":
                iconId = R.drawable.bg_gradient_card_yellow;
                break;
            // The fallback equals the initial value, so unlisted names get the same result either
            // way.
            default:
                iconId = R.drawable.bg_gradient_card_blue;
                break;
        }
        return iconId;
    }

    /**
     * Returns the icon from the _one variant set, with the same case list, shared ids and
     * exact-match rules as the first icon method; only the resource suffix differs.
     */
    public static int getBankIcon1(String bankName) {
        int iconId = R.mipmap.bank_zs_one;
        switch (bankName) {
            case "招商银行":
                iconId = R.mipmap.bank_zs_one;
                break;
            case "农业":
                iconId = R.mipmap.bank_ny_one;
                break;
            case "农业银行":
                iconId = R.mipmap.bank_ny_one;
                break;
            case "建设银行":
                iconId = R.mipmap.bank_js_one;
                break;
            case "中国银行":
                iconId = R.mipmap.bank_china_one;
                break;
            case "交通银行":
                iconId = R.mipmap.bank_jt_one;
                break;
            case "工商银行":
                iconId = R.mipmap.bank_gs_one;
                break;
            case "浦发银行":
                iconId = R.mipmap.bank_pf_one;
                break;
            case "上海银行":
                iconId = R.mipmap.bank_sh_one;
                break;
            case "兴业银行":
                iconId = R.mipmap.bank_xy_one;
                break;
            case "中信银行":
                iconId = R.mipmap.bank_zx_one;
                break;
            case "光大银行":
                iconId = R.mipmap.bank_gd_one;
                break;
            case "华夏银行":
                iconId = R.mipmap.bank_hx_one;
                break;
            case "平安银行":
                iconId = R.mipmap.bank_pa_one;
                break;
            case "邮政储蓄银行":
                iconId = R.mipmap.bank_yzcx_one;
                break;
            case "民生银行":
                iconId = R.mipmap.bank_ms_one;
                break;
            case "广发银行":
                iconId = R.mipmap.bank_gf_one;
                break;
            case "北京银行":
                iconId = R.mipmap.bank_bj_one;
                break;
            case "浙商银行":
                // Shares the first case's _one icon, matching the sharing in the base icon set.
                iconId = R.mipmap.bank_zs_one;
                break;
            case "江苏银行":
                iconId = R.mipmap.bank_js_one;
                break;
            default:
                iconId = R.mipmap.bank_other_one;
                break;
        }
        return iconId;
    }

    /**
     * Returns the icon from the _two variant set. Its cases mirror the other icon methods, so the
     * three icon styles stay paired per bank, and unlisted names get the generic _two icon.
     */
    public static int getBankIcon2(String bankName) {
        int iconId = R.mipmap.bank_zs_two;
        switch (bankName) {
            case "招商银行":
                iconId = R.mipmap.bank_zs_two;
                break;
            case "农业":
                iconId = R.mipmap.bank_ny_two;
                break;
            case "农业银行":
                iconId = R.mipmap.bank_ny_two;
                break;
            case "建设银行":
                iconId = R.mipmap.bank_js_two;
                break;
            case "中国银行":
                iconId = R.mipmap.bank_china_two;
                break;
            case "交通银行":
                iconId = R.mipmap.bank_jt_two;
                break;
            case "工商银行":
                iconId = R.mipmap.bank_gs_two;
                break;
            case "浦发银行":
                iconId = R.mipmap.bank_pf_two;
                break;
            case "上海银行":
                iconId = R.mipmap.bank_sh_two;
                break;
            case "兴业银行":
                iconId = R.mipmap.bank_xy_two;
                break;
            case "中信银行":
                iconId = R.mipmap.bank_zx_two;
                break;
            case "光大银行":
                iconId = R.mipmap.bank_gd_two;
                break;
            case "华夏银行":
                iconId = R.mipmap.bank_hx_two;
                break;
            case "平安银行":
                iconId = R.mipmap.bank_pa_two;
                break;
            case "邮政储蓄银行":
                iconId = R.mipmap.bank_yzcx_two;
                break;
            case "民生银行":
                iconId = R.mipmap.bank_ms_two;
                break;
            case "广发银行":
                iconId = R.mipmap.bank_gf_two;
                break;
            case "北京银行":
                iconId = R.mipmap.bank_bj_two;
                break;
            case "浙商银行":
                iconId = R.mipmap.bank_zs_two;
                break;
            case "江苏银行":
                iconId = R.mipmap.bank_js_two;
                break;
            default:
                // The fallback also comes from the _two set, so unknown banks stay within the same
                // style.
                iconId = R.mipmap.bank_other_two;
                break;
        }
        return iconId;
    }
}
