/*
 * Passes NetworkUtils callbacks on to its own listener list: the first addListener registers this
 * object with NetworkUtils, and each connect or disconnect goes out to a copy of the list.
 * everAvailable records whether a connection has been seen since the instance was made, which is
 * how a listener learns that the network came up for the first time.
 */
package com.jalleza.fcj.network;

import com.blankj.utilcode.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the network goes away or comes back (through utilcode's
 * NetworkUtils, which follows the system's connectivity broadcasts). cleanup() stops following
 * and forgets the listeners.
 */
public class NetworkStateObserver implements NetworkUtils.OnNetworkStatusChangedListener {

    public interface Listener {
        /**
         * @param isFirstNetworkAvailable true the first time the network is back since the
         *                                observer started without one
         */
        void onNetworkStateChanged(boolean networkAvailable, boolean isFirstNetworkAvailable);
    }

    private static NetworkStateObserver instance;

    private final List<Listener> listeners = new ArrayList<>();
    /**
     * Read once at construction: false if the observer was made offline, so the next onConnected
     * reports first as true; if it was made online, first is never true.
     */
    private boolean everAvailable = NetworkUtils.isConnected();

    public static synchronized NetworkStateObserver getInstance() {
        if (instance == null) {
            instance = new NetworkStateObserver();
        }
        return instance;
    }

    public boolean isConnected() {
        return NetworkUtils.isConnected();
    }

    public void addListener(Listener listener) {
        // Registers at most once however many listeners are added; after cleanup the next
        // addListener registers again.
        if (!NetworkUtils.isRegisteredNetworkStatusChangedListener(this)) {
            NetworkUtils.registerNetworkStatusChangedListener(this);
        }
        // The same listener added twice is called twice on each change.
        listeners.add(listener);
    }

    public void cleanup() {
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        listeners.clear();
    }

    @Override
    public void onDisconnected() {
        // Loops over a copy so a listener may add or remove listeners in its callback without
        // breaking the loop.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onNetworkStateChanged(false, false);
        }
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        // Made offline, the first connect gives (true, true), a drop gives (false, false) and the
        // next connect gives (true, false).
        boolean first = !everAvailable;
        everAvailable = true;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onNetworkStateChanged(true, first);
        }
    }
}
