package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Stand-in for MVVMHabit's BaseViewModel (me.goldze:MVVMHabit is not served by any registry here):
 * a view model that follows its screen's lifecycle (onDestroy) and asks its screen, through the
 * UIChangeLiveData the screen observes, to finish.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver {

    private final UIChangeLiveData uc = new UIChangeLiveData();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    /** Finishes the screen that shows this view model. */
    public void finish() {
        uc.finishEvent.call();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY reaches a hook in this stub; the library's BaseViewModel also calls
        // onCreate, onStart, onResume, onPause and onStop hooks on those events.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    /** Called when the screen that shows this view model is destroyed. */
    public void onDestroy() {
    }

    /** What the view model asks of its screen. */
    public static final class UIChangeLiveData {
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }
    }
}
