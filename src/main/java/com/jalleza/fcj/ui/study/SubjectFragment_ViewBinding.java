/*
 * Binds the fragment's content list and footer from a root view, and nulls both fields again on
 * unbind.
 */
package com.jalleza.fcj.ui.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class SubjectFragment_ViewBinding implements Unbinder {
  private SubjectFragment target;

  public SubjectFragment_ViewBinding(SubjectFragment target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    // The footer accepts any view type, but the id must exist or construction throws.
    target.footer = Utils.findRequiredView(source, R.id.ll_footer, "field 'footer'");
  }

  @Override
  public void unbind() {
    SubjectFragment target = this.target;
    // Throws on a repeated call, because the first call has already released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.footer = null;
  }
}
