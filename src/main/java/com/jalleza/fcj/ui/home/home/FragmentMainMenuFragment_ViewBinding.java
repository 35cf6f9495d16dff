/*
 * Connects a FragmentMainMenuFragment to its inflated layout. The constructor looks up eighteen
 * views in source by resource id, casts those that need a specific type, and assigns them to the
 * fragment's fields. It also attaches a debounced click listener to the ll_boss_say_image
 * container, which forwards clicks to the fragment's onClick. unbind reverses both steps and may
 * be called only once per binding. The fragment's view fields are null afterwards, so they must
 * not be touched after unbind.
 */
package com.jalleza.fcj.ui.home.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.jalleza.fcj.R;

public class FragmentMainMenuFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses the null value to detect a second
   * call.
   */
  private FragmentMainMenuFragment target;

  /**
   * Holds the clickable container so unbind can remove its listener; without this reference the
   * listener, which captures target, would stay attached to the view.
   */
  private View llBossSayImageView;

  public FragmentMainMenuFragment_ViewBinding(final FragmentMainMenuFragment target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field if the id is absent
    // from source, so a layout lacking any of these ids fails at bind time rather than later with
    // a null field.
    target.subjectTitleView = Utils.findRequiredView(source, R.id.ll_subject_title, "field 'subjectTitleView'");
    target.testTitleView = Utils.findRequiredView(source, R.id.ll_test_title, "field 'testTitleView'");
    target.subjectMoreView = Utils.findRequiredView(source, R.id.tv_subject_more, "field 'subjectMoreView'");
    target.testMoreView = Utils.findRequiredView(source, R.id.tv_test_more, "field 'testMoreView'");
    // The AsType variant also casts the view, so a view with this id that is not a RecyclerView
    // fails here with a message describing the field.
    target.chooseForYouView = Utils.findRequiredViewAsType(source, R.id.rv_choose_for_you, "field 'chooseForYouView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_good_menu, "field 'recyclerView'", RecyclerView.class);
    target.subjectView = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'subjectView'", RecyclerView.class);
    target.testView = Utils.findRequiredViewAsType(source, R.id.rv_test, "field 'testView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ConsecutiveScrollerLayout.class);
    target.testProgressView = Utils.findRequiredViewAsType(source, R.id.progress_test, "field 'testProgressView'", QMUIProgressBar.class);
    target.subjectProgressView = Utils.findRequiredViewAsType(source, R.id.progress_subject, "field 'subjectProgressView'", QMUIProgressBar.class);
    target.justForYouTitleView = Utils.findRequiredViewAsType(source, R.id.tv_choose_for_you_title, "field 'justForYouTitleView'", TextView.class);
    target.justForYouDescView = Utils.findRequiredViewAsType(source, R.id.tv_choose_for_you_desc, "field 'justForYouDescView'", TextView.class);
    target.bossSayTitle = Utils.findRequiredViewAsType(source, R.id.tv_boss_say_title, "field 'bossSayTitle'", TextView.class);
    target.bossSayDesc = Utils.findRequiredViewAsType(source, R.id.tv_boss_say_desc, "field 'bossSayDesc'", TextView.class);
    target.selectedGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_selected_goods_title, "field 'selectedGoodsTitle'", TextView.class);
    target.selectedGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_selected_goods_desc, "field 'selectedGoodsDesc'", TextView.class);
    target.bossSayImage = Utils.findRequiredViewAsType(source, R.id.iv_boss_say_image, "field 'bossSayImage'", ImageView.class);
    // The description names the method rather than a field because this view is only used to
    // dispatch clicks.
    View view = Utils.findRequiredView(source, R.id.ll_boss_say_image, "method 'onClick'");
    llBossSayImageView = view;
    // The debouncing listener suppresses repeat clicks arriving in quick succession, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through, so onClick can tell which view fired by its id.
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMainMenuFragment target = this.target;
    // A second unbind finds target already null and fails here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references into the view hierarchy, so those
    // views are not kept alive through the fragment after unbind.
    target.subjectTitleView = null;
    target.testTitleView = null;
    target.subjectMoreView = null;
    target.testMoreView = null;
    target.chooseForYouView = null;
    target.recyclerView = null;
    target.subjectView = null;
    target.testView = null;
    target.scrollView = null;
    target.testProgressView = null;
    target.subjectProgressView = null;
    target.justForYouTitleView = null;
    target.justForYouDescView = null;
    target.bossSayTitle = null;
    target.bossSayDesc = null;
    target.selectedGoodsTitle = null;
    target.selectedGoodsDesc = null;
    target.bossSayImage = null;

    // Removing the listener breaks the link from the view back to target that the anonymous
    // listener holds.
    llBossSayImageView.setOnClickListener(null);
    llBossSayImageView = null;
  }
}
