/*
 * Fills the fragment's title text, its two sharing text views and the operation container from a
 * root view. unbind nulls all four so the fragment keeps no references into the discarded layout.
 */
package com.jalleza.fcj.ui.study;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  public ShareFragment_ViewBinding(ShareFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view cannot be
    // cast to the requested widget class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_share_new = Utils.findRequiredViewAsType(source, R.id.tv_share_new, "field 'tv_share_new'", TextView.class);
    target.tv_share_hot = Utils.findRequiredViewAsType(source, R.id.tv_share_hot, "field 'tv_share_hot'", TextView.class);
    target.layout_operation = Utils.findRequiredViewAsType(source, R.id.layout_operation, "field 'layout_operation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareFragment target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException instead of a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_share_new = null;
    target.tv_share_hot = null;
    target.layout_operation = null;
  }
}
