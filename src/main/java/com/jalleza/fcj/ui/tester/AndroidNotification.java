/*
 * Builds the JSON of an Android push by sending each key to its place. The shown texts and
 * after_open go into payload.body, display_type goes into payload, and every other key goes to the
 * root through BaseNotification. The typed setters only call setPredefinedKeyValue, so they give
 * the same JSON as raw keys. Because payload is made on first use, setters may run in any order.
 */
package com.jalleza.fcj.ui.tester;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * An Android push message: display type in payload, the shown texts and the open action in
 * payload.body, production mode in the root.
 */
public abstract class AndroidNotification extends BaseNotification {
    /**
     * A key listed here always lands in payload.body. A body key left out of this set would fall
     * through to the root.
     */
    private static final Set<String> BODY_KEYS = new HashSet<>(Arrays.asList(
            "ticker", "title", "text", "play_sound", "after_open"));

    public enum DisplayType {
        NOTIFICATION, MESSAGE
    }

    @Override
    public boolean setPredefinedKeyValue(String key, Object value) throws Exception {
        if (BODY_KEYS.contains(key)) {
            payload().getJSONObject("body").put(key, value);
        } else if ("display_type".equals(key)) {
            payload().put(key, value);
        } else {
            return super.setPredefinedKeyValue(key, value);
        }
        return true;
    }

    /**
     * Creates payload with an empty body the first time, so later calls find both objects in
     * place.
     */
    private JSONObject payload() throws Exception {
        if (!rootJson.has("payload")) {
            rootJson.put("payload", new JSONObject().put("body", new JSONObject()));
        }
        return rootJson.getJSONObject("payload");
    }

    public void setDisplayType(DisplayType type) throws Exception {
        // The enum name in lower case, e.g. NOTIFICATION becomes "notification".
        setPredefinedKeyValue("display_type", type.name().toLowerCase());
    }

    public void setTicker(String ticker) throws Exception {
        setPredefinedKeyValue("ticker", ticker);
    }

    public void setTitle(String title) throws Exception {
        setPredefinedKeyValue("title", title);
    }

    public void setText(String text) throws Exception {
        setPredefinedKeyValue("text", text);
    }

    public void setPlaySound(boolean playSound) throws Exception {
        // Sent as the text "true" or "false", not as a JSON boolean.
        setPredefinedKeyValue("play_sound", String.valueOf(playSound));
    }

    public void goAppAfterOpen() throws Exception {
        setPredefinedKeyValue("after_open", "go_app");
    }

    public void setProductionMode() throws Exception {
        // Not a body key and not display_type, so it reaches the root through the super call.
        setPredefinedKeyValue("production_mode", "true");
    }
}
