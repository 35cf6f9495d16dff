/*
 * Builds one full-page product card per RandomGoodsListBean for a ViewPager. instantiateItem
 * inflates item_around, fills the name, description and price texts, and loads the cover through
 * Glide with a loading view and a tap-to-retry view. Tapping the card toggles a detail panel
 * through showInfoView/hideInfoView and reports each change to OnScreenShowListener, which also
 * receives like toggles. The shared onScreenShow flag records whether a panel is open, and
 * refresh() clears it. Each page subscribes to the "look_around_change" bus event so it can close
 * its panel, and destroyItem must run to remove that subscription and clear the image request.
 */
package com.lannetra.personal.view.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ActivityUtils;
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
import com.lannetra.personal.ui.GoodsDetailActivity;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.goods.RandomGoodsListBean;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.CommonUtils;

import java.util.List;

public class LookAroundAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Backs every page by index. The constructor keeps the caller's list reference, so getCount
     * reads its current size and the click handlers read datas.get(position) at the moment of the
     * click.
     */
    private List<RandomGoodsListBean> datas;
    private MembersFunctionAdapter.ItemClickListener itemClickListener;

    /**
     * Optional. When it is null, card taps still animate, but like taps by logged-in users do
     * nothing at all and the status is not flipped.
     */
    private OnScreenShowListener listener;

    /**
     * A single flag for the whole adapter, not one per page. A tap on any page reads the
     * open/closed state left by the last tap on any page.
     */
    public boolean onScreenShow = false;

    public void setItemClickListener(MembersFunctionAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public LookAroundAdapter(Context mContext, List<RandomGoodsListBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    /**
     * Only resets the shared flag to closed. It does not touch the data or close panels that are
     * already shown.
     */
    public void refresh() {
        onScreenShow = false;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflates with a null parent, so the root gets its layout params from container.addView
        // at the end. The returned view is the key that isViewFromObject compares against.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_around, null);
        View goodsInfoView = view.findViewById(R.id.sl_goods_info);
        View loadingView = view.findViewById(R.id.fl_loading);
        View reloadView = view.findViewById(R.id.tv_reload);
        View goodsImageView = view.findViewById(R.id.sl_goods_img);
        TextView tvDesc = view.findViewById(R.id.tv_goods_desc);
        TextView tvName = view.findViewById(R.id.tv_goods_name);
        TextView tvFanxian = view.findViewById(R.id.tv_fanxian);
        TextView tvPriceVip = view.findViewById(R.id.tv_price_vip);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        ImageView iv_like = view.findViewById(R.id.iv_like);
        TextView tv_profile = view.findViewById(R.id.tv_profile);
        // A collectStatus of 0 shows the orange icon; any other value shows the white one.
        iv_like.setImageResource(datas.get(position).getCollectStatus() == 0 ? R.mipmap.ic_like_org : R.mipmap.ic_unlike_white);
        tv_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the top activity rather than mContext and passes the goods id under
                // the "GOODS_ID" extra.
                Intent intent = new Intent(ActivityUtils.getTopActivity(), GoodsDetailActivity.class);
                intent.putExtra("GOODS_ID", datas.get(position).getGoodsId());
                com.robot.baselibs.util.ActivityUtils.startActivity(intent);
            }
        });
        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are sent to login and nothing changes. For a logged-in user the status
                // becomes 0 if it was 1 and 1 otherwise, the icon is redrawn with the bind-time
                // rule, and the listener gets the id and the new value. For example, status 0
                // becomes 1 and shows the white icon.
                if (!BizUtils.getLoginStatus()) {
                    CommonUtils.toLogin();
                } else {
                    if (listener != null) {
                        datas.get(position).setCollectStatus(datas.get(position).getCollectStatus() == 1 ? 0 : 1);
                        iv_like.setImageResource(datas.get(position).getCollectStatus() == 0 ? R.mipmap.ic_like_org : R.mipmap.ic_unlike_white);
                        listener.onLikeChange(datas.get(position).getGoodsId(), datas.get(position).getCollectStatus());
                    }
                }
            }
        });

        // Moves the image layer to the end of its parent's child order so it draws above its
        // siblings.
        goodsImageView.bringToFront();

        // Only the "dlld" login type varies by member level. Level 0 shows the regular price with
        // the member price as a hint. Level 1 shows the member price and the saving. Any other
        // level shows the member price and the predicted envelope amount. All other login types
        // use the level-0 texts, and every branch hides tvPriceVip.
        if (StringUtils.equals(PrefsManager.getLoginType(), "dlld")) {
            if (PrefsManager.getUserInfo().getMemberLevel() == 0) {
                tvPrice.setText(BizUtils.resizeIntegralNumberBySp("￥" + datas.get(position).getPrice(), 14));
                tvFanxian.setText("会员仅需￥" + datas.get(position).getPriceVip());
                tvPriceVip.setVisibility(View.GONE);
            } else if (PrefsManager.getUserInfo().getMemberLevel() == 1) {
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


        tvDesc.setText(datas.get(position).getBewrite());
        tvName.setText(datas.get(position).getName());

        ImageView imageView = view.findViewById(R.id.iv_img);
        // Toggles on the shared flag. If it is closed, the handler marks it open, notifies
        // onScreenShow and animates the panel in. Otherwise it marks the flag closed, notifies
        // onHideScreenShow and animates the panel out.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onScreenShow) {
                    onScreenShow = true;
                    if (listener != null) {
                        listener.onScreenShow();
                    }
                    showInfoView(goodsInfoView, goodsImageView);
                } else {
                    onScreenShow = false;
                    if (listener != null) {
                        listener.onHideScreenShow();
                    }
                    hideInfoView(goodsInfoView, goodsImageView);
                }
            }
        });

        // Closes this page's panel whenever any value is posted to "look_around_change", without
        // changing onScreenShow. Because it is registered with observeForever it has no lifecycle
        // owner and stays active until destroyItem removes it. It is stored in the view's tag
        // under the sl_goods_info id so destroyItem can find it.
        Observer<String> lookAroundObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                hideInfoView(goodsInfoView, goodsImageView);
            }
        };
        LiveDataBus.get().with("look_around_change", String.class).observeForever(lookAroundObserver);
        view.setTag(R.id.sl_goods_info, lookAroundObserver);


        // Shared by the first load and every retry: center-crop, then 4dp rounded corners, high
        // priority, disk caching of both source and transformed images, and no crossfade.
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(4))))
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        // Each bind starts in the loading state. Only a successful load reveals the image and
        // hides the loading and retry views.
        imageView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        // Uses the application context, so the request is not tied to an activity lifecycle, and
        // destroyItem clears it explicitly. Both callbacks return false, so Glide still applies
        // the drawable or the error itself. On failure only the retry view appears, and the
        // loading view stays visible.
        Glide.with(RobotApplication.getContext())
                .load(RobotBaseApi.PIC_BASE_URL + datas.get(position).getCover())
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        reloadView.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                        reloadView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);

        // Retries the same URL with the same options and callbacks. The loading view is not
        // re-shown, so it stays in whatever state the previous attempt left.
        reloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glide.with(RobotApplication.getContext())
                        .load(RobotBaseApi.PIC_BASE_URL + datas.get(position).getCover())
                        .apply(requestOptions)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                reloadView.setVisibility(View.VISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                imageView.setVisibility(View.VISIBLE);
                                loadingView.setVisibility(View.GONE);
                                reloadView.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(imageView);
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes what instantiateItem set up: it clears the Glide request on iv_img, unregisters
        // the bus observer kept in the tag, and then detaches the view. Without this, the forever
        // observer would keep holding this page's views.
        View view = (View) object;
        if (view == null) {
            return;
        }

        ImageView imageView = view.findViewById(R.id.iv_img);

        Glide.with(RobotApplication.getContext())
                .clear(imageView);


        // The instanceof check also covers a missing tag (null), in which case nothing is removed.
        Object lookAroundObserver = view.getTag(R.id.sl_goods_info);
        if (lookAroundObserver instanceof Observer) {
            LiveDataBus.get().with("look_around_change", String.class).removeObserver((Observer<String>) lookAroundObserver);
        }

        container.removeView(view);
    }

    /**
     * Runs two 500 ms animator sets at the same time. The image layer's absolute y goes from 0 to
     * -100 px, while the panel is made visible and grows from zero scale and zero alpha to full
     * size and opacity. Nothing checks whether the panel is already open, so calling this again
     * replays the animation from zero.
     */
    private void showInfoView(View goodsInfoView, View goodsImageView) {
        //平移动画
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(goodsImageView, "y",
                0, -100);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(translationAnim);
        //设置动画执行时间
        animSet.setDuration(500);
        //开始动画
        animSet.start();

        goodsInfoView.setVisibility(View.VISIBLE);
        //放大动画
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(
                goodsInfoView,
                "scaleX",
                0, 1);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(
                goodsInfoView,
                "scaleY",
                0, 1);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(
                goodsInfoView,
                "alpha",
                0, 1);

        AnimatorSet animSet2 = new AnimatorSet();
        animSet2.playTogether(scaleXAnim, scaleYAnim, alpha);
        //设置动画执行时间
        animSet2.setDuration(500);
        //开始动画
        animSet2.start();

    }

    private void hideInfoView(View goodsInfoView, View goodsImageView) {
        // Returns early when the panel is already GONE, so the bus-triggered close has no effect
        // on pages that were never opened. Otherwise it reverses showInfoView: y goes from -100
        // back to 0, and scale and alpha go from 1 to 0, each over 500 ms.
        if (goodsInfoView.getVisibility() == View.GONE) {
            return;
        }
        //平移动画
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(goodsImageView, "y",
                -100, 0);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(translationAnim);
        //设置动画执行时间
        animSet.setDuration(500);
        //开始动画
        animSet.start();

        // GONE takes effect immediately, before the shrink animation below starts.
        goodsInfoView.setVisibility(View.GONE);
        //缩小动画
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(
                goodsInfoView,
                "scaleX",
                1, 0);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(
                goodsInfoView,
                "scaleY",
                1, 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(
                goodsInfoView,
                "alpha",
                1, 0);

        AnimatorSet animSet2 = new AnimatorSet();
        animSet2.playTogether(scaleXAnim, scaleYAnim, alpha);
        //设置动画执行时间
        animSet2.setDuration(500);
        //开始动画
        animSet2.start();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE marks every page as changed, so notifyDataSetChanged destroys
        // and re-creates all pages and rebinds prices and like icons from datas.
        return POSITION_NONE;
    }

    /**
     * Implemented by the host. The first two methods mirror the panel's open/close toggle.
     * onLikeChange receives the goods id and the new collectStatus after the local flip.
     */
    public interface OnScreenShowListener {
        void onScreenShow();

        void onHideScreenShow();

        void onLikeChange(String id, int status);
    }

    public void setOnScreenShowListener(OnScreenShowListener listener) {
        this.listener = listener;
    }
}
