/*
 * ButterKnife binding that fills DialogGetPoint's tv_point and layout_root from a source view and
 * clears them on unbind; findRequiredViewAsType throws when a view is missing or of the wrong
 * type.
 */
package com.jalleza.fcj.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class DialogGetPoint_ViewBinding implements Unbinder {
    private DialogGetPoint target;
    public DialogGetPoint_ViewBinding(DialogGetPoint target, View source) {
        this.target = target;
        target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
        target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DialogGetPoint target = this.target;
        // A second unbind throws, because target is set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_point = null;
        target.layout_root = null;
    }
}
