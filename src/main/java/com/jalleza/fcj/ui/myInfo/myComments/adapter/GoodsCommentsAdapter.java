/*
 * Binds one goods-comment row from a CommentBean: nickname, price, score, content and SKU text, a
 * creation time shown relative to now, two images, a share marker and up to five comment photos.
 * Every image path is relative and is prefixed with BuildConfig.PIC_BASE_URL. BaseQuickAdapter
 * recycles rows, so each view whose state depends on the item is set again on every bind.
 */
package com.jalleza.fcj.ui.myInfo.myComments.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.goodsDetail.bean.CommentBean;
import com.jalleza.fcj.ui.goodsDetail.bean.PictureUrlBean;
import com.jalleza.fcj.utils.date.FcjDateUtil;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class GoodsCommentsAdapter extends BaseQuickAdapter<CommentBean,BaseViewHolder>{

    public GoodsCommentsAdapter(int layoutResId, List<CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {

        // A null item returns early and leaves the recycled row showing whatever the previous bind
        // put there.
        if (item==null){
            return;
        }

        View itemView=helper.itemView;//获取view
        ImageView ivComments1 =itemView.findViewById(R.id.ivComments_i);
        ImageView ivComments2 =itemView.findViewById(R.id.ivComments_ii);
        ImageView ivComments3 =itemView.findViewById(R.id.ivComments_iii);
        ImageView ivComments4 =itemView.findViewById(R.id.ivComments_iv);
        ImageView ivComments5 =itemView.findViewById(R.id.ivComments_iiv);
        TextView price =itemView.findViewById(R.id.tvPriceValue);
        TextView nickName =itemView.findViewById(R.id.tvNickName);
        TextView tvSkuDesc =itemView.findViewById(R.id.tvSkuDesc);
        TextView tvComment =itemView.findViewById(R.id.tvComment);
        TextView tvContent =itemView.findViewById(R.id.tvContent);
        TextView tvCreateTime =itemView.findViewById(R.id.tvCreateTime);
        ImageView ivCover =itemView.findViewById(R.id.ivCover);
        ImageView ivAvatar =itemView.findViewById(R.id.ivAvatar);
        ImageView ivShare =itemView.findViewById(R.id.iv_share_pre);
        //用户名字
        nickName.setText(item.getNickname());
        // createTime is parsed with the yyyy-MM-dd HH:mm:ss pattern and shown as a span relative
        // to now, and a new formatter is built on each bind.
        tvCreateTime.setText(FcjDateUtil.getFriendlyTimeSpanByNow(
                item.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        //商品价值
        price.setText(item.getPrice()+"");
        //评价分数
        tvComment.setText(item.getComment());
        //评价内容
        tvContent.setText(item.getContent());
        tvSkuDesc.setText(item.getSkuDesc());
        //商品图片
        ImageLoaderUtils.display(mContext, ivAvatar, BuildConfig.PIC_BASE_URL+item.getCover());
        //头像
        ImageLoaderUtils.displayCirclePortrait(mContext, ivCover, BuildConfig.PIC_BASE_URL+item.getAvatar());

        // Any non-zero isShare shows the share marker and zero hides it; both branches are needed
        // because the row may come back from recycling.
        if (item.getIsShare() != 0){
            ivShare.setVisibility(View.VISIBLE);
        }else {
            ivShare.setVisibility(View.GONE);
        }

        //评论图片的展示(填充5张图片到控价中)
        List<PictureUrlBean> pictures =item.getPicture();

        // Both branches first hide all five slots, so a recycled row never keeps photos from an
        // earlier comment.
        if (pictures==null||pictures.size()==0){
            ivComments1.setVisibility(View.GONE);
            ivComments2.setVisibility(View.GONE);
            ivComments3.setVisibility(View.GONE);
            ivComments4.setVisibility(View.GONE);
            ivComments5.setVisibility(View.GONE);
        }else {
            ivComments1.setVisibility(View.GONE);
            ivComments2.setVisibility(View.GONE);
            ivComments3.setVisibility(View.GONE);
            ivComments4.setVisibility(View.GONE);
            ivComments5.setVisibility(View.GONE);
            // Photo i goes into slot i+1. A comment with 7 photos fills all five slots and drops
            // the last two, while one with 2 photos fills slots 1 and 2 and leaves slots 3 to 5
            // hidden.
            for (int i=0;i<pictures.size();i++){
                if (i==0){
                    String url =pictures.get(i).getUrl();
                    ivComments1.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.display(mContext,ivComments1, BuildConfig.PIC_BASE_URL+url);
                }else if (i==1){
                    String url =pictures.get(i).getUrl();
                    ivComments2.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.display(mContext,ivComments2, BuildConfig.PIC_BASE_URL+url);
                }else if (i==2){
                    String url =pictures.get(i).getUrl();
                    ivComments3.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.display(mContext,ivComments3, BuildConfig.PIC_BASE_URL+url);
                }else if (i==3){
                    String url =pictures.get(i).getUrl();
                    ivComments4.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.display(mContext,ivComments4, BuildConfig.PIC_BASE_URL+url);
                }else if (i==4){
                    String url =pictures.get(i).getUrl();
                    ivComments5.setVisibility(View.VISIBLE);
                    ivComments5.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.display(mContext,ivComments5, BuildConfig.PIC_BASE_URL+url);
                }
            }
        }

    }
}
