/*
 * Builds the home page's life-post row from one HomeLifeAndSpecial: a title, a description, a more
 * link, and up to two horizontal card lists. The caller sets the data with setData, and each bind
 * rebuilds both lists with new LifePostAdapter instances. An empty list hides its block. Tapping a
 * card opens ContentDetailActivity with that card's content id, while the more link posts an
 * EventBus message instead of opening a screen.
 */
package com.jalleza.fcj.ui.home.home.section;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalleza.fcj.R;
import com.jalleza.fcj.event.EventBusMsgBase;
import com.jalleza.fcj.event.EventBusMsgType;
import com.jalleza.fcj.ui.home.home.adapter.LifePostAdapter;
import com.jalleza.fcj.ui.home.home.bean.HomeLifeAndSpecial;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.widget.sectioned.SectionParameters;
import com.jalleza.fcj.widget.sectioned.StatelessSection;

import org.greenrobot.eventbus.EventBus;

public class HomeLifePostSection extends StatelessSection {
    /**
     * Cast to Activity when a card is tapped, so it must be an Activity or the tap throws
     * ClassCastException.
     */
    private Context context;

    private HomeLifeAndSpecial homeLifeAndSpecial;

    public void setData(HomeLifeAndSpecial homeLifeAndSpecial) {
        this.homeLifeAndSpecial = homeLifeAndSpecial;
    }

    public HomeLifePostSection(Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.layout_section_home_life_post)
                .build());

        this.context = context;
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // Without data, only the two list blocks are hidden. The title, description and more link
        // keep their layout defaults and get no handler.
        if (homeLifeAndSpecial == null) {
            itemViewHolder.ll_thematic_content.setVisibility(View.GONE);
            itemViewHolder.ll_the_talent_test.setVisibility(View.GONE);
            return;
        }

        itemViewHolder.tv_life_post_title.setText(homeLifeAndSpecial.getLifeTitle());
        itemViewHolder.tv_life_post_desc.setText(homeLifeAndSpecial.getLifeDesc());
        itemViewHolder.tv_life_post_more.setOnClickListener(v -> {
            // Posts event_switch_main_tab with the Integer 2 on the default bus, and whichever
            // subscriber handles that type decides what happens.
            EventBus.getDefault().post(new EventBusMsgBase<>(EventBusMsgType.event_switch_main_tab, Integer.valueOf(2)));
        });

        // Both lists must be non-null, because size is called on them directly. Example: three
        // special entries and an empty life list show the upper block with three cards and hide
        // the lower one.
        if (homeLifeAndSpecial.getContentsSpecialLifeList().size() == 0) {
            itemViewHolder.ll_thematic_content.setVisibility(View.GONE);
        } else {
            itemViewHolder.ll_thematic_content.setVisibility(View.VISIBLE);
            itemViewHolder.rv_thematic_content.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            LifePostAdapter lifePostAdapter = new LifePostAdapter(R.layout.item_life_post, homeLifeAndSpecial.getContentsSpecialLifeList());
            itemViewHolder.rv_thematic_content.setAdapter(lifePostAdapter);
            // The position indexes the list as read from the field at tap time. The first argument
            // to ContentDetailActivity is 1 here and 0 for the lower list.
            lifePostAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
                ContentDetailActivity.start((Activity) context, 1, homeLifeAndSpecial.getContentsSpecialLifeList().get(itemPosition).getContentId().intValue());
            });
        }

        if (homeLifeAndSpecial.getContentsLifeList().size() == 0) {
            itemViewHolder.ll_the_talent_test.setVisibility(View.GONE);
        } else {
            // Mirrors the block above for the life list, with its own adapter and horizontal
            // LinearLayoutManager.
            itemViewHolder.ll_the_talent_test.setVisibility(View.VISIBLE);
            itemViewHolder.rv_the_talent_test.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            LifePostAdapter lifePostAdapter = new LifePostAdapter(R.layout.item_life_post, homeLifeAndSpecial.getContentsLifeList());
            itemViewHolder.rv_the_talent_test.setAdapter(lifePostAdapter);
            lifePostAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
                ContentDetailActivity.start((Activity) context, 0, homeLifeAndSpecial.getContentsLifeList().get(itemPosition).getContentId().intValue());
            });
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_life_post_title)
        TextView tv_life_post_title;
        @BindView(R.id.tv_life_post_desc)
        TextView tv_life_post_desc;
        @BindView(R.id.tv_life_post_more)
        TextView tv_life_post_more;

        @BindView(R.id.ll_thematic_content)
        LinearLayout ll_thematic_content;
        @BindView(R.id.rv_thematic_content)
        RecyclerView rv_thematic_content;

        @BindView(R.id.ll_the_talent_test)
        LinearLayout ll_the_talent_test;
        @BindView(R.id.rv_the_talent_test)
        RecyclerView rv_the_talent_test;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
