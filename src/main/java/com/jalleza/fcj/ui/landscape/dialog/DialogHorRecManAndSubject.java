/*
 * Bottom dialog, full width and half the screen height, that shows up to one evaluation article
 * and one special topic taken from a parcelled bean. onViewCreated reads the bean from the
 * arguments, takes the first entry of each list and picks one of four display types. bindRecInfo
 * then shows the matching layout. onClick routes clicks by view id, and on the shared single panel
 * also by type. A click goes either to the registered listener's "more" callbacks or to
 * ContentDetailActivity, with 0 for an evaluation and 1 for a topic. The bean must be supplied
 * through getInstance.
 */
package com.jalleza.fcj.ui.landscape.dialog;

import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.base.BaseBottomDialog;
import com.jalleza.fcj.ui.goodsDetail.bean.RecManBean;
import com.jalleza.fcj.ui.goodsDetail.bean.RecSubjectBean;
import com.jalleza.fcj.ui.landscape.bean.RecManAndSubjectBean;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

public class DialogHorRecManAndSubject extends BaseBottomDialog implements View.OnClickListener {

    /**
     * Bundle key under which getInstance stores the bean and onViewCreated reads it back.
     */
    private static String REC_BEAN = "REC_BEAN";

    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;

    //左右侧面板
    @BindView(R.id.layout_subject)
    LinearLayout layout_subject;
    @BindView(R.id.tv_subject_name)
    TextView tvSubjectName;
    //专题
    @BindView(R.id.tv_subject_desc)
    TextView tvSubjectDesc;
    @BindView(R.id.iv_subject)
    ImageView ivSubject;
    @BindView(R.id.tv_subject_more)
    TextView tvSubjectMore;

    //测评文档
    @BindView(R.id.layout_article)
    LinearLayout layout_article;
    @BindView(R.id.tv_article_name)
    TextView tvArticleName;
    @BindView(R.id.tv_article_desc)
    TextView tvArticleDesc;
    @BindView(R.id.iv_article)
    ImageView ivArticle;
    @BindView(R.id.tv_article_more)
    TextView tvArticleMore;

    @BindView(R.id.layout_two)
    LinearLayout layoutTwo;

    //上下侧面板
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;
    @BindView(R.id.tv_pos_more)
    TextView tvPosMore;
    @BindView(R.id.layout_one)
    RelativeLayout layoutOne;
    @BindView(R.id.iv_pos)
    ImageView ivPos;
    @BindView(R.id.iv_pos_tag)
    ImageView ivPosTag;
    @BindView(R.id.tv_pos_name)
    TextView tvPosName;
    @BindView(R.id.tv_pos_desc)
    TextView tvPosDesc;

    private OnRecClickListener mOnRecClickListener;

    private RecManAndSubjectBean mBean;

    private RecManBean mRecMan;
    private RecSubjectBean mRecSubject;

    /**
     * Reassigned in onViewCreated before any use. The constant values only tell the cases apart.
     */
    private int type = TYPE_TWO;
    private static final int TYPE_MAN = 3;
    private static final int TYPE_SUBJECT = 2;
    private static final int TYPE_NONE = 4;
    private static final int TYPE_TWO = 1;

    /**
     * The bean travels in the arguments Bundle, so a re-created fragment can read it again.
     */
    public static DialogHorRecManAndSubject getInstance(RecManAndSubjectBean bean) {
        DialogHorRecManAndSubject dialog = new DialogHorRecManAndSubject();
        Bundle bundle = new Bundle();
        bundle.putParcelable(REC_BEAN, bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_hori_rec_man_and_subject;
    }

    /**
     * Sized here because the dialog window exists by onStart. For example, a 1080x1920 display
     * gives a 1080x960 window pinned to the bottom.
     */
    @Override
    public void onStart() {
        super.onStart();
        Point point = new Point();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            display.getSize(point);
            dialog.getWindow().setLayout(point.x, (int) (point.y * 0.5));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void initView() {
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments set by getInstance; the bean is dereferenced right after.
        mBean = getArguments().getParcelable(REC_BEAN);
        if (mBean.getEvaluationList() != null && mBean.getEvaluationList().size() != 0) {
            mRecMan = mBean.getEvaluationList().get(0);
        }
        if (mBean.getSpecialList() != null && mBean.getSpecialList().size() != 0) {
            mRecSubject = mBean.getSpecialList().get(0);
        }
        // Both present gives TYPE_TWO and neither gives TYPE_NONE. In the else branch exactly one
        // is present, so only one of the two ifs can fire.
        if (mRecSubject != null && mRecMan != null) {
            type = TYPE_TWO;
        } else if (mRecSubject == null && mRecMan == null) {
            type = TYPE_NONE;
        } else {
            if (mRecSubject != null) {
                type = TYPE_SUBJECT;
            }
            if (mRecMan != null) {
                type = TYPE_MAN;
            }
        }
        bindRecInfo();
        initListener();
    }

    //初始化推荐数据
    private void bindRecInfo() {
        // Every type except TYPE_TWO uses the layoutOther container; TYPE_TWO shows layoutTwo
        // instead.
        if (type != TYPE_TWO) {

            layoutOther.setVisibility(View.VISIBLE);
        }
        switch (type) {
            case TYPE_TWO:
                layoutTwo.setVisibility(View.VISIBLE);
                // TYPE_TWO guarantees both beans are non-null, so no null checks are needed here.
                ImageLoaderUtils.display(getContext(), ivSubject, BuildConfig.PIC_BASE_URL + mRecSubject.getCover());
                tvSubjectName.setText(mRecSubject.getTitle());
                tvSubjectDesc.setText(mRecSubject.getSummary());
                ImageLoaderUtils.display(getContext(), ivArticle, BuildConfig.PIC_BASE_URL + mRecMan.getCover());
                tvArticleName.setText(mRecMan.getTitle());
                tvArticleDesc.setText(mRecMan.getSummary());
                tvSubjectMore.setOnClickListener(this);
                tvArticleMore.setOnClickListener(this);
                break;
            // TYPE_MAN and TYPE_SUBJECT share the single panel and differ only in bean, link text
            // and tag icon.
            case TYPE_MAN:
                layoutOne.setVisibility(View.VISIBLE);
                ImageLoaderUtils.display(getContext(), ivPos, BuildConfig.PIC_BASE_URL + mRecMan.getCover());
                tvPosName.setText(mRecMan.getTitle());
                tvPosDesc.setText(mRecMan.getSummary());
                tvPosMore.setText("查看更多测评");
                ivPosTag.setImageResource(R.drawable.ic_hor_icon_article);
                break;
            case TYPE_SUBJECT:
                layoutOne.setVisibility(View.VISIBLE);
                ImageLoaderUtils.display(getContext(), ivPos, BuildConfig.PIC_BASE_URL + mRecSubject.getCover());
                tvPosName.setText(mRecSubject.getTitle());
                tvPosDesc.setText(mRecSubject.getSummary());
                tvPosMore.setText("查看更多专题");
                ivPosTag.setImageResource(R.drawable.ic_hor_icon_subject);
                break;
            // With no data, tvPosMore becomes "随便看看", and onClick sends it to onMoreSubjectClick.
            case TYPE_NONE:
                //暂无有效推荐信息
                layoutNone.setVisibility(View.VISIBLE);
                tvPosMore.setText("随便看看");
                break;
        }
        //文字下划线
        tvSubjectMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvArticleMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvPosMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Underline and antialiasing are applied to all three links, whichever of them are
        // visible.
        tvSubjectMore.getPaint().setAntiAlias(true);
        tvArticleMore.getPaint().setAntiAlias(true);
        tvPosMore.getPaint().setAntiAlias(true);
    }

    /**
     * All six clickable views report to onClick, which decides by view id.
     */
    private void initListener() {
        tvPosMore.setOnClickListener(this);
        tvArticleMore.setOnClickListener(this);
        tvSubjectMore.setOnClickListener(this);
        layout_subject.setOnClickListener(this);
        layout_article.setOnClickListener(this);
        layoutOne.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_subject_more:
                //点击更多专题
                if (mOnRecClickListener != null) {
                    mOnRecClickListener.onMoreSubjectClick();
                }
                break;
            case R.id.tv_article_more:
                //点击更多文档
                if (mOnRecClickListener != null) {
                    mOnRecClickListener.onMoreArticleClick();
                }
                break;
            case R.id.tv_pos_more:
                //点击更多根据type来
                switch (type) {
                    case TYPE_MAN:
                        if (mOnRecClickListener != null) {
                            mOnRecClickListener.onMoreArticleClick();
                        }
                        break;
                    case TYPE_SUBJECT:
                    // TYPE_NONE falls through to the subject callback. TYPE_TWO does nothing here,
                    // since its panel is hidden then.
                    case TYPE_NONE:
                        if (mOnRecClickListener != null) {
                            mOnRecClickListener.onMoreSubjectClick();
                        }
                        break;
                }
                break;
            case R.id.layout_subject:
                //点击跳转到对应的专题
                ContentDetailActivity.start(getActivity(), 1, mRecSubject.getContentId());
                break;
            case R.id.layout_article:
                // Type 0 opens an evaluation article.
                ContentDetailActivity.start(getActivity(), 0, mRecMan.getContentId());
                break;
            case R.id.layout_one:
                //根据type跳转到对应的测评或专题
                switch (type) {
                    case TYPE_MAN:
                        ContentDetailActivity.start(getActivity(), 0, mRecMan.getContentId());
                        break;
                    case TYPE_SUBJECT:
                        ContentDetailActivity.start(getActivity(), 1, mRecSubject.getContentId());
                        break;
                }
                break;
        }
    }


    /**
     * Called only from onClick. Without a listener the "more" links do nothing, while content
     * panels still open ContentDetailActivity.
     */
    public interface OnRecClickListener {
        void onMoreSubjectClick();

        void onMoreArticleClick();
    }

    public void setOnRecClickListener(OnRecClickListener onRecClickListener) {
        mOnRecClickListener = onRecClickListener;
    }
}
