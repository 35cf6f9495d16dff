/*
 * Implemented by RobotBaseActivity and RobotBaseFragment, so request code can drive either kind of
 * screen through the same six calls.
 */
package com.robot.baselibs.base;

import io.reactivex.disposables.Disposable;

/**
 * A screen that makes requests through AbstractSubscriber: it keeps the requests to dispose of
 * them when it closes, shows the loading dialog, toasts, and handles a login that is no longer
 * valid.
 */
public interface BaseView {

    void showLoadingDialog();

    void dismissLoadingDialog();

    void showToast(String msg);

    void addNetworkRequest(Disposable disposable);

    void finishActivity();

    void tokenInvalid();
}
