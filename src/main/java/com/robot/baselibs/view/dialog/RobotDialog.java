/*
 * Shows a centered message dialog with up to two buttons; the message, labels and click listeners
 * are supplied through chained setters before it is shown. onCreateView reads those fields once.
 * Each button is made visible only when its label is non-empty, and the divider only when both
 * labels are, so one-button and two-button forms share one layout. Clicks go straight to the
 * caller's listeners, and nothing in this class dismisses the dialog.
 */
package com.robot.baselibs.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.robot.fcj.R;

public class RobotDialog extends DialogFragment {
    private View view;
    private String content;
    private String confirmText;
    private String cancelText;
    private View.OnClickListener confirmClickListener;
    private View.OnClickListener cancelClickListener;

    /**
     * The framework can recreate the fragment through this empty constructor. Settings held only
     * in fields are null after such a recreation.
     */
    public RobotDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.personal_dialog_robot, container, false);
        TextView confirm = view.findViewById(R.id.confirm);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView contentView = view.findViewById(R.id.content);
        View vLine = view.findViewById(R.id.vLine);
        if (!StringUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        // Visibility is only ever switched on here. With an empty label the button keeps the
        // visibility the layout gives it.
        if (!StringUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
            confirm.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
            cancel.setVisibility(View.VISIBLE);
        }

        // The divider appears only with two labels; one-button forms leave it as the layout
        // defines it.
        if (!StringUtils.isEmpty(cancelText) && !StringUtils.isEmpty(confirmText)) {
            vLine.setVisibility(View.VISIBLE);
        }

        // When no listener is set, the button gets no click handler here. A listener that should
        // close the dialog has to call dismiss() itself.
        if (confirmClickListener != null) {
            confirm.setOnClickListener(confirmClickListener);
        }
        if (cancelClickListener != null) {
            cancel.setOnClickListener(cancelClickListener);
        }
        return view;
    }

    /**
     * Each setter only stores its value and returns this for chaining. A call made after
     * onCreateView has run does not change what is shown.
     */
    public RobotDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public RobotDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public RobotDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public RobotDialog setConfirmClickListener(View.OnClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    public RobotDialog setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Point point = new Point();
            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            display.getSize(point);
            // Uses a plain white ColorDrawable as the window background and keeps the decor view's
            // default padding; the window wraps its content and is centered.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }
}
