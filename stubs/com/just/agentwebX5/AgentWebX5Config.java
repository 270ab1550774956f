// Stand-in for AgentWebX5 2.x (com.just.agentwebX5): cookie set-up before a page is loaded.
package com.just.agentwebX5;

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
        cookieManager.setCookie(url, cookies);
        cookieManager.flush();
    }
}
