package com.mobile.auth.gatewayauth;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Aliyun phone-number auth SDK (not served here): an answer of the SDK, sent to listeners as JSON. */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    TokenRet(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static TokenRet fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            TokenRet ret = new TokenRet(object.optString("code"), object.optString("msg"));
            ret.token = object.optString("token", null);
            return ret;
        } catch (JSONException e) {
            return null;
        }
    }

    public String toJsonString() {
        try {
            return new JSONObject().put("code", code).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** The one-key login token; a failed answer carries none. */
    public String getToken() {
        return token;
    }
}
