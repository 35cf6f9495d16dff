/*
 * Binds rows that each hold one or two shared goods, showing each one's name and picture side by
 * side. The second slot is hidden when a row's list has a single entry. Taps on either slot are
 * reported through the base adapter's child-click mechanism, so the host tells them apart by view
 * id.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.bean.ShareListDataBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class AdapterCommentAndShare extends BaseQuickAdapter<List<ShareListDataBean>, BaseViewHolder> {


    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The initial data.
     */
    public AdapterCommentAndShare(int layoutResId, List<List<ShareListDataBean>> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, List<ShareListDataBean> item) {

        View mView=helper.itemView;

        LinearLayout layout_one=mView.findViewById(R.id.layout_one);
        LinearLayout layout_two=mView.findViewById(R.id.layout_two);

        TextView tv_goods_name=mView.findViewById(R.id.tv_goods_name);
        ImageView iv_pic=mView.findViewById(R.id.iv_pic);

        TextView tv_goods_name2=mView.findViewById(R.id.tv_goods_name2);
        ImageView iv_pic2=mView.findViewById(R.id.iv_pic2);

        // Each row list must hold at least one element, otherwise get(0) throws; entries past
        // index 1 are not shown.
        tv_goods_name.setText(item.get(0).getGoodsName());
        ImageLoaderUtils.display(mContext,iv_pic, BuildConfig.PIC_BASE_URL+item.get(0).getSharePicture().getUrl());

        if (item.size()>1){
            layout_two.setVisibility(View.VISIBLE);
            tv_goods_name2.setText(item.get(1).getGoodsName());
            ImageLoaderUtils.display(mContext,iv_pic2, BuildConfig.PIC_BASE_URL+item.get(1).getSharePicture().getUrl());
        }else {
            // GONE rather than INVISIBLE, so a single-item row drops the empty slot's space;
            // visibility is set on both branches because views are recycled.
            layout_two.setVisibility(View.GONE);
        }

        // Both ids are registered on every bind, including a hidden layout_two, which cannot be
        // tapped while GONE.
        helper.addOnClickListener(R.id.layout_one)
                .addOnClickListener(R.id.layout_two);
    }
}
