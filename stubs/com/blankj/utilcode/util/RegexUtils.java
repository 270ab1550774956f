// Stand-in for AndroidUtilCode 1.x (com.blankj.utilcode.util.RegexUtils): checks mainland Chinese
// resident ID numbers. 15 digits: area code, a valid birth date yyMMdd (19yy) and a sequence
// number. 18 characters: area code, a valid birth date yyyyMMdd, a sequence number and the
// ISO 7064 MOD 11-2 check character (a digit or X, x accepted too).
package com.blankj.utilcode.util;

import java.util.Calendar;
import java.util.regex.Pattern;

public final class RegexUtils {

    private static final Pattern ID_CARD15 = Pattern.compile("[1-9]\\d{14}");
    private static final Pattern ID_CARD18 = Pattern.compile("[1-9]\\d{16}[\\dXx]");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CHARS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private RegexUtils() {
    }

    public static boolean isIDCard15(CharSequence input) {
        if (input == null || !ID_CARD15.matcher(input).matches()) {
            return false;
        }
        String s = input.toString();
        return isBirthDate(1900 + Integer.parseInt(s.substring(6, 8)),
                Integer.parseInt(s.substring(8, 10)), Integer.parseInt(s.substring(10, 12)));
    }

    public static boolean isIDCard18(CharSequence input) {
        if (input == null || !ID_CARD18.matcher(input).matches()) {
            return false;
        }
        String s = input.toString();
        if (!isBirthDate(Integer.parseInt(s.substring(6, 10)),
                Integer.parseInt(s.substring(10, 12)), Integer.parseInt(s.substring(12, 14)))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(s.charAt(17)) == CHECK_CHARS[sum % 11];
    }

    /**
     * A real calendar day from 1800 up to the current year.
     */
    private static boolean isBirthDate(int year, int month, int day) {
        if (year < 1800 || year > Calendar.getInstance().get(Calendar.YEAR) || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
