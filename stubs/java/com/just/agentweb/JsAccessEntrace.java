/** Stand-in for AgentWeb 4.x (not served): calls a JavaScript function of the page. */
package com.just.agentweb;

public interface JsAccessEntrace {
    /** Calls method('param1','param2',...) in the page. */
    void quickCallJs(String method, String... params);
}
