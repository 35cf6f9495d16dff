/*
 * An app-wide event bus: one singleton map from string keys to LiveData channels, each created on
 * first use and kept for the app's lifetime. Each channel counts its setValue calls and wraps
 * every observer with the count at subscribe time, so the stored value that LiveData would replay
 * at once is dropped. The wrapper map lets removeObserver find the wrapper that was really
 * registered for the caller's observer.
 */
package com.robot.baselibs.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * One app-wide channel per key: screens post on a key and every observer of that key is told.
 * An observer hears only what is posted after it subscribed, not a value posted earlier.
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    /**
     * Never cleared: once a key has been used, its channel keeps its last value and count for
     * every later subscriber.
     */
    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /**
     * The channel of that key. The same key always gives the same channel, whatever the type.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        // synchronized guards this check-then-put; the cast is unchecked, so the type only shapes
        // the caller's view and does not stop other types being posted on the same key.
        BusMutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusMutableLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static class BusMutableLiveData<T> extends MutableLiveData<T> {
        // Counts the values set, so an observer can tell a value set before it came from a new one.
        private int version;
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            // Counted before super.setValue, because that call dispatches to active observers at
            // once and their wrappers must already see the new count.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            // Callers pass their own observer; the map gives back the wrapper that LiveData
            // actually holds.
            Observer<? super T> wrapper = wrappers.remove(observer);
            if (wrapper == null) {
                // Removed by the bus itself (the owner was destroyed): forget the pair too.
                wrappers.values().remove(observer);
                wrapper = observer;
            }
            super.removeObserver(wrapper);
        }

        private Observer<T> wrap(final Observer<? super T> observer) {
            // Snapshot of the count: on a channel with one earlier post the version is 1, so this
            // wrapper forwards nothing until a later post lifts it to 2.
            final int since = version;
            Observer<T> wrapper = new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    if (version > since) {
                        observer.onChanged(t);
                    }
                }
            };
            wrappers.put(observer, wrapper);
            return wrapper;
        }
    }
}
