/*
 * Hosts an EvaluationFragment for one goods id. start puts the id into the Intent as "goodsId".
 * initViews reads it back and loads the fragment into the fl_container slot only when the id is
 * non-empty. The title bar's back icon finishes the activity.
 */
package com.jalleza.fcj.ui.goodsDetail.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.study.EvaluationFragment;
import com.jalleza.fcj.widget.NormalTitleBar;

public class EvaluationInGoodsDetailActivity extends BaseActivity {

    @BindView(R.id.ntb)
    NormalTitleBar ntb;

    private String goodsId;

    public static void start(Activity activity, String goodsId) {
        Intent intent = new Intent(activity, EvaluationInGoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        activity.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_in_goods;
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void initTopBar() {
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ntb.setTitleText("达人测评");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        if (getIntent() != null) {
            goodsId = getIntent().getStringExtra("goodsId");
            // A null or empty id leaves the container empty instead of building a fragment with no
            // goods.
            if (!TextUtils.isEmpty(goodsId)) {
                initView();
            }
        }
    }

    private void initView() {
        // The fragment is built from goodsId, so this runs only after the id has been read and
        // checked.
        loadRootFragment(R.id.fl_container, EvaluationFragment.newInstance(goodsId));
    }
}
