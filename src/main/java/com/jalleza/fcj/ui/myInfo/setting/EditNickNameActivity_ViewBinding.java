/*
 * Butterknife binding for EditNickNameActivity that finds its four views by id and stores them in
 * the activity's fields. It also sends clicks on the clear icon to onViewClicked through a
 * debouncing listener. The icon view is kept in its own field so that unbind can remove that
 * listener after the activity fields are cleared.
 */
package com.jalleza.fcj.ui.myInfo.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

public class EditNickNameActivity_ViewBinding implements Unbinder {
  private EditNickNameActivity target;

  /**
   * Kept apart from the activity field so the listener can be detached during unbind.
   */
  private View tvIconfontCloseView;

  public EditNickNameActivity_ViewBinding(EditNickNameActivity target) {
    // Searches the whole window starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EditNickNameActivity_ViewBinding(final EditNickNameActivity target, View source) {
    this.target = target;

    View view;
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
    target.tvNickNameType = Utils.findRequiredViewAsType(source, R.id.tvNickNameType, "field 'tvNickNameType'", TextView.class);
    // Found first as a plain View so the same instance can serve as both the typed field and the
    // click source; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tvIconfontClose, "field 'tvIconfontClose' and method 'onViewClicked'");
    target.tvIconfontClose = Utils.castView(view, R.id.tvIconfontClose, "field 'tvIconfontClose'", ImageView.class);
    tvIconfontCloseView = view;
    // The debouncing listener ignores rapid repeat taps, and the anonymous class holds a reference
    // to target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditNickNameActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
    target.etNickName = null;
    target.tvNickNameType = null;
    target.tvIconfontClose = null;

    // Detaching the listener drops its captured reference to the activity.
    tvIconfontCloseView.setOnClickListener(null);
    tvIconfontCloseView = null;
  }
}
