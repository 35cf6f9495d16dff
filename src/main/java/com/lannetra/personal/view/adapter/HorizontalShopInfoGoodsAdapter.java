/*
 * Binds a horizontal list of shop-or-goods cards from a list of ShopGoodsHorizontalBean, plus one
 * footer row that is always last. onCreateViewHolder picks the footer or card layout by view type,
 * and onBindViewHolder fills only card rows through initHolder. initHolder loads the same cover
 * URL with Glide into both cover and shopCover, sets the texts and shows either the shop or the
 * goods panel. selectPos, set through setSelectPos, marks one card's holder as shown on each
 * rebind. While attached to a RecyclerView the adapter listens on the LiveDataBus key
 * "refresh_shop_index" and stores each value in lastPos, so attach and detach must pair up to
 * remove that listener.
 */
package com.lannetra.personal.view.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lannetra.personal.R;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;
import com.robot.baselibs.util.LiveDataBus;

import java.util.List;

public class HorizontalShopInfoGoodsAdapter extends RecyclerView.Adapter<HorizontalShopInfoGoodsAdapter.BaseViewHolder> {

    /**
     * View type returned for the last position only; every other position gets the default type
     * from super, which is 0 unless overridden.
     */
    public static final int TYPE_FOOTER_VIEW = 1;
    private Activity mContext;
    private int count = 0;
    /**
     * Last value received on the refresh_shop_index bus key; -1 until the first post arrives.
     */
    private int lastPos = -1;
    /**
     * Adapter position of the selected card, or -1 for none; compared with the bound position in
     * initHolder.
     */
    private int selectPos = -1;
    private HorizontalShopInfoGoodsAdapter.OnItemClickListener onItemClickListener;
    /**
     * Held by reference, so the caller's list is the one read on each bind and count.
     */
    private List<ShopGoodsHorizontalBean> datas;
    // Stores each value posted on the "refresh_shop_index" key in lastPos.
    private final Observer<Integer> refreshShopIndexObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            lastPos = integer;
        }
    };

    public HorizontalShopInfoGoodsAdapter(Activity context, List<ShopGoodsHorizontalBean> datas) {
        mContext = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(HorizontalShopInfoGoodsAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // observeForever has no lifecycle owner, so the observer stays registered until the
        // removeObserver call in onDetachedFromRecyclerView.
        LiveDataBus.get().with("refresh_shop_index", Integer.class).observeForever(refreshShopIndexObserver);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        LiveDataBus.get().with("refresh_shop_index", Integer.class).removeObserver(refreshShopIndexObserver);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Footer rows get their own layout and a plain holder with no bound views, so they must
        // never reach the cast to ViewHolder.
        if(viewType== TYPE_FOOTER_VIEW) {
            return new FooterHolder(mContext.getLayoutInflater().inflate(
                    R.layout.item_footer_shop_info, parent, false));
        }
        return new ViewHolder(mContext.getLayoutInflater().inflate(
                R.layout.item_horizonal_shop_info_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // With an empty list the only row is the footer (getItemCount returns 1), so there is
        // nothing to bind.
        if (datas.size() == 0) {
            return;
        }
        // Skips the footer, whose position equals datas.size(); e.g. with 3 items, positions 0 to
        // 2 are cards and 3 is the footer.
        if (getItemViewType(position) != TYPE_FOOTER_VIEW) {
            initHolder((ViewHolder) holder, position);
        }
    }

    /**
     * position is captured as a final value by every click listener set here, so a click reports
     * the position from this bind, not a later one if rows move without a rebind.
     */
    private void initHolder(HorizontalShopInfoGoodsAdapter.ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        // Holders are recycled, so a flag left true by an earlier item is cleared first; only the
        // holder bound at selectPos gets it back.
        if (holder.isShow) {
            holder.setIsShow(false);
        }
        if (selectPos == position) {
            holder.setIsShow(true);
        }
        // Shared by both loads and by the retry: placeholder while loading, error image on
        // failure, center-crop then 6dp rounded corners, high priority, and disk caching of both
        // source and transformed images.
        RequestOptions mOptions = new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.ic_horizonal_place_holder)
                .error(R.mipmap.ic_horizonal_place_error_holder)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(6))))
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // On failure, a tap on the cover starts a fresh load with the same options instead of
        // reporting an item click; once the image loads, a tap reports the item click. Both
        // callbacks return false so Glide still applies the error drawable or the loaded image to
        // the target.
        Glide.with(RobotApplication.getContext())
                .load(RobotBaseApi.PIC_BASE_URL + datas.get(position).getHorizontalCover())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.cover.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Glide.with(RobotApplication.getContext())
                                        .load(RobotBaseApi.PIC_BASE_URL + datas.get(position).getHorizontalCover())
                                        .apply(mOptions)
                                        .into(holder.cover);
                            }
                        });
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.cover.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onItemClickListener != null) {
                                    onItemClickListener.onItemClick(v, position);
                                }
                            }
                        });
                        return false;
                    }
                })
                .apply(mOptions)
                .into(holder.cover);
        // Loads the same URL into shopCover; its listeners, like the first load's, set the click
        // handling on cover, not on shopCover.
        Glide.with(RobotApplication.getContext())
                .load(RobotBaseApi.PIC_BASE_URL + datas.get(position).getHorizontalCover())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.cover.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Glide.with(RobotApplication.getContext())
                                        .load(RobotBaseApi.PIC_BASE_URL + datas.get(position).getHorizontalCover())
                                        .apply(mOptions)
                                        .into(holder.cover);
                            }
                        });
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.cover.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onItemClickListener != null) {
                                    onItemClickListener.onItemClick(v, position);
                                }
                            }
                        });
                        return false;
                    }
                })
                .apply(mOptions)
                .into(holder.shopCover);
        holder.desc.setText(datas.get(position).getBewrite());
        holder.shopDesc.setText(datas.get(position).getBewrite());
        holder.shopName.setText(datas.get(position).getName());
        // Exactly one panel is visible: shopView for shop items, goodsView otherwise; GONE also
        // takes the hidden one out of layout.
        holder.shopView.setVisibility(datas.get(position).isShop()?View.VISIBLE:View.GONE);
        holder.goodsView.setVisibility(!datas.get(position).isShop()?View.VISIBLE:View.GONE);
    }

    /**
     * A repeat of the current selection does nothing; otherwise every row rebinds so both the old
     * and new selected holders update. Passing -1 clears the selection, since no position equals
     * it.
     */
    public void setSelectPos(int pos) {
        if (this.selectPos == pos) {
            return;
        }
        this.selectPos = pos;
        notifyDataSetChanged();
    }

    /**
     * Scales v from normal size to 1.1279 on both axes over 500 ms; hideInfoView runs the reverse
     * in 50 ms.
     */
    private void showInfoView(View v) {
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(v, "scaleX", 1f, 1.1279f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(v, "scaleY", 1f, 1.1279f);
        AnimatorSet scaleUps = new AnimatorSet();
        scaleUps.playTogether(scaleUpX, scaleUpY);
        scaleUps.setDuration(500);
        scaleUps.start();
    }

    private void hideInfoView(View v) {
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(v, "scaleX", 1.1279f, 1f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(v, "scaleY", 1.1279f, 1f);
        AnimatorSet scaleDowns = new AnimatorSet();
        scaleDowns.playTogether(scaleDownX, scaleDownY);
        scaleDowns.setDuration(50);
        scaleDowns.start();
    }

    @Override
    public int getItemCount() {
        // One row per data item plus the trailing footer, so the count is never below 1.
        return datas.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if(position+1==getItemCount()){
            return TYPE_FOOTER_VIEW;
        }else {
            return super.getItemViewType(position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Common supertype so onCreateViewHolder can return either a card holder or a footer holder.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ViewHolder extends BaseViewHolder {
        private ImageView cover;
        private ImageView shopCover;
        private TextView shopName;
        private TextView desc;
        private TextView shopDesc;
        private View shopView;
        private TextView shopMore;
        private View goodsView;
        /**
         * Set by initHolder on each bind; true only while the holder is bound at selectPos.
         */
        private boolean isShow = false;

        public ViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.iv_cover);
            desc = view.findViewById(R.id.tv_desc);
            shopDesc = view.findViewById(R.id.tv_shop_desc);
            shopCover = view.findViewById(R.id.iv_shop_cover);
            shopName = view.findViewById(R.id.tv_shop_name);
            shopMore = view.findViewById(R.id.tv_more);
            shopView = view.findViewById(R.id.ll_shop);
            goodsView = view.findViewById(R.id.ll_goods);
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }
    }

    class FooterHolder extends HorizontalShopInfoGoodsAdapter.BaseViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
