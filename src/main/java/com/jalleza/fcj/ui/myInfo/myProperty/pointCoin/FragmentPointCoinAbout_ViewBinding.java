/*
 * Binds the points explanation page's single list onto the fragment from its root, and nulls it on
 * unbind. A layout without mRecyclerView, or with a view other than a RecyclerView under that id,
 * throws while binding.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.pointCoin;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

/**
 * ButterKnife binding of FragmentPointCoinAbout (as the annotation processor makes it): finds the
 * bound views in the inflated layout; unbind clears them.
 */
public class FragmentPointCoinAbout_ViewBinding implements Unbinder {
  private FragmentPointCoinAbout target;

  public FragmentPointCoinAbout_ViewBinding(FragmentPointCoinAbout target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentPointCoinAbout target = this.target;
    // A single-use guard: once target is null the binding counts as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
