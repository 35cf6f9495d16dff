/*
 * Shows one inspiration entry as a full-width tall image with a horizontal goods list laid over
 * its lower edge; tapping a goods item opens GoodsPreviewActivity. newInstance stores the entry in
 * the fragment's arguments, and initViews reads it back before initView sizes and fills the views.
 */
package com.jalleza.fcj.ui.home.inspiration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.goodsDetail.GoodsPreviewActivity;
import com.jalleza.fcj.ui.home.inspiration.adapter.InspireGoodsAdapter;
import com.jalleza.fcj.ui.home.inspiration.bean.InspirationBean;
import com.jalleza.fcj.widget.decoration.SimplePaddingDecorationHor;
import com.jalleza.fcj.widget.inspire.InspireImageView;

/**
 * 灵感详情单页：灵感大图与横向商品列表
 */
public class InspireFragment extends BaseFragment {

    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.iv_image)
    InspireImageView iv_image;

    private static String INSPIRE_BEAN = "INSPIRE_BEAN";
    private InspirationBean mBean;

    /**
     * Keeping the entry in the arguments bundle rather than in a field keeps it available when the
     * system recreates the fragment.
     */
    public static InspireFragment newInstance(InspirationBean Bean) {
        Bundle bundle = new Bundle();
        InspireFragment fragment = new InspireFragment();
        bundle.putParcelable(INSPIRE_BEAN, Bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inspire_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBean= getArguments().getParcelable(INSPIRE_BEAN);
        initView();

    }


    private void initView() {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_image.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        // The height is the width times 1.6906667, truncated: a 1080 px screen gives 1825 px.
        layoutParams.height =(int) (layoutParams.width * 1.6906667F);
        iv_image.setLayoutParams(layoutParams);

        // The image data and goods list are set up only while the fragment is attached to an
        // activity.
        if (getActivity() != null) {
            iv_image.setData(mBean);
            RelativeLayout.LayoutParams rvGoodsParams = (RelativeLayout.LayoutParams) rvGoods.getLayoutParams();
            // The top margin is the image height minus 25 dp, so the list overlaps the bottom 25
            // dp of the image; at 1080 px and density 3 this is 1825 − 75 = 1750 px.
            rvGoodsParams.setMargins(0,(int) (layoutParams.width * 1.6906667F)-SizeUtils.dp2px(25F),0,0);
            rvGoods.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            rvGoods.addItemDecoration(new SimplePaddingDecorationHor(getActivity(),
                    R.dimen._12dp));

            InspireGoodsAdapter adapter = new InspireGoodsAdapter(R.layout.item_inspire_goods, mBean.getGoodsList());
            rvGoods.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores positions beyond the goods list, then passes the item's goods id
                    // under the "goods_id" extra.
                    if (mBean.getGoodsList().size()>position){
                        Intent intent = new Intent(getActivity(), GoodsPreviewActivity.class);
                        intent.putExtra("goods_id", mBean.getGoodsList().get(position).getGoodsId());
                        ActivityUtils.startActivity(intent);
                    }
                }
            });
        }

    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void recyclerOnDestroy() {
    }
}
