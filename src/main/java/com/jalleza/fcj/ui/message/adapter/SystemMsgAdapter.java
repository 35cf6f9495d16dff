/*
 * Binds system message rows of six view types onto three layouts. The base adapter picks each
 * layout from the type registered in the constructor. convert then switches on the holder's view
 * type to decide which views to hide, which fixed texts to set and which child views report clicks
 * through the adapter's child-click listener. Share types also run setSharePicture to fill the
 * picture slots.
 */
package com.jalleza.fcj.ui.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.message.bean.SystemMsgItemEntity;
import com.jalleza.fcj.utils.UserUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 系统消息数据适配器
 */
public class SystemMsgAdapter extends BaseMultiItemQuickAdapter<SystemMsgItemEntity, BaseViewHolder> {
    /**
     * Types 0 to 2 share the reply layout, 3 and 4 the share layout and 5 the profit layout; these
     * numbers must match the item type each entity returns.
     */
    public SystemMsgAdapter(List<SystemMsgItemEntity> data) {
        super(data);
        addItemType(0, R.layout.sys_msg_replay);
        addItemType(1, R.layout.sys_msg_replay);
        addItemType(2, R.layout.sys_msg_replay);
        addItemType(3, R.layout.sys_msg_share);
        addItemType(4, R.layout.sys_msg_share);
        addItemType(5, R.layout.sys_msg_profit);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMsgItemEntity item) {
        // Every row shows these fixed texts; no field of item is read in this method.
        String username = "回复人的id";
        String pictureUrl = "图片地址";
        String id = "本人的id";
        String time = "时间";
        String replayContent = "回复我: 回复的内容";
        String myIssueTypeTitle = "我的评论";
        String myIssueType = "我的评论";
        String content = "内容";
        String profitContent = "查看";
        switch (helper.getItemViewType()) {
            // Reply row: hides the praise label, keeps the reply content visible and registers the
            // reply button for child clicks.
            case 0:
                helper.setVisible(R.id.tv_praise_type, false).
                        setText(R.id.tvCommentsTime, UserUtils.stringTimeToDateTime(time)).
                        setText(R.id.tv_reply_name, username).
                        setText(R.id.tv_reply_content, replayContent).
                        setText(R.id.tv_type, myIssueTypeTitle).
                        setText(R.id.tv_my_comment, myIssueType).
                        addOnClickListener(R.id.tv_reply);
                ImageLoaderUtils.displayCircle(mContext, (ImageView) helper.getView(R.id.ivCircleImage), BuildConfig.PIC_BASE_URL + pictureUrl);
                break;
            // Unlike type 0, this row hides the reply content and the reply button, and labels the
            // target as an article.
            case 1:
                helper.setVisible(R.id.tv_reply_content, false).setVisible(R.id.tv_reply, false).
                        setText(R.id.tvCommentsTime, UserUtils.stringTimeToDateTime(time)).
                        setText(R.id.tv_reply_name, username).
                        setText(R.id.tv_type, "我的文章").
                        setText(R.id.tv_my_comment, "文章内容/标题");
                ImageLoaderUtils.displayCircle(mContext, (ImageView) helper.getView(R.id.ivCircleImage), BuildConfig.PIC_BASE_URL + pictureUrl);
                break;
            // Same hidden views as type 1, but the target is labelled as a comment.
            case 2:
                helper.setVisible(R.id.tv_reply_content, false).setVisible(R.id.tv_reply, false).
                        setText(R.id.tvCommentsTime, UserUtils.stringTimeToDateTime(time)).
                        setText(R.id.tv_reply_name, username).
                        setText(R.id.tv_type, myIssueTypeTitle).
                        setText(R.id.tv_my_comment, "评论内容");
                ImageLoaderUtils.displayCircle(mContext, (ImageView) helper.getView(R.id.ivCircleImage), BuildConfig.PIC_BASE_URL + pictureUrl);
                break;
            // Share row: hides the reply content, registers the share view for child clicks, then
            // fills the picture slots.
            case 3:
                helper.setVisible(R.id.tv_reply_content, false).
                        setText(R.id.tv_reply_name, username).
                        setText(R.id.tv_share_comment, "晒单评论内容").
                        addOnClickListener(R.id.iv_share_v);
                ImageLoaderUtils.displayCircle(mContext, (ImageView) helper.getView(R.id.ivCircleImage), BuildConfig.PIC_BASE_URL + pictureUrl);
                setSharePicture(helper, new ArrayList<>());
                break;
            // Differs from type 3 by hiding the praise label instead of the reply content, and by
            // showing the own id as the name.
            case 4:
                helper.setVisible(R.id.tv_praise_type, false).
                        setText(R.id.tv_reply_name, id).
                        setText(R.id.tv_share_comment, "晒单评论内容").addOnClickListener(R.id.iv_share_v);
                ImageLoaderUtils.displayCircle(mContext, (ImageView) helper.getView(R.id.ivCircleImage), BuildConfig.PIC_BASE_URL + pictureUrl);
                setSharePicture(helper, new ArrayList<>());
                break;
            // Profit row: no view is hidden and no click is registered; only the name, link text,
            // content and avatar are set.
            case 5:
                helper.setText(R.id.tv_reply_name, id).
                        setText(R.id.tv_reply_content, profitContent).
                        setText(R.id.tv_share_comment, content);
                ImageLoaderUtils.displayCircle(mContext, (ImageView) helper.getView(R.id.ivCircleImage), BuildConfig.PIC_BASE_URL + pictureUrl);
                break;
            default:
                break;
        }
    }

    /**
     * description 设置晒单界面图片显示
     *
     * @param helper helper
     * @param list   list
     */
    private void setSharePicture(BaseViewHolder helper, List<SystemMsgItemEntity> list) {
        // Index i picks slot i, so indices 0 to 3 go to the four share image views in order. A
        // list of six fills four slots and the rest fall to default, while an empty list sets
        // nothing and leaves the slots as the holder already had them. Each slot gets the same
        // fixed path, not a value from its list entry.
        for (int i = 0; i < list.size(); i++) {
            switch (i) {
                case 0:
                    ImageLoaderUtils.displayCircle(mContext, (ImageView) helper.getView(R.id.iv_share_i), BuildConfig.PIC_BASE_URL + "图片地址");
                    break;
                case 1:
                    ImageLoaderUtils.displayCircle(mContext, (ImageView) helper.getView(R.id.iv_share_ii), BuildConfig.PIC_BASE_URL + "图片地址");
                    break;
                case 2:
                    ImageLoaderUtils.displayCircle(mContext, (ImageView) helper.getView(R.id.iv_share_iii), BuildConfig.PIC_BASE_URL + "图片地址");
                    break;
                case 3:
                    ImageLoaderUtils.displayCircle(mContext, (ImageView) helper.getView(R.id.iv_share_iv), BuildConfig.PIC_BASE_URL + "图片地址");
                    break;
                default:
                    break;
            }
        }
    }
}
