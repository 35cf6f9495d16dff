/*
 * Wraps an RxJava interval. interval() runs the ticks on the computation scheduler, delivers them
 * to the callback on the main thread, and keeps the subscription so cancel() can stop it.
 */
package com.jalleza.fcj.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A repeating timer on the main thread: interval() ticks every given milliseconds until cancel().
 */
public class RxTimerUtil {

    public interface IRxNext {
        /** @param number the tick's count, from 0 */
        void doNext(long number);
    }

    private Disposable disposable;

    /** A new timer for each caller, so one caller's cancel() leaves the others running. */
    public static RxTimerUtil getInstance() {
        return new RxTimerUtil();
    }

    public void interval(long milliseconds, final IRxNext next) {
        // The first tick comes after one full period, e.g. 1000 gives tick 0 at 1 s and tick 1 at
        // 2 s. A second call replaces the stored Disposable without stopping the first timer, so
        // call cancel() before starting again.
        disposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
    }

    public void cancel() {
        // Does nothing before interval has run or after an earlier cancel.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
