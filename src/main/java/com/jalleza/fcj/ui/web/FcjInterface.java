/*
 * Bridges JavaScript in an AgentWeb page to native screens. The page calls callBackClient with a
 * JSON body, and its action field picks a branch that retitles the bar, opens a screen, shares a
 * link, returns a token or starts an image upload. The upload runs upload, then the album or
 * camera with request code 188, then onActivityResult (which the host activity must forward here),
 * then setImage, preUpload and doUpload. The uploadPicture action sets isPrivate, which doUpload
 * reads later to pick the endpoint. Results reach the page through getUploadedPicture and native
 * listeners through the web_upload LiveDataBus channel.
 */
package com.jalleza.fcj.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;

import api.CommonServiceFactory;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.IBaseApi;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.lannetra.personal.ui.MembersClubActivity;
import com.lannetra.personal.ui.PartnerApplyActivity;
import com.lannetra.personal.ui.PartnerProfileActivity;
import com.lannetra.personal.ui.PartnerTeamActivity;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.just.agentweb.AgentWeb;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.robot.baselibs.common.api.FileRequestBody;
import com.robot.baselibs.common.api.FileUploadObserver;
import com.robot.baselibs.event.GoToMineEvent;
import com.robot.baselibs.pojo.UploadEntity;
import com.robot.baselibs.util.Logger;
import com.robot.baselibs.utils.GlideEngineByEasy;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.GoAssetsEvevt;
import com.jalleza.fcj.event.RefreshGoodsDetailEvent;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.myInfo.bean.UserInfoBean;
import com.jalleza.fcj.ui.myInfo.bonus.MyBonusActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.MyAssetsActivity;
import com.jalleza.fcj.ui.web.bean.WebCallBackBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LiveDataBus;
import com.jalleza.fcj.utils.ShareUtils;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.jalleza.fcj.widget.popup.PhotoPopupWindow;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

/**
 * description : webview 交互处理类
 */
public class FcjInterface {

    /**
     * Handler bound to the main looper. JavaScript-interface calls arrive off the UI thread, so
     * work that shows popups or shares is posted through it.
     */
    private Handler deliver = new Handler(Looper.getMainLooper());

    /**
     * Used to call back into the page's JavaScript, for the uid and for upload results.
     */
    private AgentWeb agent;

    /**
     * Host screen. It is cast to BaseActivity in some branches and to BannerDetailActivity in
     * preUpload, so those actions require the host to be of that type.
     */
    private Activity activity;

    /**
     * Null when built with the two-argument constructor; setTitle actions then do nothing.
     */
    private NormalTitleBar ntb;

    /**
     * Kept as a field so the popup's own click handlers can dismiss it.
     */
    private PhotoPopupWindow photoPopupWindow;

    /**
     * Overwritten by each uploadPicture action and read later in doUpload, so it reflects the most
     * recent request. Type "private" gives true; any other type gives false.
     */
    private boolean isPrivate = false;

    public FcjInterface(AgentWeb agent, Activity activity){
        this.agent = agent;
        this.activity = activity;
    }

    public FcjInterface(AgentWeb agent, Activity activity, NormalTitleBar ntb){
        this.agent = agent;
        this.activity = activity;
        this.ntb = ntb;
    }

    /**
     * Parses body into WebCallBackBean and switches on its action. Only getToken hands a value
     * back to the page; every other branch, and any unknown action, returns the empty string.
     * Example: {"action":"uploadPicture","type":"private"} sets isPrivate to true and posts the
     * picker popup.
     */
    @JavascriptInterface
    public String callBackClient(String body){
        WebCallBackBean bean = JSONParseUtils.parse(body, WebCallBackBean.class);
        switch (bean.getAction()){
            case "setTitle" : //设置标题
                if (ntb == null){
                    break;
                }
                final String title = bean.getTitle();

                // Every title change also refreshes the cached user info from the server. The
                // refresh runs asynchronously and does not hold up the title update.
                refresh();

                // The title is a view property, so the change is moved onto the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ntb.setTitleText(title);
                    }
                });

                break;
            case "uploadPicture": //图片上传
                isPrivate = StringUtils.equals("private", bean.getType());
                // The popup must be shown from the main thread, so upload is posted through the
                // main-looper handler.
                deliver.post(this::upload);
                break;
            case "shareWithCallback": //分享
                deliver.post(new Runnable() {
                    @Override
                    public void run() {
                        // wx and qq share the page's url with the same fixed title and text, wb
                        // only shows a toast, and any other type does nothing.
                        switch (bean.getType()){
                            case "wx": //微信
                                ShareUtils.shareWeb(activity, bean.getUrl(),
                                        "方寸间邀您下首单，立得无门槛红包",
                                        "加入方寸间，乐享精致生活",
                                        "", R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN,
                                        null);
                                break;
                            case "qq": //qq
                                // QQ sharing happens only after the storage permission group is
                                // granted. A denial shows a toast and nothing is shared.
                                PermissionUtils.permission("STORAGE")
                                        .callback(new PermissionUtils.SimpleCallback() {
                                            @Override
                                            public void onGranted() {
                                                ShareUtils.shareWeb(activity, bean.getUrl(),
                                                        "方寸间邀您下首单，立得无门槛红包",
                                                        "加入方寸间，乐享精致生活",
                                                        "", R.mipmap.ic_launcher, SHARE_MEDIA.QQ,
                                                        null);
                                            }

                                            @Override
                                            public void onDenied() {
                                                ToastUtils.showShort("请授权!");
                                            }
                                        }).request();
                                break;
                            case "wb": //微博
                                ToastUtils.showShort("暂不支持分享到微博!");
                                break;
                        }
                    }
                });
                break;
            case "getToken": //获取token
                // The only branch whose result the page receives directly as the return value.
                return BizUtils.getWebToken();
            case "rewardWithCallback": //跳转到赏金或资产页面
                // Type 1 opens the bonus screen. Type 2 opens the assets screen and posts a sticky
                // GoAssetsEvevt(1), which EventBus keeps for subscribers that register after the
                // screen starts. Any other type does nothing.
                if ("1".equals(bean.getType())){
                    MyBonusActivity.launch((BaseActivity) activity);
                }else if ("2".equals(bean.getType())){
                    MyAssetsActivity.start(activity);

                    EventBus.getDefault().postSticky(new GoAssetsEvevt(1));
                }
                break;
            case "jumpUserHome" : //跳转个人主页
                // Acts only if the login check passes. The main screen then picks up the sticky
                // GoToMineEvent once it subscribes.
                if (BizUtils.checkLoginStatus((BaseActivity) activity)){
                    MainActivity.launch(activity, null);

                    EventBus.getDefault().postSticky(new GoToMineEvent());
                }
                break;
            case "jumpPartnerProgress": //申请进度
                // Closes this web screen, asks the personal centre to refresh, then opens the
                // application-progress screen.
                activity.finish();

                LiveDataBus.get().with("refrresh_personal_center").postValue("");

                ActivityUtils.startActivity(PartnerApplyActivity.class);
                break;
            case "jumpPartnerIndex": //合伙人主页
                ActivityUtils.startActivity(PartnerProfileActivity.class);
                break;
            case "sendUidWithCallback": //传递userId
                // Answers by calling the page function getSendUidWithCallback with the stored uid,
                // not through the return value.
                agent.getJsAccessEntrace().quickCallJs("getSendUidWithCallback",
                        PrefsManager.getUserLoginInfo().getUid());
                break;
            case "jumpMembersClub" : //会员俱乐部
                ActivityUtils.startActivity(MembersClubActivity.class);
                break;
            case "myInvitationWithCallback" : //邀请好友
                ActivityUtils.startActivity(PartnerTeamActivity.class);
                break;
            case "over" : //h5主动通知去结束
                activity.finish();
                break;
        }

        return "";
    }

    /**
     * Requests userView. On success it converts the response data to JSON, parses it as
     * UserInfoBean, saves it and posts a sticky RefreshGoodsDetailEvent. Business, network and
     * session failures are ignored, so the stored info stays as it was.
     */
    private void refresh(){
        ApiMethod.userView(new IBaseApi() {
            @Override
            public void onNext(BaseResponse response) {
                PrefsManager.saveUserInfo(JSONParseUtils.parse(GsonUtil.objToJson(response.getData()),
                        UserInfoBean.class));
                EventBus.getDefault().postSticky(new RefreshGoodsDetailEvent());
            }

            @Override
            public void onBizError(BaseResponse response) {

            }

            @Override
            public void onNetError(String message) {

            }

            @Override
            public void onSessionOutOfDate() {

            }
        }, "userView");
    }

    /**
     * Styles the title bar from the title text, so it must run on the UI thread. Order-related
     * titles get the service icon, which opens a customer-service session named by the title. The
     * club title hides the other right views and uses the white service icon. Any other title
     * hides the right images. Club and VIP-purchase titles then get a dark bar and status bar; all
     * others get a white one.
     */
    private void notifyNtb(String title){
        if (title.equals("订单列表") || title.equals("我的订单") || title.equals("订单详情")
                || title.equals("付款失败")
                || title.equals("支付成功")
                || title.equals("支付失败")
                || title.equals("付款成功")
                || title.equals("查看物流")
                || title.equals("订单跟踪")
                || title.equals("物流跟踪")
                || title.equals("退货物流")){
            ntb.setRightCommonTool((BaseActivity) activity, NormalTitleBar.LIGHT_MODE);
            ntb.setRightImageThreeSrc(R.drawable.ic_ntb_service);
            ntb.setOnRightImageThreeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is still attached for the order-detail title, but its click
                    // does nothing there.
                    if (!title.equals("订单详情")){
                        ConsultSource consultSource = new ConsultSource(GoodsDetailActivity.class.getName(),
                                title, "");
                        Unicorn.openServiceActivity(activity, "方寸间", consultSource);
                    }
                }
            });
        }else if (title.equals("会员俱乐部")){
            ntb.hideRightImage();
            ntb.goneRightView();
            ntb.setRightImageThreeSrc(R.drawable.ic_ntb_service_white);
            ntb.setOnRightImageThreeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConsultSource consultSource = new ConsultSource(GoodsDetailActivity.class.getName(),
                            title, "");
                    Unicorn.openServiceActivity(activity, "方寸间", consultSource);
                }
            });
        }else{
            ntb.hideRightImageTwo();
            ntb.hideRightImage();
        }

        if (title.equals("会员俱乐部") || title.equals("购买VIP会员")){
            ntb.setTitleColor(Color.WHITE);
            ntb.setBarBackground(Color.rgb(40,40,40));
            ntb.setLeftImageSrc(R.drawable.ic_white_back);
            // The status bar colour matches the bar background, and the status-bar mode is
            // switched to suit the darker colour.
            BarUtils.setStatusBarColor(activity, Color.rgb(40,40,40));
            QMUIStatusBarHelper.setStatusBarDarkMode(activity);
        }else{
            ntb.setTitleColor(activity.getResources().getColor(R.color.color_3e));
            ntb.setBarBackground(Color.rgb(255, 255, 255));
            ntb.setLeftImageSrc(R.drawable.ic_black_back);
            BarUtils.setStatusBarColor(activity, Color.rgb(255, 255, 255));
            QMUIStatusBarHelper.setStatusBarLightMode(activity);
        }
    }

    /**
     * Builds a bottom popup with album and camera choices. Each choice starts picking and
     * dismisses the popup, and both paths end in onActivityResult with request code 188.
     */
    private void upload(){
        photoPopupWindow = new PhotoPopupWindow(activity, view -> {
            //打开相册
            openImageActivity();

            photoPopupWindow.dismiss();
        }, view -> {
            //拍照
            PermissionUtils.permission("CAMERA").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    takeCamera();
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort("没有权限!");
                }
            }).request();

            photoPopupWindow.dismiss();
        });

        // The window's content root serves as the anchor, placing the popup at the bottom centre.
        View parent = activity.findViewById(android.R.id.content); //弹出窗口
        photoPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 打开相册
     */
    private void openImageActivity(){
        // Opens the EasyPhotos album with Glide loading images. Request code 188 is the value
        // onActivityResult checks for.
        EasyPhotos.createAlbum(activity,
                true, GlideEngineByEasy.getInstance())
                .start(188);
    }

    /**
     * 相机拍照
     */
    final void takeCamera() {
        // The authority must match a FileProvider declared for the app so the camera can write its
        // output file.
        EasyPhotos.createCamera(activity)
                .setFileProviderAuthority("com.jalleza.fcj.fileprovider")
                .start(188);
    }

    /**
     * The framework does not call this on this object; the host activity must forward its own
     * result here. Only request 188 with RESULT_OK and a non-empty photo list continues.
     * Cancelling or an empty list leaves the upload unstarted.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (null != photos && photos.size() > 0) {
                setImage(photos);
            }
        }
    }

    private void setImage(List<Photo> photos){
        // Only the first photo is used, even when several come back.
        String filePath = photos.get(0).path;

        try{
            // The cache copy keeps the source file name, so a later pick with the same name
            // overwrites the earlier copy.
            File file = new File(activity.getCacheDir(), new File(filePath).getName());

            //压缩
            Bitmap bitmap =  BitmapFactory.decodeFile(filePath);

            //压缩bitmap到输出流
            ByteArrayOutputStream compressedStream = new ByteArrayOutputStream();
            // Re-encodes at JPEG quality 30 of 100 to shrink the upload. The output is JPEG
            // whatever the source format, although the file name keeps the source extension.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, compressedStream);

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            //写入缓存文件提交
            fileOutputStream.write(compressedStream.toByteArray());//它的数据流来源为将bitmap的压缩结果
            fileOutputStream.flush();
            fileOutputStream.close();

            // The upload starts only after the file is fully written and closed. Any failure in
            // decoding or writing is only printed, so the page gets no callback.
            preUpload(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传前准备
     */
    private void preUpload(File file){
        ((BannerDetailActivity) activity).showUpload();

        // The host must be a BannerDetailActivity, whose upload indicator is shown first. Each
        // event is posted on web_upload as a Message: what 3 is success with the url, 4 is failure
        // with the error message, and 5 is progress. On success the page also receives the whole
        // response as JSON through getUploadedPicture.
        doUpload(file, new FileUploadObserver<com.robot.baselibs.model.BaseResponse<UploadEntity>>() {
            @Override
            public void onUpLoadSuccess(com.robot.baselibs.model.BaseResponse<UploadEntity> baseResponse) {
                agent.getJsAccessEntrace().quickCallJs("getUploadedPicture", JSON.toJSONString(baseResponse));

                Message msg = new Message();
                msg.what = 3;
                msg.obj = baseResponse.getData().getUrl();
                LiveDataBus.get().with("web_upload", Message.class).postValue(msg);

                Logger.e("上传成功---" + baseResponse.getData().getUrl());
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                Message msg = new Message();
                msg.what = 4;
                msg.obj = e.getMessage();
                LiveDataBus.get().with("web_upload", Message.class).postValue(msg);

                Logger.e("上传失败---" + e.getMessage());
            }

            @Override
            public void onProgress(int progress) {
                Message msg = new Message();
                msg.what = 5;
                // Progress is sent as a string, so 42 becomes "42".
                msg.obj = progress + "";
                LiveDataBus.get().with("web_upload", Message.class).postValue(msg);

                Logger.e("上传进度---" + progress);
            }
        });
    }

    /**
     * Wraps the file in a FileRequestBody that also receives the observer, then sends it as the
     * multipart part "file" under the file's name. isPrivate, set by the last uploadPicture
     * action, picks uploadPrivate or uploadPic, and the same observer subscribes to the request.
     */
    public void doUpload(File file, FileUploadObserver fileUploadObserver) {
        FileRequestBody fileRequestBody = new FileRequestBody(file, fileUploadObserver);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);

        if (isPrivate){
            CommonServiceFactory.uploadPrivate(part).subscribe(fileUploadObserver);
        }else{
            CommonServiceFactory.uploadPic(part).subscribe(fileUploadObserver);
        }
    }
}
