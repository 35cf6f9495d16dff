/*
 * Decodes QR codes from the camera, or from a single picked gallery image, and routes the user by
 * the scanned URL. Only URLs whose host equals the configured base domain or is a subdomain of it
 * are handled, dispatched by path: membership purchase, goods detail optionally tied to a shop,
 * shop home, or a web page. Anything else opens EmptyGoodsActivity. Goods codes pass through an
 * existence check and then a detail lookup whose replies arrive in onNext and onBizError, with the
 * goodsId and shopId fields carrying the scanned values between those steps. Type 2 goods end in
 * HorGoodsActivity with a page of the shop's goods; other goods end in GoodsDetailActivity.
 */
package com.jalleza.fcj.ui.scan;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import api.GoodsServiceFactory;
import api.ShopServiceFactory;

import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannetra.personal.ui.HorGoodsActivity;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.goods.GoodsDetailInfoBean;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ShopUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.manager.RequestPermissionCallBack;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.web.WebViewActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.goldze.mvvmhabit.utils.StringUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Description 扫一扫
 */
public class HomeScanActivity extends BaseActivity implements QRCodeView.Delegate {

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_scan;
    }

    /**
     * Request code for the gallery picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_QR_CODE_FROM_GALLERY = 666;
    private ZXingView bga_qr_code;
    /**
     * Whether the flashlight is on; only clickFlashLight changes it.
     */
    private boolean flash_light_status;
    /**
     * goodsId and shopId keep the scanned values across the asynchronous replies. shopId becomes
     * "0" when a type 2 goods code carries no shop.
     */
    private String goodsId;
    private String shopId;


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume. When a permission is missing, a grant restarts the camera and a
        // denial finishes the activity.
        requestPermission();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bga_qr_code = findViewById(R.id.bga_qr_code);
        bga_qr_code.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera runs between onStart and onStop.
        bga_qr_code.startCamera();
        bga_qr_code.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        bga_qr_code.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        bga_qr_code.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Vibrates first, then routes the decoded text.
        vibrate();
        encodeScanResult(result);
    }

    private void encodeScanResult(String result) {
        // Each failed step (null text, null URI, no host, foreign host, unknown path) falls back
        // to the empty page.
        if (result == null) {
            StartEmptyPage();
        } else {
            Uri uri = Uri.parse(result);
            if (uri == null) {
                StartEmptyPage();
            } else {
                String host = uri.getHost();
                if (host == null) {
                    StartEmptyPage();
                } else {
                    if (isBaseDomainHost(host)) {
                        String path = uri.getPath();
                        if ("/buyMember".equals(path)) {
                            // 购买会员二维码
                            doMember();
                        } else if ("/goodsDetail".equals(path)) {
                            // A shopId takes precedence. With both values, the shop is switched
                            // first and the goods check follows inside doShop; with only goodsId,
                            // the check starts directly.
                            String curGoods = uri.getQueryParameter("goodsId");
                            String shopIdCode = uri.getQueryParameter("shopId");
                            if (!TextUtils.isEmpty(shopIdCode)) {
                                shopId = shopIdCode;
                                doShop(shopIdCode, false, curGoods);
                            } else if (!TextUtils.isEmpty(curGoods)) {
                                // 带商品id二维码
                                goodsId = curGoods;
                                doGoods(goodsId);
                            } else {
                                StartEmptyPage();
                            }

                        } else if ("/index".equals(path)) {
                            // Shop home codes switch the shop and then finish with RESULT_OK.
                            String shopIdCode = uri.getQueryParameter("shopId");
                            if (TextUtils.isEmpty(shopIdCode)) {
                                StartEmptyPage();
                            } else {
                                shopId = shopIdCode;
                                doShop(shopIdCode, true);
                            }
                        } else if ("/newUserActivity".equals(path) || "/discountcoupon".equals(path.toLowerCase())) {
                            WebViewActivity.launch(this, result);
                            finish();
                        } else {
                            StartEmptyPage();
                        }
                    } else {
                        StartEmptyPage();
                    }
                }
            }
        }
    }

    /**
     * Lowercases both sides and strips one leading dot from the domain. Example: base ".a.b"
     * becomes "a.b"; host "X.A.B" becomes "x.a.b" and matches the ".a.b" suffix; "a.b" matches
     * exactly; "xa.b" fails because the suffix needs the dot.
     */
    private static boolean isBaseDomainHost(String host) {
        String domain = BuildConfig.baseDomainName;
        // An empty configured domain rejects every host, so every code then goes to the empty
        // page.
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        domain = domain.toLowerCase(Locale.ROOT);
        if (domain.startsWith(".")) {
            domain = domain.substring(1);
        }
        String lowerHost = host.toLowerCase(Locale.ROOT);
        return lowerHost.equals(domain) || lowerHost.endsWith("." + domain);
    }

    private void doGoods(String result) {
        // 检测商品是否存在
        ApiMethod.checkGoodsIsExists(this, result, "check_goods_is_exists");
    }

    private void queryGoods(String result) {
        // 条码，查询商品
        HashMap<String, String> param = new HashMap<>();
        param.put("goodsId", result);

        // The reply is handled under "getGoodsDetail" in onNext, which picks the final screen.
        ApiMethod.getGoodsDetail(this, param, "getGoodsDetail");
    }

    /**
     * The shop is posted under "personal_select_shop_address" so observers learn about the switch.
     * When finishAfter is true, the activity finishes with RESULT_OK.
     */
    private void doShop(String result, boolean finishAfter) {
        // 店铺
        Map<String, Object> param = new HashMap<>();
        param.put("shopId", result);

        ShopServiceFactory
                .getShopInfo(param)
                .subscribe(new NormalSubscriber<BaseResponse<ShopListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<ShopListBean> response) {
                        // The shop is stored as current before observers are told. The Disposable
                        // from onSubscribe is not kept, so this code never cancels the request.
                        ShopUtils.setCurShop(response.getData());
                        ShopUtils.setShop();
                        LiveDataBus.get()
                                .with("personal_select_shop_address", ShopListBean.class)
                                .postValue(response.getData());
                        if (finishAfter) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }

    /**
     * Variant for goods codes. After the shop switch it goes on to the goods existence check, or
     * to the empty page when there is no goods id. It is called with finishAfter false, so only the goods
     * flow decides when to finish.
     */
    private void doShop(String result, boolean finishAfter, String curGoods) {
        // 店铺
        Map<String, Object> param = new HashMap<>();
        param.put("shopId", result);

        ShopServiceFactory
                .getShopInfo(param)
                .subscribe(new NormalSubscriber<BaseResponse<ShopListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<ShopListBean> response) {
                        ShopUtils.setCurShop(response.getData());
                        ShopUtils.setShop();
                        // The goods check starts before the shop switch is broadcast. An empty
                        // goods id leads to the empty page even though the shop was switched.
                        if (TextUtils.isEmpty(curGoods)) {
                            StartEmptyPage();
                        } else {
                            // 带商品id二维码
                            goodsId = curGoods;
                            doGoods(goodsId);
                        }
                        LiveDataBus.get()
                                .with("personal_select_shop_address", ShopListBean.class)
                                .postValue(response.getData());
                        if (finishAfter) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }

    private void startGoodsActivity(String result) {
        GoodsDetailActivity.start(this, result);
        finish();
    }

    private void doMember() {
        // 购买会员二维码
        if (BizUtils.checkLoginStatus(this)) {
            // The member club opens only when the login check passes; the activity finishes either
            // way.
            BizUtils.gotoMemberClub(this);
        }
        finish();
    }

    private void StartEmptyPage() {
        // The empty page replaces this activity, which finishes right after starting it.
        Intent intent = new Intent(this, EmptyGoodsActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The darkness hint is appended once while dark and cut off at its first occurrence when
        // light returns, so repeated callbacks never stack it.
        String tipText = bga_qr_code.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                bga_qr_code.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                bga_qr_code.getScanBoxView().setTipText(tipText);
            }
        }
    }


    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // A 200 ms vibration as scan feedback.
        vibrator.vibrate(200);
    }


    private void clickFlashLight() {
        if (!flash_light_status) {
            bga_qr_code.openFlashlight();
            flash_light_status = true;
        } else {
            flash_light_status = false;
            bga_qr_code.closeFlashlight();
        }
    }

    private void openAlbum() {
        // The picker allows one photo; the choice comes back in onActivityResult.
        startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(null)
                .maxChooseCount(1)
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build(), REQUEST_CODE_CHOOSE_QR_CODE_FROM_GALLERY);

    }

    @Override
    public void onNext(com.elnonex.baselib.api.bean.BaseResponse baseResponse) {
        super.onNext(baseResponse);
        // The data is serialized back to JSON so it can be read with fastjson or JSONParseUtils,
        // whatever type the base response holds.
        String json = GsonUtil.objToJson(baseResponse.getData());
        switch (baseResponse.getApiName()) {
            case "check_goods_is_exists":
                if (baseResponse.getCode() == 200) {
                    Integer goodsType = JSONObject.parseObject(json).getInteger("goodsType");
                    // A type 2 goods code without a shop selects the main shop and posts null
                    // under the same key doShop uses. The detail lookup follows for every goods
                    // type.
                    if (goodsType == 2 && StringUtils.isEmpty(shopId)) {
                        // 没有携带店铺id，置为0，首页
                        shopId = "0";
                        ShopUtils.setMain();
                        // 设置为总店
                        LiveDataBus.get()
                                .with("personal_select_shop_address", ShopListBean.class)
                                .postValue(null);
                    }
                    queryGoods(goodsId);
                }
                break;
            case "getGoodsDetail":
                GoodsDetailInfoBean infoBean = JSONParseUtils.parse(json, GoodsDetailInfoBean.class);

                // Type 2 goods open the shop's horizontal goods list, using the scanned shopId or
                // "0" when none was given. Other goods open the detail page with the scanned
                // goodsId.
                if (infoBean.getGoodsType() == 2) {
                    if (StringUtils.isEmpty(shopId)) {
                        shopId = "0";
                    }
                    fetchGoods(infoBean.getGoodsId(), shopId);
                } else {
                    startGoodsActivity(goodsId);
                }
                break;
        }
    }

    @Override
    public void onBizError(com.elnonex.baselib.api.bean.BaseResponse baseResponse) {
        super.onBizError(baseResponse);
        switch (baseResponse.getApiName()) {
            case "check_goods_is_exists":
                int code = baseResponse.getCode();
                // Only these two codes lead anywhere: 3003 to the empty page, 3002 to the detail
                // page. Any other code takes no further step here.
                switch (code) {
                    case 3003:
                        StartEmptyPage();
                        break;
                    case 3002:
                        startGoodsActivity(goodsId);
                        break;
                }
                break;
        }
    }

    @OnClick({R.id.ll_title_left, R.id.iv_flash_light, R.id.iv_open_album})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.iv_flash_light:
                clickFlashLight();
                break;
            case R.id.iv_open_album:
                openAlbum();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Spotting restarts on every return from another activity, including a cancelled pick.
        bga_qr_code.startSpotAndShowRect();
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_QR_CODE_FROM_GALLERY) {
            // Takes the first photo, since the picker allows only one.
            String picturePath = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
            bga_qr_code.decodeQRCode(picturePath);
        }
    }

    /**
     * Loads the first 8 goods of the shop and finds the scanned goods among them. pos is its
     * index, for example 2 when it is the third item. If it is not found, pos falls back to 0,
     * the first goods.
     */
    private void fetchGoods(String targetGoodsId, String shopIdOld) {
        // Only the first 8 goods of the shop are fetched, so a goods further down the list is not
        // found.
        Map<String, Object> param = new HashMap<>();
        param.put("shopId", shopIdOld);
        param.put("page", 1);
        param.put("pageSize", 8);

        GoodsServiceFactory.shopGoodsListHorizontal(param)
                .subscribe(new NormalSubscriber<BaseResponse<NewBasePageBean<ShopGoodsHorizontalBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<ShopGoodsHorizontalBean>> response) {
                        List<ShopGoodsHorizontalBean> goodsList = new ArrayList<>();
                        int pos = 0;
                        // Counts the items before the match. For ids [a, b, c] and target c, pos
                        // is 2. With no match the loop ends with pos 3, equal to the size, which
                        // the next check resets to 0.
                        for (ShopGoodsHorizontalBean item :  response.getData().getList()) {
                            if (StringUtils.equals(item.getGoodsId(), targetGoodsId))
                                break;
                            pos++;
                        }
                        if (pos >= response.getData().getList().size()) {
                            pos = 0;
                        }

                        Intent intent = new Intent(HomeScanActivity.this, HorGoodsActivity.class);
                        // The whole fetched list is passed as a JSON string, together with the
                        // shop id and the starting position.
                        intent.putExtra("goods", JSON.toJSONString( response.getData().getList()));
                        intent.putExtra("shopId", shopIdOld);
                        intent.putExtra("pos", pos);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    public void requestPermission() {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Asks only when the camera or storage permission is missing; 1001 is the request code
        // handed to the callback.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            requestPermissions(this, 1001, perms, getResources().getString(R.string.rationale_camera_storage), new RequestPermissionCallBack() {
                @Override
                public void granted(int requestCode) {
                    //权限打开后的回调
                    if (bga_qr_code != null) {
                        bga_qr_code.startCamera();
                        bga_qr_code.startSpotAndShowRect();
                    }

                }

                @Override
                public void denied(int requestCode) {
                    //权限拒绝后的回调
                    finish();
                }
            });
        }
    }
}
