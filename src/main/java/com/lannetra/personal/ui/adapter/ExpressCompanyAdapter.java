/*
 * Feeds a grouped list from parent beans, each holding a letter and its child beans. The library
 * asks for the group and child counts, then binds one header per group from getLetter and one row
 * per child from getName. Footers are turned off. The list is kept by reference, so changes made
 * to it show once the adapter is told to refresh.
 */
package com.lannetra.personal.ui.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lannetra.personal.R;
import com.robot.baselibs.model.express.ExpressChildBean;
import com.robot.baselibs.model.express.ExpressParentBean;

import java.util.List;

/**
 * Courier companies grouped by index letter: each group is a letter header over its companies.
 */
public class ExpressCompanyAdapter extends GroupedRecyclerViewAdapter {

    private final List<ExpressParentBean> groups;

    public ExpressCompanyAdapter(Context context, List<ExpressParentBean> groups) {
        super(context);
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        // A null list gives an empty adapter.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ExpressChildBean> children = groups.get(groupPosition).getChilder();
        // A group whose getChilder is null counts as empty, so it shows only its header.
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.personal_item_express_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.personal_item_express_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_express_letter, groups.get(groupPosition).getLetter());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        holder.setText(R.id.tv_express_name, groups.get(groupPosition).getChilder().get(childPosition).getName());
    }
}
