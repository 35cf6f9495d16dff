/*
 * Turns request parameters into OkHttp bodies: the JSON variants serialise any object through one
 * shared Gson with a UTF-8 JSON media type, and the form variant flattens a map into url-encoded
 * fields.
 */
package com.jalleza.fcj.api.transform;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies for ApiCommonService: JSON (getJsonRequestBody, getJsonRequestObjectBody) or a
 * form (getRequestBody).
 */
public class RequestBodyTransformer {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    public static RequestBody getJsonRequestBody(Map params) {
        // A raw Map goes through Gson like any object, so a map of id to 3 becomes {"id":3}; a
        // null map becomes the text null.
        return getJsonRequestObjectBody(params);
    }

    public static RequestBody getJsonRequestObjectBody(Object body) {
        return RequestBody.create(JSON, GSON.toJson(body));
    }

    /** A form of the map's entries; null values are left out. */
    public static RequestBody getRequestBody(Map<?, ?> params) {
        FormBody.Builder builder = new FormBody.Builder();
        // A null map gives an empty form rather than an error.
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    // String.valueOf turns an Integer 3 into "3"; a null key would be sent as the
                    // text "null".
                    builder.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder.build();
    }
}
