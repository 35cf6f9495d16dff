/*
 * Shares one Gson instance across the app. Gson is thread-safe, so callers need not build their
 * own, and objToJson uses its default settings.
 */
package com.jalleza.fcj.utils;

import com.google.gson.Gson;

/**
 * One shared Gson, and objects to JSON text.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String objToJson(Object object) {
        return GSON.toJson(object);
    }
}
