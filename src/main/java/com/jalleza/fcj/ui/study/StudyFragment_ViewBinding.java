/*
 * Wires the study screen's root view into its fragment. The constructor stores the widgets the
 * fragment reads into its fields and attaches debouncing click listeners to ten views, and every
 * one of them forwards to the fragment's single onClick with the clicked view. The class keeps its
 * own reference to each clickable view so that unbind can detach those listeners. unbind must run
 * at most once: it nulls the fragment's fields, removes every listener and drops the held views.
 */
package com.jalleza.fcj.ui.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.NormalSearchTitleBar;

public class StudyFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private StudyFragment target;

    /**
     * These ten fields hold the views that received a click listener, so unbind can reach them
     * even after the fragment's own fields are cleared. Several of them, such as the search row
     * and the "more" links, have no fragment field at all.
     */
    private View view2131362642;

    private View view2131363561;

    private View view2131363562;

    private View view2131363559;

    private View view2131362920;

    private View view2131364179;

    private View view2131364201;

    private View view2131364161;

    private View view2131362437;

    private View view2131362438;

    /**
     * The target parameter is final because the anonymous listeners capture it directly. They keep
     * calling the fragment regardless of this.target, which is why unbind has to remove them
     * explicitly.
     */
    public StudyFragment_ViewBinding(final StudyFragment target, View source) {
        this.target = target;

        View view;
        target.nstb = Utils.findRequiredViewAsType(source, R.id.nstb, "field 'nstb'", NormalSearchTitleBar.class);
        target.sliding_tabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'sliding_tabs'", CommonTabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ConsecutiveViewPager2.class);
        target.ll_top_view = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'll_top_view'", LinearLayout.class);
        // iv_switch is both a field and a click source, so it is fetched once as a View for the
        // listener and then cast separately for the typed field.
        view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_switch' and method 'onClick'");
        target.iv_switch = Utils.castView(view, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
        view2131362642 = view;
        // The debouncing listener drops extra clicks that arrive before the main thread processes
        // its next posted task, so a quick double tap triggers onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten listeners pass the clicked view, so onClick can only tell the sources
                // apart through this argument.
                target.onClick(p0);
            }
        });
        target.subjectView = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'subjectView'", RecyclerView.class);
        target.testView = Utils.findRequiredViewAsType(source, R.id.rv_test, "field 'testView'", RecyclerView.class);
        target.orderView = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'orderView'", RecyclerView.class);

        // The three tab containers are kept as plain Views, with no cast. Their label text views
        // are bound separately below.
        view = Utils.findRequiredView(source, R.id.tab_subject, "field 'tabSubjectView' and method 'onClick'");
        target.tabSubjectView = view;
        view2131363561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tab_test, "field 'tabTestView' and method 'onClick'");
        target.tabTestView = view;
        view2131363562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tab_order, "field 'tabOrderView' and method 'onClick'");
        target.tabOrderView = view;
        view2131363559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tabSubjectTextView = Utils.findRequiredViewAsType(source, R.id.tv_tab_subject, "field 'tabSubjectTextView'", TextView.class);
        target.tabTestTextView = Utils.findRequiredViewAsType(source, R.id.tv_tab_test, "field 'tabTestTextView'", TextView.class);
        target.tabOrderTextView = Utils.findRequiredViewAsType(source, R.id.tv_tab_order, "field 'tabOrderTextView'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
        target.subTitleView = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'subTitleView'", TextView.class);

        target.coverTopView = Utils.findRequiredViewAsType(source, R.id.iv_top_cover, "field 'coverTopView'", ImageView.class);
        target.goodsView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'goodsView'", RecyclerView.class);
        target.topViewHead = Utils.findRequiredView(source, R.id.ll_top_view_head, "field 'topViewHead'");
        target.scrollerLayout = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollerLayout'", ConsecutiveScrollerLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.subjectProgressView = Utils.findRequiredViewAsType(source, R.id.progress_subject, "field 'subjectProgressView'", QMUIProgressBar.class);

        // The search row has no fragment field, only a click handler, so its view is held solely
        // by this binding.
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        view2131362920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Each of the "more" links, like the search row, exists here only to forward clicks.
        view = Utils.findRequiredView(source, R.id.tv_sub_more, "method 'onClick'");
        view2131364179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_test_more, "method 'onClick'");
        view2131364201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_share_more, "method 'onClick'");
        view2131364161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Both back buttons route to the same onClick as everything else. If either id is missing
        // from the layout, construction fails before any later binding runs.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131362437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_back_2, "method 'onClick'");
        view2131362438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls every fragment field first, then detaches each listener and drops the held view.
     * Skipping the listener removal would leave the views calling onClick on a fragment whose
     * fields are already null.
     */
    @Override
    public void unbind() {
        StudyFragment target = this.target;
        // Calling unbind twice throws rather than dereferencing views that have already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nstb = null;
        target.sliding_tabs = null;
        target.view_pager = null;
        target.ll_top_view = null;
        target.iv_switch = null;
        target.subjectView = null;
        target.testView = null;
        target.orderView = null;
        target.tabSubjectView = null;
        target.tabTestView = null;
        target.tabOrderView = null;
        target.tabSubjectTextView = null;
        target.tabTestTextView = null;
        target.tabOrderTextView = null;
        target.titleView = null;
        target.subTitleView = null;
        target.coverTopView = null;
        target.goodsView = null;
        target.topViewHead = null;
        target.scrollerLayout = null;
        target.smartRefreshLayout = null;
        target.subjectProgressView = null;

        // The held views are cleared only after their listeners are removed, since the removal
        // needs the reference.
        view2131362642.setOnClickListener(null);
        view2131362642 = null;
        view2131363561.setOnClickListener(null);
        view2131363561 = null;
        view2131363562.setOnClickListener(null);
        view2131363562 = null;
        view2131363559.setOnClickListener(null);
        view2131363559 = null;
        view2131362920.setOnClickListener(null);
        view2131362920 = null;
        view2131364179.setOnClickListener(null);
        view2131364179 = null;
        view2131364201.setOnClickListener(null);
        view2131364201 = null;
        view2131364161.setOnClickListener(null);
        view2131364161 = null;
        view2131362437.setOnClickListener(null);
        view2131362437 = null;
        view2131362438.setOnClickListener(null);
        view2131362438 = null;
    }
}
