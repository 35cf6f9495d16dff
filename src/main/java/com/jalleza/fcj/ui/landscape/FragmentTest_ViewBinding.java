/*
 * Binds FragmentTest's rvList to the RecyclerView with id R.id.view inside source at construction.
 * unbind clears the field, and a second call throws IllegalStateException because the target is
 * already null.
 */
package com.jalleza.fcj.ui.landscape;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class FragmentTest_ViewBinding implements Unbinder {
  private FragmentTest target;

  public FragmentTest_ViewBinding(FragmentTest target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.view, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentTest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
