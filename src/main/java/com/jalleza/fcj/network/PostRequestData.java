/*
 * Bean that Gson turns into the request JSON, with the field names as the JSON keys.
 */
package com.jalleza.fcj.network;

import com.google.gson.Gson;

import java.util.Map;

/**
 * The JSON body of a legacy API call: {"method": path, "params": {...}}.
 */
public class PostRequestData {

    private final String method;
    private final Map<String, String> params;

    public PostRequestData(String method, Map<String, String> params) {
        this.method = method;
        this.params = params;
    }

    public String toJsonString() {
        // Gson skips null fields by default, so null params leave only the method key in the text.
        return new Gson().toJson(this);
    }
}
