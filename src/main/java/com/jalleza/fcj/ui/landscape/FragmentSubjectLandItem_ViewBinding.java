/*
 * Connects FragmentSubjectLandItem's eight view fields to the views in its inflated layout and
 * releases them. The constructor looks up each one by id and expected type, failing with an
 * exception if it is missing or of another class, so the layout must contain all eight. unbind
 * nulls every field, after which showIv in the fragment finds a null cover view and returns.
 */
package com.jalleza.fcj.ui.landscape;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;

public class FragmentSubjectLandItem_ViewBinding implements Unbinder {
  private FragmentSubjectLandItem target;

  public FragmentSubjectLandItem_ViewBinding(FragmentSubjectLandItem target, View source) {
    this.target = target;

    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_desc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tv_user_desc'", TextView.class);
    target.tv_subject_name = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tv_subject_name'", TextView.class);
    target.tv_subject_desc = Utils.findRequiredViewAsType(source, R.id.tv_subject_desc, "field 'tv_subject_desc'", TextView.class);
    target.tv_view_detail = Utils.findRequiredViewAsType(source, R.id.tv_view_detail, "field 'tv_view_detail'", TextView.class);
    target.iv_subject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'iv_subject'", ImageView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentSubjectLandItem target = this.target;
    // Unbinding twice throws, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object lives on.
    target.iv_avatar = null;
    target.tv_user_name = null;
    target.tv_user_desc = null;
    target.tv_subject_name = null;
    target.tv_subject_desc = null;
    target.tv_view_detail = null;
    target.iv_subject = null;
    target.layout_content = null;
  }
}
