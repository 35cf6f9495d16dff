/*
 * Keeps weak references to activities: addActivity first prunes entries whose activity was
 * collected or is finishing, then appends the new one, so the list never keeps a screen alive.
 */
package com.jalleza.fcj.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's open screens, in the order they were created; finished screens drop out as new ones
 * are added.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Removes through the iterator, since removing through the list inside this loop would
        // throw ConcurrentModificationException.
        for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
            Activity open = it.next().get();
            if (open == null || open.isFinishing()) {
                it.remove();
            }
        }
        activities.add(new WeakReference<>(activity));
    }
}
