/*
 * Shows one boss quotation card in a sectioned RecyclerView list: a title, a description, an
 * optional cover image, and a click that opens the quotation details. updateBossSayData only
 * stores the four strings, and onBindItemViewHolder reads them at bind time, so new values appear
 * only after the list rebinds this item. The section always reports a single item.
 */
package com.jalleza.fcj.ui.home.home.section;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.bossSaid.BossSaidDetailsActivity;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.widget.sectioned.SectionParameters;
import com.jalleza.fcj.widget.sectioned.StatelessSection;

public class HomeBossSaySection extends StatelessSection {
    private String bossQuotationActivityCover;
    private String bossQuotationTitle;
    private String bossQuotationDesc;
    private String bossQuotationInfo;
    /**
     * Must be an Activity, since the click handler casts it to Activity to start the details
     * screen. Any other Context would throw ClassCastException on click.
     */
    private Context context;

    public HomeBossSaySection(Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.layout_section_home_boss_say)
                .build());
        this.context = context;
    }
    public void updateBossSayData(String bossQuotationActivityCover,String bossQuotationTitle,String bossQuotationDesc,String bossQuotationInfo) {
        this.bossQuotationActivityCover = bossQuotationActivityCover;
        this.bossQuotationTitle = bossQuotationTitle;
        this.bossQuotationDesc = bossQuotationDesc;
        this.bossQuotationInfo = bossQuotationInfo;
    }
    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.tv_boss_say_title.setText(bossQuotationTitle);
        itemViewHolder.tv_boss_say_content.setText(bossQuotationDesc);
        // The listener reads the field, not a copy, so it opens whatever bossQuotationInfo holds
        // at click time, including a value set by a later update.
        itemViewHolder.ll_boss_say.setOnClickListener(v->{
            BossSaidDetailsActivity.start((Activity) context, bossQuotationInfo);
        });
        // The cover is a path appended to PIC_BASE_URL. With a null or empty cover, no image load
        // is requested.
        if (!TextUtils.isEmpty(bossQuotationActivityCover)){
            ImageLoaderUtils.display(context, itemViewHolder.iv_boss_say_image, BuildConfig.PIC_BASE_URL + bossQuotationActivityCover);

        }
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_boss_say)
        LinearLayout ll_boss_say;
        @BindView(R.id.iv_boss_say_image) ImageView iv_boss_say_image;
        @BindView(R.id.tv_boss_say_title) TextView tv_boss_say_title;
        @BindView(R.id.tv_boss_say_content) TextView tv_boss_say_content;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
