/*
 * Builds a new SpannableString of the text with underline, colour, size or bold spans applied. The
 * range is either given as start and end indices or found with indexOf, over every occurrence
 * (colour) or the first one (size).
 */
package com.lormetix.pujin.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

/**
 * 文字的局部样式
 */
public class TvUtils {

    public static SpannableString setUnderline(String text, int start, int end) {
        SpannableString ss = new SpannableString(text);
        // start and end are char indices with end exclusive; values outside the text make setSpan
        // throw IndexOutOfBoundsException.
        ss.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 把 text 中每一个 part 都标成 color
     */
    public static SpannableString setTextPartColor(String text, String part, int color) {
        SpannableString ss = new SpannableString(text);
        colorPart(ss, text, part, color);
        return ss;
    }

    public static SpannableString setTextPartColor(String text, String part1, String part2, int color) {
        SpannableString ss = new SpannableString(text);
        colorPart(ss, text, part1, color);
        // Each part is searched on its own, so a region matched by both parts gets two spans of
        // the same colour.
        colorPart(ss, text, part2, color);
        return ss;
    }

    private static void colorPart(SpannableString ss, String text, String part, int color) {
        // An empty part is skipped because indexOf("", i) returns i, so the search below would
        // never move forward.
        if (part == null || part.isEmpty()) {
            return;
        }
        int index = text.indexOf(part);
        while (index >= 0) {
            ss.setSpan(new ForegroundColorSpan(color), index, index + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the current match, so matches never overlap: colouring "aa"
            // in "aaa" marks only the first two characters.
            index = text.indexOf(part, index + part.length());
        }
    }

    /**
     * start 到 end 的文字加粗并设为 size 像素
     */
    public static SpannableString setSizeAndBold(String text, int start, int end, int size) {
        SpannableString ss = new SpannableString(text);
        // AbsoluteSizeSpan without the dip flag takes size in pixels.
        ss.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * text 中的 part 设为 size 像素
     */
    public static SpannableString setTextPartTextSize(String text, String part, int size) {
        SpannableString ss = new SpannableString(text);
        // Only the first occurrence is resized, unlike the colour methods, and nothing changes if
        // the part is absent.
        int index = text.indexOf(part);
        if (index >= 0) {
            ss.setSpan(new AbsoluteSizeSpan(size), index, index + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
