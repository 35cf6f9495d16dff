/*
 * Shows a two-column grid of recommended goods, adds a footer under them and lets a logged-in user
 * toggle each item's wishlist state. refreshData fetches one page and drops the item whose goodsId
 * matches the one given to setHideCurrentProduct. setData then passes the rest to the adapter. A
 * heart tap flips collectStatus on the model. When the result is 1, changeLikeStatus runs at once.
 * Otherwise it runs after a grow-then-shrink scale animation. Its reply reads the shared fields
 * likeStatus and curPos to pick the toast and the row to redraw.
 */
package com.robot.baselibs.view.guessLike;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import api.SearchGuessActivityInfoServiceFactory;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.utils.BizUtils;
import com.robot.fcj.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

public class GuessYouLikeLayoutNew extends LinearLayout {
    private Context context;
    private AdapterGuessLike adapter;
    private List<GuessLikeBean> guessLikeBeanList;
    /**
     * curPos and likeStatus are written on each tap and read only in the update reply. If a second
     * request starts before the first reply arrives, both replies read the later values.
     */
    private int curPos;
    /**
     * Used only when filtering the list reply; stays null until setHideCurrentProduct is called.
     */
    private String currentGoodsId;//当前商品的goodsId
    private int likeStatus;
    private OnGuessClickListener mOnGuessClickListener;
    private boolean hideTitle = false;
    private View titleView;

    public GuessYouLikeLayoutNew(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public GuessYouLikeLayoutNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public GuessYouLikeLayoutNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void hideTitle() {
    }

    private void initView() {
        guessLikeBeanList = new ArrayList<>();
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_guess_you_like_new, this);

        RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        adapter = new AdapterGuessLike(R.layout.item_classification_goods, guessLikeBeanList);
        // Inflated with the top activity's inflater and no parent, so an activity must be on top
        // when this view is built.
        View footerView=ActivityUtils.getTopActivity().getLayoutInflater().inflate(R.layout.adapter_foot_layout, null);
        // The footer comes after the data rows, so data row positions still match indexes into the
        // adapter's list.
        adapter.addFooterView(footerView);
        adapter.setOnClick(new AdapterGuessLike.OnClick() {
            @Override
            public void onClick(View view, int id, int pos) {
                if (R.id.tv_general_user_vip_price == id) {
                    // The top activity is cast to BaseActivity here, so the activity on top must
                    // be one.
                    BizUtils.checkLoginStatus((BaseActivity) ActivityUtils.getTopActivity());
                } else {
                    // With no uid, nothing is changed and only gotoLogin is sent, if a listener is
                    // set.
                    if (TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
                        if (mOnGuessClickListener != null) {
                            mOnGuessClickListener.gotoLogin();
                        }
                        return;
                    }
                    if (id == R.id.iv_chk_box) {
                        GuessLikeBean guessLikeBean = adapter.getData().get(pos);
                        // The model is flipped first, so the status sent is the new one: 1 becomes
                        // 0, and 0 or any other value becomes 1.
                        guessLikeBean.setCollectStatus(
                                guessLikeBean.getCollectStatus() == 1 ? 0 : 1
                        );
                        //如果是喜欢就直接请求服务器
                        if (guessLikeBean.getCollectStatus() == 1) {
                            likeStatus = guessLikeBean.getCollectStatus();
                            changeLikeStatus(guessLikeBean, guessLikeBean.getCollectStatus(), pos);
                        } else {
                            likeStatus = guessLikeBean.getCollectStatus();

                            // Two sets run one after the other: scale 1.0 to 1.5, then 1.5 back to
                            // 1.0. Only the X animators are given 200 ms. The Y animators keep the
                            // animator default, and a set ends when its longest child ends.
                            AnimatorSet showAnimatorSet = new AnimatorSet();
                            AnimatorSet hideAnimatorSet = new AnimatorSet();//往回缩小的动画
                            ObjectAnimator fromViewAnimatorX1 = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.5f);
                            ObjectAnimator fromViewAnimatorY1 = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.5f);
                            fromViewAnimatorX1.setDuration(200);
                            ObjectAnimator toViewAnimatorX2 = ObjectAnimator.ofFloat(view, "scaleX", 1.5f, 1.0f);
                            ObjectAnimator toViewAnimatorY2 = ObjectAnimator.ofFloat(view, "scaleY", 1.5f, 1.0f);
                            toViewAnimatorX2.setDuration(200);
                            //先变大
                            showAnimatorSet.playTogether(fromViewAnimatorX1, fromViewAnimatorY1);
                            ((ImageView) view).setImageResource(R.mipmap.ic_home_like_selcted);
                            // The selected icon is set before the grow starts, so the heart shows
                            // the new look for the whole animation.
                            showAnimatorSet.start();
                            //后变小
                            hideAnimatorSet.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Runs only after both phases, so the server call comes after
                                    // the whole grow-and-shrink.
                                    changeLikeStatus(guessLikeBean, guessLikeBean.getCollectStatus(), pos);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                            //在变大动画执行完毕后才执行变小动画
                            showAnimatorSet.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // The shrink pair is added only once the grow has ended; the
                                    // end listener attached earlier then sends the request. This
                                    // listener is added after start() but still fires, because the
                                    // end comes on a later frame.
                                    hideAnimatorSet.playTogether(toViewAnimatorX2, toViewAnimatorY2);
                                    hideAnimatorSet.start();

                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });

                        }

                    }
                }
            }
        });
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // position is checked against guessLikeBeanList, the same list setData gives the
            // adapter, so an index past its end is ignored.
            if (mOnGuessClickListener != null && guessLikeBeanList.size() > position) {
                GuessLikeBean guessLikeBean = guessLikeBeanList.get(position);
                mOnGuessClickListener.onItemClick(guessLikeBean);
            }
        });
    }

    public void setData(List<GuessLikeBean> beans) {
        adapter.setNewData(beans);
    }

    public void refreshData() {
        // A fresh list makes the reply replace the previous items instead of being added after
        // them.
        guessLikeBeanList = new ArrayList<>();
        reqListGuessSplash();
    }

    public void setHideCurrentProduct(String currentGoodsId) {
        // Takes effect only if set before the list reply arrives; items already shown are not
        // filtered again.
        this.currentGoodsId = currentGoodsId;
    }

    private void reqListGuessSplash() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        // Only page 1 is requested, with up to 200 items; no later page is ever loaded.
        params.put("pageSize", 200);
        SearchGuessActivityInfoServiceFactory.listAppOrderAfterSale(params)
                .subscribe(new NormalSubscriber<BaseResponse<NewBasePageBean<GuessLikeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<GuessLikeBean>> response) {
                        List list = new ArrayList();
                        // TextUtils.equals counts two nulls as equal, so while currentGoodsId is
                        // null, items with a null goodsId are dropped as well. For example, ids A,
                        // B and C with currentGoodsId B keep A and C.
                        for(GuessLikeBean likeBean :response.getData().getList())if(!TextUtils.equals(likeBean.getGoodsId(), currentGoodsId))list.add(likeBean);
                        guessLikeBeanList.addAll(list);
                        setData(guessLikeBeanList);

                    }
                });
    }

    private void changeLikeStatus(GuessLikeBean guessLikeBean, int status, int pos) {
        curPos = pos;
        Map<String, Object> params = new HashMap<>();
        // status is the collectStatus after the flip; collectType is always 1 here.
        params.put("collectStatus", status);
        params.put("objectId", guessLikeBean.getGoodsId());
        params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        params.put("collectType", 1);
        SearchGuessActivityInfoServiceFactory.updateCollect(params)
                .subscribe(new NormalSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        if (likeStatus == 1) {
                            ToastUtils.showShort("已移出心愿单");
                        } else {
                            ToastUtils.showShort("已加入心愿单");
                        }
                        // Redraws only the row at curPos, so convert picks up the flipped
                        // collectStatus icon.
                        adapter.notifyItemChanged(curPos);
                    }
                });
    }

    public void setOnGuessClickListener(OnGuessClickListener onGuessClickListener) {
        this.mOnGuessClickListener = onGuessClickListener;
    }

    /**
     * Implemented by the host: gotoLogin is called when a tap needs a user but no uid is stored,
     * and onItemClick gets the tapped row's bean.
     */
    public interface OnGuessClickListener {
        void gotoLogin();

        void onItemClick(GuessLikeBean guessLikeBean);
    }
}
