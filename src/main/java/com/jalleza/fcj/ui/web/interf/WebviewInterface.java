/*
 * Callback contract for the web layer: four payment-related calls that take an untyped parameter
 * map, plus a request to list the user's addresses.
 */
package com.jalleza.fcj.ui.web.interf;

import java.util.HashMap;

public interface WebviewInterface {

    /**
     * The map is raw, so keys and value types are whatever the caller and implementer agree on.
     */
    void getAliPayInfo(HashMap params);

    void getWechatPayInfo(HashMap params);
    void memberAliPay(HashMap params);
    void memberWxPay(HashMap params);
    void listUserAddress();
}
