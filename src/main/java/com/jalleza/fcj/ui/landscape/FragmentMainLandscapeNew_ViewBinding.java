/*
 * Binds the landscape shop browser's views by id to its fields and clears them again on unbind.
 * Each required view that is missing from the layout makes Butterknife throw with the quoted field
 * name.
 */
package com.jalleza.fcj.ui.landscape;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoView;
import com.jalleza.fcj.R;

public class FragmentMainLandscapeNew_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards.
   */
  private FragmentMainLandscapeNew target;

  public FragmentMainLandscapeNew_ViewBinding(FragmentMainLandscapeNew target, View source) {
    this.target = target;

    // Plain View fields use findRequiredView; typed fields use findRequiredViewAsType, which also
    // checks that the view has the expected class.
    target.ivClose = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.clShopInfo = Utils.findRequiredView(source, R.id.cl_shop_info, "field 'clShopInfo'");
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'coverView'", ImageView.class);
    target.thumdImg = Utils.findRequiredViewAsType(source, R.id.thumb_img, "field 'thumdImg'", PLVideoView.class);
    target.video = Utils.findRequiredView(source, R.id.video, "field 'video'");
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.shopListView = Utils.findRequiredViewAsType(source, R.id.rv_shop_list, "field 'shopListView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.ll_loading, "field 'loadingView'");
    target.btnView = Utils.findRequiredView(source, R.id.v_btn, "field 'btnView'");
  }

  @Override
  public void unbind() {
    FragmentMainLandscapeNew target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the layout be released while the fragment instance is
    // still alive.
    target.ivClose = null;
    target.clShopInfo = null;
    target.rvList = null;
    target.tvTitle = null;
    target.img = null;
    target.coverView = null;
    target.thumdImg = null;
    target.video = null;
    target.content = null;
    target.shopListView = null;
    target.loadingView = null;
    target.btnView = null;
  }
}
