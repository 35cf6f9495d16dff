/*
 * Passes the activity and both listeners on unchanged to the feature module's sheet and adds
 * nothing, so app code can use it from this package.
 */
package com.jalleza.fcj.widget.popup;

import android.app.Activity;
import android.view.View;

/**
 * The app's name for the feature module's bottom sheet offering the album or the camera; the
 * caller's listeners handle the two choices, cancel and a tap above the sheet close it.
 */
public class PhotoPopupWindow extends com.lannetra.personal.view.PhotoPopupWindow {

    public PhotoPopupWindow(Activity context, View.OnClickListener selectListener,
                            View.OnClickListener captureListener) {
        super(context, selectListener, captureListener);
    }
}
