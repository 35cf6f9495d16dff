/*
 * The view model never touches a dialog itself: its show and dismiss calls only set
 * loadingDialogEvent, and the observing screen acts on the value. Requests added here live as long
 * as the view model, not the screen, and are disposed of in onCleared.
 */
package com.robot.baselibs.base.vm;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The view model of the base layer's screens: keeps its requests and disposes of them when it is
 * cleared, and asks its screen (RobotBaseActivity / RobotBaseFragment, which observe
 * getLoadingDialogEvent) to show or hide the loading dialog.
 */
public class RobotBaseViewModel extends BaseViewModel {

    private final CompositeDisposable networkRequests = new CompositeDisposable();
    /**
     * LiveData keeps the last value, so a screen that starts observing again after it is recreated
     * gets the current state at once.
     */
    private final MutableLiveData<Boolean> loadingDialogEvent = new MutableLiveData<>();

    public RobotBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void addNetworkRequest(Disposable disposable) {
        networkRequests.add(disposable);
    }

    public void showLoadingDialog() {
        setLoading(true);
    }

    public void dismissLoadingDialog() {
        setLoading(false);
    }

    /** true while the screen should show its loading dialog. */
    public MutableLiveData<Boolean> getLoadingDialogEvent() {
        return loadingDialogEvent;
    }

    private void setLoading(boolean show) {
        // setValue is allowed only on the main thread, so other threads use postValue. Posted
        // values that arrive before the main thread runs collapse to the last one: a show followed
        // by a dismiss from a worker may reach the screen as just false.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadingDialogEvent.setValue(show);
        } else {
            loadingDialogEvent.postValue(show);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        networkRequests.clear();
    }
}
