/*
 * Sets the fragment's video view and tag label from a root view it is handed, and nulls both on
 * unbind. A fragment has no window of its own, so there is only the two-argument constructor,
 * which takes the inflated layout.
 */
package com.jalleza.fcj.ui.goodsDetail.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.robot.baselibs.view.VideoView;
import com.jalleza.fcj.R;

/**
 * ButterKnife binding of FragmentVideoPlayer's @BindView fields (the class the annotation processor
 * would generate): the video view and its tag label, found in either player layout and cleared on
 * unbind.
 */
public class FragmentVideoPlayer_ViewBinding implements Unbinder {
  private FragmentVideoPlayer target;

  public FragmentVideoPlayer_ViewBinding(FragmentVideoPlayer target, View source) {
    this.target = target;

    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.video, "field 'jzvdStd'", VideoView.class);
    target.tv_video_tag = Utils.findRequiredViewAsType(source, R.id.tv_video_tag, "field 'tv_video_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentVideoPlayer target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStd = null;
    target.tv_video_tag = null;
  }
}
