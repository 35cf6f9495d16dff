/*
 * Generic confirm/cancel dialog that is configured through chained setters before it is shown. The
 * setters only store values. onCreateView inflates the layout and applies each stored value,
 * keeping the layout's own text and adding no click handler wherever a value is empty or missing.
 */
package com.jalleza.fcj.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.jalleza.fcj.R;

public class RobotDialog extends DialogFragment {

    /**
     * These values are kept only in fields, not in arguments, so a recreated fragment shows the
     * layout defaults and has no click handlers.
     */
    private View.OnClickListener confirmClickListener;
    private View.OnClickListener cancelClickListener;
    private View view;
    private String content;
    private String confirmText;
    private String cancelText;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.personal_dialog_robot, container, false);
        TextView confirm = view.findViewById(R.id.confirm);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView tvContent = view.findViewById(R.id.content);
        // StringUtils.isEmpty treats both null and "" as empty, and in either case the layout's
        // default text stays.
        if (!StringUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if (!StringUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }

        if (!StringUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
        }
        // With no listener, tapping the button does nothing. This class never dismisses itself, so
        // each listener has to close the dialog if that is wanted.
        if (confirmClickListener != null) {
            confirm.setOnClickListener(confirmClickListener);
        }

        if (cancelClickListener != null) {
            cancel.setOnClickListener(cancelClickListener);
        }
        return view;
    }

    /**
     * Each setter returns this so calls can be chained. The setters must run before onCreateView,
     * which is the only place the values are read.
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

}
