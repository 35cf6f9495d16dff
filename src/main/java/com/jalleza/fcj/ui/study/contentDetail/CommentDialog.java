/*
 * Runs a bottom sheet for one piece of content: it shows like, collect and comment counts, a paged
 * comment list and a goods count, and lets the user post comments or replies and toggle likes and
 * collects. Every request goes through ApiMethod with an API name string. Results come back into
 * onNext, which switches on that name, and failures come back into onBizError or onNetError.
 * Shared fields link the steps: page and isLoadingMore drive paging and its rollback, curPos and
 * isBottom tell onNext how to apply a like result, and contentCommentBean decides whether a new
 * comment is a reply.
 */
package com.jalleza.fcj.ui.study.contentDetail;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.JsonArray;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.FinishContentDialogEvent;
import com.jalleza.fcj.ui.base.BaseBottomDialog;
import com.jalleza.fcj.ui.goodsDetail.bean.ContentDetailInfoEntity;
import com.jalleza.fcj.ui.study.bean.ContentCommentBean;
import com.jalleza.fcj.ui.study.bean.ShareDetailGoodsBean;
import com.jalleza.fcj.ui.study.contentDetail.adapter.AdapterComment;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.dialog.ContentIdGoodDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentDialog extends BaseBottomDialog {

    @BindView(R.id.ic_close)
    ImageView icClose;
    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @BindView(R.id.tv_collect_num)
    TextView tv_collect_num;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.layout_comment)
    LinearLayout layout_comment;
    @BindView(R.id.layout_zan)
    LinearLayout layout_zan;
    @BindView(R.id.layout_collect)
    LinearLayout layout_collect;
    @BindView(R.id.ic_collect)
    ImageView ic_collect;
    @BindView(R.id.ic_zan)
    ImageView ic_zan;
    /**
     * Shows the goods count and opens the goods dialog on tap.
     */
    @BindView(R.id.contentdedail_goods)
    TextView mTvClosed;

    /**
     * One-based page number sent with reqComments. It rises on load-more, resets to 1 on refresh
     * or after posting, and steps back when a load-more fails.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Marks a load-more in flight, so the error handlers know to undo the page increment.
     */
    private boolean isLoadingMore;
    /**
     * Position of the comment whose like was toggled, read back when the likesupdate result
     * arrives.
     */
    private int curPos;
    /**
     * Replaced with the adapter's own data after each list result, so positions from click
     * callbacks index the rows shown.
     */
    private List<ContentCommentBean> commentList;
    private AdapterComment adapterComment;
    /**
     * Reply target; while null, insertComments posts a top-level comment.
     */
    private ContentCommentBean contentCommentBean;
    @BindView(R.id.ll_empty_comment)
    LinearLayout mEmptyComment;
    private int objectId;
    /**
     * Null until the contentsView result arrives; the bottom-bar handlers return early until then.
     */
    private ContentDetailInfoEntity mEntity;
    /**
     * A value of 0 makes taps on the goods label do nothing.
     */
    private int mGoodsNum = 0;

    /**
     * The id is kept in the arguments bundle, which the fragment framework restores when the
     * dialog is recreated.
     */
    public static CommentDialog newInstance(int objectId) {
        CommentDialog instance = new CommentDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("objectId", objectId);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_comment;
    }

    @Override
    public void initView() {
        // Back is also consumed by the key listener, so the close icon and the action handlers are
        // the only ways this dialog is dismissed.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        commentList = new ArrayList<>();
        objectId = getArguments().getInt("objectId");
        // The three requests go out before initRv and initListener run. Their handlers in onNext
        // use adapterComment and the views, so results are expected after this method returns.
        reqGoods();
        reqDetail();
        reqComments();
        initRv();
        initListener();
    }

    private void initDetail() {

        // A status of 0 picks the first icon of each pair and any other value the second. The
        // counts are written as plain numbers.
        if (mEntity.getLikeStatus() == 0) {
            ic_zan.setImageResource(R.drawable.ic_praise);
        } else {
            ic_zan.setImageResource(R.drawable.ic_un_praise);
        }

        if (mEntity.getCollectStatus() == 0) {
            ic_collect.setImageResource(R.drawable.ic_collect);
        } else {
            ic_collect.setImageResource(R.drawable.ic_un_collect);
        }
        tv_zan_num.setText(mEntity.getLikes() + "");
        tv_collect_num.setText(mEntity.getCollects() + "");
        tv_comment_num.setText(mEntity.getComments() + "");
    }

    private void initRv() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts out sharing the commentList instance.
        adapterComment = new AdapterComment(R.layout.item_content_comment, commentList);
        rvContent.setAdapter(adapterComment);
    }

    private void initListener() {

        // Returning true for the back key consumes it, so back never closes the sheet.
        getDialog().setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        icClose.setOnClickListener(view -> {
            dismiss();
            // The event is posted after dismiss, for listeners elsewhere.
            EventBus.getDefault().post(new FinishContentDialogEvent());
        });
        // Any editor action sends the current text. Returning true keeps the keyboard action from
        // being handled again.
        etComment.setOnEditorActionListener((textView, i, keyEvent) -> {
            insertComments(etComment.getText().toString());
            return true;
        });

        adapterComment.setOnCommentClickListener(contentCommentBean -> {
            this.contentCommentBean = contentCommentBean;
            etComment.setHint("回复" + this.contentCommentBean.getNickname() + ":");
            KeyboardUtils.showSoftInput(etComment);
        });

        adapterComment.setOnItemClickListener((adapter, view, position) -> {
            if (commentList.size() > position) {
                contentCommentBean = commentList.get(position);
                etComment.setHint("回复" + contentCommentBean.getNickname() + ":");
                KeyboardUtils.showSoftInput(etComment);
            }
        });

        adapterComment.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.layout_zan) {
                if (commentList.size() > position) {
                    curPos = position;
                    ContentCommentBean item = commentList.get(position);
                    // Sends the flipped status: 0 becomes 1 and anything else 0. With isBottom
                    // false, the result updates this row in place instead of reloading the detail.
                    int likeStatus = commentList.get(curPos).getLikeStatus() == 0 ? 1 : 0;
                    togglePraise(likeStatus, item.getCommentId(), 1);
                    isBottom = false;
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isLoadingMore = true;
                reqComments();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The fresh list is not the adapter's data; onNext swaps in the adapter's list
                // once page 1 arrives.
                commentList = new ArrayList<>();
                reqComments();
            }
        });

        layout_zan.setOnClickListener((v) -> {
            if (mEntity == null) {
                return;
            }
            // Login is checked before the request, and isBottom true makes the result reload the
            // content detail.
            int likeStatus = mEntity.getLikeStatus() == 0 ? 1 : 0;
            boolean loggedIn = BizUtils.checkLoginStatus((BaseActivity) getActivity());
            if (loggedIn) {
                togglePraise(likeStatus, mEntity.getContentId(), 0);
                isBottom = true;
            }
        });

        layout_collect.setOnClickListener((v) -> {
            if (mEntity == null) {
                return;
            }
            int collectStatus = mEntity.getCollectStatus() == 0 ? 1 : 0;
            boolean loggedIn = BizUtils.checkLoginStatus((BaseActivity) getActivity());
            if (loggedIn) {
                toggleCollect(collectStatus, mEntity.getContentId(), 0);
            }
        });

        layout_comment.setOnClickListener((v) -> {
            if (mEntity == null) {
                return;
            }
            boolean loggedIn = BizUtils.checkLoginStatus((BaseActivity) getActivity());
            if (loggedIn) {
                // Closes this sheet and opens a new one for the same content, which reloads every
                // section.
                dismiss();
                newInstance(mEntity.getContentId()).show(getFragmentManager(), "commentDialog");
            }
        });


        mTvClosed.setOnClickListener(view -> {
            if (mGoodsNum == 0) {
                return;
            }
            // The sheet closes before the goods dialog opens, so only one of them is on screen.
            dismiss();
            ContentIdGoodDialog.newInstance(String.valueOf(objectId)).show(getFragmentManager(), "contentIdGoodDialog");
        });

        mEmptyComment.setOnClickListener(view -> KeyboardUtils.showSoftInput(etComment));

    }

    private void reqComments() {
        HashMap<String, Object> params = new HashMap<>();
        // The page sent is the local counter, while onNext decides replace or append from the page
        // number the server reports.
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("objectId", objectId);
        ApiMethod.replyDetailList(this, params, "replyDetailList");
    }

    private void insertComments(String comments) {
        showLoadingView();
        // The loading view shows briefly even for empty input and is hidden again before
        // returning.
        if (TextUtils.isEmpty(comments)) {
            hiddenLoadingView();
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        HashMap<String, Object> insertParams = new HashMap<>();
        insertParams.put("comment", comments);
        insertParams.put("objectId", objectId);
        insertParams.put("objectType", 0);


        if (contentCommentBean != null) {
            insertParams.put("commentType", 1);
            insertParams.put("replyId", contentCommentBean.getCreator());
            // Replies attach to a top-level comment. Replying to comment 42 whose parent is 0
            // sends parentId 42, and replying to comment 57 whose parent is 42 also sends 42.
            // replyId is the creator of the comment being answered.
            if (contentCommentBean.getParentId() == 0) {
                insertParams.put("parentId", contentCommentBean.getCommentId());
            } else {
                insertParams.put("parentId", contentCommentBean.getParentId());
            }
        } else {
            insertParams.put("parentId", 0);
            insertParams.put("commentType", 0);
            insertParams.put("replyId", 0);
        }
        ApiMethod.insertComments(this, insertParams, "insertComments");
    }

    @Override
    public void onStart() {
        super.onStart();
        Point size = new Point();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 宽度铺满，高度占屏幕的 70%，停靠在底部
            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            // The sheet takes the full display width and 70% of its height. On a 1080 by 2000
            // display the layout becomes 1080 by 1400.
            display.getSize(size);
            dialog.getWindow().setLayout(size.x, (int) (size.y * 0.7));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * 点赞或取消点赞，likeType 0 文章 1 评论
     */
    private void togglePraise(int status, int objectId, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("likeStatus", status);
        params.put("objectId", objectId);
        // The user id is read from getUserInfo here, while toggleCollect and reqDetail read
        // getUserLoginInfo.
        params.put("loginId", PrefsManager.getUserInfo().getUid());
        params.put("likeType", type);
        ApiMethod.likesupdate(this, params, "likesupdate");
    }

    // 文章收藏,取消收藏
    private void toggleCollect(int collectStatus, int objectId, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("collectStatus", collectStatus);
        params.put("objectId", objectId);
        params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        params.put("collectType", type);
        ApiMethod.updateCollect(this, params, "updateCollect");
    }

    private void setNumber(int num) {
        // Stores the count that gates the goods label's click and writes it into the label.
        mGoodsNum = num;
        mTvClosed.setText("商品(" + num + ")");
    }

    // 点赞请求是否来自底部栏（文章），否则为评论点赞
    private boolean isBottom = false;

    @Override
    public void onNext(BaseResponse response) {

        hiddenLoadingView();

        Logger.d(response);

        // The response data is turned back into JSON so each branch can parse it into its own
        // type.
        String json = GsonUtil.objToJson(response.getData());

        switch (response.getApiName()) {

            case "insertComments":
                ToastUtils.showShort("评论成功");
                // Clearing the text leaves the reply hint and reply target as they were.
                etComment.setText("");
                // After a new comment, both the list and the counts are reloaded. The page number
                // is reset, so the list reloads from the first page.
                page = 1;
                reqComments();
                reqDetail();
                break;
            case "replyDetailList":
                isLoadingMore = false;

                // Each list element is parsed on its own into a comment bean.
                BasePageBean pageBean = GsonUtils.getGson().fromJson(json, BasePageBean.class);
                JsonArray comments = pageBean.getList();
                List<ContentCommentBean> list = new ArrayList<>();
                for (int i = 0; i < comments.size(); i++) {
                    list.add(JSONParseUtils.parse(comments.get(i).toString(), ContentCommentBean.class));
                }
                refreshLayout.finishRefresh();
                if (!pageBean.isHasNextPage()) {
                    // With no next page, load-more is finished after a short delay and marked as
                    // having no more data, so the footer stops asking for more.
                    refreshLayout.finishLoadMore(100, true, true);
                } else {
                    refreshLayout.finishLoadMore();
                }
                if (pageBean.getPageNum() == 1) {
                    adapterComment.setNewData(list);
                } else {
                    adapterComment.addData(list);
                }
                // A total of 0 swaps the list for the empty view, whose tap opens the keyboard.
                if (pageBean.getTotal() == 0) {
                    mEmptyComment.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    mEmptyComment.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                commentList = adapterComment.getData();
                break;
            case "likesupdate":
                if (isBottom) {
                    reqDetail();
                } else {
                    ToastUtils.showShort(response.getMessage());
                    // Updates the row at curPos as it is when the result arrives. A row with
                    // status 0 and 5 likes becomes status 1 with 4 likes; status 1 with 5 likes
                    // becomes status 0 with 6 likes.
                    ContentCommentBean bean = commentList.get(curPos);
                    if (bean.getLikeStatus() == 0) {
                        bean.setLikeStatus(1);
                        bean.setLikes(bean.getLikes() - 1);
                    } else {
                        bean.setLikeStatus(0);
                        bean.setLikes(bean.getLikes() + 1);
                    }
                    adapterComment.notifyItemChanged(curPos);
                }
                break;
            case "updateCollect":
                // A collect change reloads the whole detail instead of patching counts locally.
                reqDetail();
                break;
            case "contentsView":
                mEntity = JSONParseUtils.parse(json, ContentDetailInfoEntity.class);
                initDetail();
                break;
            case "listGoodsByContentId":
                // The goods count is the size of the returned list.
                List<ShareDetailGoodsBean> goods = JSONParseUtils.parseList(json, ShareDetailGoodsBean.class);
                setNumber(goods.size());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        hiddenLoadingView();
        // The page is rolled back only for a failed load-more of the comment list, so the next
        // load-more asks for the same page again.
        if (isLoadingMore && page > 1 && "replyDetailList".equals(response.getApiName())) {
            isLoadingMore = false;
            page--;
        }
        Logger.d(response);
        switch (response.getApiName()) {
            case "listGoodsByContentId":
                // A failed goods lookup sets the count to 0 without a toast, which also turns the
                // goods label's click off.
                setNumber(0);
                break;
            default:
                ToastUtils.showShort(response.getMessage());
                break;
        }
    }

    @Override
    public void onNetError(String msg) {
        hiddenLoadingView();
        // No API name is available here, so any network failure during a load-more rolls the page
        // back.
        if (isLoadingMore && page > 1) {
            isLoadingMore = false;
            page--;
        }
        ToastUtils.showShort(msg);
    }

    private void reqDetail() {
        HashMap<String, Object> params = new HashMap<>();
        // The content id sent is the objectId from the arguments.
        params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        params.put("contentId", objectId);
        ApiMethod.contentsView(this, params, "contentsView");
    }

    private void reqGoods() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("contentId", objectId);
        ApiMethod.listGoodsByContentId(this, params, "listGoodsByContentId");
    }
}
