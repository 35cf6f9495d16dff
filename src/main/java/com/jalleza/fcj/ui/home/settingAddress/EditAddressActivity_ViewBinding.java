/*
 * Finds the address form's fields by id and stores them on the activity. It then puts a debouncing
 * click listener on each of four views, and all four send the tapped view to the activity's
 * onViewClicked. unbind clears every field and removes those listeners, and it may run only once.
 */
package com.jalleza.fcj.ui.home.settingAddress;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

/**
 * Binds the address form's views and sends clicks on the four clickable views to onViewClicked.
 */
public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  /**
   * Kept so that unbind can remove exactly the listeners added here.
   */
  private View[] clickViews;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // The decor view is the root for the search, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted description if the id is missing or
    // the view's type differs. For the four clickable views, that description also mentions the
    // method.
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etMobilePhoneNumber = Utils.findRequiredViewAsType(source, R.id.etMobilePhoneNumber, "field 'etMobilePhoneNumber'", EditText.class);
    target.tvInTheArea = Utils.findRequiredViewAsType(source, R.id.tvInTheArea, "field 'tvInTheArea' and method 'onViewClicked'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_delete_address, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.mSwitch, "field 'mSwitch'", Switch.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'mLinearLayout'", LinearLayout.class);
    target.tvDeleteShippingAddress = Utils.findRequiredViewAsType(source, R.id.tvDeleteShippingAddress, "field 'tvDeleteShippingAddress' and method 'onViewClicked'", TextView.class);
    target.ivEditTextError = Utils.findRequiredViewAsType(source, R.id.ivEditTextError, "field 'ivEditTextError' and method 'onViewClicked'", ImageView.class);
    target.tvAddressBookImport = Utils.findRequiredViewAsType(source, R.id.tvAddressBookImport, "field 'tvAddressBookImport' and method 'onViewClicked'", TextView.class);
    // These are the four views whose lookups mention onViewClicked. A new clickable view has to be
    // added both to this array and to the activity's handler.
    clickViews = new View[] {target.tvAddressBookImport, target.tvInTheArea, target.tvDeleteShippingAddress,
        target.ivEditTextError};
    for (View view : clickViews) {
      // DebouncingOnClickListener ignores further taps until the main thread has handled the
      // current one, so a quick double tap does not run the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // The handler receives the tapped view itself and must tell the four views apart from
          // it.
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntb = null;
    target.etUserName = null;
    target.etMobilePhoneNumber = null;
    target.tvInTheArea = null;
    target.etAddress = null;
    target.mRelativeLayout = null;
    target.mSwitch = null;
    target.mLinearLayout = null;
    target.tvDeleteShippingAddress = null;
    target.ivEditTextError = null;
    target.tvAddressBookImport = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener keeps
    // through the final target parameter.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Nulling the array also ends this binding's hold on the views.
    clickViews = null;
  }
}
