/*
 * newInstance stores the point count in the fragment's arguments. initView reads it back into the
 * formatted text and makes the whole root layout a close button.
 */
package com.jalleza.fcj.widget.dialog;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseDialog;

/**
 * Tells the user the points just earned for coming back to the app; a tap anywhere closes it.
 */
public class DialogGetPoint extends BaseDialog {

    @BindView(R.id.tv_point)
    TextView tv_point;
    @BindView(R.id.layout_root)
    RelativeLayout layout_root;

    public static DialogGetPoint newInstance(int num) {
        Bundle args = new Bundle();
        // Passing the count through the arguments rather than a field means it survives the
        // fragment being recreated.
        args.putInt("num", num);
        DialogGetPoint fragment = new DialogGetPoint();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_get_point;
    }

    @Override
    public void initView() {
        tv_point.setText(getString(R.string.awidget_get_point, getArguments().getInt("num")));
        layout_root.setOnClickListener(v -> dismiss());
    }
}
