/*
 * Shows one shared order post: a picture banner, the poster's comment, avatar and name, and a card
 * for the goods it refers to. The share id comes from the launching intent, and a single
 * shareDetail request is made. The response arrives in onNext, which parses goodsInfo and
 * shareInfo into goodsBean and bean before bindDetail fills the views. Tapping the goods card
 * opens that goods' detail page, but only once goods data has arrived.
 */
package com.jalleza.fcj.ui.study.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.utils.BizUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.study.bean.ShareDetailBean;
import com.jalleza.fcj.ui.study.bean.ShareDetailGoodsBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.pic.GlideImageLoader;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareDetailActivity extends BaseActivity {
    /**
     * Launch helper; the id is passed as the "shareId" int extra that initViews reads back.
     */
    public static void start(Activity activity, int shareId) {
        Intent intent = new Intent();
        intent.setClass(activity, ShareDetailActivity.class);
        intent.putExtra("shareId", shareId);
        activity.startActivity(intent);
    }


    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    @BindView(R.id.banner)
    Banner viewPager;

    @BindView(R.id.ll_good_detail)
    LinearLayout mLayout;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_desc)
    TextView tvGoodsDesc;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;

    /**
     * -1 means no id was supplied; in that case no request is sent and the views stay empty.
     */
    private int shareId;
    /**
     * Both beans are filled by onNext and kept across responses, so a response lacking a section
     * leaves the earlier value in place.
     */
    private ShareDetailBean bean;
    private ShareDetailGoodsBean goodsBean;


    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getIntent() != null) {
            shareId = getIntent().getIntExtra("shareId", -1);
        }
        // The request is sent before the listener is attached. The click handler checks goodsBean
        // itself, so a tap before the reply does nothing.
        if (shareId != -1) {
            reqShareDetail();
        }
        initView();
        initListener();
    }


    @Override
    public void initTopBar() {
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setRightCommonTool(this, NormalTitleBar.LIGHT_MODE);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ntb.setTitleText("晒单");
    }

    private void reqShareDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shareId", shareId);
        // The "shareDetail" tag comes back as the response's api name and selects the matching
        // case in onNext.
        ApiMethod.shareDetail(this, map, "shareDetail");
    }

    private void bindDetail() {
        // Banner setup: circle indicators on the right, a depth-page transition, and 5000 ms
        // between pages.
        viewPager.setImageLoader(new GlideImageLoader());
        viewPager.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        viewPager.setIndicatorGravity(BannerConfig.RIGHT);
        viewPager.setBannerAnimation(Transformer.DepthPage);
        viewPager.setDelayTime(5000);
        List<String> list = new ArrayList<>();
        // Each picture path is prefixed with the picture base URL, e.g. a url of "a/b.jpg" becomes
        // PIC_BASE_URL + "a/b.jpg".
        for (ShareDetailBean.PictureBean pb : bean.getPicture()) {
            list.add(BuildConfig.PIC_BASE_URL + pb.getUrl());
        }
        viewPager.setImages(list);
        // start runs after setImages so the banner cycles through the full list.
        viewPager.start();


        tvCommentContent.setText(bean.getComment());
        tvTime.setText("来自" + bean.getCreateTime() + "商品评价");

        ImageLoaderUtils.displayCirclePortrait(this, ivAvatar, BuildConfig.PIC_BASE_URL + bean.getAvator());
        tvUserName.setText(bean.getNickname());

        // The goods card, including the read count, is filled only when goods data came with the
        // response; otherwise those views keep their layout defaults.
        if (goodsBean != null) {
            ImageLoaderUtils.displayCenterInside(this, ivGoods, BuildConfig.PIC_BASE_URL + goodsBean.getCover());
            tvGoodsName.setText(goodsBean.getName());
            tvGoodsDesc.setText(goodsBean.getBewrite());
            tvGoodsPrice.setText(BizUtils.resizeIntegralNumberBySp("¥" + goodsBean.getPrice(), 10));
            tvReadNum.setText("阅读   " + bean.getViews());
        }

    }

    private void initListener() {
        mLayout.setOnClickListener(v -> {
            // goods info arrives asynchronously and may be absent
            if (goodsBean != null) {
                GoodsDetailActivity.start(this, goodsBean.getGoodsId());
            }
        });
    }

    @Override
    public void onNext(BaseResponse responseBean) {
        Logger.d(responseBean);
        // The data payload is turned back into JSON text so its two sections can be picked out and
        // parsed separately.
        String data = GsonUtil.objToJson(responseBean.getData());
        switch (responseBean.getApiName()) {
            case "shareDetail": {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("goodsInfo")) {
                        String goodsInfo = jsonObject.getString("goodsInfo");
                        goodsBean = JSONParseUtils.parse(goodsInfo, ShareDetailGoodsBean.class);
                    }
                    if (jsonObject.has("shareInfo")) {
                        String shareInfo = jsonObject.getString("shareInfo");
                        bean = JSONParseUtils.parse(shareInfo, ShareDetailBean.class);
                    }
                    // Views are bound only when shareInfo parsed to a bean; goods data alone does
                    // not trigger binding.
                    if (bean != null) {
                        bindDetail();
                    }
                } catch (JSONException e) {
                    // A malformed payload is only logged, and the screen stays unbound.
                    e.printStackTrace();
                }
            }
            break;
            default:
        }

    }

    /**
     * Business errors show the server's message as a short toast.
     */
    @Override
    public void onBizError(BaseResponse response) {
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_detail;
    }

    private void initView() {

    }

    @Override
    public void recyclerOnDestroy() {

    }
}
