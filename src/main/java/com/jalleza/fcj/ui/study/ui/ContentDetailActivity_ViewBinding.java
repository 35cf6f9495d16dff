/*
 * Binds the views of ContentDetailActivity's layout into the activity's fields, wires two click
 * handlers, and undoes both in unbind. The constructor looks up each id under a root view and
 * fills the target's fields. It also keeps the two clickable views in its own fields so they can
 * be reached later. unbind clears the target's fields and detaches those listeners. Every id must
 * already be in the inflated layout when this runs, and unbind may run only once per instance.
 */
package com.jalleza.fcj.ui.study.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.DragScrollDetailsLayout;
import com.jalleza.fcj.widget.NormalTitleBar;

public class ContentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ContentDetailActivity target;

  /**
   * Kept only so unbind can detach the listener set on the contentdedail_goods view.
   */
  private View view7f0a0129;

  /**
   * Kept only so unbind can detach the listener set on the tv_comment_content view.
   */
  private View view7f0a07cc;

  public ContentDetailActivity_ViewBinding(ContentDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so every id must be somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ContentDetailActivity_ViewBinding(final ContentDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_web, "field 'webView'", WebView.class);
    // Lookup and cast are split because the raw View is also kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.contentdedail_goods, "field 'contentdedailGoods' and method 'onViewClicked'");
    target.contentdedailGoods = Utils.castView(view, R.id.contentdedail_goods, "field 'contentdedailGoods'", TextView.class);
    view7f0a0129 = view;
    // Debounced so rapid repeated taps do not fire onViewClicked several times. The target
    // receives the tapped view and must tell the two clickable views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentdetailBottomarea = Utils.findRequiredViewAsType(source, R.id.contentdetail_bottomarea, "field 'contentdetailBottomarea'", RelativeLayout.class);
    target.tv_zan_num = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tv_zan_num'", TextView.class);
    target.tv_collect_num = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tv_collect_num'", TextView.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.layout_zan = Utils.findRequiredViewAsType(source, R.id.layout_zan, "field 'layout_zan'", LinearLayout.class);
    target.layout_collect = Utils.findRequiredViewAsType(source, R.id.layout_collect, "field 'layout_collect'", LinearLayout.class);
    target.layout_comment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'layout_comment'", LinearLayout.class);
    target.ic_collect = Utils.findRequiredViewAsType(source, R.id.ic_collect, "field 'ic_collect'", ImageView.class);
    target.ic_zan = Utils.findRequiredViewAsType(source, R.id.ic_zan, "field 'ic_zan'", ImageView.class);
    target.myAvatarView = Utils.findRequiredViewAsType(source, R.id.iv_my_avatar, "field 'myAvatarView'", ImageView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mEmptyComment = Utils.findRequiredViewAsType(source, R.id.ll_empty_comment, "field 'mEmptyComment'", LinearLayout.class);
    target.commentNumTagView = Utils.findRequiredViewAsType(source, R.id.tv_comment_num_tag, "field 'commentNumTagView'", TextView.class);
    // Bound as a plain View, so no type check is made for this field.
    target.commentView = Utils.findRequiredView(source, R.id.comment_layout, "field 'commentView'");
    target.commentBaseView = Utils.findRequiredViewAsType(source, R.id.comment_base_layout, "field 'commentBaseView'", DragScrollDetailsLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_content, "field 'commentContentView' and method 'onViewClicked'");
    target.commentContentView = Utils.castView(view, R.id.tv_comment_content, "field 'commentContentView'", TextView.class);
    view7f0a07cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a second call hits the null check and throws.
    ContentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views of a layout that is going away.
    target.ntb = null;
    target.webView = null;
    target.contentdedailGoods = null;
    target.contentdetailBottomarea = null;
    target.tv_zan_num = null;
    target.tv_collect_num = null;
    target.tv_comment_num = null;
    target.layout_zan = null;
    target.layout_collect = null;
    target.layout_comment = null;
    target.ic_collect = null;
    target.ic_zan = null;
    target.myAvatarView = null;
    target.pbProgress = null;
    target.rvContent = null;
    target.refreshLayout = null;
    target.mEmptyComment = null;
    target.commentNumTagView = null;
    target.commentView = null;
    target.commentBaseView = null;
    target.commentContentView = null;

    // The listeners capture target, so removing them keeps these views from holding the activity
    // after unbind.
    view7f0a0129.setOnClickListener(null);
    view7f0a0129 = null;
    view7f0a07cc.setOnClickListener(null);
    view7f0a07cc = null;
  }
}
