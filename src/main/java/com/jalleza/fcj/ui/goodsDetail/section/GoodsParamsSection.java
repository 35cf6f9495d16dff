/*
 * Supplies one row of a sectioned goods-detail list. The row has two switchable tabs, a parameters
 * list and an after-sale instructions list, plus a vertical list of extra images. The host sets
 * the GoodsDetailInfoBean before binding, and the bind builds every adapter from it. When there
 * are more than three attributes, the parameter list is capped at three entries and gets an
 * expand/collapse toggle. The instructions text is split into one row per line, and the two tab
 * titles each show one list and hide the other, starting with the parameter tab selected.
 */
package com.jalleza.fcj.ui.goodsDetail.section;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.robot.baselibs.model.goods.GoodsDetailInfoBean;
import com.jalleza.fcj.R;
import com.jalleza.fcj.adapter.MoreImageAdapter;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterAfterSale;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterStandard;
import com.jalleza.fcj.widget.sectioned.SectionParameters;
import com.jalleza.fcj.widget.sectioned.StatelessSection;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Arrays;
import java.util.List;

public class GoodsParamsSection extends StatelessSection {

    private OnDetailTopClickListener mOnDetailTopClickListener;

    /**
     * Must be called before the row is bound; with no bean, onBindItemViewHolder leaves the row
     * untouched.
     */
    public void setGoodsDetail(GoodsDetailInfoBean goodsDetailBean) {
        mGoodsDetailBean = goodsDetailBean;
    }

    private GoodsDetailInfoBean mGoodsDetailBean;

    public GoodsParamsSection(Context context) {
        super(SectionParameters.builder().itemResourceId(R.layout.layout_goodsdetail_after_sale).build());
        mContext = context;
    }

    private Context mContext;

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Without a bean the holder keeps whatever content and listeners it already had, because
        // nothing is reset here.
        if (mGoodsDetailBean == null) {
            return;
        }
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        LinearLayoutManager manager = new LinearLayoutManager(KpApplication.getApplication());
        viewHolder.rv_standard.setLayoutManager(manager);
        final AdapterStandard standardAdapter;
        // With more than three attributes the adapter starts on the first three only. For example,
        // with 5 attributes, entries 0 to 2 are shown until the toggle is tapped.
        if (mGoodsDetailBean.getGoodsAttributeList().size() > 3) {
            standardAdapter = new AdapterStandard(R.layout.item_goods_standard, mGoodsDetailBean.getGoodsAttributeList().subList(0, 3));
        } else {
            standardAdapter = new AdapterStandard(R.layout.item_goods_standard, mGoodsDetailBean.getGoodsAttributeList());
        }
        // The toggle is shown and wired only when there are more than three attributes; with three
        // or fewer, this bind does not touch its visibility.
        if (mGoodsDetailBean.getGoodsAttributeList().size() > 3) {
            viewHolder.layout_flex.setVisibility(View.VISIBLE);
            setFlexState(true, viewHolder);
            viewHolder.layout_flex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag records the state. "down" means collapsed with three entries shown,
                    // so a tap swaps in the full list and flips the tag to "up"; tapping again
                    // restores the first three. With 5 attributes the list goes 3, 5, 3.
                    if ("down".equals(viewHolder.layout_flex.getTag())) {
                        setFlexState(false, viewHolder);
                        standardAdapter.setNewData(mGoodsDetailBean.getGoodsAttributeList());
                    } else if ("up".equals(viewHolder.layout_flex.getTag())) {
                        setFlexState(true, viewHolder);
                        standardAdapter.setNewData(mGoodsDetailBean.getGoodsAttributeList().subList(0, 3));
                    }
                }
            });
        }

        // Null or empty instructions skip this block, and rv_after_sale keeps whatever adapter it
        // had before.
        if (!TextUtils.isEmpty(mGoodsDetailBean.getInstructions())) {
            List<String> afterSaleItems = null;
            // Each newline-separated part becomes one row, so "a\nb" gives two rows. Consecutive
            // newlines give empty rows, and split drops trailing ones.
            afterSaleItems = Arrays.asList(mGoodsDetailBean.getInstructions().split("\n"));

            viewHolder.rv_after_sale.setLayoutManager(new LinearLayoutManager(KpApplication.getApplication()));
            final AdapterAfterSale adapterAfterSale = new AdapterAfterSale(R.layout.item_after_sale_item, afterSaleItems);
            // The after-sale adapter also serves as the divider's paint provider, so it decides
            // how each divider is drawn.
            HorizontalDividerItemDecoration horizontalDividerItemDecoration
                    = new HorizontalDividerItemDecoration.Builder(mContext)
                    .paintProvider(adapterAfterSale)
                    .build();
            // Removes decorations left from earlier binds before adding the new one, so a recycled
            // holder never draws stacked dividers.
            while (viewHolder.rv_after_sale.getItemDecorationCount() > 0) {
                viewHolder.rv_after_sale.removeItemDecorationAt(0);
            }
            viewHolder.rv_after_sale.addItemDecoration(horizontalDividerItemDecoration);
            viewHolder.rv_after_sale.setAdapter(adapterAfterSale);
        }
        viewHolder.moreImageView.setLayoutManager(new LinearLayoutManager(mContext));

        // The extra images come from getGoodsInfo and are shown in a vertical list.
        MoreImageAdapter adapter = new MoreImageAdapter(R.layout.image, mGoodsDetailBean.getGoodsInfo());
        viewHolder.moreImageView.setAdapter(adapter);

        viewHolder.rv_standard.setAdapter(standardAdapter);

        // Initial tab state: the parameter title is selected and drawn over the after-sale title.
        viewHolder.tv_paramtitle.setSelected(true);
        viewHolder.tv_aftertitle.setSelected(false);
        viewHolder.tv_paramtitle.bringToFront();
        viewHolder.tv_paramtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the parameter tab: highlights its title, hides the after-sale list and
                // shows the toggle again only while the attribute count is above three.
                viewHolder.tv_paramtitle.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.color_ca3232));
                viewHolder.tv_aftertitle.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.color_9e));
                viewHolder.rv_after_sale.setVisibility(View.GONE);
                viewHolder.rv_standard.setVisibility(View.VISIBLE);
                viewHolder.tv_paramtitle.setSelected(true);
                viewHolder.tv_aftertitle.setSelected(false);
                viewHolder.tv_paramtitle.bringToFront();
                if (mGoodsDetailBean.getGoodsAttributeList().size() > 3) {
                    viewHolder.layout_flex.setVisibility(View.VISIBLE);
                }
            }
        });
        viewHolder.tv_aftertitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the after-sale tab; the toggle is hidden because it applies only to
                // the parameter list.
                viewHolder.tv_aftertitle.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.color_ca3232));
                viewHolder.tv_paramtitle.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.color_9e));
                viewHolder.rv_after_sale.setVisibility(View.VISIBLE);
                viewHolder.tv_aftertitle.setSelected(true);
                viewHolder.tv_paramtitle.setSelected(false);
                viewHolder.tv_aftertitle.bringToFront();
                viewHolder.rv_standard.setVisibility(View.GONE);
                viewHolder.layout_flex.setVisibility(View.GONE);
            }
        });
    }

    /**
     * With flex true the toggle gets its first label, the down icon and the "down" tag, which
     * marks the collapsed state; false gives the other label, the up icon and the "up" tag. The
     * click handler reads this tag, so the tag and the shown list must stay in step.
     */
    private void setFlexState(boolean flex, ItemViewHolder viewHolder) {
        if (flex) {
            viewHolder.tv_flex.setText("展开");
            viewHolder.iv_flex.setImageResource(R.drawable.icon_flex_down);
            viewHolder.layout_flex.setTag("down");
        } else {
            viewHolder.tv_flex.setText("收起");
            viewHolder.iv_flex.setImageResource(R.drawable.icon_flex_up);
            viewHolder.layout_flex.setTag("up");
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_aftertitle)
        TextView tv_aftertitle;
        @BindView(R.id.rv_standard)
        RecyclerView rv_standard;
        @BindView(R.id.tv_flex)
        TextView tv_flex;
        @BindView(R.id.iv_flex)
        ImageView iv_flex;
        @BindView(R.id.rv_after_sale)
        RecyclerView rv_after_sale;
        @BindView(R.id.tv_paramtitle)
        TextView tv_paramtitle;

        @BindView(R.id.layout_flex)
        RelativeLayout layout_flex;

        @BindView(R.id.more_img)
        RecyclerView moreImageView;
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getContentItemsTotal() {
        // One row; all three lists live inside it.
        return 1;
    }

    public void setOnDetailTopClickListener(OnDetailTopClickListener onDetailTopClickListener) {
        mOnDetailTopClickListener = onDetailTopClickListener;
    }

    public interface OnDetailTopClickListener {
        void onCommentClick();
    }
}
