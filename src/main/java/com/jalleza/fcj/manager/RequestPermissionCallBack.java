/*
 * Callback pair reporting a permission request's outcome, keyed by its request code.
 */
package com.jalleza.fcj.manager;

public interface RequestPermissionCallBack {
    void granted(int requestCode);//全部权限申请成功
    void denied(int requestCode);//若拒绝授权部分权限时的逻辑处理，否则无需处理
}
