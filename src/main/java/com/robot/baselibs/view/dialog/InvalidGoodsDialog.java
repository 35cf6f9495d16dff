/*
 * Bottom sheet listing order goods in two groups, post delivery and self-pickup, each in its own
 * list with its own InvalidGoodsAdapter. Both lists must be given through the setters before
 * initView runs, because initView calls isEmpty on them and adds them to the adapters. An empty
 * group hides its header and its list. Close only dismisses; back dismisses and also finishes the
 * top activity.
 */
package com.robot.baselibs.view.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.robot.baselibs.base.BaseBottomDialog;
import com.robot.baselibs.model.order.CheckOrderGoodsBean;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.fcj.R;

import java.util.List;

public class InvalidGoodsDialog extends BaseBottomDialog implements View.OnClickListener {

    private RecyclerView postRecyclerView;
    private RecyclerView selfPickRecyclerView;
    private InvalidGoodsAdapter selfPickAdapter;
    private InvalidGoodsAdapter postAdapter;
    private List<CheckOrderGoodsBean> postGoods;
    private List<CheckOrderGoodsBean> selfPickGoods;
    private View postView;
    private View selfPickView;


    @Override
    public void initView() {
        // Views are looked up on rootView, which must already hold the inflated layout when
        // initView runs.
        rootView.findViewById(R.id.iv_close).setOnClickListener(this);
        rootView.findViewById(R.id.tv_back).setOnClickListener(this);
        postRecyclerView = rootView.findViewById(R.id.rv_goods_post);
        selfPickRecyclerView = rootView.findViewById(R.id.rv_goods_self_pick);
        postView = rootView.findViewById(R.id.rl_goods_post);
        selfPickView = rootView.findViewById(R.id.rl_goods_self_pick);
        // Hiding only changes visibility; the adapters below still receive the list even when it
        // is empty.
        if (postGoods.isEmpty()){
            postView.setVisibility(View.GONE);
            postRecyclerView.setVisibility(View.GONE);
        }
        if (selfPickGoods.isEmpty()){
            selfPickView.setVisibility(View.GONE);
            selfPickRecyclerView.setVisibility(View.GONE);
        }
        selfPickRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        postRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        selfPickAdapter = new InvalidGoodsAdapter(R.layout.item_invalid_goods);
        postAdapter = new InvalidGoodsAdapter(R.layout.item_invalid_goods);
        selfPickRecyclerView.setAdapter(selfPickAdapter);
        postRecyclerView.setAdapter(postAdapter);
        selfPickAdapter.addData(selfPickGoods);
        postAdapter.addData(postGoods);
    }

    public void setPostGoods(List<CheckOrderGoodsBean> postGoods) {
        this.postGoods = postGoods;
    }

    public void setSelfPickGoods(List<CheckOrderGoodsBean> selfPickGoods) {
        this.selfPickGoods = selfPickGoods;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_invalid_goods;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Point sizePoint = new Point();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getSize(sizePoint);
            // Full width, content height, pinned to the bottom, the same as CancelOrderDialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.iv_close == id){
            dismiss();
        }else if (R.id.tv_back == id){
            dismiss();
            // The top activity is looked up after dismiss is requested, so it is whichever
            // activity is on top at click time.
            ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
        }
    }
}
