/*
 * Binds home-page category cards, each with a name, a subtitle, a cover image and an embedded
 * vertical list of at most three of the category's goods shown through a fresh
 * AdapterMainMenuGoods. Each item view subscribes once to the "fragment_main_menu_anim"
 * LiveDataBus channel. Every value posted there slides the card's name and subtitle back to their
 * laid-out positions, from below on true and from above on false. A load-more button opens the
 * category detail screen for the card.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.model.homepage.HomeCateDetailBean;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.sort.CategoryDetailActivity;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

/**
 * @Description 主页中的分类+商品列表
 */
public class AdapterMainMenu extends BaseQuickAdapter<HomeCateDetailBean, BaseViewHolder> {

    public AdapterMainMenu() {
        super(R.layout.item_main_good_menu);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeCateDetailBean item) {
        holder.setText(R.id.tv_menu_name, item.getName());
        holder.setText(R.id.tv_menu_desc, item.getSubtitle());
        // Covers whose path contains ".gif" go through the GIF loader, and any other cover goes
        // through the rounded loader with 2 as its corner argument.
        if (item.getCover().contains(".gif")) {
            ImageLoaderUtils.displayLocalGif(BuildConfig.PIC_BASE_URL + item.getCover(), holder.getView(R.id.iv_menu_cover));
        } else {
            ImageLoaderUtils.displayRound(mContext, holder.getView(R.id.iv_menu_cover), BuildConfig.PIC_BASE_URL + item.getCover(), 2);
        }

        // A new child adapter is created on every bind, so a recycled card never keeps the goods
        // of the item it showed before.
        AdapterMainMenuGoods adapterMainMenuGoods = new AdapterMainMenuGoods();
        RecyclerView recyclerView = holder.getView(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapterMainMenuGoods);
        // Lists longer than three are cut to their first three entries, so five goods show indices
        // 0 to 2. A null list sets nothing and leaves the new adapter empty.
        if (item.getGoodsList() != null && item.getGoodsList().size() > 3) {
            adapterMainMenuGoods.setNewData(item.getGoodsList().subList(0, 3));
        } else if (item.getGoodsList() != null && item.getGoodsList().size() <= 3) {
            adapterMainMenuGoods.setNewData(item.getGoodsList());
        }

        // The tag stored under the tv_menu_name key marks an item view that already has an
        // observer, so rebinding a recycled view does not register a second one. The observer
        // looks views up through the captured holder, so it animates whatever item that view
        // currently shows.
        if (holder.itemView.getTag(R.id.tv_menu_name) == null) {
            holder.itemView.setTag(R.id.tv_menu_name, Boolean.TRUE);
            LiveDataBus.get().with("fragment_main_menu_anim", Boolean.class).observeForever(aBoolean -> {
                if (aBoolean) {
                    doTransY(holder.getView(R.id.tv_menu_name));
                    doTransY(holder.getView(R.id.tv_menu_desc));
                } else {
                    doTransY2(holder.getView(R.id.tv_menu_name));
                    doTransY2(holder.getView(R.id.tv_menu_desc));
                }
            });
        }


        // The activity info id is passed with the card name, and intValue is called on it at tap
        // time, so it must be non-null then.
        holder.getView(R.id.load_more).setOnClickListener(view -> {
            CategoryDetailActivity.launch(ActivityUtils.getTopActivity(), item.getActivityInfoId().intValue(),item.getName(),true);
        });
    }

    /**
     * Animates y from 70 pixels below the view's top back to its top over 300 ms, so a view laid
     * out at top 40 moves from 110 to 40.
     */
    private void doTransY(View view) {
        float originTransY = view.getTop();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "y", originTransY + 70.0f, originTransY);
        //组合动画
        AnimatorSet animSet = new AnimatorSet();//组合动画
        animSet.playSequentially(animator);//设置按顺序显示
        animSet.setDuration(300);
        animSet.start();
    }

    /**
     * Mirrors doTransY but starts 70 pixels above, so a top of 40 moves from -30 to 40.
     */
    private void doTransY2(View view) {
        float originTransY = view.getTop();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "y", originTransY - 70.0f, originTransY);
        //组合动画
        AnimatorSet animSet = new AnimatorSet();//组合动画
        animSet.playSequentially(animator);//设置按顺序显示
        animSet.setDuration(300);
        animSet.start();
    }
}
