/*
 * filter rebuilds the text the field would hold after the edit and tests that text, not the typed
 * characters alone. Returning null keeps the edit as typed; returning an empty string drops it.
 */
package com.robot.baselibs.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an amount field take only text whose number does not exceed max nor fall below min; an
 * empty field, a lone decimal point and values from zero up to a positive min are allowed while typing.
 */
public class InputFilterMinMax implements InputFilter {
    private final float min;
    private final float max;

    public InputFilterMinMax(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || ".".equals(result)) {
            return null;
        }
        try {
            float value = Float.parseFloat(result);
            // The lower bound is min or 0, whichever is smaller, so partial entries stay possible.
            // Example with min 1 and max 100: "0" passes because 0 >= 0, "150" is dropped, and "-"
            // fails to parse and is dropped.
            if (value >= Math.min(min, 0f) && value <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // not a number: rejected below
        }
        return "";
    }
}
