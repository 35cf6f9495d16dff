/*
 * Shows one row of recommended people's avatars in a horizontal strip, with no header. The caller
 * stores the list through setRecManData before binding, and each bind builds a new layout manager
 * and adapter from that list. A tap anywhere on the row reports onRecManClick to the optional
 * listener.
 */
package com.jalleza.fcj.ui.goodsDetail.section;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterAvatar;
import com.jalleza.fcj.ui.goodsDetail.bean.RecManBean;
import com.jalleza.fcj.ui.goodsDetail.bean.RecSubjectBean;
import com.jalleza.fcj.widget.sectioned.SectionParameters;
import com.jalleza.fcj.widget.sectioned.StatelessSection;

import java.util.List;

/**
 * 商品推荐达人展示
 */
public class GoodsDetailRecManSection extends StatelessSection {

    /**
     * Passed as is to the avatar adapter on each bind.
     */
    private List<RecManBean> recManList;
    private List<RecSubjectBean> recSubjectList;

    private OnRelationClickListener mOnRelationClickListener;

    public GoodsDetailRecManSection(Context context) {
        // Only an item layout is given, so this section has no header.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.layout_rec_man)
                .build());
    }

    public void setRecManData(List<RecManBean> data) {
        recManList = data;
    }

    @Override
    public int getContentItemsTotal() {
        // One item that holds the whole avatar strip, whatever the list size.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // A new layout manager and adapter are built on every bind, so a list set later appears
        // after the next bind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(KpApplication.getApplication());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemViewHolder.rv_avatar.setLayoutManager(layoutManager);
        AdapterAvatar avatarAdapter = new AdapterAvatar(R.layout.item_rec_man_avatar, recManList);
        itemViewHolder.rv_avatar.setAdapter(avatarAdapter);
        // Taps anywhere on the row report one event; with no listener set the tap does nothing.
        itemViewHolder.layout_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRelationClickListener != null) {
                    mOnRelationClickListener.onRecManClick();
                }
            }
        });
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_root)
        RelativeLayout layout_root;
        @BindView(R.id.rv_rec_man_avatar)
        RecyclerView rv_avatar;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnRelationClickListener(OnRelationClickListener onRelationClickListener) {
        mOnRelationClickListener = onRelationClickListener;
    }

    public interface OnRelationClickListener {
        void onRecManClick();
    }
}
