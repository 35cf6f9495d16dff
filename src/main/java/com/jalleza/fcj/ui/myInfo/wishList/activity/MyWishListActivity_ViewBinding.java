/*
 * Connects MyWishListActivity's annotated fields and its click handler to the layout. The
 * constructor looks up each view by id under the source view and casts it to the field's type. For
 * the delete and go-home buttons it also keeps the view and attaches a debounced listener that
 * forwards to onViewClicked. unbind must run once: it clears the fields and detaches both
 * listeners, and a second call throws.
 */
package com.jalleza.fcj.ui.myInfo.wishList.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalTitleBar;

public class MyWishListActivity_ViewBinding implements Unbinder {
  private MyWishListActivity target;

  private View tvGoHomeSelectView;

  private View tvDeleteView;

  public MyWishListActivity_ViewBinding(MyWishListActivity target) {
    // When only the activity is given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyWishListActivity_ViewBinding(final MyWishListActivity target, View source) {
    this.target = target;

    target.mLlNullWishList = Utils.findRequiredViewAsType(source, R.id.llNullWishList, "field 'mLlNullWishList'", LinearLayout.class);
    target.mLlWishListTable = Utils.findRequiredViewAsType(source, R.id.llWishListTable, "field 'mLlWishListTable'", LinearLayout.class);
    View view;
    // This view backs both a field and a click method, so it is looked up once, cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvGoHomeSelect, "field 'mTvGoHomeSelect' and method 'onViewClicked'");
    target.mTvGoHomeSelect = Utils.castView(view, R.id.tvGoHomeSelect, "field 'mTvGoHomeSelect'", TextView.class);
    tvGoHomeSelectView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tvDelete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    // The id llBottom is bound to a RelativeLayout field, so the layout must declare that view as
    // a RelativeLayout.
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'mRlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyWishListActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlNullWishList = null;
    target.mLlWishListTable = null;
    target.mTvGoHomeSelect = null;
    target.mCheckBox = null;
    target.mTvDelete = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.ntb = null;
    target.mRlBottom = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    tvGoHomeSelectView.setOnClickListener(null);
    tvGoHomeSelectView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
