/*
 * Looks up each widget of a CommentDialog inside a given root view and stores it in the dialog's
 * fields, then clears those fields again in unbind. Each lookup requires a view with that id and
 * type in source, and Butter Knife reports the quoted field name if it is absent. A binding's life
 * is one constructor call followed by at most one unbind; a second unbind finds no target and
 * throws.
 */
package com.jalleza.fcj.ui.study.contentDetail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;

/**
 * Holds the dialog between construction and unbind, and is null afterwards, which is how a
 * repeated unbind is detected.
 */
public class CommentDialog_ViewBinding implements Unbinder {
  private CommentDialog target;

  public CommentDialog_ViewBinding(CommentDialog target, View source) {
    this.target = target;

    target.icClose = Utils.findRequiredViewAsType(source, R.id.ic_close, "field 'icClose'", ImageView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_zan_num = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tv_zan_num'", TextView.class);
    target.tv_collect_num = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tv_collect_num'", TextView.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.layout_zan = Utils.findRequiredViewAsType(source, R.id.layout_zan, "field 'layout_zan'", LinearLayout.class);
    target.layout_collect = Utils.findRequiredViewAsType(source, R.id.layout_collect, "field 'layout_collect'", LinearLayout.class);
    target.layout_comment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'layout_comment'", LinearLayout.class);
    target.ic_collect = Utils.findRequiredViewAsType(source, R.id.ic_collect, "field 'ic_collect'", ImageView.class);
    target.ic_zan = Utils.findRequiredViewAsType(source, R.id.ic_zan, "field 'ic_zan'", ImageView.class);
    // The field name and the layout id differ here; this line alone decides that mTvClosed is the
    // contentdedail_goods view.
    target.mTvClosed = Utils.findRequiredViewAsType(source, R.id.contentdedail_goods, "field 'mTvClosed'", TextView.class);
    target.mEmptyComment = Utils.findRequiredViewAsType(source, R.id.ll_empty_comment, "field 'mEmptyComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentDialog target = this.target;
    // A second unbind on the same binding reaches this check and throws rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above holds even for later calls.
    this.target = null;

    // Nulling each field leaves the dialog with no references to the views after unbind.
    target.icClose = null;
    target.etComment = null;
    target.rvContent = null;
    target.refreshLayout = null;
    target.tv_zan_num = null;
    target.tv_collect_num = null;
    target.tv_comment_num = null;
    target.layout_zan = null;
    target.layout_collect = null;
    target.layout_comment = null;
    target.ic_collect = null;
    target.ic_zan = null;
    target.mTvClosed = null;
    target.mEmptyComment = null;
  }
}
