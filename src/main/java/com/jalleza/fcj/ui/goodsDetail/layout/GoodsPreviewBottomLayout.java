/*
 * Fills the bottom section of a goods detail page from a GoodsDetailInfoBean with three lists:
 * specifications, after-sale items and images. The constructor binds the views from the given
 * root, and bindData must be called after it to set the adapters and click listeners. Two title
 * tabs switch between the specification list and the after-sale list. The specification list
 * starts collapsed to its first three entries, and the expand/collapse state is stored as the tag
 * of layout_flex; setFlexState writes that tag and the toggle's click listener reads it.
 */
package com.jalleza.fcj.ui.goodsDetail.layout;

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
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Arrays;

/**
 * 商品预览详情(规格+图文 滑动列表)
 */
public class GoodsPreviewBottomLayout {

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
    //商品图文信息
    @BindView(R.id.more_img)
    RecyclerView moreImageView;
    /**
     * Used for the image list's layout manager and the divider builder; the other lists use the
     * application context instead.
     */
    private Context mContext;

    /**
     * The view must be the inflated root containing every bound id, because ButterKnife's required
     * lookups throw when an id is missing.
     */
    public GoodsPreviewBottomLayout(View view, Context context) {
        ButterKnife.bind(this, view);
        this.mContext = context;
    }

    /**
     * A null bean returns before any view is touched, so no adapter or listener is set.
     */
    public void bindData(final GoodsDetailInfoBean mGoodsDetailBean) {
        if (mGoodsDetailBean == null) {
            return;
        }
        rv_standard.setLayoutManager(new LinearLayoutManager(KpApplication.getApplication()));
        final AdapterStandard standard;
        // Example: with 5 attributes the adapter starts with entries 0 to 2 and the toggle is
        // shown; with 3 or fewer the full list is used and layout_flex keeps the visibility set in
        // the layout.
        if (mGoodsDetailBean.getGoodsAttributeList().size() > 3) {
            // 默认只显示前三项规格
            standard = new AdapterStandard(R.layout.item_goods_standard,
                    mGoodsDetailBean.getGoodsAttributeList().subList(0, 3));
        } else {
            standard = new AdapterStandard(R.layout.item_goods_standard, mGoodsDetailBean.getGoodsAttributeList());
        }
        if (mGoodsDetailBean.getGoodsAttributeList().size() > 3) {
            layout_flex.setVisibility(View.VISIBLE);
            // Start collapsed with tag "down", so the first click expands the list.
            setFlexState(true);
            layout_flex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object state = layout_flex.getTag();
                    // A tag that is neither "down" nor "up" matches no branch, and the click does
                    // nothing.
                    if ("down".equals(state)) {
                        setFlexState(false);
                        // Expanding swaps in the whole list, and collapsing slices the first three
                        // entries again; the adapter instance stays the same.
                        standard.setNewData(mGoodsDetailBean.getGoodsAttributeList());
                    } else if ("up".equals(state)) {
                        setFlexState(true);
                        standard.setNewData(mGoodsDetailBean.getGoodsAttributeList().subList(0, 3));
                    }
                }
            });
        }
        // 设置售后项目列表
        if (!TextUtils.isEmpty(mGoodsDetailBean.getInstructions())) {
            // Each line of the instructions becomes one row, so "A\nB" gives two rows; null or
            // empty instructions leave this list without an adapter.
            rv_after_sale.setLayoutManager(new LinearLayoutManager(KpApplication.getApplication()));
            AdapterAfterSale adapterAfterSale = new AdapterAfterSale
                    (R.layout.item_after_sale_item,
                            Arrays.asList(mGoodsDetailBean.getInstructions().split("\n")));
            // The adapter is passed as the paint provider, so it decides how each divider is
            // painted.
            rv_after_sale.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(mContext)
                            .paintProvider(adapterAfterSale)
                            .build());
            rv_after_sale.setAdapter(adapterAfterSale);
        }
        moreImageView.setLayoutManager(new LinearLayoutManager(mContext));
        moreImageView.setAdapter(new MoreImageAdapter(R.layout.image, mGoodsDetailBean.getGoodsInfo()));
        rv_standard.setAdapter(standard);
        // 设置规格标题默认选中
        tv_paramtitle.setSelected(true);
        tv_aftertitle.setSelected(false);
        // Draws the selected title above sibling views that overlap it.
        tv_paramtitle.bringToFront();
        // 对标题(规格标题/售后标题)设置监听
        tv_paramtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_paramtitle.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.color_ca3232));
                tv_aftertitle.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.color_9e));
                rv_after_sale.setVisibility(View.GONE);
                rv_standard.setVisibility(View.VISIBLE);
                tv_paramtitle.setSelected(true);
                tv_aftertitle.setSelected(false);
                tv_paramtitle.bringToFront();
                // The toggle is shown again only under the same more-than-three condition used at
                // first bind.
                if (mGoodsDetailBean.getGoodsAttributeList().size() > 3) {
                    layout_flex.setVisibility(View.VISIBLE);
                }
            }
        });
        tv_aftertitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_aftertitle.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.color_ca3232));
                tv_paramtitle.setTextColor(KpApplication.getApplication().getResources().getColor(R.color.color_9e));
                rv_after_sale.setVisibility(View.VISIBLE);
                tv_aftertitle.setSelected(true);
                tv_paramtitle.setSelected(false);
                tv_aftertitle.bringToFront();
                rv_standard.setVisibility(View.GONE);
                // The after-sale tab hides the toggle whatever the list size.
                layout_flex.setVisibility(View.GONE);
            }
        });
    }

    /**
     * isFlex true means the list is collapsed: the label and down arrow offer to expand, and the
     * tag "down" tells the click listener to expand next.
     */
    private void setFlexState(boolean isFlex) {
        if (isFlex) {
            tv_flex.setText("展开");
            iv_flex.setImageResource(R.drawable.icon_flex_down);
            layout_flex.setTag("down");
        } else {
            tv_flex.setText("收起");
            iv_flex.setImageResource(R.drawable.icon_flex_up);
            layout_flex.setTag("up");
        }
    }
}
