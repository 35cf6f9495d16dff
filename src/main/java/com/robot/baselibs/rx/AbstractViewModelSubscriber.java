/*
 * RxJava observer base that ties a subscription to a view model. Each subscription is registered
 * with the view model when it starts. Errors close the loading dialog and show up as a toast or a
 * log line, and completion drops the view model reference. Subclasses supply onNext.
 */
package com.robot.baselibs.rx;

import android.util.Log;

import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.domain.HttpStatusCode;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.exception.LocalException;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.utils.CommonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class AbstractViewModelSubscriber<T> implements Observer<T> {
    protected RobotBaseViewModel view;

    public AbstractViewModelSubscriber(RobotBaseViewModel view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (null != view) {
            view.addNetworkRequest(d);
        }
    }

    @Override
    public void onError(Throwable t) {
        // A null view model or throwable skips all handling, including closing the loading dialog.
        if (t == null || view == null) {
            return;
        }
        view.dismissLoadingDialog();
        if (t instanceof LocalException) {
            LocalException ex = (LocalException) t;
            // An expired-token code shows a notice, clears the saved login state and opens the
            // login screen. Any other local code shows its own message.
            if (ex.getCode() == HttpStatusCode.TOKEN_INVAILD) {
                ToastUtils.showShort("登录信息失效");
                PrefsManager.loginout();
                CommonUtils.toLogin();
            } else {
                ToastUtils.showShort(ex.getMsg());
            }
        } else {
            // Non-local throwables are only logged. String.valueOf makes a null message print as
            // "null".
            Log.e("SubscriberThrowable", String.valueOf(t.getMessage()));
        }

    }

    @Override
    public void onComplete() {
        view = null;
    }
}
