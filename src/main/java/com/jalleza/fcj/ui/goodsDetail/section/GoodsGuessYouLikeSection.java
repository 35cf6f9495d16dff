/*
 * Supplies one row of a sectioned list, and that row hosts a GuessYouLikeLayout widget. Each bind
 * asks the widget to refresh its data and installs a listener on it. That listener forwards item
 * taps and login requests to the section's own OnGuessClickListener, which the host sets
 * separately.
 */
package com.jalleza.fcj.ui.goodsDetail.section;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalleza.fcj.R;
import com.jalleza.fcj.widget.guessLike.GuessLikeBean;
import com.jalleza.fcj.widget.guessLike.GuessYouLikeLayout;
import com.jalleza.fcj.widget.sectioned.SectionParameters;
import com.jalleza.fcj.widget.sectioned.StatelessSection;

/**
 * 猜你喜欢 组件
 */
public class GoodsGuessYouLikeSection extends StatelessSection {

    /**
     * Set by the host; while it is null, both forwarded callbacks are dropped.
     */
    private OnGuessClickListener mOnGuessClickListener;

    public GoodsGuessYouLikeSection(Context context) {
        super(SectionParameters.builder().itemResourceId(R.layout.layout_section_guess_like).build());
    }


    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Runs on every bind, so the widget reloads its data each time the row is rebound.
        itemHolder.layout_guess_like.refreshData();
        // Replaces the widget's listener on each bind. The anonymous listener reads
        // mOnGuessClickListener at call time, so a listener set after binding is still used.
        itemHolder.layout_guess_like.setOnGuessClickListener(new GuessYouLikeLayout.OnGuessClickListener() {
            @Override
            public void onItemClick(GuessLikeBean itemData) {
                if(mOnGuessClickListener != null)
                    mOnGuessClickListener.onItemClick(itemData);
            }

            @Override
            public void gotoLogin() {
                if(mOnGuessClickListener != null)
                    mOnGuessClickListener.gotoLogin();
            }
        });
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_guess_like)
        GuessYouLikeLayout layout_guess_like;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getContentItemsTotal() {
        // One row only; the guessed items are laid out inside the widget itself.
        return 1;
    }

    public void setOnGuessClickListener(OnGuessClickListener onGuessClickListener) {
        mOnGuessClickListener = onGuessClickListener;
    }

    public interface OnGuessClickListener{
        void onItemClick(GuessLikeBean itemData);
        void gotoLogin();
    }

}
