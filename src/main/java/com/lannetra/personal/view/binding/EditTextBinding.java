package com.lannetra.personal.view.binding;

import android.widget.EditText;

import androidx.databinding.BindingAdapter;

public class EditTextBinding {
    @BindingAdapter(value = {"setLimitText","max"},requireAll = false)
    public static void setLimitText(EditText editText, String text,String maxValue) {
        // The limit text, and max when set, must be numeric strings or parsing throws. "0" shows "1"; "120" with max
        // "99" shows "99".
        int value = Integer.valueOf(text);
        int max = maxValue == null ? Integer.MAX_VALUE : Integer.valueOf(maxValue);
        if (value == 0){
            editText.setText("1");
        }else if (value > max){
            editText.setText(String.valueOf(max));
        }else{
            editText.setText(text);
        }

    }
}
