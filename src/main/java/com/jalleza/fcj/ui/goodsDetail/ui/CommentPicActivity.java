/*
 * Full-screen gallery for one comment's pictures. start packs a serializable CommentBean and the
 * tapped picture index into the Intent. initViews reads them back, shows the comment text, fills
 * the HackyViewPager with AdapterCommentPicBig over the picture list, opens at the tapped index
 * and ties the page indicator to the pager.
 */
package com.jalleza.fcj.ui.goodsDetail.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rd.PageIndicatorView;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterCommentPicBig;
import com.jalleza.fcj.ui.goodsDetail.bean.CommentBean;
import com.jalleza.fcj.widget.HackyViewPager;

public class CommentPicActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.view_pager)
    HackyViewPager view_pager;
    @BindView(R.id.indicator_view)
    PageIndicatorView indicator_view;

    private CommentBean mCommentBean;
    private int curPos;

    public static void start(Activity activity, CommentBean commentBean, int pos) {
        Intent intent = new Intent();
        intent.setClass(activity, CommentPicActivity.class);
        // These extra keys must match the ones read back in initViews.
        intent.putExtra("commentBean", commentBean);
        intent.putExtra("position", pos);

        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_pic;
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getIntent() != null) {
            mCommentBean = (CommentBean) getIntent().getSerializableExtra("commentBean");
            // When no position extra is present, the gallery opens on the first picture.
            curPos = getIntent().getIntExtra("position", 0);
        }

        // Without a comment there is nothing to show, so the views stay empty and the close
        // listener is never attached.
        if (mCommentBean == null) {
            return;
        }

        tv_comment.setText(mCommentBean.getComment());
        view_pager.setAdapter(new AdapterCommentPicBig(mCommentBean.getPicture()));
        // Passing false jumps to the tapped picture without a scroll animation; it follows
        // setAdapter so the pages already exist.
        view_pager.setCurrentItem(curPos, false);
        indicator_view.setViewPager(view_pager);
        initListener();
    }

    private void initListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void recyclerOnDestroy() {

    }
}
