/*
 * Connects AddressManagementActivity's annotated view fields to their views by id, and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. A lookup fails, naming the quoted field, when an id is missing or has
 * the wrong type. unbind nulls the fields and drops the target, so a second call throws.
 */
package com.jalleza.fcj.ui.home.addressManagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

public class AddressManagementActivity_ViewBinding implements Unbinder {
  private AddressManagementActivity target;

  public AddressManagementActivity_ViewBinding(AddressManagementActivity target) {
    // Uses the whole window as the lookup root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddressManagementActivity_ViewBinding(AddressManagementActivity target, View source) {
    this.target = target;

    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_address, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_empty_add, "field 'mTvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
    target.mRecyclerView = null;
    target.mLinearLayout = null;
    target.mTvAdd = null;
  }
}
