/*
 * Renders a two-level category list. Each first-level row shows its name and an expand icon, and
 * holds a nested vertical list of its children built with AdapterHorSecondCategory. The bean's
 * expand flag decides whether that nested list is visible and which icon shows. A tap on a child
 * goes out through the one OnCateClickListener set on this adapter, and it carries the child bean
 * rather than its position.
 */
package com.jalleza.fcj.ui.landscape.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.bean.OtherCateDetailBean;

import java.util.List;

public class AdapterHorCategory extends BaseQuickAdapter<OtherCateDetailBean, BaseViewHolder> {

    private OnCateClickListener mOnCateClickListener;

    public AdapterHorCategory(int layoutResId, List<OtherCateDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherCateDetailBean item) {
        if (item == null) {
            return;
        }

        View view = helper.itemView;

        helper.setText(R.id.tv_cate_name, item.getName());

        RecyclerView recyclerView = view.findViewById(R.id.rv_content);
        // A new layout manager and child adapter are made on every bind, so a recycled row always
        // shows the children of the bean now bound to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        AdapterHorSecondCategory secondCategory = new AdapterHorSecondCategory(R.layout.item_cate_level_two, item.getChildren());
        recyclerView.setAdapter(secondCategory);

        secondCategory.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The size check stops a tap whose position lies past the end of the child list
                // from indexing out of range. With no listener set, the tap is ignored.
                if (mOnCateClickListener != null && item.getChildren().size() > position) {
                    OtherCateDetailBean bean = item.getChildren().get(position);
                    mOnCateClickListener.onCateClick(bean);
                }
            }
        });

        if (item.isExpand()) {
            helper.setImageResource(R.id.iv_cate, R.drawable.ic_cat_expand);
            recyclerView.setVisibility(View.VISIBLE);

        } else {
            helper.setImageResource(R.id.iv_cate, R.drawable.ic_cat_collap);
            recyclerView.setVisibility(View.GONE);
        }

    }

    public void setOnCateClickListener(OnCateClickListener l) {
        mOnCateClickListener = l;
    }


    public interface OnCateClickListener {
        void onCateClick(OtherCateDetailBean bean);
    }


}
