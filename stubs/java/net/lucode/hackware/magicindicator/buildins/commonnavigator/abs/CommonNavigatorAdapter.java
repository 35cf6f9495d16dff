/** Stand-in for MagicIndicator 1.x (not served): gives a CommonNavigator its titles and its indicator. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    private Runnable mObserver;

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /** Rebuilds the navigator this adapter is set on. */
    public final void notifyDataSetChanged() {
        if (mObserver != null) {
            mObserver.run();
        }
    }

    /**
     * Keeps only the last observer, while the library's adapter notifies every registered one.
     */
    public final void setObserver(Runnable observer) {
        mObserver = observer;
    }
}
