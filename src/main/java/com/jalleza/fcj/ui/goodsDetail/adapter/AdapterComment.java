/*
 * Renders product review rows: each CommentBean fills the user name, time, text, an optional spec
 * line, a share badge, a score image, a horizontal strip of its pictures and, when it has child
 * comments, a nested list of customer-service replies. The picture strip and the reply list get
 * fresh inner adapters, AdapterCommentPic and AdapterCustomerServiceComment, on every bind, so
 * their data follows the current item. Picture taps are forwarded through the one
 * OnCommentPicClickListener set on this adapter.
 */
package com.jalleza.fcj.ui.goodsDetail.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.ui.goodsDetail.bean.CommentBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class AdapterComment extends BaseQuickAdapter<CommentBean, BaseViewHolder> implements FlexibleDividerDecoration.PaintProvider{

    /**
     * Receiver for picture taps; it is null until set and is read at tap time, so it may be set
     * after rows are already bound.
     */
    private OnCommentPicClickListener mOnCommentPicClickListener;

    public AdapterComment(int layoutId, @Nullable List<CommentBean> data) {
        super(layoutId, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, CommentBean item) {
        View view = holder.itemView;
        TextView tvUserName = view.findViewById(R.id.tv_user_name);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvComment = view.findViewById(R.id.tv_comment_content);
        TextView tvStandard = view.findViewById(R.id.tv_standard);
        ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
        ImageView ivScore = view.findViewById(R.id.iv_score);
        ImageView ivShareFlag = view.findViewById(R.id.iv_share_flag);
        RecyclerView rvImag = view.findViewById(R.id.rv_image);
        RecyclerView rvCustomerService = view.findViewById(R.id.rv_customer_service);
        LinearLayout layoutCustomerService = view.findViewById(R.id.layout_customer_service);

        ImageLoaderUtils.displayCirclePortrait(mContext, ivAvatar, BuildConfig.PIC_BASE_URL + item.getCover());
        tvComment.setText(item.getComment());
        tvTime.setText(item.getCreateTime());
        tvUserName.setText(item.getNickname());
        // Any non-zero isShare value shows the share badge; zero hides it.
        if (item.getIsShare() != 0) {
            ivShareFlag.setVisibility(View.VISIBLE);
        }else {
            ivShareFlag.setVisibility(View.GONE);
        }
        // The spec line is hidden when the value is null or empty, so the row leaves no blank gap;
        // otherwise it is shown with the value.
        tvStandard.setText(item.getValue());
        //处理规格
        if (TextUtils.isEmpty(item.getValue())) {
            tvStandard.setVisibility(View.GONE);
        }else {
            tvStandard.setVisibility(View.VISIBLE);
            tvStandard.setText(item.getValue());
        }

        //图片
        LinearLayoutManager manager = new LinearLayoutManager(KpApplication.getApplication());
        // A new horizontal layout manager and picture adapter are attached on each bind because
        // the holder, with its inner RecyclerView, is reused for other comments.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImag.setLayoutManager(manager);
        AdapterCommentPic adapterCommentPic = new AdapterCommentPic(R.layout.item_comment_pic, item.getPicture());
        rvImag.setAdapter(adapterCommentPic);
        // The listener captures this bind's item, so a tap reports the index within
        // item.getPicture() together with the comment that owns that picture.
        adapterCommentPic.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnCommentPicClickListener != null) {
                    mOnCommentPicClickListener.onPicClick(position, item);
                }
            }
        });
        // getChildren() must not return null here; an empty list hides the reply block, and any
        // other size shows it.
        if (item.getChildren().size() == 0) {
            layoutCustomerService.setVisibility(View.GONE);
        }else {
            layoutCustomerService.setVisibility(View.VISIBLE);
            rvCustomerService.setLayoutManager(new LinearLayoutManager(mContext));
            AdapterCustomerServiceComment adapterCustomerServiceComment = new AdapterCustomerServiceComment(R.layout.item_customer_service_comment, item.getChildren());
            rvCustomerService.setAdapter(adapterCustomerServiceComment);
            // A recycled holder still carries the decoration from an earlier bind; clearing them
            // first keeps exactly one divider instead of stacking another on each bind.
            while (rvCustomerService.getItemDecorationCount() > 0) {
                rvCustomerService.removeItemDecorationAt(0);
            }
            // The reply adapter supplies the divider paint, transparent 5dp strokes, which leaves
            // plain gaps between replies.
            rvCustomerService.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).paintProvider(adapterCustomerServiceComment).build());
        }
        // Scores 1 to 5 pick the matching image; any other value, such as 0 or 7, falls through to
        // the five-score image.
        switch (item.getScore()){
            case 1:
                ivScore.setImageResource(R.drawable.ic_score_one);
                break;
            case 2:
                ivScore.setImageResource(R.drawable.ic_score_two);
                break;
            case 3:
                ivScore.setImageResource(R.drawable.ic_score_three);
                break;
            case 4:
                ivScore.setImageResource(R.drawable.ic_score_four);
                break;
            case 5:
                ivScore.setImageResource(R.drawable.ic_score_five);
                break;
            default:
                ivScore.setImageResource(R.drawable.ic_score_five);
        }
    }

    /**
     * Paint for dividers that use this adapter as provider: a 1dp line in color_f5f5f5, built anew
     * on each call.
     */
    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint paint = new Paint();
        paint.setColor(KpApplication.getApplication().getResources().getColor(R.color.color_f5f5f5));
        paint.setStrokeWidth(SizeUtils.dp2px(1));
        return paint;
    }

    public interface OnCommentPicClickListener {
        void onPicClick(int number, CommentBean childBean);
    }

    public void setOnCommentPicClickListener(OnCommentPicClickListener onCommentPicClickListener) {
        mOnCommentPicClickListener = onCommentPicClickListener;
    }
}
