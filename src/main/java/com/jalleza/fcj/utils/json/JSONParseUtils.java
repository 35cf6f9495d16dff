/*
 * Gathers the base layer's parsing and a typed list parser under one class name in this package.
 */
package com.jalleza.fcj.utils.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The base layer's JSON parsing (parse), plus lists: parseList gives an empty list for no text.
 */
public class JSONParseUtils extends com.robot.baselibs.utils.json.JSONParseUtils {

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        // getParameterized builds the type List<clazz> at run time, because erasure leaves no T to
        // name.
        List<T> list = new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<>() : list;
    }
}
