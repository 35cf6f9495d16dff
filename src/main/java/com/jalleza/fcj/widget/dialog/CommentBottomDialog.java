/*
 * Plain Dialog anchored to the bottom of the screen that takes one comment and passes its text to
 * a Listener. The constructor styles the window and then calls initView, which wires the EditText,
 * the keyboard action key and the send view. The send view's clickable flag works as a
 * pending-submit lock: sending clears it through showProgress, and only pushCommentError sets it
 * again, so the caller must call that after a failed post to allow another try. Dismissing the
 * dialog hides the keyboard of the top activity.
 */
package com.jalleza.fcj.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jalleza.fcj.R;

public class CommentBottomDialog extends Dialog {
    private String defaultHint;

    public CommentBottomDialog(Context context, String hint) {
        this(context, R.style.comment_style, hint);
    }

    public CommentBottomDialog(Context context, int theme, String hint) {
        super(context, theme);
        defaultHint = hint;
        setContentView(R.layout.comment_dialog_layout);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Asks for the keyboard to be shown whenever the window gets focus. Assigning flags
        // replaces every existing window flag with dim-behind alone.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Full display width in pixels, so the sheet spans the screen from edge to edge.
        params.width = window.getWindowManager().getDefaultDisplay().getWidth();

        window.setAttributes(params);
        initView();
    }

    /**
     * 隐藏软键盘
     */
    public static void HideSoftKeyBoardDialog(final Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
        } catch (Exception ignored) {
        }
    }

    private EditText editText;
    private TextView commentTV;

    private void initView() {
        editText = findViewById(R.id.editText);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                HideSoftKeyBoardDialog(ActivityUtils.getTopActivity());
            }
        });
        if (!StringUtils.isEmpty(defaultHint)) {
            editText.setHint(defaultHint);
        }
        // The keyboard action key submits non-empty text unless a submit is pending, and always
        // consumes the event.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null && commentTV.isClickable() && !TextUtils.isEmpty(editText.getText())){
                listener.commentContent(editText.getText().toString());
                showProgress();
            }
            return true;
        });

        KeyboardUtils.showSoftInput(editText);

        commentTV = findViewById(R.id.textview);
        // The send view is enabled only while the field holds text; clearing the field disables it
        // again.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    commentTV.setEnabled(true);
                } else {
                    commentTV.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This path does not test for empty text itself; it relies on the text watcher having
        // disabled the view while the field is empty, and on the clickable lock set by
        // showProgress.
        commentTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.commentContent(editText.getText().toString());
                    showProgress();
                }
            }
        });
    }

    public interface Listener {
        void commentContent(String str);
    }

    private Listener listener;

    public CommentBottomDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Marks a send as pending; the editor action checks the same flag, so both send paths are
     * blocked until pushCommentError.
     */
    private void showProgress() {
        commentTV.setClickable(false);
    }

    private void cancelProgerss() {
        commentTV.setClickable(true);
    }
    /**
     * Restores the clickable flag a send cleared, so both the send view and the keyboard action
     * work again.
     */
    public void pushCommentError(){
        cancelProgerss();
    }
}
