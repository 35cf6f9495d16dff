/*
 * Base Observer for requests a screen makes. onSubscribe hands the Disposable to the view, onError
 * sorts failures into re-login, toast or log, and onNext is left to subclasses. A subclass that
 * overrides onError should call super to keep this sorting.
 */
package com.robot.baselibs.rx;

import android.util.Log;

import com.robot.baselibs.base.BaseView;
import com.robot.baselibs.exception.LocalException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request made by a screen (a BaseView): the request is handed to the screen, which
 * disposes it when it closes; a login that is no longer valid (code -2 / -4) goes to
 * view.tokenInvalid(), any other error the server answers is shown as a toast, other errors are
 * logged.
 */
public abstract class AbstractSubscriber<T> implements Observer<T> {
    /**
     * May be null; then the request is not registered for disposal and errors answered by the
     * server are dropped without a message.
     */
    protected BaseView view;

    public AbstractSubscriber(BaseView view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (view != null) {
            view.addNetworkRequest(d);
        }
    }

    @Override
    public void onError(Throwable t) {
        // A LocalException carries the server's code and message, and its code picks the path: -4
        // calls tokenInvalid, while any other code shows getMsg as a toast.
        if (t instanceof LocalException) {
            LocalException ex = (LocalException) t;
            if (view == null) {
                return;
            }
            if (RefreshTokenHelper.isLoginInvalid(ex.getCode())) {
                view.tokenInvalid();
            } else {
                view.showToast(ex.getMsg());
            }
        } else {
            // String.valueOf turns a null message into the text "null", so an exception without a
            // message still gets logged.
            Log.e("SubscriberThrowable", String.valueOf(t.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }
}
