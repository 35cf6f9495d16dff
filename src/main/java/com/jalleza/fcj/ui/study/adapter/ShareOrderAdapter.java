/*
 * Shows each share post as a row with a round avatar, a rounded cover image, the poster's nickname
 * and comment, and opens that post's detail screen on tap.
 */
package com.jalleza.fcj.ui.study.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.model.contents.ShareInfoBean;
import com.robot.baselibs.util.ActivityUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.study.ui.ShareDetailActivity;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

public class ShareOrderAdapter extends BaseQuickAdapter<ShareInfoBean, BaseViewHolder> {

    public ShareOrderAdapter() {
        super(R.layout.item_new_share_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShareInfoBean item) {
        ImageLoaderUtils.displayCircle(mContext,(ImageView) holder.getView(R.id.iv_avatar), BuildConfig.PIC_BASE_URL+item.getAvator());
        // The cover URL comes from the post's picture object, and 4 is passed to the loader as the
        // corner radius.
        ImageLoaderUtils.displayRound(mContext,(ImageView) holder.getView(R.id.iv_cover), BuildConfig.PIC_BASE_URL+item.getPicture().getUrl(),4);

        holder.setText(R.id.tv_username,item.getNickname());
        holder.setText(R.id.tv_content,item.getComment());

        // A new listener is set on every bind, so a recycled row opens the share id of the item it
        // now shows. The detail screen is started from whatever activity ActivityUtils reports as
        // topmost.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDetailActivity.start(ActivityUtils.getTopActivity(),item.getShareId());
            }
        });
    }
}
