/*
 * Binds and releases the view fields of FragmentSearchGoods in ButterKnife style. The constructor
 * looks up each required view by id under the given root and assigns it, and unbind clears those
 * fields.
 */
package com.jalleza.fcj.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FragmentSearchGoods_ViewBinding implements Unbinder {
  private FragmentSearchGoods target;

  public FragmentSearchGoods_ViewBinding(FragmentSearchGoods target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view id is missing or has another type, naming the
    // field in the message.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.layout_rec = Utils.findRequiredViewAsType(source, R.id.layout_rec, "field 'layout_rec'", RelativeLayout.class);
    target.tv_no_his = Utils.findRequiredViewAsType(source, R.id.tv_no_his, "field 'tv_no_his'", TextView.class);
    target.flowLayoutHistory = Utils.findRequiredViewAsType(source, R.id.flowLayoutHistory, "field 'flowLayoutHistory'", TagFlowLayout.class);
    target.flowLayoutRecommend = Utils.findRequiredViewAsType(source, R.id.flowLayoutRecommend, "field 'flowLayoutRecommend'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    FragmentSearchGoods target = this.target;
    // Binding can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.layout_rec = null;
    target.tv_no_his = null;
    target.flowLayoutHistory = null;
    target.flowLayoutRecommend = null;
  }
}
