/*
 * Shows a centered message dialog with up to two buttons, configured through chained setters. It
 * differs from RobotDialog in its layout, in having no divider handling, and in its window
 * styling: a rounded white background with the decor padding removed. Setter values are read once
 * in onCreateView, so they must be set before the dialog is shown. A button is made visible only
 * when its label is non-empty and reacts only through the listener given to it.
 */
package com.robot.baselibs.view.dialog;

import android.app.Dialog;
import android.graphics.Point;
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

public class RobotSectionDialog extends DialogFragment {
    private View view;
    private String content;
    private String confirmText;
    private String cancelText;
    private View.OnClickListener confirmClickListener;
    private View.OnClickListener cancelClickListener;

    /**
     * The framework can recreate the fragment through this empty constructor. Fields set by the
     * setters are null after such a recreation.
     */
    public RobotSectionDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.personal_dialog_section_robot, container, false);
        TextView confirm = view.findViewById(R.id.confirm);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView contentView = view.findViewById(R.id.content);
        if (!StringUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        // A label switches its button to visible. An empty label leaves the visibility that the
        // layout defines.
        if (!StringUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
            confirm.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
            cancel.setVisibility(View.VISIBLE);
        }
        // When no listener is set, this class attaches no handler, so closing the dialog is up to
        // the caller's listener.
        if (confirmClickListener != null) {
            confirm.setOnClickListener(confirmClickListener);
        }
        if (cancelClickListener != null) {
            cancel.setOnClickListener(cancelClickListener);
        }
        return view;
    }

    /**
     * Each setter stores its value and returns this. Calls made after the view exists have no
     * visible effect.
     */
    public RobotSectionDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public RobotSectionDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public RobotSectionDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public RobotSectionDialog setConfirmClickListener(View.OnClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    public RobotSectionDialog setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Point point = new Point();
            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            display.getSize(point);
            // Zero decor padding lets the rounded radius_4_white background frame the content. The
            // window is sized to its content and centered.
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.radius_4_white);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }
}
