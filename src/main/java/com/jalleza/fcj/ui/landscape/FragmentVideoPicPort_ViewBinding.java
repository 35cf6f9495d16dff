/*
 * Wires FragmentVideoPicPort's seven view fields to views looked up by id in the given root, and
 * nulls them again on unbind through ButterKnife's Unbinder contract.
 */
package com.jalleza.fcj.ui.landscape;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.HorVideoBottomView;
import com.xujiaji.dmlib2.widget.DMSurfaceView;

public class FragmentVideoPicPort_ViewBinding implements Unbinder {
  private FragmentVideoPicPort target;

  /**
   * Each lookup is required, so a missing id or a view of the wrong type fails and names the
   * quoted field in the error.
   */
  public FragmentVideoPicPort_ViewBinding(FragmentVideoPicPort target, View source) {
    this.target = target;

    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", HorVideoBottomView.class);
    target.layout_video_control = Utils.findRequiredViewAsType(source, R.id.layout_video_control, "field 'layout_video_control'", LinearLayout.class);
    target.layout_danmu = Utils.findRequiredViewAsType(source, R.id.layout_danmu, "field 'layout_danmu'", RelativeLayout.class);
    target.iv_danmu = Utils.findRequiredViewAsType(source, R.id.iv_danmu, "field 'iv_danmu'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_sound = Utils.findRequiredViewAsType(source, R.id.iv_sound, "field 'iv_sound'", ImageView.class);
    target.dmView = Utils.findRequiredViewAsType(source, R.id.dmView, "field 'dmView'", DMSurfaceView.class);
  }

  @Override
  public void unbind() {
    FragmentVideoPicPort target = this.target;
    // Unbinding works once: target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to its views.
    target.layout_bottom = null;
    target.layout_video_control = null;
    target.layout_danmu = null;
    target.iv_danmu = null;
    target.iv_back = null;
    target.iv_sound = null;
    target.dmView = null;
  }
}
