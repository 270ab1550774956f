/*
 * Static wrappers over one private SharedPreferences file named pujin, which is fetched from the
 * App singleton on every call. Strings, booleans, ints and JSON-serialized objects all share that
 * one key space.
 */
package com.lormetix.pujin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.lormetix.pujin.App;

/**
 * 本地保存的键值 (SharedPreferences)
 */
public class SPKUtils {
    private static final String NAME = "pujin";

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveS(String key, String value) {
        // apply writes to disk asynchronously but updates the in-memory values at once, so a read
        // right after a save sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static String getS(String key) {
        // A missing key reads as an empty string rather than null; getObj relies on this to detect
        // an absent entry.
        return sp().getString(key, "");
    }

    public static void saveB(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getB(String key) {
        return sp().getBoolean(key, false);
    }

    public static void saveI(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getI(String key) {
        return sp().getInt(key, 0);
    }

    /**
     * 对象以 JSON 保存
     */
    public static void saveObject(String key, Object value) {
        saveS(key, JSON.toJSONString(value));
    }

    public static Object getObj(String key) {
        String s = getS(key);
        // Returns null for a missing or empty entry. Otherwise fastjson's JSON.parse returns a
        // generic structure (JSONObject, JSONArray or a boxed value), not the original class, so
        // callers must convert it themselves.
        return s.isEmpty() ? null : JSON.parse(s);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
