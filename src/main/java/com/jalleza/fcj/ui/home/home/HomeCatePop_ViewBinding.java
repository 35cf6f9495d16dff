/*
 * Binds the RecyclerView with id rv_cates from source into HomeCatePop's rv_cates field and clears
 * it on unbind; a layout without that id fails at bind time.
 */
package com.jalleza.fcj.ui.home.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class HomeCatePop_ViewBinding implements Unbinder {
  private HomeCatePop target;

  public HomeCatePop_ViewBinding(HomeCatePop target, View source) {
    this.target = target;

    target.rv_cates = Utils.findRequiredViewAsType(source, R.id.rv_cates, "field 'rv_cates'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeCatePop target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_cates = null;
  }
}
