/*
 * Observer with no screen behind it. The Disposable is not stored, so nothing ends the request
 * early and it runs until it completes or fails. Subclasses implement onNext only.
 */
package com.robot.baselibs.rx;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for a request whose caller only needs the reply: errors are logged.
 */
public abstract class NormalSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // valueOf keeps a null message from reaching Log.e.
        Log.e("SubscriberThrowable", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
