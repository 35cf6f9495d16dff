/*
 * Supplies one row of a sectioned list, and that row shows recommended subjects in a horizontal
 * nested list. The host sets the subject list and an optional click listener. On each bind the
 * row's inner RecyclerView gets a fresh horizontal layout manager and a new adapter over the
 * current list. Taps on that list become a content id passed to the listener.
 */
package com.jalleza.fcj.ui.goodsDetail.section;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterSubject;
import com.jalleza.fcj.ui.goodsDetail.bean.RecManBean;
import com.jalleza.fcj.ui.goodsDetail.bean.RecSubjectBean;
import com.jalleza.fcj.widget.decoration.SimplePaddingDecorationHor;
import com.jalleza.fcj.widget.sectioned.SectionParameters;
import com.jalleza.fcj.widget.sectioned.StatelessSection;

import java.util.List;

public class GoodsDetailRecSubjectSection extends StatelessSection {
    /**
     * Optional; while it is null, subject taps are ignored.
     */
    private OnSubjectClickListener mOnSubjectClickListener;

    /**
     * Takes effect on the next bind, because onBindItemViewHolder builds the adapter from this
     * field.
     */
    public void setRecSubjectList(List<RecSubjectBean> recSubjectList) {
        this.recSubjectList = recSubjectList;
    }

    private List<RecSubjectBean> recSubjectList;
    private List<RecManBean> recManList;
    private Context mContext;

    public GoodsDetailRecSubjectSection(Context context) {
        super(SectionParameters.builder().itemResourceId(R.layout.layout_rec_subject).build());
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Each bind creates a new layout manager and replaces any left from an earlier bind of a
        // recycled holder.
        LinearLayoutManager manager = new LinearLayoutManager(KpApplication.getApplication());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemHolder.rv_rec_subject.setLayoutManager(manager);
        // A recycled holder keeps its decorations, so without this check every rebind would add
        // another divider_height_8 spacing.
        if (itemHolder.rv_rec_subject.getItemDecorationCount() == 0) {
            itemHolder.rv_rec_subject.addItemDecoration(new SimplePaddingDecorationHor(mContext, R.dimen.divider_height_8));
        }
        // A new adapter is built on every bind over the list reference held at that moment.
        final AdapterSubject subjectAdapter = new AdapterSubject(R.layout.item_rec_subject, recSubjectList);
        itemHolder.rv_rec_subject.setAdapter(subjectAdapter);
        subjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(mOnSubjectClickListener != null){
                    // The click reads the section's list at tap time, and the size check keeps a
                    // position past its end from throwing. For a list of 4, a tap at position 4 is
                    // skipped.
                    if (recSubjectList.size()>position) {
                        mOnSubjectClickListener.onSubjectClick(recSubjectList.get(position).getContentId());
                    }
                }
            }
        });
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_rec_subject)
        RecyclerView rv_rec_subject;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getContentItemsTotal() {
        // The section always adds exactly one row, and the whole subject list lives inside that
        // row's nested RecyclerView.
        return 1;
    }

    public void setOnSubjectClickListener(OnSubjectClickListener onSubjectClickListener) {
        mOnSubjectClickListener = onSubjectClickListener;
    }

    public interface OnSubjectClickListener {
        void onSubjectClick(int contentId);
    }

}
