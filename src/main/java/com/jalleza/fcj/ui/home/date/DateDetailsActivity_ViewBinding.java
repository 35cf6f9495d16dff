/*
 * Connects DateDetailsActivity to its layout. The constructor looks up each view by id and stores
 * it in the activity's fields, then gives the seven ll_week containers a click listener that
 * forwards to onViewClicked. The containers are also kept here so that unbind can remove those
 * listeners. unbind nulls every field it set and the stored containers, after which this instance
 * cannot be used again.
 */
package com.jalleza.fcj.ui.home.date;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

public class DateDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which checks it to refuse a second call.
   */
  private DateDetailsActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View weekIView;

  private View weekIIView;

  private View weekIIIView;

  private View weekIVView;

  private View weekVView;

  private View weekVIView;

  private View weekVIIView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public DateDetailsActivity_ViewBinding(DateDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DateDetailsActivity_ViewBinding(final DateDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type.
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.mWeek_i = Utils.findRequiredViewAsType(source, R.id.tv_week_i, "field 'mWeek_i'", TextView.class);
    target.mDate_i = Utils.findRequiredViewAsType(source, R.id.tv_date_i, "field 'mDate_i'", TextView.class);
    target.mWeek_ii = Utils.findRequiredViewAsType(source, R.id.tv_week_ii, "field 'mWeek_ii'", TextView.class);
    target.mDate_ii = Utils.findRequiredViewAsType(source, R.id.tv_date_ii, "field 'mDate_ii'", TextView.class);
    target.mWeek_iii = Utils.findRequiredViewAsType(source, R.id.tv_week_iii, "field 'mWeek_iii'", TextView.class);
    target.mDate_iii = Utils.findRequiredViewAsType(source, R.id.tv_date_iii, "field 'mDate_iii'", TextView.class);
    target.mWeek_iv = Utils.findRequiredViewAsType(source, R.id.tv_week_iv, "field 'mWeek_iv'", TextView.class);
    target.mDate_iv = Utils.findRequiredViewAsType(source, R.id.tv_date_iv, "field 'mDate_iv'", TextView.class);
    target.mWeek_v = Utils.findRequiredViewAsType(source, R.id.tv_week_v, "field 'mWeek_v'", TextView.class);
    target.mDate_v = Utils.findRequiredViewAsType(source, R.id.tv_date_v, "field 'mDate_v'", TextView.class);
    target.mWeek_vi = Utils.findRequiredViewAsType(source, R.id.tv_week_vi, "field 'mWeek_vi'", TextView.class);
    target.mDate_vi = Utils.findRequiredViewAsType(source, R.id.tv_date_vi, "field 'mDate_vi'", TextView.class);
    target.mWeek_vii = Utils.findRequiredViewAsType(source, R.id.tv_week_vii, "field 'mWeek_vii'", TextView.class);
    target.mDate_vii = Utils.findRequiredViewAsType(source, R.id.tv_date_vii, "field 'mDate_vii'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvDateNumber = Utils.findRequiredViewAsType(source, R.id.tvDateNumber, "field 'tvDateNumber'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvYearAndMouth = Utils.findRequiredViewAsType(source, R.id.tvYearAndMouth, "field 'tvYearAndMouth'", TextView.class);
    target.tvWeekAndCalender = Utils.findRequiredViewAsType(source, R.id.tvWeekAndCalender, "field 'tvWeekAndCalender'", TextView.class);
    // contentView is bound as a plain View, so any view type with this id is accepted.
    target.contentView = Utils.findRequiredView(source, R.id.ll_content, "field 'contentView'");
    // The description string is what the error names if this container is missing.
    view = Utils.findRequiredView(source, R.id.ll_week_i, "method 'onViewClicked'");
    weekIView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run the reset it
    // posts after a click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every container calls the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week_ii, "method 'onViewClicked'");
    weekIIView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week_iii, "method 'onViewClicked'");
    weekIIIView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week_iv, "method 'onViewClicked'");
    weekIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week_v, "method 'onViewClicked'");
    weekVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week_vi, "method 'onViewClicked'");
    weekVIView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week_vii, "method 'onViewClicked'");
    weekVIIView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DateDetailsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that touches these views after unbind will fail on null.
    target.ntb = null;
    target.mWeek_i = null;
    target.mDate_i = null;
    target.mWeek_ii = null;
    target.mDate_ii = null;
    target.mWeek_iii = null;
    target.mDate_iii = null;
    target.mWeek_iv = null;
    target.mDate_iv = null;
    target.mWeek_v = null;
    target.mDate_v = null;
    target.mWeek_vi = null;
    target.mDate_vi = null;
    target.mWeek_vii = null;
    target.mDate_vii = null;
    target.ivImage = null;
    target.tvDateNumber = null;
    target.tvContent = null;
    target.tvYearAndMouth = null;
    target.tvWeekAndCalender = null;
    target.contentView = null;

    // Each listener is removed before its reference is dropped, so the containers no longer hold
    // the anonymous listener that refers to the activity.
    weekIView.setOnClickListener(null);
    weekIView = null;
    weekIIView.setOnClickListener(null);
    weekIIView = null;
    weekIIIView.setOnClickListener(null);
    weekIIIView = null;
    weekIVView.setOnClickListener(null);
    weekIVView = null;
    weekVView.setOnClickListener(null);
    weekVView = null;
    weekVIView.setOnClickListener(null);
    weekVIView = null;
    weekVIIView.setOnClickListener(null);
    weekVIIView = null;
  }
}
