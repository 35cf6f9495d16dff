/*
 * Walks a view tree depth first and reports whether any visible TextView's whole text equals the
 * given string.
 */
package testsupport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What a screen shows. */
public final class Screens {

    /** Whether a shown TextView under root holds the text. */
    public static boolean showsText(View root, String text) {
        // isShown also needs every ancestor to be visible, so text inside a hidden container does
        // not count.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
