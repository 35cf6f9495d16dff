/*
 * Finds the fragment's list and footer views in a root view and writes them into the fragment.
 * unbind clears them again.
 */
package com.jalleza.fcj.ui.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class EvaluationFragment_ViewBinding implements Unbinder {
  private EvaluationFragment target;

  public EvaluationFragment_ViewBinding(EvaluationFragment target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    // The footer is fetched as a plain View with no type check, while the list must be a
    // RecyclerView.
    target.footer = Utils.findRequiredView(source, R.id.ll_footer, "field 'footer'");
  }

  @Override
  public void unbind() {
    EvaluationFragment target = this.target;
    // A second call throws, because the first call has already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.footer = null;
  }
}
