/*
 * Centered dialog fragment showing an invite image with a close control. onStart sizes the window
 * to 90% of the screen width and full height, e.g. 1080 pixels wide gives 972. Taps on the close
 * icon or on the root layout dismiss it.
 */
package com.jalleza.fcj.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseDialog;

public class DialogInviteUpdate extends BaseDialog implements View.OnClickListener {

    private ImageView ivClose, iv_content;
    private RelativeLayout layout_root;

    /**
     * The arguments bundle is empty; the dialog takes no parameters.
     */
    public static DialogInviteUpdate newInstance() {
        Bundle bundle = new Bundle();
        DialogInviteUpdate fragment = new DialogInviteUpdate();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite_upgrade;
    }

    @Override
    public void initView() {
        ivClose = rootView.findViewById(R.id.iv_close);
        layout_root = rootView.findViewById(R.id.layout_root);
        iv_content = rootView.findViewById(R.id.iv_content);
        initListener();
    }


    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout(
                    (int) (dm.widthPixels * 0.9),
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void initListener() {
        ivClose.setOnClickListener(this);
        layout_root.setOnClickListener(this);
         iv_content.setOnClickListener(this);
    }

    /**
     * iv_content also routes here but matches no case, so tapping it leaves the dialog open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.layout_root:
                dismiss();
                break;
        }
    }
}
