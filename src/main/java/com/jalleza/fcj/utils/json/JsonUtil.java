/*
 * Converts loose values by passing them through one shared Gson. A value first becomes a Gson tree
 * or JSON text, and is then read back as a bean, a JsonArray or an org.json object.
 */
package com.jalleza.fcj.utils.json;

import com.elnonex.baselib.api.bean.BasePageBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns the loosely typed data of server replies (maps, Gson trees) into beans and JSON.
 */
public class JsonUtil {

    /**
     * The one instance used by every method here and handed out by getGson.
     */
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    /** The data as a JSON array; empty for none. */
    public static JsonArray getJsonArrayFromMap(Object data) {
        JsonElement tree = GSON.toJsonTree(data);
        // A map, an object or null gives a tree that is not an array, so the result is an empty
        // array instead of an exception.
        return tree.isJsonArray() ? tree.getAsJsonArray() : new JsonArray();
    }

    /** The map as a JSON object; null when a value cannot be written. */
    public static JSONObject getJsonObjectFromMap(Map<String, Object> map) {
        try {
            return new JSONObject(GSON.toJson(map));
        } catch (Exception e) {
            return null;
        }
    }

    /** The items of a page as beans; empty for no page. */
    public static <T> List<T> getListData(BasePageBean page, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (page != null) {
            for (JsonElement item : getJsonArrayFromMap(page.getList())) {
                // Each element is read as clazz on its own, so one list can mix items that fill
                // different fields of the bean.
                list.add(GSON.fromJson(item, clazz));
            }
        }
        return list;
    }

    public static <T> T getObject(Object data, Class<T> clazz) {
        // Goes through a tree rather than text. A map of field names to values becomes the bean
        // whose fields carry those names.
        return GSON.fromJson(GSON.toJsonTree(data), clazz);
    }
}
