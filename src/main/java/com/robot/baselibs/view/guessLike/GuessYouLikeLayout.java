/*
 * Shows a two-column staggered grid of recommended goods and lets a logged-in user toggle each
 * item's wishlist state. refreshData fetches one page into guessLikeBeanList and gives that list
 * to the adapter. Login prompts and item navigation are left to the host through
 * OnGuessClickListener. A heart tap flips collectStatus on the model, and changeLikeStatus sends
 * it to the server. The fields likeStatus and curPos carry values from the tap to the reply, which
 * shows a toast and redraws the row.
 */
package com.robot.baselibs.view.guessLike;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

public class GuessYouLikeLayout extends LinearLayout {
    private Context context;
    private AdapterGuessLike adapter;
    private List<GuessLikeBean> guessLikeBeanList;
    /**
     * curPos and likeStatus are written on each tap and read only in the update reply. If a second
     * request starts before the first reply arrives, both replies read the later values.
     */
    private int curPos;
    private int likeStatus;
    private OnGuessClickListener mOnGuessClickListener;
    private boolean hideTitle = false;
    private View titleView;

    public GuessYouLikeLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    public GuessYouLikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public GuessYouLikeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Looks up R.id.title in the inflated layout, so it depends on initView having run; every
     * constructor calls initView first.
     */
    public void hideTitle() {
        hideTitle = true;
        findViewById(R.id.title).setVisibility(GONE);
    }

    private void initView() {
        guessLikeBeanList = new ArrayList<>();
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_guess_you_like, this);

        RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
        // Two vertical columns; staggered, so cells of different heights pack without aligning
        // rows.
        rvContent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        adapter = new AdapterGuessLike(R.layout.item_classification_goods, guessLikeBeanList);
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
                            // For new status 0, the request waits until the animation ends. The
                            // image is swapped when it starts. The listener is attached after
                            // startAnimation but still sees the start, because a view animation
                            // begins on the next drawn frame.
                            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.collection_anim);
                            view.startAnimation(anim);
                            anim.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                    ((ImageView) view).setImageResource(R.mipmap.image_selected_collect);
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    changeLikeStatus(guessLikeBean, guessLikeBean.getCollectStatus(), pos);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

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

    private void reqListGuessSplash() {
        Map<String, Object> params = new HashMap<>();
        // Only page 1 is requested, with up to 200 items; no later page is ever loaded.
        params.put("page", 1);
        params.put("pageSize", 200);
        SearchGuessActivityInfoServiceFactory.listAppOrderAfterSale(params)
                .subscribe(new NormalSubscriber<BaseResponse<NewBasePageBean<GuessLikeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<GuessLikeBean>> response) {
                        // Appends to whichever list the last refreshData created; setData then
                        // makes that list the adapter's data.
                        guessLikeBeanList.addAll(response.getData().getList());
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
