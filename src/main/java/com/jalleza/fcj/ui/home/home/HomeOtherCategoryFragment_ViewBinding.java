/*
 * Finds R.id.rv_home in the given root view and assigns it to the fragment's rvHome;
 * findRequiredViewAsType fails if the view is missing or of another type. unbind clears that field
 * and the stored target, and a second call throws IllegalStateException.
 */
package com.jalleza.fcj.ui.home.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class HomeOtherCategoryFragment_ViewBinding implements Unbinder {
  private HomeOtherCategoryFragment target;

  public HomeOtherCategoryFragment_ViewBinding(HomeOtherCategoryFragment target, View source) {
    this.target = target;

    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeOtherCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
  }
}
