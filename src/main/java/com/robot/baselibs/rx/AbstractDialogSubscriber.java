/*
 * Adds a loading dialog to AbstractSubscriber: it is shown when the request is subscribed and
 * dismissed on error or on completion, while onNext is left to subclasses.
 */
package com.robot.baselibs.rx;

import com.robot.baselibs.base.BaseView;

import io.reactivex.disposables.Disposable;

/**
 * An AbstractSubscriber that shows the view's loading dialog while the request runs.
 */
public abstract class AbstractDialogSubscriber<T> extends AbstractSubscriber<T> {

    public AbstractDialogSubscriber(BaseView view) {
        super(view);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Calling super first registers the request with the screen before the dialog appears.
        super.onSubscribe(d);
        if (view != null) {
            view.showLoadingDialog();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Dismissing before super means the toast or the login handling happens after the dialog
        // is gone.
        if (view != null) {
            view.dismissLoadingDialog();
        }
        super.onError(t);
    }

    @Override
    public void onComplete() {
        // super.onComplete is empty, so skipping it loses nothing; a subclass that overrides this
        // must keep the dismiss.
        if (view != null) {
            view.dismissLoadingDialog();
        }
    }
}
