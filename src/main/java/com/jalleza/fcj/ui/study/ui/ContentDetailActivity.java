/*
 * Shows one content item: its web page in a WebView, plus its counts, linked goods and comments,
 * which come from the API. initViews reads the intent extras, sets up the WebView, loads the page,
 * registers the JavaScript bridge, and then calls reqDetail and reqGoods. Every API reply arrives
 * in onNext, keyed by the api-name string passed with the request. The "contentsView" reply stores
 * contentDetailInfoEntity, which most click handlers and reqComments need, and then fetches
 * comments and redraws the counts. Like, collect and comment requests each end in reqDetail so the
 * counts reload, and like/collect also post EventBus events carrying the status that was sent.
 */
package com.jalleza.fcj.ui.study.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.event.UpdateCollectEvent;
import com.robot.baselibs.utils.pic.GlideCircleTransfromUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.FinishContentDialogEvent;
import com.jalleza.fcj.event.UpdatePraiseEvent;
import com.jalleza.fcj.ui.goodsDetail.bean.ContentDetailInfoEntity;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.home.addressManagement.AddressManagementActivity;
import com.jalleza.fcj.ui.study.bean.ContentCommentBean;
import com.jalleza.fcj.ui.study.bean.ShareDetailGoodsBean;
import com.jalleza.fcj.ui.study.contentDetail.adapter.AdapterComment;
import com.jalleza.fcj.ui.web.ScanActivity;
import com.jalleza.fcj.ui.web.bean.WebCallBackBean;
import com.jalleza.fcj.utils.ClipboardUtil;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.ShareUtils;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.widget.DragScrollDetailsLayout;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.jalleza.fcj.widget.SharePopupWindow;
import com.jalleza.fcj.widget.dialog.CommentBottomDialog;
import com.jalleza.fcj.widget.dialog.ContentIdGoodDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContentDetailActivity extends BaseActivity {


    @BindView(R.id.comment_layout)
    View commentView;//评论输入框
    @BindView(R.id.iv_my_avatar)
    ImageView myAvatarView;//用戶的頭像
    @BindView(R.id.tv_comment_content)
    TextView commentContentView;//评论输入框
    @BindView(R.id.tv_comment_num_tag)
    TextView commentNumTagView;//评论数
    @BindView(R.id.comment_base_layout)
    DragScrollDetailsLayout commentBaseView;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    @BindView(R.id.web_web)
    WebView webView;

    //点赞
    @BindView(R.id.layout_zan)
    LinearLayout layout_zan;
    @BindView(R.id.ic_zan)
    ImageView ic_zan;

    //收藏
    @BindView(R.id.layout_collect)
    LinearLayout layout_collect;
    @BindView(R.id.ic_collect)
    ImageView ic_collect;

    //评论
    @BindView(R.id.layout_comment)
    LinearLayout layout_comment;
    @BindView(R.id.ll_empty_comment)
    LinearLayout mEmptyComment;


    @BindView(R.id.tv_collect_num)
    TextView tv_collect_num;
    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;


    /**
     * Bridge object exposed to page JavaScript under the name "fcj"; it is created and registered
     * in initViews right after the first loadUrl.
     */
    private AbsClientCallback absClientCallback;
    private static final String TAG = "---ContentDetailAtivity";
    /**
     * Kept as a string because it may arrive either as an int extra (from start) or as a string
     * extra; see initViews.
     */
    private String contentId;

    /**
     * After each comment page arrives, this is pointed at the adapter's own data list, so
     * positions from click callbacks index the rows actually shown.
     */
    private List<ContentCommentBean> commentList;
    private AdapterComment adapterComment;
    SharePopupWindow mSharePopupWindow;
    private CommentBottomDialog dialog;
    /**
     * Position of the comment whose like was last toggled; written in the child-click handler.
     */
    private int curPos;
    /**
     * Comment being replied to; null means the next submitted comment is top-level. Row clicks set
     * it and the input box click clears it, and insertComments reads it to choose the reply
     * fields.
     */
    private ContentCommentBean contentCommentBean;
    /**
     * Set true just before the first reqDetail and cleared once the view log is sent, so later
     * detail reloads after like, collect or comment do not log the view again.
     */
    private boolean initFlag = false; //是否已经初始化 只有第一次进入的时候才请求接口日志
    /**
     * Status values sent by the last togglePraise/toggleCollect, kept so onNext can put them in
     * the update events once the server confirms.
     */
    private  int mLike;
    private  int mCollect;
    /**
     * Written by onPageStarted on the UI thread and read inside the JavaScript bridge, whose calls
     * run on a WebView background thread; volatile makes the latest page URL visible there.
     */
    private volatile String pageUrl;

    /**
     * Puts the id into CONTENT_ID as an int, and builds WEB_URL as the web base plus
     * "preview?contentId=" and the id, so id 42 ends in "preview?contentId=42".
     */
    public static void start(Activity activity, int type , int id) {
        Intent intent = new Intent();
        intent.setClass(activity, ContentDetailActivity.class);
        intent.putExtra("CONTENT_ID", id);
        intent.putExtra("TYPE", type);
        intent.putExtra("WEB_URL", BuildConfig.WEB_BASE_URL
                + "preview?contentId=" + id);
        activity.startActivity(intent);
    }
    //商品個數
    private int mGoodsNum = 0;

    //分頁相關
    private int page = 1;
    /**
     * Page size for comment requests; page is never changed in this class, so each reqComments
     * asks for the first 10 comments and onNext replaces the list.
     */
    private int pageSize = 10;

    /**
     * Read from the "isNeedToMain" extra; when true, the back icon starts the main activity by
     * class name before finishing.
     */
    private boolean isNeedToMain = false;
    /**
     * Only ever set false, in the comment-like handler.
     */
    private boolean isBottom = false;

    /**
     * Both clicks do nothing until the detail has loaded, since the goods dialog and the comment
     * request depend on it.
     */
    @OnClick({R.id.contentdedail_goods, R.id.tv_comment_content})
    public void onViewClicked(View view) {
        if (contentDetailInfoEntity == null) return;
        switch (view.getId()) {
            case R.id.contentdedail_goods:
                // mGoodsNum is 0 until listGoodsByContentId succeeds and is reset to 0 if it
                // fails, so the goods dialog only opens when goods exist.
                if (mGoodsNum == 0) return;
                ContentIdGoodDialog contentIdGoodDialog = ContentIdGoodDialog.newInstance(contentId);
                contentIdGoodDialog.show(getSupportFragmentManager(), "contentIdGoodDialog");
                break;
            case R.id.tv_comment_content:
                // Clears any reply target so the text typed here goes in as a top-level comment.
                contentCommentBean = null;
                openComment("");
                break;
        }
    }

    /**
     * Draws the user's avatar next to the input box, then requests the comment page for the loaded
     * content.
     */
    private void reqComments() {
        if (BizUtils.getLoginStatus()) {
            // An avatar path containing "http" is used as is; any other path is treated as
            // relative and prefixed with PIC_BASE_URL.
            if (PrefsManager.getUserInfo().getAvatar().contains("http"))
                ImageLoaderUtils.displayCircle(this,myAvatarView,PrefsManager.getUserInfo().getAvatar());
            else
                ImageLoaderUtils.displayCircle(this,myAvatarView, BuildConfig.PIC_BASE_URL+PrefsManager.getUserInfo().getAvatar());
        } else {
            // Logged-out branch: the default avatar drawable is both placeholder and error image,
            // cropped into a circle.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.icon_tou_normal)
                    .error(R.drawable.icon_tou_normal)
                    .transform(new GlideCircleTransfromUtil(this))
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(RobotApplication.getContext()).load(url).apply(options).into(myAvatarView);
        }
        // objectId comes from contentDetailInfoEntity, so this must only run after a
        // "contentsView" reply; it is called only from that reply and after a comment is inserted.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("objectId", contentDetailInfoEntity.getContentId());
        ApiMethod.replyDetailList(this, params, "replyDetailList");
    }

    /**
     * The dialog opens only when BizUtils.checkLoginStatus returns true. A new dialog is made each
     * time and kept in the field so the insertComments reply can dismiss it; content pre-fills the
     * text, e.g. "回复" plus the nickname for a reply.
     */
    private void openComment(String content) {
        if(BizUtils.checkLoginStatus(this)){
        dialog = new CommentBottomDialog(this, content);
        dialog.setListener(data -> {
            insertComments(data);

        });
        dialog.show();}
    }

    /**
     * Builds the comment request from the text and the current reply target; the reply arrives in
     * onNext as "insertComments".
     */
    private void insertComments(String comment) {
        showLoadingView();
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("comment", comment);
        params.put("objectId", contentDetailInfoEntity.getContentId());
        // objectType 0 is used for every comment sent from here.
        params.put("objectType", 0);
        // Reply case: commentType 1 and replyId is the target's creator. parentId always points at
        // a top-level comment, so threads stay two levels deep.
        if (contentCommentBean != null) {
            params.put("commentType", 1);
            params.put("replyId", contentCommentBean.getCreator());
            // Replying to top-level comment 57 (parentId 0) sends parentId 57; replying to reply
            // 63, whose parentId is 57, also sends parentId 57.
            if (contentCommentBean.getParentId() == 0) {
                params.put("parentId", contentCommentBean.getCommentId());
            } else
                params.put("parentId", contentCommentBean.getParentId());

        } else {
            // Top-level comment: parentId, commentType and replyId are all 0.
            params.put("parentId", 0);
            params.put("commentType", 0);
            params.put("replyId", 0);
        }
        ApiMethod.insertComments(this, params, "insertComments");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registration is undone in recyclerOnDestroy; it lets finishContentGoodDialogEvent
        // receive events on the main thread.
        EventBus.getDefault().register(this);
        LayoutInflater.from(this).inflate(R.layout.activity_contentdetail, null);
        // The int extra is tried first with -1 as default; when it is absent or negative, the id
        // is read as a string extra instead, so start(…, 42) gives contentId "42".
        int id = getIntent().getIntExtra("CONTENT_ID", -1);
        if (id < 0) {
            contentId = getIntent().getStringExtra("CONTENT_ID");
        } else {
            contentId = id + "";
        }
        isNeedToMain = getIntent().getBooleanExtra("isNeedToMain", false);
        //type==0 达人评测   type==1 专题   type==2 资讯
        String typeText = getIntent().getStringExtra("IntentConstants.TYPE");
        if (TextUtils.isEmpty(typeText)) {
            type = getIntent().getIntExtra("TYPE", 1);
        } else {
            type = Integer.parseInt(typeText);
        }

        // Page to show in the WebView; it is also the link used when sharing.
        url = getIntent().getStringExtra("WEB_URL");
        Log.e("OkHttp", "contentId=" + contentId);
        Log.e("OkHttp", "type=" + type);
        Log.e("OkHttp", "url=" + url);

        commentList = new ArrayList<>();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapterComment = new AdapterComment(R.layout.item_content_comment, commentList);
        // The reply action on a comment row makes that comment the reply target and opens the
        // dialog pre-filled with its nickname.
        adapterComment.setOnCommentClickListener(data -> {
            contentCommentBean = data;
            openComment("回复" + contentCommentBean.getNickname() + ":");
        });

        // A row click does the same; the size check skips positions that no longer exist in
        // commentList.
        adapterComment.setOnItemClickListener((adapter, view, position) -> {
            if (commentList.size() > position) {
                contentCommentBean = commentList.get(position);
                openComment("回复" + contentCommentBean.getNickname() + ":");

            }
        });

        // Like button inside a comment row: it flips that comment's likeStatus (0 becomes 1,
        // anything else becomes 0) and sends likeType 1, which marks a comment rather than the
        // content (0).
        adapterComment.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.layout_zan) {
                if(BizUtils.checkLoginStatus(this)) {
                    if (commentList.size() > position) {
                        curPos = position;
                        ContentCommentBean bean = commentList.get(position);
                        int like = 0;
                        if (commentList.get(curPos).getLikeStatus() == 0) {
                            like = 1;
                        } else {
                            like = 0;
                        }
                        togglePraise(like, bean.getCommentId(), 1);
                        isBottom = false;
                    }
                }
            }
        });
        rvContent.setAdapter(adapterComment);
        Log.d(TAG, " onCreate  :   " + url);
        // Everything from the WebView setup through the first detail and goods requests only runs
        // when the WebView view has been bound.
        if (webView != null) {
            webView.getSettings().setDomStorageEnabled(true);
            // App cache limited to 8 MiB (1024*1024*8 bytes), stored in the app cache directory
            // set below.
            webView.getSettings().setAppCacheMaxSize(1024*1024*8);
            webView.getSettings().setTextZoom(100);//字体大小
            // Replaces the whole default user-agent string, so the page sees only "fcj_android".
            webView.getSettings().setUserAgentString("fcj_android");

            //不使用缓存：
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);

            String appCachPath = getApplicationContext().getCacheDir().getAbsolutePath();
            webView.getSettings().setAppCachePath(appCachPath);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAppCacheEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBlockNetworkImage(false);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setSupportZoom(false);
            // The WebView stays disabled until onPageFinished enables it, so it takes no input
            // while the first page is loading.
            webView.setEnabled(false);
            //Android 5.0+上Webview默认不允许加载Http与Https混合内容:
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            // Shows the progress bar while loading and hides it at 100.
            webView.setWebChromeClient(new WebChromeClient() {
                                           @Override
                                           public void onProgressChanged(WebView view, int newProgress) {
                                               super.onProgressChanged(view, newProgress);
                                               Log.w(TAG, "onProgressChanged  : " + newProgress);
                                               if (pbProgress != null) {
                                                   if (newProgress == 100) {
                                                       pbProgress.setVisibility(View.GONE);
                                                   } else {
                                                       pbProgress.setVisibility(View.VISIBLE);
                                                       pbProgress.setProgress(newProgress);
                                                   }
                                               }
                                           }
                                       }

            );


            webView.setWebViewClient(new WebViewClient() {

                // 证书校验失败时不再继续加载
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Records every page that starts loading, so getToken in the bridge can check
                    // the origin of the page currently shown.
                    pageUrl = url;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (webView != null) {
                        webView.setEnabled(true);
                    }
                }
            });


            webView.loadUrl(url);
            absClientCallback = new AbsClientCallback();
            webView.addJavascriptInterface(absClientCallback, "fcj");
            initListener();
            // Detail and goods are only requested when an id was found. initFlag is set before
            // reqDetail so the first "contentsView" reply sends the view log.
            if (!TextUtils.isEmpty(contentId)) {
                initFlag = true;
                reqDetail();
                reqGoods();
            }
        }

    }

    @Override
    public void initTopBar() {
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(v -> {
            if (isNeedToMain) {
                ActivityUtils.startActivity(getPackageName(), "com.jalleza.fcj.ui.mainPage.MainActivity");
            }
            finish();
        });
        // type==0 达人评测   type==1 专题   type==2 资讯
        if (type == 0) {//达人评测
            ntb.setTitleText("达人测评");
            showShare();
        } else if (type == 1) {//专题
            ntb.setTitleText("专题内容");
            showShare();
        } else if (type == 2) {//资讯
            ntb.setTitleText("资讯");
        }
        ntb.setRightCommonTool(this,NormalTitleBar.LIGHT_MODE);//自己添加icon与点击事件
    }

    /**
     * The popup is created on the first share click after the detail has loaded and is reused
     * after that. Each target shares the page url, the title, the HTML content stripped to plain
     * text by Html.fromHtml, the cover prefixed with PIC_BASE_URL and the launcher icon, and then
     * dismisses the popup.
     */
    private void showShare() {
        ntb.setRightImageTwoSrc(R.drawable.ic_share);//icon
        ntb.setRightImageTwoClickListener(v1 -> {//点击事件
            if (mSharePopupWindow == null && contentDetailInfoEntity != null) {
                mSharePopupWindow = new SharePopupWindow(this);
                mSharePopupWindow.setOnShareClickListener(new SharePopupWindow.OnShareClickListener() {
                    @Override
                    public void onWbClick() {
                        if (type == 0) {
                            ShareUtils.shareWeb(ContentDetailActivity.this,
                                    url,
                                    contentDetailInfoEntity.getTitle(),
                                    Html.fromHtml(contentDetailInfoEntity.getContent()).toString(),
                                    BuildConfig.PIC_BASE_URL + contentDetailInfoEntity.getCover(),
                                    R.mipmap.ic_launcher, SHARE_MEDIA.SINA,
                                    null);
                        } else if (type == 1) {
                            ShareUtils.shareWeb(ContentDetailActivity.this,
                                    url,
                                    contentDetailInfoEntity.getTitle(),
                                    Html.fromHtml(contentDetailInfoEntity.getContent()).toString(),
                                    BuildConfig.PIC_BASE_URL + contentDetailInfoEntity.getCover(),
                                    R.mipmap.ic_launcher, SHARE_MEDIA.SINA,
                                    null);
                        }
                        mSharePopupWindow.dismiss();
                    }

                    @Override
                    public void onWechatClick() {
                        if (type == 0) {
                            ShareUtils.shareWeb(ContentDetailActivity.this,
                                    url,
                                    contentDetailInfoEntity.getTitle(),
                                    Html.fromHtml(contentDetailInfoEntity.getContent()).toString(),
                                    BuildConfig.PIC_BASE_URL + contentDetailInfoEntity.getCover(),
                                    R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN,
                                    null);
                        } else if (type == 1) {
                            ShareUtils.shareWeb(ContentDetailActivity.this,
                                    url,
                                    contentDetailInfoEntity.getTitle(),
                                    Html.fromHtml(contentDetailInfoEntity.getContent()).toString(),
                                    BuildConfig.PIC_BASE_URL + contentDetailInfoEntity.getCover(),
                                    R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN,
                                    null);
                        }

                        mSharePopupWindow.dismiss();
                    }

                    @Override
                    public void onQQClick() {
                        if (type == 0) {
                            ShareUtils.shareWeb(ContentDetailActivity.this,
                                    url,
                                    contentDetailInfoEntity.getTitle(),
                                    Html.fromHtml(contentDetailInfoEntity.getContent()).toString(),
                                    BuildConfig.PIC_BASE_URL + contentDetailInfoEntity.getCover(),
                                    R.mipmap.ic_launcher, SHARE_MEDIA.QQ,
                                    null);
                        } else if (type == 1) {
                            ShareUtils.shareWeb(ContentDetailActivity.this,
                                    url,
                                    contentDetailInfoEntity.getTitle(),
                                    Html.fromHtml(contentDetailInfoEntity.getContent()).toString(),
                                    BuildConfig.PIC_BASE_URL + contentDetailInfoEntity.getCover(),
                                    R.mipmap.ic_launcher, SHARE_MEDIA.QQ,
                                    null);
                        }

                        mSharePopupWindow.dismiss();
                    }

                    @Override
                    public void onCircleClick() {
                        if (type == 0) {
                            ShareUtils.shareWeb(ContentDetailActivity.this,
                                    url,
                                    contentDetailInfoEntity.getTitle(),
                                    Html.fromHtml(contentDetailInfoEntity.getContent()).toString(),
                                    BuildConfig.PIC_BASE_URL + contentDetailInfoEntity.getCover(),
                                    R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE,
                                    null);
                        } else if (type == 1) {
                            ShareUtils.shareWeb(ContentDetailActivity.this,
                                    url,
                                    contentDetailInfoEntity.getTitle(),
                                    Html.fromHtml(contentDetailInfoEntity.getContent()).toString(),
                                    BuildConfig.PIC_BASE_URL + contentDetailInfoEntity.getCover(),
                                    R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE,
                                    null);
                        }


                        mSharePopupWindow.dismiss();
                    }
                });
            }
            // 详情尚未加载时还没有分享窗口
            if (mSharePopupWindow == null) {
                return;
            }
            // Both branches show the popup at the bottom centre of rootView.
            if (BarUtils.isNavBarVisible(this)) {
                mSharePopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                mSharePopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    /**
     * Wires the bottom bar: like and collect flip the content's current status and send it with
     * type 0; the comment button scrolls the drag layout to its detail part.
     */
    private void initListener() {
        layout_zan.setOnClickListener(v -> {
            // Ignored until the detail has loaded, because the current status and contentId come
            // from it; the login check follows.
            if (contentDetailInfoEntity == null) return;
            int like;
            if (contentDetailInfoEntity.getLikeStatus() == 0) {
                like = 1;
            } else {
                like = 0;
            }
            if(BizUtils.checkLoginStatus(this)) {
                togglePraise(like, contentDetailInfoEntity.getContentId(), 0);
            }
        });
        layout_collect.setOnClickListener(v -> {
            if (contentDetailInfoEntity == null) return;
            if(BizUtils.checkLoginStatus(this)) {
                int collect;
                if (contentDetailInfoEntity.getCollectStatus() == 0) {
                    collect = 1;
                } else {
                    collect = 0;
                }
                toggleCollect(collect, contentDetailInfoEntity.getContentId(), 0);
            }
        });
        layout_comment.setOnClickListener(v -> {
            // The comment button only scrolls; writing a comment goes through the input box
            // instead.
            commentBaseView.scrollToDetail();
        });
    }

    @Override
    public void recyclerOnDestroy() {
        // Pairs with the register call in initViews, so the event subscriber stops receiving
        // events when the activity goes away.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the content detail for the current user; the reply is handled under "contentsView". It
     * also runs again after a like, collect, comment or goods-dialog event so the counts reload.
     */
    private void reqDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        params.put("contentId", contentId);
        ApiMethod.contentsView(this, params, "contentsView");
    }

    /**
     * Sends a view log with the releaser from the loaded detail; onNext calls it once, for types 0
     * and 1 only.
     */
    private void reqLogContentDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("releaser", contentDetailInfoEntity.getReleaser());
        params.put("contentId", contentId);
        ApiMethod.insertContentsLogs(this, params, "insertContentsLogs");
    }

    /**
     * Null until the first "contentsView" reply; click handlers return early while it is null.
     */
    ContentDetailInfoEntity contentDetailInfoEntity;
    /**
     * 0, 1 or 2 as noted in initViews; decides the title, whether sharing is offered and whether
     * the view is logged.
     */
    int type;
    String url;

    /**
     * Redraws the bottom bar from the detail: status 0 picks one drawable and any other value the
     * other, for like and collect alike. The counts are written as text, e.g. 5 comments gives
     * "评论（5）".
     */
    private void initView() {
        if (contentDetailInfoEntity.getLikeStatus() == 0) {
            ic_zan.setImageResource(R.drawable.ic_praise);
        } else {
            ic_zan.setImageResource(R.drawable.ic_un_praise);
        }
        if (contentDetailInfoEntity.getCollectStatus() == 0) {
            ic_collect.setImageResource(R.drawable.ic_collect);
        } else {
            ic_collect.setImageResource(R.drawable.ic_un_collect);
        }
        tv_zan_num.setText(contentDetailInfoEntity.getLikes() + "");
        tv_collect_num.setText(contentDetailInfoEntity.getCollects() + "");
        tv_comment_num.setText(contentDetailInfoEntity.getComments() + "");
        commentNumTagView.setText("评论（" + contentDetailInfoEntity.getComments() + "）");
    }

    /**
     * True only when the page has the same scheme and host as WEB_BASE_URL (ignoring case) and the
     * same port; the path is not compared. An http page against an https base fails, and an
     * explicit port against none fails, because Uri.getPort returns -1 when no port is given. A
     * null or empty page URL returns false.
     */
    private static boolean isWebBaseOrigin(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) return false;
        Uri base = Uri.parse(BuildConfig.WEB_BASE_URL);
        Uri page = Uri.parse(pageUrl);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }

    /**
     * Stores the goods count that gates the goods dialog and shows it, e.g. 3 gives "商品(3)".
     */
    private void setNumber(int num) {
        mGoodsNum = num;
        contentdedailGoods.setText("商品(" + num + ")");
    }

    /**
     * Page JavaScript calls fcj.callBackClient with a JSON string whose "action" field picks the
     * branch. The JSON must parse and carry an action, because switching on a null string throws
     * NullPointerException.
     */
    private class AbsClientCallback {
        @JavascriptInterface
        public String callBackClient(String info) {
            Log.i(TAG, "---AbsClientCallback---info----" + info);
            WebCallBackBean paramBean = new Gson().fromJson(info, WebCallBackBean.class);
            String paramName = paramBean.getAction();
            String returnValue = null;
            Log.i(TAG, "---AbsClientCallback---end  ----" + info);
            switch (paramName) {
                case "getToken":
                    // The web token goes only to a page loaded from the web base origin; any other
                    // page gets null.
                    if (!isWebBaseOrigin(pageUrl)) {
                        return null;
                    }
                    return BizUtils.getWebToken();
                case "setTitle":
                    Log.w(TAG, "---callBackClient: " + "setTitle");
                    break;
                case "getAddress":
                    Log.w(TAG, "---getAddress :  ");
                    Intent intent = new Intent(ContentDetailActivity.this, AddressManagementActivity.class);
                    // Opens address management with request code 200.
                    startActivityForResult(intent, 200);
                    break;
                case "over":
                    Log.w(TAG, "---over :  ");
                    break;
                case "getGoods":
                    break;
                case "setCopy":
                    // Copies the order field of the message to the clipboard.
                    String order = paramBean.getOrder();
                    ClipboardUtil.copyText(order);
                    break;
                case "scan":
                    intent = new Intent(KpApplication.getApplication(),
                            ScanActivity.class);
                    // Opens the scanner with request code 3000.
                    startActivityForResult(intent, 3000);
                    break;
                case "clickGoodsIdEnterDetails":
                    String goodsId = paramBean.getGoodsId();
                    Log.d(TAG, "callBackClient goodsId: " + goodsId);
                    // Opens the goods detail for the goodsId sent by the page.
                    GoodsDetailActivity.start(ContentDetailActivity.this, goodsId);
            }
            Log.w(TAG, "---callBackClient toJson  : " + returnValue);
            // Every action except getToken returns null to the page.
            return returnValue;
        }
    }

    /**
     * Sends a like change; type is 0 for the content itself and 1 for a comment. like is saved in
     * mLike before the reply so the "likesupdate" branch can post it.
     */
    private void togglePraise(int like, int id, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("likeStatus", like);
        params.put("objectId", id);
        params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        params.put("likeType", type);
        ApiMethod.likesupdate(this, params, "likesupdate");
        mLike = like;
    }
    /**
     * Collect counterpart of togglePraise; this screen always passes type 0.
     */
    private void toggleCollect(int collect, int id, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("collectStatus", collect);
        params.put("objectId", id);
        params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        params.put("collectType", type);
        ApiMethod.updateCollect(this, params, "updateCollect");
        mCollect = collect;
    }
    /**
     * Goods count label, written by setNumber and clicked through onViewClicked.
     */
    @BindView(R.id.contentdedail_goods)
    TextView contentdedailGoods;
    @BindView(R.id.contentdetail_bottomarea)
    RelativeLayout contentdetailBottomarea;

    /**
     * Asks for the goods linked to the content; only the list size is used, via setNumber.
     */
    private void reqGoods() {
        HashMap<String, String> map = new HashMap<>();
        map.put("contentId", contentId);
        ApiMethod.listGoodsByContentId(this, map, "listGoodsByContentId");
    }


    /**
     * All API successes come here: the loading view is hidden, the response data is turned back
     * into a JSON string, and the api name decides how it is parsed.
     */
    @Override
    public void onNext(BaseResponse response) {
        Logger.d(response);
        hiddenLoadingView();
        String json = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "replyDetailList":
                // Each list element is parsed one by one into a ContentCommentBean.
                BasePageBean basePageBean = GsonUtils.getGson().fromJson(json, BasePageBean.class);
                JsonArray jsonArray = basePageBean.getList();
                List<ContentCommentBean> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    ContentCommentBean bean = JSONParseUtils.parse(jsonArray.get(i).toString(), ContentCommentBean.class);
                    list.add(bean);
                }
                // When there is no next page, loading ends after a 100 ms delay as a success, with
                // no more data to load.
                if(!basePageBean.isHasNextPage()){
                    refreshLayout.finishLoadMore(100,true,true);//延时100毫秒结束加载，加载成功，且没有更多数据
                }
                // Page 1 replaces the adapter's rows and later pages are appended; a total of 0
                // hides the whole comment list area.
                if (basePageBean.getPageNum() == 1) {
                    adapterComment.setNewData(list);
                } else adapterComment.addData(list);
                if(basePageBean.getTotal() ==0){
                    refreshLayout.setVisibility(View.GONE);
                }else {
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                commentList = adapterComment.getData();
                break;
            // Closes the dialog opened by openComment, then reloads the comments and the detail so
            // the new comment and the new count show.
            case "insertComments":
                ToastUtils.showShort("评论成功");
                dialog.dismiss();
                reqComments();
                reqDetail();
                break;
            // The entity must be set before reqComments and initView, since both read it. The view
            // log is sent at most once, for types 0 and 1 only.
            case "contentsView":
                contentDetailInfoEntity = JSONParseUtils.parse(json, ContentDetailInfoEntity.class);
                reqComments();
                initView();
                if ((type == 0 || type == 1) && initFlag) {
                    reqLogContentDetail();
                    initFlag = false;
                }
                break;
            case "listGoodsByContentId":
                //数量在这里
                List<ShareDetailGoodsBean> recommends = JSONParseUtils.parseList(json, ShareDetailGoodsBean.class);
                setNumber(recommends.size());
                break;
            case "likesupdate":
                // Posts the status that was sent along with contentId, then reloads the detail to
                // redraw the counts.
                EventBus.getDefault().post(new UpdatePraiseEvent(contentId, mLike));
                reqDetail();
                break;
            case "updateCollect":
                reqDetail();
                EventBus.getDefault().post(new UpdateCollectEvent(contentId, mCollect));
                break;
        }

    }

    /**
     * A failed goods request resets the count to 0, which keeps the goods dialog closed; any other
     * failure shows the server's message.
     */
    @Override
    public void onBizError(BaseResponse response) {
        Logger.d(response);
        hiddenLoadingView();
        switch (response.getApiName()) {
            case "listGoodsByContentId":
                setNumber(0);
                break;
            default:
                ToastUtils.showShort(response.getMessage());
        }

    }

    /**
     * Runs on the main thread when a FinishContentDialogEvent is posted, and reloads the detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishContentGoodDialogEvent(FinishContentDialogEvent finishContentDialogEvent) {
        reqDetail();
    }

    /**
     * Layout inflated by BaseActivity; the bound views above must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_contentdetail;
    }
}
