// Stand-in for AndroidUtilCode 1.x (com.blankj.utilcode.util.EncodeUtils): URL-encodes in UTF-8.
package com.blankj.utilcode.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class EncodeUtils {

    private EncodeUtils() {
    }

    /**
     * A null input throws NullPointerException in this stub, unlike AndroidUtilCode, which returns
     * an empty string.
     */
    public static String urlEncode(String input) {
        try {
            return URLEncoder.encode(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
