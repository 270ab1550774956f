// Stand-in for AndroidUtilCode 1.x (com.blankj.utilcode.util.LogUtils): writes its arguments to
// android.util.Log at error level, tagged with the calling class.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private static final String DEFAULT_TAG = "LogUtils";

    private LogUtils() {
    }

    /**
     * Always logs as one plain line; the library's LogUtils frames the message in a bordered block
     * with thread and caller lines, and obeys the log switch in its config.
     */
    public static void e(Object... contents) {
        Log.e(callerTag(), message(contents));
    }

    private static String message(Object... contents) {
        if (contents == null) {
            return "null";
        }
        if (contents.length == 1) {
            return String.valueOf(contents[0]);
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(contents[i]);
        }
        return builder.toString();
    }

    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement element : stack) {
            String className = element.getClassName();
            if (!className.equals(LogUtils.class.getName())) {
                String simple = className.substring(className.lastIndexOf('.') + 1);
                int inner = simple.indexOf('$');
                return inner > 0 ? simple.substring(0, inner) : simple;
            }
        }
        return DEFAULT_TAG;
    }
}
