/*
 * Accumulates text into one SpannableStringBuilder: the Builder holds a pending piece and its
 * styles, and each append or create first flushes that piece, appending it and spanning the chosen
 * styles over exactly its range. The styles then reset, so none of them leaks into the next piece.
 */
package com.robot.baselibs.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

/**
 * Builds styled text piece by piece: each style set applies to the piece appended last.
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * The pending piece; it is null once flushed, so a second create adds nothing more.
         */
        private CharSequence text;
        private int foregroundColor;
        /**
         * A separate flag, since any int, 0 included, is a valid color.
         */
        private boolean hasForegroundColor;
        private String fontFamily;
        private boolean bold;

        private Builder(CharSequence text) {
            this.text = text;
        }

        public Builder append(CharSequence text) {
            applyLast();
            this.text = text;
            return this;
        }

        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            this.hasForegroundColor = true;
            return this;
        }

        public Builder setFontFamily(String fontFamily) {
            this.fontFamily = fontFamily;
            return this;
        }

        public Builder setBold() {
            this.bold = true;
            return this;
        }

        public SpannableStringBuilder create() {
            applyLast();
            return builder;
        }

        private void applyLast() {
            if (text == null) {
                return;
            }
            // Example: getBuilder("¥").setBold().append("12").create() flushes "¥" bold over 0..1,
            // then "12" unstyled over 1..3.
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            // Exclusive at both ends, so text later inserted next to a piece does not take its
            // style.
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (hasForegroundColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
            }
            if (fontFamily != null) {
                builder.setSpan(new TypefaceSpan(fontFamily), start, end, flag);
            }
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
            }
            text = null;
            hasForegroundColor = false;
            fontFamily = null;
            bold = false;
        }
    }
}
