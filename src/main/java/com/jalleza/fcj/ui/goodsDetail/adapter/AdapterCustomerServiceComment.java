/*
 * Lists customer-service replies under a review, showing each reply's text and the replier's
 * nickname followed by " 回复", and supplies the paint for the gaps between replies.
 */
package com.jalleza.fcj.ui.goodsDetail.adapter;

import android.graphics.Paint;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.ui.goodsDetail.bean.CommentBean;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.List;

public class AdapterCustomerServiceComment extends BaseQuickAdapter<CommentBean, BaseViewHolder> implements FlexibleDividerDecoration.PaintProvider {
    public AdapterCustomerServiceComment(int layoutId, @Nullable List<CommentBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean childrenBean) {
        holder.setText(R.id.tv_content, childrenBean.getComment());
        // The suffix is appended even when the nickname is null, which then reads as "null 回复".
        holder.setText(R.id.tv_server_name, childrenBean.getNickname() + " 回复");
    }

    /**
     * AdapterComment passes this adapter as the paint provider, so every gap between replies is a
     * transparent 5dp stroke.
     */
    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint paint = new Paint();
        paint.setColor(KpApplication.getApplication().getResources().getColor(R.color.transparent));
        paint.setStrokeWidth(SizeUtils.dp2px(5));
        return paint;
    }
}
