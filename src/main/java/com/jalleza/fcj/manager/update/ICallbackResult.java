/*
 * Defines a one-method callback that is handed a result as a plain Object.
 */
package com.jalleza.fcj.manager.update;

public interface ICallbackResult {
    void OnBackResult(Object o);
}
