/*
 * Moves the cursor back to the end whenever the selection lands anywhere else. Taps or range
 * selections inside the text collapse to a caret after the last character.
 */
package com.robot.baselibs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText whose cursor always stays after the last character, so input is appended at the end.
 */
public class LastInputEditText extends EditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // getText() is still null while the super constructor sets the first selection.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            // Triggers onSelectionChanged again, now with both ends at the length, so the check
            // fails and nothing repeats. For example, a tap after "a" in "abc" moves the caret
            // from 1 to 3.
            setSelection(getText().length());
        }
    }
}
