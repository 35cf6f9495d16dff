/*
 * Gives BaseDialog its layout, and in initView turns the confirm button into the only way this
 * code closes the dialog.
 */
package com.jalleza.fcj.widget;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseDialog;

/**
 * Tells a user who is not new that the new-member offers are not for them; "知道了" closes it.
 */
public class NewMembersDialog extends BaseDialog {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_members;
    }

    @Override
    public void initView() {
        rootView.findViewById(R.id.tv_new_members_ok).setOnClickListener(v -> dismiss());
    }
}
