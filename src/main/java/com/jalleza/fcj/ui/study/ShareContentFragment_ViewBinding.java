/*
 * Binds a RecyclerView and a footer view from the given root into the fragment's fields. unbind
 * releases both.
 */
package com.jalleza.fcj.ui.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class ShareContentFragment_ViewBinding implements Unbinder {
  private ShareContentFragment target;

  public ShareContentFragment_ViewBinding(ShareContentFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout has no view with this id or the view is not a RecyclerView.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.footer = Utils.findRequiredView(source, R.id.ll_footer, "field 'footer'");
  }

  @Override
  public void unbind() {
    ShareContentFragment target = this.target;
    // Clearing target first makes unbind one-shot: any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.footer = null;
  }
}
