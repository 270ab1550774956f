// Stand-in for AgentWebX5 2.x (com.just.agentwebX5): cookie set-up before a page is loaded.
// Pages come from the host named by the system property pujin.host when it is set (the backend
// stand-in, as for the app's API), never from the hosts the URLs name.
package com.just.agentwebX5;

import android.net.Uri;
import android.webkit.CookieManager;

public class AgentWebX5Config {

    private AgentWebX5Config() {
    }

    /**
     * Hands these cookies to the web views for the URL.
     */
    public static void syncCookie(String url, String cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(local(url), cookies);
        cookieManager.flush();
    }

    /**
     * The URL with its scheme and host replaced by those of pujin.host, when that is set; its
     * path, query and fragment are kept.
     */
    static String local(String url) {
        String host = System.getProperty("pujin.host");
        if (host == null || url == null || !url.startsWith("http")) {
            return url;
        }
        Uri to = Uri.parse(host);
        return Uri.parse(url).buildUpon().scheme(to.getScheme()).encodedAuthority(to.getEncodedAuthority()).build().toString();
    }
}
