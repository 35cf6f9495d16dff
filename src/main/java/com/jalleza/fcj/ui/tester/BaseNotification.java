/*
 * Holds the request as one JSONObject that callers and subclasses fill key by key. getPostBody
 * serializes it as it stands at that moment. The secret is kept in its own field, apart from the
 * JSON, so it is not part of the body.
 */
package com.jalleza.fcj.ui.tester;

import org.json.JSONObject;

/**
 * A message for the Umeng push send API: the keys of the request's root object and the master
 * secret that signs the request.
 */
public abstract class BaseNotification {
    protected final JSONObject rootJson = new JSONObject();
    private String appMasterSecret;

    /**
     * Puts a key of the request; subclasses route payload keys to their place.
     */
    public boolean setPredefinedKeyValue(String key, Object value) throws Exception {
        // JSONObject.put replaces an earlier value for the same key; this method always returns
        // true.
        rootJson.put(key, value);
        return true;
    }

    public String getPostBody() {
        return rootJson.toString();
    }

    public String getAppMasterSecret() {
        return appMasterSecret;
    }

    public void setAppMasterSecret(String secret) {
        appMasterSecret = secret;
    }
}
