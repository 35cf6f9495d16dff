/*
 * Binds each top-level comment into a list row: author, relative time, text, like state and count,
 * avatar, and a nested list of its replies. A comment with more than two replies shows only the
 * first two until its toggle text is tapped. Expanded comments are kept in an identity set, and a
 * tap toggles that comment's membership and rebinds only its row. Taps on a reply go to the
 * listener given to setOnCommentClickListener, while taps on the like area go through the base
 * adapter's child-click listener.
 */
package com.jalleza.fcj.ui.study.contentDetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.study.bean.ContentCommentBean;
import com.jalleza.fcj.utils.date.FcjDateUtil;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class AdapterComment extends BaseQuickAdapter<ContentCommentBean, BaseViewHolder> {
    /**
     * Not read; whether a comment's replies are expanded is kept per comment in expandedComments.
     */
    private boolean showMore = false;

    /**
     * Comments whose replies are currently expanded.
     */
    private final Set<ContentCommentBean> expandedComments =
            Collections.newSetFromMap(new IdentityHashMap<ContentCommentBean, Boolean>());

    public AdapterComment(int layoutResId, List<ContentCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentCommentBean comment) {
        // A null item leaves the row's views exactly as they were last bound.
        if (comment == null) return;

        View itemView = helper.itemView;
        TextView tv_user_name = itemView.findViewById(R.id.tv_user_name);
        TextView tv_time = itemView.findViewById(R.id.tv_time);
        TextView tv_comment = itemView.findViewById(R.id.tv_comment);
        TextView tv_more = itemView.findViewById(R.id.tv_more);
        ImageView iv_avatar = itemView.findViewById(R.id.iv_avatar);
        RecyclerView rv_reply = itemView.findViewById(R.id.rv_reply);
        LinearLayout layout_reply = itemView.findViewById(R.id.layout_reply);

        LinearLayout layoutZan = itemView.findViewById(R.id.layout_zan);
        TextView tvZanNum = itemView.findViewById(R.id.tv_zan_num);
        AppCompatCheckBox chkZan = itemView.findViewById(R.id.chk_zan);
        TextView tvZanTips = itemView.findViewById(R.id.tv_zan_tips);

        tv_user_name.setText(comment.getNickname());
        // The create time is parsed with the pattern "yyyy-MM-dd HH:mm:ss", and a new formatter is
        // built on each bind.
        tv_time.setText(FcjDateUtil.getFriendlyTimeSpanByNow(comment.getCreateTime()
                , new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        tv_comment.setText(comment.getComment());

        //  0：点赞  1：取消点赞
        if (comment.getLikeStatus() == 1) {
            // Status 1 gives a grey tip and an unchecked box, and status 0 gives red and checked;
            // any other value changes neither view, so the row keeps its previous look.
            tvZanTips.setTextColor(mContext.getResources().getColor(R.color.color_9e9e9e));
            chkZan.setChecked(false);
        } else if (comment.getLikeStatus() == 0) {
            tvZanTips.setTextColor(mContext.getResources().getColor(R.color.color_ca3232));
            chkZan.setChecked(true);
        }

        // A zero count hides the number entirely, and a count of 5 shows "5".
        if (comment.getLikes() != 0) {
            tvZanNum.setVisibility(View.VISIBLE);
            tvZanNum.setText("" + comment.getLikes());
        } else {
            tvZanNum.setVisibility(View.GONE);
        }

        // The avatar URL is the configured base URL with the comment's avatar path appended.
        ImageLoaderUtils.displayCircle(mContext, iv_avatar, BuildConfig.PIC_BASE_URL + comment.getAvatar());

        List<ContentCommentBean> replys = comment.getChildren();
        List<ContentCommentBean> replysShow = new ArrayList<>();
        AdapterReply reply = null;

        // With no replies the section is hidden and reply stays null, so no reply click listener
        // is attached below.
        if (replys == null || replys.size() == 0) {
            layout_reply.setVisibility(View.GONE);
        } else {
            layout_reply.setVisibility(View.VISIBLE);
            rv_reply.setLayoutManager(new LinearLayoutManager(mContext));
            // With 5 replies and the comment collapsed, the toggle reads "共5条回复" and only items 0
            // and 1 are shown through a subList view of the original list; expanded, it reads
            // "收起回复" and all 5 are shown. Two or fewer replies hide the toggle and show every
            // reply.
            if (replys.size() > 2) {
                tv_more.setVisibility(View.VISIBLE);
                // The set matches by identity, so replacing the data with new but equal comment
                // objects drops their expanded state.
                if (!expandedComments.contains(comment)) {
                    tv_more.setText("共" + replys.size() + "条回复");
                    replysShow = replys.subList(0, 2);
                } else {
                    tv_more.setText("收起回复");
                    replysShow = replys;
                }
            } else {
                tv_more.setVisibility(View.GONE);
                replysShow = replys;
            }
            // A fresh reply adapter is created on every bind of this row.
            reply = new AdapterReply(R.layout.item_reply, replysShow);
            rv_reply.setAdapter(reply);
        }

        // The listener is attached even when the toggle is hidden; it captures this comment and
        // holder for the click.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns false when the comment was not expanded, and in that case it is
                // added, so each tap flips the state.
                if (!expandedComments.remove(comment)) {
                    expandedComments.add(comment);
                }
                // Only this comment's state changes, so only this row is rebound.
                notifyItemChanged(helper.getLayoutPosition());
            }
        });

        // The like area is registered as a child-click view, so its taps reach whatever item-child
        // listener is set on this adapter.
        helper.addOnClickListener(R.id.layout_zan);

        if (reply != null){
            List<ContentCommentBean> finalReplys = replys;
            reply.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The shown list is always a prefix of the full list (the first two or all),
                    // so the clicked position indexes the same reply in finalReplys.
                    ContentCommentBean replyItem = finalReplys.get(position);
                    if (mOnCommentClickListener != null){
                        mOnCommentClickListener.onReplyClick(replyItem);
                    }
                }
            });
        }


    }

    /**
     * Stays null until set, and while null reply taps are ignored.
     */
    private OnCommentClickListener mOnCommentClickListener;

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        mOnCommentClickListener = onCommentClickListener;
    }

    public interface OnCommentClickListener{
        void onReplyClick(ContentCommentBean replyItem);
    }

}
