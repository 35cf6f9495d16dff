/*
 * Declares no members, so it provides no binding adapters.
 */
package com.robot.baselibs.view.binding;

public class SmartRefreshLayoutBinding {
}
