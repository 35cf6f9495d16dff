/*
 * Turns JSON text into an instance of clazz, using a new Gson for each call.
 */
package com.robot.baselibs.utils.json;

import com.google.gson.Gson;

/**
 * Parses JSON text into beans with Gson, so bean fields may also be Gson trees (JsonArray,
 * JsonObject).
 */
public class JSONParseUtils {

    public static <T> T parse(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
