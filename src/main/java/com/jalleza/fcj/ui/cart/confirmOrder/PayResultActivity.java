/*
 * Shows the outcome of a payment passed in as a JSON "result" extra: a code of 0 gives the success
 * screen, anything else gives the failure screen with a button back to the order list. On success,
 * an empty team-buying group id means an ordinary order, whose second button opens the order
 * detail; otherwise it is a group order, whose second button shares a mini-program link. That
 * share reads groupId, name, cover, goodsId and payPrice, which only the fetchOrder callback fills
 * in. Separately, fetchGroup loads a group QR code that can be shown in a popup and saved as a
 * JPEG to external storage.
 */
package com.jalleza.fcj.ui.cart.confirmOrder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import api.HomePageServiceFactory;
import api.OrderServiceFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.lannetra.personal.ui.OrderListActivity;
import com.lannetra.personal.ui.OrderProfileActivity;
import com.robot.baselibs.base.BaseView;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.event.GoToMainEvent;
import com.robot.baselibs.event.LoginSuccessEvent;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.homepage.GroupQRCodeBean;
import com.robot.baselibs.model.order.OrderDetailBean;
import com.robot.baselibs.model.order.OrderGoodsBean;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.utils.ShareUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.web.bean.PayResultBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :支付结果
 */
public class PayResultActivity extends BaseActivity implements BaseView {


    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    @BindView(R.id.ll_handle)
    View bottomHandleView;
    @BindView(R.id.tv_handle_1)
    TextView handleView1;
    @BindView(R.id.tv_handle_2)
    TextView handleView2;
    @BindView(R.id.iv_pay_bg)
    ImageView payBgView;
    @BindView(R.id.tv_pay_tag)
    TextView payTagView;
    @BindView(R.id.tv_pay_desc)
    TextView payDescView;
    @BindView(R.id.tv_group)
    View tv_group;
    private String groupId = "";
    private String name = "";
    private String cover = "";
    private String goodsId = "";
    private String payPrice = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through PayResultActivity_ViewBinding; until this runs they
        // are null, so initViews and initTopBar depend on it having happened first.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initViews so the destroyed activity is no longer held as
        // a subscriber.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // EventBus accepts this registration because the class declares onEvent with @Subscribe; a
        // class with no such method is rejected.
        EventBus.getDefault().register(this);
        // The caller must put the serialized PayResultBean under the "result" key; it is parsed
        // just below.
        final String result = getIntent().getStringExtra("result");
        // Runs for both success and failure, so the group QR entry can appear on either screen.
        fetchGroup();

        final PayResultBean resultBean = JSON.parseObject(result, PayResultBean.class);
        // Only code 0 counts as paid; every other code takes the failure branch.
        if (resultBean.getCode() == 0) {
            ntb.setTitleText("付款成功");
            payBgView.setImageResource(R.mipmap.pay_result_success);
            payTagView.setText("支付成功");
            //普通订单
            if (TextUtils.isEmpty(resultBean.getTeamBuyingGroupId())) {
                payDescView.setText("等待包裹奔向你怀里吧");
                // Opens the detail page for this order id and finishes this screen so back does
                // not return to the payment result.
                handleView2.setOnClickListener(v -> {
                    Intent intent = new Intent(ActivityUtils.getTopActivity(), OrderProfileActivity.class);
                    intent.putExtra("orderId", resultBean.getOrderId());
                    ActivityUtils.startActivity(intent);
                    finish();
                });
            } else {//拼团订单
                handleView2.setText("邀请好友来拼单");
                payDescView.setText("如在24小时内拼单失败， \n平台将自动取消订单并退款哦");

                handleView2.setOnClickListener(v -> {
                    // groupId is written only when the order response arrives, so a tap before
                    // then, or after a response without a group id, gets a toast instead of a
                    // share.
                    if (TextUtils.isEmpty(groupId)) {
                        ToastUtils.showShort("未获取到拼单号!");
                        return;
                    }
                    // goodsId and groupId go in as query parameters, e.g. goodsId "12" and groupId
                    // "7" give a path ending in goodsId=12&groupId=7.
                    String shareParams = "/pages/goodsDetail/index?homeIcon=1&marketing=group&goodsId=" + goodsId + "&groupId=" + groupId;
                    String shareUrl = "www.baidu.com";
                    // The title is the first goods name, the description puts payPrice after the
                    // price label (payPrice "9.9" gives ￥9.9), the image URL is PIC_BASE_URL plus
                    // cover, and results go to mUMShareListener.
                    ShareUtils.shareMin(ActivityUtils.getTopActivity(), shareUrl, shareParams, name, "拼单价 ￥" + payPrice + "\n" + "仅剩1个名额，快来拼单！", RobotBaseApi.PIC_BASE_URL + cover, R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN, mUMShareListener);
                });

                // Called only for group orders, so name, cover, goodsId and payPrice stay "" on the
                // ordinary-order path.
                fetchOrder(resultBean.getOrderId());
            }
            // Opens the main activity by class name and posts a sticky GoToMainEvent, so a
            // subscriber that registers after this post still receives it.
            handleView1.setOnClickListener(v -> {
                com.blankj.utilcode.util.ActivityUtils.startActivity(getPackageName(), "com.jalleza.fcj.ui.mainPage.MainActivity");
                EventBus.getDefault().postSticky(new GoToMainEvent());
            });
        } else {
            ntb.setTitleText("付款失败");
            payBgView.setImageResource(R.mipmap.pay_result_failed);
            payTagView.setText("支付失败");
            payDescView.setText("已为您生成订单咯，请重新支付~");
            // The failure screen keeps one button, relabelled to open the order list with
            // order_status 1 and then close this screen.
            handleView2.setVisibility(View.GONE);
            handleView1.setText("去支付");
            handleView1.setOnClickListener(v -> {
                Intent intent = new Intent(KpApplication.getApplication(), OrderListActivity.class);
                intent.putExtra("order_status", 1);
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                finish();
            });
        }

    }

    /**
     * 群二维码
     */
    private void fetchGroup() {
        // The QR entry stays hidden when the response has no data or an empty cover; otherwise a
        // tap opens a popup with the image, a close control and a save control.
        HomePageServiceFactory.groupQRcode()
            .subscribe(new NormalSubscriber<BaseResponse<GroupQRCodeBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(BaseResponse<GroupQRCodeBean> groupQRCodeBeanBaseResponse) {
                    if (groupQRCodeBeanBaseResponse.getData() == null || TextUtils.isEmpty(groupQRCodeBeanBaseResponse.getData().getCover())) {
                        tv_group.setVisibility(View.GONE);
                    } else {
                        tv_group.setVisibility(View.VISIBLE);
                        tv_group.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                View popView = getLayoutInflater().inflate(R.layout.pop_img, null);
                                ImageView iv_cover = popView.findViewById(R.id.iv_cover);
                                // The popup is centred on rootView with the background dimmed to
                                // alpha 0.7.
                                CustomPopWindow cashSuccessPop =
                                        new CustomPopWindow.PopupWindowBuilder(PayResultActivity.this)
                                                .setView(popView)
                                                .enableBackgroundDark(true)
                                                .setBgDarkAlpha(0.7f)//控制亮度
                                                .create().showAtLocation(rootView, Gravity.CENTER, 0,
                                                        0);
                                popView.findViewById(R.id.iv_close).
                                        setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                cashSuccessPop.dissmiss();
                                            }
                                        });
                                popView.findViewById(R.id.tv_save).
                                        setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Captures whatever iv_cover has drawn at the moment
                                                // of the tap, so saving before the image has loaded
                                                // captures a blank white image.
                                                viewSaveToImage(iv_cover);
                                            }
                                        });
                                // The image is requested after the popup is shown, from
                                // PIC_BASE_URL plus the cover path.
                                ImageLoaderUtils.display(PayResultActivity.this, iv_cover, RobotBaseApi.PIC_BASE_URL + groupQRCodeBeanBaseResponse.getData().getCover());
                            }
                        });
                    }

                }
            });
    }

    @Override
    public void initTopBar() {
        // The back arrow only finishes this screen and posts no navigation event.
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void dismissLoadingDialog() {
        hideLoadingDialog();
    }

    /**
     * Left empty, so this screen reacts to none of these BaseView callbacks.
     */
    @Override
    public void tokenInvalid() {

    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void addNetworkRequest(Disposable disposable) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent loginSuccessEvent) {
    }


    /*
     * 保存控件为图片
     * */
    @SuppressLint("SimpleDateFormat")
    private void viewSaveToImage(View view) {
        // Drawing cache settings with a white background; the bitmap itself is drawn separately by
        // loadBitmapFromView.
        view.setDrawingCacheEnabled(true);
        //若为控件时，可以设置背景颜色，这样才能被抓为图片，重点
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap bitmap = loadBitmapFromView(view);
        //获取系统采用的目录保存图片,以时间戳为名称
        String file = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = format.format(date);
        File myCaptureFile = new File(file, filename + ".JPEG");
        try {
            OutputStream bos = new FileOutputStream(myCaptureFile);
            // JPEG keeps no transparency, which is why loadBitmapFromView paints white first; 100
            // is the highest quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.close();
            // 最后通知图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(myCaptureFile));
            sendBroadcast(intent);
            com.robot.baselibs.util.ToastUtils.showShort("保存成功");
        } catch (Exception e) {
            com.robot.baselibs.util.ToastUtils.showShort("保存失败");
        }
        // Releases the drawing cache enabled at the start, on both the success and failure paths.
        view.destroyDrawingCache();
    }

    /*
     * 加载位图 */
    private Bitmap loadBitmapFromView(View v) {
        // Bitmap.createBitmap rejects a zero width or height, so the view must already have been
        // laid out with a real size.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888); // 创建一个相同大小的位图
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE); // 如果不设置canvas画布为白色，则生成透明
        // Places the view at 0,0 with its current size so draw renders it at the canvas origin.
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    /**
     * Each callback posts its toast through runOnUiThread so the toast runs on the main thread
     * whichever thread the share SDK calls from.
     */
    private UMShareListener mUMShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A success toast appears only for WEIXIN_FAVORITE; the switch has only a
                    // default case, so other platforms show nothing.
                    if (platform.name().equals("WEIXIN_FAVORITE")) {
                        ToastUtils.showShort(platform + " 收藏成功");
                    } else {
                        switch (platform) {
                            default:
                        }
                    }
                }
            });

        }

        @Override
        public void onError(final SHARE_MEDIA platform, Throwable t) {

            // The throwable may be null, so its message is logged only when one is given.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String platName = "";
                    // Only these four platforms get a display name; any other leaves platName
                    // empty and the toast shows just the failure text.
                    switch (platform) {
                        case WEIXIN:
                            platName = "微信";
                            break;
                        case SINA:
                            platName = "新浪微博";
                            break;
                        case QQ:
                            platName = "QQ";
                            break;
                        case WEIXIN_CIRCLE:
                            platName = "朋友圈";
                            break;
                    }
                    ToastUtils.showShort(platName + " 分享失败");
                }
            });

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The toast shows the platform's enum name.
                    ToastUtils.showShort(platform + " 分享取消");
                }
            });

        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Sends the order id in a map body; AbstractSubscriber is given this activity as its BaseView.
     */
    private void fetchOrder(String orderId) {
        Map<String, Object> body = new HashMap<>();
        body.put("orderId", orderId);
        OrderServiceFactory.ordersView(body)
                .subscribe(new AbstractSubscriber<BaseResponse<OrderDetailBean>>(this) {
                    @Override
                    public void onNext(BaseResponse<OrderDetailBean> orderInfoResponse) {
                        orderInfoResponse.getData().getOrderInfo();
                        // groupId is set before the goods check, so it can be filled while the
                        // share fields stay empty.
                        groupId = orderInfoResponse.getData().getTeamBuyingGroupId();

                        // With no goods, name, cover, goodsId and payPrice keep their previous values, which
                        // start as "".
                        if (orderInfoResponse.getData().getOrderGoods() == null || orderInfoResponse.getData().getOrderGoods().isEmpty()) {
                            return;
                        }
                        // Only the first goods item feeds the share title, price and cover.
                        name = orderInfoResponse.getData().getOrderGoods().get(0).getGoodsName();

                        cover = orderInfoResponse.getData().getOrderGoods().get(0).getGoodsCover();
                        goodsId = orderInfoResponse.getData().getOrderGoods().get(0).getGoodsId();
                        // Appending "" turns whatever getPayPrice returns into text, e.g. 9.9
                        // becomes "9.9" and a null object becomes "null".
                        payPrice = orderInfoResponse.getData().getOrderGoods().get(0).getPayPrice() + "";
                    }
                });
    }
}
