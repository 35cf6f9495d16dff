/*
 * Links BossSaidDetailsActivity's title bar and image view fields to their views by id, throwing
 * with the quoted field name if either view is absent or of another type. unbind clears both
 * fields and the target, so calling it twice throws IllegalStateException.
 */
package com.jalleza.fcj.ui.home.bossSaid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.jalleza.fcj.widget.largeImage.LargeImageView;

public class BossSaidDetailsActivity_ViewBinding implements Unbinder {
  private BossSaidDetailsActivity target;

  public BossSaidDetailsActivity_ViewBinding(BossSaidDetailsActivity target) {
    // Looks views up from the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BossSaidDetailsActivity_ViewBinding(BossSaidDetailsActivity target, View source) {
    this.target = target;

    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.largeImageView = Utils.findRequiredViewAsType(source, R.id.networkDemo_photoView, "field 'largeImageView'", LargeImageView.class);
  }

  @Override
  public void unbind() {
    BossSaidDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
    target.largeImageView = null;
  }
}
