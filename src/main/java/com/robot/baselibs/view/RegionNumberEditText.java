/*
 * EditText that clamps typed whole numbers to an upper bound and passes each text change to a
 * listener. init only builds the watcher; it is attached by setTextWatcher, so clamping and
 * callbacks start from that call. setRegion supplies the bound and switches the keyboard to
 * digits.
 */
package com.robot.baselibs.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class RegionNumberEditText extends EditText {

    private Context context;
    private int min;
    private int max;
    private OnNumberChangeListener listener;
    private TextWatcher textWatcher;

    public RegionNumberEditText(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public RegionNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public RegionNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Empty or non-numeric text throws here and skips both clamps, so the listener
                    // still gets the raw text.
                    int num = Integer.parseInt(s.toString());
                    // Zero or negative values are replaced with "1"; setText re-enters this
                    // watcher with the new text.
                    if (num <= 0) {
                        s = "1";
                        setText(s + "");
                    }

                    // For example, with max 99, typing 150 gives num 150, the text is replaced
                    // with "99", and s now holds "99" for the listener below.
                    if (num > max) {
                        s = String.valueOf(max);
                        setText(s + "");
                    }

                } catch (NumberFormatException e) {
                    // non-numeric input is passed through unchanged
                }

                // s is reassigned by the clamps above, so the listener sees the corrected value
                // rather than what was typed.
                if (listener != null) {
                    listener.onChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * 设置区间
     */
    public void setRegion(int max, int min) {
        // Arguments come in max-then-min order; only max is read by the watcher.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        this.max = max;
        this.min = min;
    }

    public void removeTextWatcher() {
        removeTextChangedListener(textWatcher);
    }

    /**
     * Assigning the listener also attaches the watcher, so calling this twice adds the same
     * watcher twice.
     */
    public void setTextWatcher(OnNumberChangeListener listener) {
        this.listener = listener;
        addTextChangedListener(textWatcher);
    }


    /**
     * 修改数据回调接口
     */
    public interface OnNumberChangeListener {
        void onChange(String s);
    }
}
