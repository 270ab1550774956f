/*
 * Builds one shared Retrofit ApiService on an OkHttp client whose interceptor attaches the stored
 * session cookie to every request, saves the first Set-Cookie of each response, and sends the mock
 * host's calls to the real server. local rewrites absolute URLs onto the pujin.host server.
 * HostGlideModule uses it for images.
 */
package com.lormetix.pujin.api;

import android.text.TextUtils;

import com.lormetix.pujin.config.N;
import com.lormetix.pujin.utils.SPKUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口. 服务器地址取系统属性 pujin.host, 没有时为 N.HOST;
 * 登录后的会话 cookie 存在 "cookie" 里, 每个请求都带上, 网页也用它同步登录状态.
 */
public class Api {
    private static ApiService sApiService;

    public static String getHost() {
        // Falls back to N.HOST when the system property is not set.
        return System.getProperty("pujin.host", N.HOST);
    }

    /**
     * 绝对地址 (图片, 二维码, 网页, 版本检查): 设了系统属性 pujin.host 时换成那台服务器, 不去地址里写的主机。
     */
    public static String local(String url) {
        // A null or unparseable URL is returned unchanged.
        HttpUrl from = url == null ? null : HttpUrl.parse(url);
        // Rewriting happens only when pujin.host is set explicitly; the N.HOST default never
        // causes a rewrite.
        if (from == null || System.getProperty("pujin.host") == null) {
            return url;
        }
        // getHost must give an absolute http or https URL here; otherwise parse returns null and
        // the next line throws.
        HttpUrl host = HttpUrl.parse(getHost());
        return from.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build().toString();
    }

    /**
     * The service is created lazily once, under a lock. The base URL is read from pujin.host only
     * at that first call, and Retrofit requires it to end in "/".
     */
    public static synchronized ApiService getApiService() {
        if (sApiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        String cookie = SPKUtils.getS("cookie");
                        // A missing or empty stored cookie sends no Cookie header.
                        if (!TextUtils.isEmpty(cookie)) {
                            builder.header("Cookie", cookie);
                        }
                        // The version check is declared on a mock host; it is answered by the same server as the API.
                        HttpUrl url = chain.request().url();
                        if ("www.easy-mock.com".equals(url.host())) {
                            // When pujin.host is unset, local returns the URL unchanged, so the
                            // request still goes to the mock host.
                            builder.url(local(url.toString()));
                        }
                        Response response = chain.proceed(builder.build());
                        List<String> cookies = response.headers("Set-Cookie");
                        // Only the first Set-Cookie is kept, cut at its first ';', so
                        // "SESSION=ab12; Path=/; HttpOnly" stores "SESSION=ab12". Each such
                        // response overwrites the previous value.
                        if (!cookies.isEmpty()) {
                            SPKUtils.saveS("cookie", cookies.get(0).split(";")[0]);
                        }
                        return response;
                    })
                    .build();
            sApiService = new Retrofit.Builder()
                    .baseUrl(getHost())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return sApiService;
    }
}
