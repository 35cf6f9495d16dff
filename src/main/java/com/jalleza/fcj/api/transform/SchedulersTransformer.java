/*
 * Supplies one reusable RxJava transformer that subscribes on the IO pool and delivers on the
 * Android main thread.
 */
package com.jalleza.fcj.api.transform;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the IO threads and delivers its answer on the main thread.
 */
public class SchedulersTransformer {

    public static <T> ObservableTransformer<T, T> io_main() {
        // Meant for compose(); observeOn moves only what comes after it, so operators added
        // downstream of this also run on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
