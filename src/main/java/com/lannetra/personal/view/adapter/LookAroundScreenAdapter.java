/*
 * Builds one ViewPager page per RandomGoodsListBean. Each page shows a cover image loaded through
 * Glide, the goods name and description, a price line and a like toggle. Taps go to the
 * OnScreenShowListener set by setOnScreenShowListener: tapping the image calls onScreenShow.
 * Tapping the like icon flips the bean's collectStatus in the shared list, then reports it through
 * onLikeChange. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every
 * page from the current list. The price text depends on the stored login type and the member level
 * read from PrefsManager.
 */
package com.lannetra.personal.view.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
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
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.goods.RandomGoodsListBean;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.CommonUtils;

import java.util.List;

public class LookAroundScreenAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Holds the caller's list itself, so like toggles write straight into the caller's beans.
     */
    private List<RandomGoodsListBean> datas;
    private MembersFunctionAdapter.ItemClickListener itemClickListener;

    public LookAroundScreenAdapter(Context context, List<RandomGoodsListBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public void setItemClickListener(MembersFunctionAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list gives zero pages.
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every existing page as stale, so on notifyDataSetChanged the pager destroys and
        // re-instantiates all pages instead of keeping views bound to old data at the same index.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the container; the view is attached to the container only at the end.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_around_screen, null);
        final View goodsInfoView = view.findViewById(R.id.sl_goods_info);

        goodsInfoView.setVisibility(View.VISIBLE);
        View flLoading = view.findViewById(R.id.fl_loading);
        final View goodsImageView = view.findViewById(R.id.sl_goods_img);

        TextView tvGoodsDesc = view.findViewById(R.id.tv_goods_desc);
        TextView tvGoodsName = view.findViewById(R.id.tv_goods_name);
        TextView tvFanxian = view.findViewById(R.id.tv_fanxian);
        TextView tvPriceVip = view.findViewById(R.id.tv_price_vip);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        final ImageView ivLike = view.findViewById(R.id.iv_like);
        // A collectStatus of 0 shows ic_like_org and any other value shows ic_unlike_white; the
        // click handler below reuses the same mapping.
        ivLike.setImageResource(datas.get(position).getCollectStatus() == 0 ? R.mipmap.ic_like_org : R.mipmap.ic_unlike_white);
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user is sent to login and the status is left untouched.
                if (!BizUtils.getLoginStatus()) {
                    CommonUtils.toLogin();
                    return;
                }
                // Without a listener the tap changes nothing. With one, the status becomes 0 if it
                // was 1 and 1 otherwise; for example 0 turns into 1, the icon switches to
                // ic_unlike_white, and the goods id is reported with 1.
                if (listener != null) {
                    datas.get(position).setCollectStatus(datas.get(position).getCollectStatus() == 1 ? 0 : 1);
                    ivLike.setImageResource(datas.get(position).getCollectStatus() == 0 ? R.mipmap.ic_like_org : R.mipmap.ic_unlike_white);
                    listener.onLikeChange(datas.get(position).getGoodsId(), datas.get(position).getCollectStatus());
                }
            }
        });
        // Raises the image block above its siblings so it draws on top and gets touches first.
        goodsImageView.bringToFront();
        // Only login type "dlld" picks the price line by member level; any other login type shows
        // the same texts as level 0.
        boolean isGuangDong = StringUtils.equals(PrefsManager.getLoginType(), "dlld");
        if (isGuangDong) {
            // Level 0 shows the regular price plus the VIP price as a hint. Level 1 shows the VIP
            // price and the saved amount. Any other level shows the VIP price and the predicted
            // red envelope. tvPriceVip is hidden in every branch.
            if (PrefsManager.getUserInfo().getMemberLevel() == 0) {//非会员
                tvPrice.setText(BizUtils.resizeIntegralNumberBySp("￥" + datas.get(position).getPrice(), 14));
                tvFanxian.setText("会员仅需￥" + datas.get(position).getPriceVip());
                tvPriceVip.setVisibility(View.GONE);
            } else if (PrefsManager.getUserInfo().getMemberLevel() == 1) {//会员
                tvPrice.setText(BizUtils.resizeIntegralNumberBySp("￥" + datas.get(position).getPriceVip(), 14));
                tvFanxian.setText("会员已节省￥" + datas.get(position).getSavePrice());
                tvPriceVip.setVisibility(View.GONE);
            } else {
                tvPrice.setText(BizUtils.resizeIntegralNumberBySp("￥" + datas.get(position).getPriceVip(), 14));
                tvFanxian.setText("预估返红包￥" + datas.get(position).getPredictEnvelope());
                tvPriceVip.setVisibility(View.GONE);
            }
        } else {
            tvPrice.setText(BizUtils.resizeIntegralNumberBySp("￥" + datas.get(position).getPrice(), 14));
            tvFanxian.setText("会员仅需￥" + datas.get(position).getPriceVip());
            tvPriceVip.setVisibility(View.GONE);
        }

        tvGoodsDesc.setText(datas.get(position).getBewrite());
        tvGoodsName.setText(datas.get(position).getName());
        final ImageView imageView = view.findViewById(R.id.iv_img);
        goodsImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Hands both views to the listener; the adapter itself runs no animation on
                    // this tap.
                    listener.onScreenShow(goodsInfoView, goodsImageView);
                }
            }
        });


        // Center-crop runs before the 4dp rounded corners, so the corners are cut on the cropped
        // image; ALL caches both the source and the transformed result on disk.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(4))))
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The image stays hidden behind the loading frame until onResourceReady swaps them; if
        // loading fails, the loading frame stays visible.
        imageView.setVisibility(View.GONE);
        flLoading.setVisibility(View.VISIBLE);
        // Uses the application context, so the request is not tied to this page's activity
        // lifecycle; the URL is PIC_BASE_URL followed by the bean's cover path.
        Glide.with(RobotApplication.getContext())
                .load(RobotBaseApi.PIC_BASE_URL + datas.get(position).getCover())
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide's defaults.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setVisibility(View.VISIBLE);
                        flLoading.setVisibility(View.GONE);
                        // Returning false lets Glide still put the drawable into imageView after
                        // the visibility swap.
                        return false;
                    }
                })
                .into(imageView);
        // Returning the same view that was added is what lets isViewFromObject match page and view
        // by identity.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem for this position.
        container.removeView((View) object);
    }

    /**
     * Over 500 ms, moves the image's y from 0 to -100 while the info view grows from zero scale
     * and alpha to full, both sets running at the same time.
     */
    private void showInfoView(View goodsInfoView, View goodsImageView) {
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(goodsImageView, "y", 0f, -100F);
        AnimatorSet animatorImgSet = new AnimatorSet();
        animatorImgSet.playTogether(objectAnimatorY);
        animatorImgSet.setDuration(500);
        animatorImgSet.start();
        goodsInfoView.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimatorX1 = ObjectAnimator.ofFloat(goodsInfoView, "scaleX", 0, 1);
        ObjectAnimator objectAnimatorY1 = ObjectAnimator.ofFloat(goodsInfoView, "scaleY", 0, 1);
        ObjectAnimator objectAnimatorAlpha1 = ObjectAnimator.ofFloat(goodsInfoView, "alpha", 0, 1);
        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1.playTogether(objectAnimatorX1, objectAnimatorY1, objectAnimatorAlpha1);
        animatorSet1.setDuration(500);
        animatorSet1.start();

    }

    /**
     * Returns at once when the info view is already GONE; otherwise it runs the reverse of
     * showInfoView, moving the image's y from -100 back to 0.
     */
    private void hideInfoView(final View goodsInfoView, View goodsImageView) {
        if (goodsInfoView.getVisibility() == View.GONE) {
            return;
        }
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(goodsImageView, "y", -100f, 0);
        AnimatorSet animatorImgSet = new AnimatorSet();
        animatorImgSet.playTogether(objectAnimatorY);
        animatorImgSet.setDuration(500);
        animatorImgSet.start();
        goodsInfoView.setVisibility(View.GONE);
        ObjectAnimator objectAnimatorX1 = ObjectAnimator.ofFloat(goodsInfoView, "scaleX", 1, 0);
        ObjectAnimator objectAnimatorY1 = ObjectAnimator.ofFloat(goodsInfoView, "scaleY", 1, 0);
        ObjectAnimator objectAnimatorAlpha1 = ObjectAnimator.ofFloat(goodsInfoView, "alpha", 1, 0);
        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1.playTogether(objectAnimatorX1, objectAnimatorY1, objectAnimatorAlpha1);
        animatorSet1.setDuration(500);
        animatorSet1.start();
    }

    public void setOnScreenShowListener(OnScreenShowListener listener) {
        this.listener = listener;
    }

    /**
     * A single listener, null until set; both the like tap and the image tap check it before use.
     */
    private OnScreenShowListener listener;

    public interface OnScreenShowListener {
        void onScreenShow(View goodsInfoView, View goodsImageView);

        void onHideScreenShow();

        void onLikeChange(String goodsId, int collectStatus);
    }
}
