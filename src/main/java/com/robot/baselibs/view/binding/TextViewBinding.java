/*
 * Data Binding adapters for text: a color int sets the text color, html renders markup, and
 * runText starts DcTextViewRunNumber's running number.
 */
package com.robot.baselibs.view.binding;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.robot.baselibs.view.DcTextViewRunNumber;

public class TextViewBinding {
    @BindingAdapter(value = {"color"})
    public static void setTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }

    @BindingAdapter(value = {"html"})
    public static void setTextColor(TextView textView, String content) {
        // Null or empty content clears the text rather than leaving the old value in place.
        if (TextUtils.isEmpty(content)) {
            textView.setText("");
            return;
        }
        textView.setText(Html.fromHtml(content));
    }

    @BindingAdapter(value = {"runText"})
    public static void runText(DcTextViewRunNumber textViewRunNumber, String content) {
        // Both setters are called before startRun each time a value is bound.
        textViewRunNumber.setShowNum(content, 2);
        textViewRunNumber.setRunCount(30);
        textViewRunNumber.startRun();
    }
}
