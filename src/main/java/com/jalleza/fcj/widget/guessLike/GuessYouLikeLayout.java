/*
 * Shows a two-column staggered grid of recommended goods and manages its data and wishlist
 * toggles. refreshData() requests page 1 with up to 200 items. onNext() sorts responses by their
 * apiName tag, parses the list into GuessLikeBean objects and hands them to the adapter. Tapping a
 * heart flips the bean's collectStatus locally, stores likeStatus and curPos, and sends
 * updateCollect. The matching response then shows a toast and redraws that one cell. Item taps and
 * login prompts go to the host through OnGuessClickListener.
 */
package com.jalleza.fcj.widget.guessLike;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.IBaseApi;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.JsonArray;
import com.orhanobut.logger.Logger;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuessYouLikeLayout extends LinearLayout implements IBaseApi {
    private OnGuessClickListener mOnGuessClickListener;
    private AdapterGuessLike adapter;
    private List<GuessLikeBean> guessLikeBeanList;
    /**
     * Set from the new collectStatus just before updateCollect is sent, and read in onNext to pick
     * the toast text.
     */
    private int likeStatus;
    private Context context;
    /**
     * Position of the most recently toggled item. Only the latest toggle is tracked, and it is
     * redrawn when updateCollect returns.
     */
    private int curPos;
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

    private void initView() {
        guessLikeBeanList = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.layout_guess_you_like, this);
        RecyclerView rvContent = layout.findViewById(R.id.rv_content);

        // Two columns, scrolling vertically.
        rvContent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new AdapterGuessLike(R.layout.item_classification_goods, guessLikeBeanList);
        rvContent.setAdapter(adapter);

        // The VIP-price text needs a logged-in user and leads to the member club. The top activity
        // is cast to BaseActivity, so it must be one. Any other child click needs a non-empty uid.
        // Without it, the host's gotoLogin() is called. With it, only the heart icon changes
        // anything.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_general_user_vip_price) {
                if (!BizUtils.checkLoginStatus((BaseActivity) ActivityUtils.getTopActivity())) return;

                BizUtils.gotoMemberClub(ActivityUtils.getTopActivity());
            } else {
                String uid = PrefsManager.getUserLoginInfo().getUid();
                if (!TextUtils.isEmpty(uid)) {
                    if (view.getId() == R.id.iv_chk_box) {
                        GuessLikeBean bean = (GuessLikeBean) adapter.getData().get(position);
                        // The state flips locally before the request is sent. For example, 0
                        // becomes 1 and is sent as collectStatus=1.
                        bean.setCollectStatus(bean.getCollectStatus() == 1 ? 0 : 1);

                        if (bean.getCollectStatus() == 1) likeStatus = 1;
                        else likeStatus = 0;
                        changeLikeStatus(bean, bean.getCollectStatus(), position);
                    }
                } else {
                    if (mOnGuessClickListener != null) mOnGuessClickListener.gotoLogin();
                }
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The size check skips positions past the end of guessLikeBeanList.
            if (mOnGuessClickListener != null && guessLikeBeanList.size() > position) {
                GuessLikeBean bean = guessLikeBeanList.get(position);
                mOnGuessClickListener.onItemClick(bean);
            }
        });

    }

    public void setData(List<GuessLikeBean> guessLikeBeanList) {
        adapter.setNewData(guessLikeBeanList);
    }

    /**
     * A fresh list stops repeated refreshes from piling up, because onNext appends each parsed
     * item to guessLikeBeanList.
     */
    public void refreshData() {
        guessLikeBeanList = new ArrayList<>();
        reqListGuessSplash();
    }

    /**
     * 猜你喜欢
     */
    private void reqListGuessSplash() {
        HashMap map = new HashMap();
        map.put("page", 1);
        map.put("pageSize", 200);
        // The tag string comes back as the response's apiName, and onNext switches on it. The two
        // strings must match.
        ApiMethod.listGuessSplash(this, map, "listGuessSplash");
    }

    /**
     * 添加或移除心愿单
     */
    private void changeLikeStatus(GuessLikeBean bean, int status, int curPos) {
        this.curPos = curPos;
        HashMap<String, Object> params = new HashMap<>();
        params.put("collectStatus", status);
        params.put("objectId", bean.getGoodsId());
        params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        // collectType 1 is sent for goods items.
        params.put("collectType", 1);
        ApiMethod.updateCollect(this, params, "updateCollect");
    }

    @Override
    public void onSessionOutOfDate() {

    }

    @Override
    public void onNext(BaseResponse response) {
        Logger.d(response);
        String jsonStr = GsonUtil.objToJson(response.getData());
        String apiName = response.getApiName();
        switch (apiName){
            // notifyItemChanged(curPos) redraws only the toggled cell, so its heart icon matches
            // the flipped collectStatus.
            case "updateCollect"://增加或减少心愿单

                if (likeStatus == 1) {
                    ToastUtils.showShort("已移出心愿单");
                } else {
                    ToastUtils.showShort("已加入心愿单");
                }
                adapter.notifyItemChanged(curPos);
                break;
            case "listGuessSplash"://猜你喜欢
                BasePageBean cbPageBean = JSONParseUtils.parse(jsonStr, BasePageBean.class);
                // The page's list is turned into a JsonArray. Each element is then deserialized
                // into a GuessLikeBean.
                JsonArray jsonArray = JsonUtil.getJsonArrayFromMap(cbPageBean.getList());
                for (int i = 0; i < jsonArray.size(); i++) {
                    GuessLikeBean bean = JsonUtil.getGson().fromJson(jsonArray.get(i), GuessLikeBean.class);
                    guessLikeBeanList.add(bean);
                }
                // Passes the filled list to the adapter, which then shows and reads this same
                // list.
                setData(guessLikeBeanList);
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        Logger.d(response);
        // Business errors only show the server message. The collectStatus that was flipped locally
        // is left as it is.
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String msg) {
        ToastUtils.showShort(msg);
    }


    public void setOnGuessClickListener(OnGuessClickListener onGuessClickListener) {
        this.mOnGuessClickListener = onGuessClickListener;
    }


    public interface OnGuessClickListener{
        void onItemClick(GuessLikeBean bean);
        void gotoLogin();

    }
}
