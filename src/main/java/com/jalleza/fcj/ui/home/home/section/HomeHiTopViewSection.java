/*
 * Draws the home page's top row of two promotion panels, inspiration and flash sale. Each panel
 * has a title, a description, an optional cover image and a click that opens its own screen. The
 * six strings are pushed in by updateHomeHiTopViewSectionData and read on every bind. Storing them
 * does not redraw the row, so new values appear only on the next bind.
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
import com.jalleza.fcj.ui.home.inspiration.InspirationListActivity;
import com.jalleza.fcj.ui.home.timeShopping.TimeShoppingActivity;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.widget.sectioned.SectionParameters;
import com.jalleza.fcj.widget.sectioned.StatelessSection;

public class HomeHiTopViewSection extends StatelessSection {
    /**
     * Cast to Activity in both click handlers, so it must be an Activity or a tap throws
     * ClassCastException.
     */
    private Context context;

    /**
     * Replaces all six values at once. A null text leaves its TextView empty on the next bind, and
     * a null or empty cover skips that image load.
     */
    public void updateHomeHiTopViewSectionData(
            String inspirationActivityTitle, String inspirationActivityDesc, String inspirationActivityCover,
            String flashSaleTitle, String flashSaleDesc, String flashSaleCover) {
        this.inspirationActivityTitle = inspirationActivityTitle;
        this.inspirationActivityDesc = inspirationActivityDesc;
        this.inspirationActivityCover = inspirationActivityCover;
        this.flashSaleTitle = flashSaleTitle;
        this.flashSaleDesc = flashSaleDesc;
        this.flashSaleCover = flashSaleCover;
    }

    private String inspirationActivityTitle;    //灵感集市活动标题
    private String inspirationActivityDesc;     //灵感集市活动描述
    private String inspirationActivityCover;    //灵感集市活动封面

    private String flashSaleTitle;              //清仓闪购活动标题
    private String flashSaleDesc;               //清仓闪购活动描述
    private String flashSaleCover;              //清仓闪购活动封面

    public HomeHiTopViewSection(Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.layout_section_home_hi_top_view)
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
        // Unlike the sibling sections, there is no early return here. With no data yet, both
        // panels still bind, showing empty texts and working click handlers.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        itemViewHolder.tv_inspiration_title.setText(inspirationActivityTitle);
        itemViewHolder.tv_inspiration_content.setText(inspirationActivityDesc);
        // The handler is set on the whole container, so a tap anywhere in the panel opens
        // InspirationListActivity.
        itemViewHolder.ll_inspiration.setOnClickListener(v -> {
            InspirationListActivity.start((Activity) context);
        });
        // An empty or null cover skips loading and leaves the image view unchanged. Otherwise the
        // relative cover path is appended to PIC_BASE_URL.
        if (!TextUtils.isEmpty(inspirationActivityCover)) {
            ImageLoaderUtils.display(context, itemViewHolder.iv_inspiration_image, BuildConfig.PIC_BASE_URL + inspirationActivityCover);
        }

        itemViewHolder.tv_flash_sale_title.setText(flashSaleTitle);
        itemViewHolder.tv_flash_sale_content.setText(flashSaleDesc);
        // Follows the same pattern as the inspiration panel, but a tap on this container opens
        // TimeShoppingActivity.
        itemViewHolder.ll_flash_sale.setOnClickListener(v -> {
            TimeShoppingActivity.start((Activity) context);
        });
        if (!TextUtils.isEmpty(flashSaleCover)) {
            ImageLoaderUtils.display(context, itemViewHolder.iv_flash_sale_image, BuildConfig.PIC_BASE_URL + flashSaleCover);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_inspiration_title)
        TextView tv_inspiration_title;
        @BindView(R.id.tv_inspiration_content)
        TextView tv_inspiration_content;
        @BindView(R.id.iv_inspiration_image)
        ImageView iv_inspiration_image;
        @BindView(R.id.ll_inspiration)
        LinearLayout ll_inspiration;

        @BindView(R.id.tv_flash_sale_title)
        TextView tv_flash_sale_title;
        @BindView(R.id.tv_flash_sale_content)
        TextView tv_flash_sale_content;
        @BindView(R.id.iv_flash_sale_image)
        ImageView iv_flash_sale_image;
        @BindView(R.id.ll_flash_sale)
        LinearLayout ll_flash_sale;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
