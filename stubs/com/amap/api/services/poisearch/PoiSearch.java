// Stand-in for AMap's POI search (com.amap.api:search), whose search service can't be reached here:
// the search goes to the server the app's setting pujin.host names (the backend stand-in answers
// "amap/place/text" with the places whose name holds the keywords in the city). Without that
// setting there is no search service, and the answer has no places.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PoiSearch {
    private static final int NO_SERVICE = 1802;

    public static class Query {
        final String keywords;
        final String city;
        int pageSize = 20;
        int pageNum;

        public Query(String keywords, String type, String city) {
            this.keywords = keywords;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches on a background thread and answers on the main thread. */
    public void searchPOIAsyn() {
        new Thread(() -> {
            ArrayList<PoiItem> pois = new ArrayList<>();
            int code = search(pois);
            new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(new PoiResult(pois), code));
        }).start();
    }

    private int search(ArrayList<PoiItem> pois) {
        String host = System.getProperty("pujin.host");
        if (host == null) {
            return NO_SERVICE;
        }
        HttpUrl url = HttpUrl.parse(host).newBuilder().addPathSegments("amap/place/text")
                .addQueryParameter("keywords", query.keywords).addQueryParameter("city", query.city)
                .addQueryParameter("offset", String.valueOf(query.pageSize))
                .addQueryParameter("page", String.valueOf(query.pageNum)).build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            for (JSONObject poi : JSON.parseArray(response.body().string(), JSONObject.class)) {
                pois.add(new PoiItem(poi.getString("name"), poi.getString("address"), poi.getString("cityname"),
                        poi.getString("adname"), new LatLonPoint(poi.getDoubleValue("latitude"), poi.getDoubleValue("longitude"))));
            }
            return AMapException.CODE_AMAP_SUCCESS;
        } catch (IOException e) {
            return NO_SERVICE;
        }
    }
}
