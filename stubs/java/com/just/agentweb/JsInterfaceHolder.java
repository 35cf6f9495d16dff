/** Stand-in for AgentWeb 4.x (not served): puts Java objects into the page as JavaScript interfaces. */
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
