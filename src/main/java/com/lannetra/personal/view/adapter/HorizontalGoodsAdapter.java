/*
 * Binds goods to a horizontally scrolling RecyclerView whose row count is effectively endless with
 * two or more goods, folding each adapter position back onto the list with a modulo. One card at a
 * time is expanded: setSelectPos rebinds all rows, making the chosen card's profile, name and
 * price visible and animating it larger, while an index posted on the LiveDataBus key
 * refresh_shop_index, observed by each bound holder, only animates card sizes. With zero or one
 * good the list ends in a footer row.
 */
package com.lannetra.personal.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;
import com.lannetra.personal.ui.HorGoodsTextActivity;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.SizeUtils;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;

import java.util.List;

/**
 * 横向滚动轮播
 */
public class HorizontalGoodsAdapter extends RecyclerView.Adapter<HorizontalGoodsAdapter.BaseViewHolder> {

    private Activity mContext;
    private List<ShopGoodsHorizontalBean> datas;
    /**
     * Footer view type; plain rows use the default type 0 from super, so the two never clash.
     */
    public static final int TYPE_FOOTER_VIEW = 1;
    private OnItemClickListener onItemClickListener;
    private int count = 0;
    /**
     * Last index any observer saw on the bus; each new observer starts its prevValue from it, and
     * it is -1 before any post.
     */
    private int lastPos = -1;
    /**
     * Raw, unfolded position whose card is expanded at bind time; -1 means none.
     */
    private int selectPos = -1;

    public HorizontalGoodsAdapter(Activity fragment, List<ShopGoodsHorizontalBean> list) {
        this.mContext = fragment;
        this.datas = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_FOOTER_VIEW) {
            return new FooterHolder(mContext.getLayoutInflater().inflate(R.layout.item_goods_footer, viewGroup, false));
        }
        return new ViewHolder(mContext.getLayoutInflater().inflate(R.layout.item_horizonal_goods, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int pos) {
        // Nothing is bound while the list is empty, so the lone footer row stays as inflated.
        if (datas.size() == 0) return;
        if (getItemViewType(pos) == TYPE_FOOTER_VIEW) {
            initFootHolder((FooterHolder) viewHolder);
        } else {
            initHolder((ViewHolder) viewHolder, pos);
        }
    }

    /**
     * tempPos is the data index: with 5 goods, position 12 binds good 2. With one good the
     * position is already 0, so no folding is needed.
     */
    private void initHolder(ViewHolder holder, int pos) {
        int tempPos = pos;
        if (datas.size() > 1) {
            tempPos = pos % datas.size();
        }
        int finalPos = tempPos;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The listener gets the raw adapter position, not the folded data index.
                    onItemClickListener.onItemClick(v, pos);
                }
            }
        });

        // Holders are recycled, so a card left expanded from an earlier position is collapsed
        // first, with the short animation, before the selection check below.
        if(holder.isShow) {
            holder.setIsShow(false);
            //面介绍隐藏
            holder.profileView.setVisibility(View.GONE);
            holder.llPriceView.setVisibility(View.GONE);
            holder.name.setVisibility(View.GONE);

            hideInfoView(holder.slItemView);
        }

        // Matched against the raw position, so only that one slot of the endless list expands, not
        // every slot showing the same good.
        if(selectPos == pos) {
            holder.setIsShow(true);
            //显示介绍
            holder.profileView.setVisibility(View.VISIBLE);
            holder.llPriceView.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            showInfoView(holder.slItemView);
        }
        int pos2 = tempPos;
        // Each holder keeps one observer with no lifecycle owner, replaced on every bind. The posted
        // value is compared with the raw pos to expand, and with the folded pos2 against the
        // previous value to collapse.
        if (holder.indexObserver != null) {
            // Removing the previous observer keeps a recycled holder from also reacting for its
            // old position.
            LiveDataBus.get().with("refresh_shop_index", Integer.class).removeObserver(holder.indexObserver);
        }
        holder.indexObserver = new Observer<Integer>() {
            // Each observer keeps its own copy of the previous value.
            private int prevValue = lastPos;

            @Override
            public void onChanged(@Nullable Integer value) {
                // Example: the bus posts 7 and then 8, so the holder at position 8 expands and the
                // one whose folded index is 7 collapses.
                if(pos == value) {
                    showInfoView(holder.slItemView);
                }

                if(pos2 == prevValue) {
                    hideInfoView(holder.slItemView);
                }
                prevValue = value;
                // lastPos holds the latest value for observers created later.
                lastPos = value;
            }
        };
        // observeForever has no lifecycle owner; here the observer is removed only when this
        // holder is bound again.
        LiveDataBus.get().with("refresh_shop_index", Integer.class).observeForever(holder.indexObserver);

        holder.profileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, HorGoodsTextActivity.class);
                // Uses the folded index, so the text shown belongs to the tapped card's own good.
                i.putExtra("content",datas.get(pos2).getInstructions());
                mContext.startActivity(i);
            }
        });

        //更新数据
        ImageLoaderUtils.display(mContext, holder.cover, RobotBaseApi.PIC_BASE_URL+datas.get(finalPos).getCover());
        holder.name.setText(datas.get(finalPos).getName());
        holder.price.setText(BizUtils.getDouble2String(datas.get(finalPos).getPriceVip()));

    }

    /**
     * A repeat of the current selection is ignored; otherwise notifyDataSetChanged rebinds every
     * visible holder, and initHolder collapses the old card and expands the new one.
     */
    public void setSelectPos(int pos) {
        if(selectPos == pos) {
            return;
        }
        selectPos = pos;
        notifyDataSetChanged();
    }

    /**
     * Grows the card from 164x220 dp to 214x289 dp over 500 ms, while hideInfoView runs the
     * reverse in 50 ms; SizeUtils turns the dp sizes into pixels.
     */
    private void showInfoView(View infoView) {
        ViewAnimator.animate(infoView)
                .waitForHeight()
                .width(SizeUtils.dp2px(mContext, 164), SizeUtils.dp2px(mContext, 214))
                .height(SizeUtils.dp2px(mContext, 220), SizeUtils.dp2px(mContext, 289))
                .duration(500)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {

                    }
                }).start();
    }

    private void hideInfoView(View infoView) {
        ViewAnimator.animate(infoView)
                .waitForHeight()
                .width(SizeUtils.dp2px(mContext, 214), SizeUtils.dp2px(mContext, 164))
                .height(SizeUtils.dp2px(mContext, 289), SizeUtils.dp2px(mContext, 220))
                .duration(50)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {

                    }
                }).start();
    }

    @Override
    public int getItemCount() {
        // Two or more goods give Integer.MAX_VALUE rows so scrolling seems endless; otherwise the
        // count is the goods plus one footer, e.g. one good gives 2 rows.
        if(datas.size() > 1) {
            return Integer.MAX_VALUE;
        } else {
            return datas.size()+1;
        }
    }

    @Override
    public int getItemViewType(int pos) {
        // The last row is the footer: position 1 with one good, position 0 with none, and only
        // position Integer.MAX_VALUE - 1 with more goods.
        if (pos + 1 == getItemCount()) {
            return TYPE_FOOTER_VIEW;
        }
        return super.getItemViewType(pos);
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
        }
    }

    class ViewHolder extends BaseViewHolder {

        private ImageView cover;       //商品图片
        private TextView name;        //名字
        private TextView price;       //价格
        private View llPriceView;
        private View profileView;  //商品详情
        private View slItemView; //滚动条目
        /**
         * True while this holder shows the expanded layout, so the next bind knows to collapse it.
         */
        private boolean isShow = false;
        /**
         * Observer this holder has registered on the bus, kept so it can be removed on rebind.
         */
        private Observer<Integer> indexObserver;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            name = itemView.findViewById(R.id.tv_name);
            price = itemView.findViewById(R.id.tv_price);
            llPriceView = itemView.findViewById(R.id.ll_price);
            profileView = itemView.findViewById(R.id.tv_profile);
            slItemView = itemView.findViewById(R.id.sl_item);
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }
    }



    class FooterHolder extends BaseViewHolder {

        public FooterHolder(View itemView) {
            super(itemView);
        }

    }

    private void initFootHolder(FooterHolder viewHolder) {
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
