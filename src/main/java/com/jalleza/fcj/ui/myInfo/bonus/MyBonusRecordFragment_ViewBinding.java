/*
 * Binds the bonus record fragment's three type tabs, operation bar, list, refresh layout and
 * filter controls into its fields, and clears them on unbind. There is only the constructor with
 * an explicit root, so the fragment must pass in the view it inflated. Each lookup is required and
 * fails on a missing id.
 */
package com.jalleza.fcj.ui.myInfo.bonus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;

public class MyBonusRecordFragment_ViewBinding implements Unbinder {
    private MyBonusRecordFragment target;

    /**
     * Searches only the given source view, so it must run after the fragment's layout exists.
     */
    public MyBonusRecordFragment_ViewBinding(MyBonusRecordFragment target, View source) {
        this.target = target;

        target.tv_type_get = Utils.findRequiredViewAsType(source, R.id.tv_type_get, "field 'tv_type_get'",
                TextView.class);
        target.tv_type_coming = Utils.findRequiredViewAsType(source, R.id.tv_type_coming, "field 'tv_type_coming'",
                TextView.class);
        target.tv_type_out_of_date = Utils.findRequiredViewAsType(source, R.id.tv_type_out_of_date, "field 'tv_type_out_of_date'",
                TextView.class);
        target.layout_operation = Utils.findRequiredViewAsType(source, R.id.layout_operation, "field 'layout_operation'",
                LinearLayout.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'",
                RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);

        // The filter row is bound as a plain view, while its icon and label are cast to ImageView
        // and TextView.
        target.filterRootView = Utils.findRequiredView(source, R.id.ll_filter, "field 'filterRootView'");
        target.filterImageView = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'filterImageView'", ImageView.class);
        target.filterTextView = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'filterTextView'",
                TextView.class);
    }

    /**
     * One-shot release of the fragment's view references; calling it twice throws.
     */
    @Override
    public void unbind() {
        MyBonusRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields, so any repeat call is rejected by the guard.
        this.target = null;

        target.tv_type_get = null;
        target.tv_type_coming = null;
        target.tv_type_out_of_date = null;
        target.layout_operation = null;
        target.rv_content = null;
        target.refreshLayout = null;

        // Clears the three filter fields bound last in the constructor, keeping both lists in
        // step.
        target.filterRootView = null;
        target.filterImageView = null;
        target.filterTextView = null;
    }
}
