/*
 * Looks up the three views of DialogInvitedBeMember's layout by id in the source view and stores
 * them in the dialog's fields. unbind() sets them to null again, so the dialog no longer holds the
 * views.
 */
package com.jalleza.fcj.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

/**
 * Butter Knife binding of DialogInvitedBeMember's @BindView fields, as the annotation processor
 * would write it.
 */
public class DialogInvitedBeMember_ViewBinding implements Unbinder {
    private DialogInvitedBeMember target;

    public DialogInvitedBeMember_ViewBinding(DialogInvitedBeMember target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from source or the view has another type; the
        // quoted field name goes into that message.
        target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", RelativeLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", ImageView.class);
    }

    @Override
    public void unbind() {
        DialogInvitedBeMember target = this.target;
        // A second unbind() fails here, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.layout_root = null;
        target.ivClose = null;
        target.iv_content = null;
    }
}
