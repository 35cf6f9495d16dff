/*
 * Returns the latest toast's text for assertions. It idles the main looper first so posted toasts
 * get shown. When the toast has its own view, the first TextView found depth first gives the text;
 * otherwise Robolectric's record of the text passed to makeText is used.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/** The text of the latest toast, also when utilcode shows it in a view of its own. */
public final class Toasts {

    public static String latest() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            // Null when no toast has been shown since the test began.
            return null;
        }
        // A toast with a custom view has no recorded text, so its view is searched instead; this
        // also gives null if the view holds no TextView.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
