/*
 * Binds the RecyclerView with id rv_choose_for_you from source into a FragmentMainMenu's
 * chooseForYouView field, and clears that field again on unbind.
 */
package com.jalleza.fcj.ui.home.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class FragmentMainMenu_ViewBinding implements Unbinder {
  private FragmentMainMenu target;

  public FragmentMainMenu_ViewBinding(FragmentMainMenu target, View source) {
    this.target = target;

    target.chooseForYouView = Utils.findRequiredViewAsType(source, R.id.rv_choose_for_you, "field 'chooseForYouView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentMainMenu target = this.target;
    // unbind may run once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseForYouView = null;
  }
}
