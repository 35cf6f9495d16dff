/*
 * Maps DefaultObserver's callbacks onto the upload callbacks. onComplete is empty because the
 * reply has already gone to onUpLoadSuccess.
 */
package com.robot.baselibs.common.api;

import io.reactivex.observers.DefaultObserver;

/**
 * Observer of a file upload: the reply goes to onUpLoadSuccess, a failure to onUpLoadFail, and the
 * FileRequestBody of the upload reports the share of the file sent so far (0-100) to onProgress.
 */
public abstract class FileUploadObserver<T> extends DefaultObserver<T> {

    @Override
    public void onNext(T t) {
        onUpLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    @Override
    public void onComplete() {
    }

    /** Called by FileRequestBody as the file is written out. */
    public void onProgressChange(long bytesWritten, long contentLength) {
        // Integer percent: 8192 of 20480 bytes gives 40; a length of zero or an unknown length of
        // -1 reports 100.
        onProgress(contentLength > 0 ? (int) (bytesWritten * 100 / contentLength) : 100);
    }

    public abstract void onUpLoadSuccess(T t);

    public abstract void onUpLoadFail(Throwable e);

    public abstract void onProgress(int progress);
}
