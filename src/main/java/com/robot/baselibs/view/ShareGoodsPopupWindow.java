/*
 * Full-screen share sheet for goods, with two panels. The goods panel's text-share buttons call
 * the listener directly. The picture panel shows a poster decoded from the first ShareAppBean and,
 * in multi-image mode, a horizontal list of selectable images. setShareSource and
 * setShareBannerSource fill a shared adapter. A click on llSharePic runs initGood and swaps
 * panels. The picture-share and save buttons first request the storage permission, then pass the
 * selected images and the poster string to the listener. isSingle picks between an empty list and
 * the adapter's selection.
 */
package com.robot.baselibs.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.robot.baselibs.model.goods.ShareAppBean;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;
import com.robot.baselibs.view.adapter.ShareGoodsAdapter;
import com.robot.fcj.R;

import java.util.ArrayList;
import java.util.List;

public class ShareGoodsPopupWindow extends PopupWindow implements View.OnClickListener {

    private static final String TAG = "SharePopupWindow";

    private Context mContext;

    private View mView;
    private LinearLayout llShareQQ;
    private LinearLayout llShareWeCaht;
    private LinearLayout llWB;

    private LinearLayout llShareWeChatFriends;
    private RecyclerView recyclerView;
    private ImageView coverView;
    private OnShareClickListener mOnShareClickListener;

    /**
     * Owned copy of the beans passed to setShareSource; only the first entry is ever read.
     */
    private List<ShareAppBean> shareAppBeans = new ArrayList<>();
    private LinearLayout llShareLocalView;
    private LinearLayout llShareGoodsView;

    private LinearLayout llShareQQByPic;
    private LinearLayout llShareWeChatByPic;
    private ShareGoodsAdapter adapter;
    private View singlePicView;
    private View modelSwitchView;
    private TextView modelTextView;
    private ImageView modelIconView;
    private LinearLayout llShareWeChatFriendsByPic;
    private TextView shareTextView;
    /**
     * Set only in initGood, so it stays null until the picture panel has been opened once.
     */
    private String poster;
    private List<String> banners = new ArrayList<>();
    /**
     * True means single-poster mode: picture shares then send an empty URL list plus the poster
     * only.
     */
    private boolean isSingle = true;
    private LinearLayout llShareSaveView;
    private LinearLayout llSharePicView;

    public ShareGoodsPopupWindow(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * 设置海报
     *
     * @param shareAppBeans
     */
    public void setShareSource(List<ShareAppBean> shareAppBeans) {
        // Copies into the field rather than keeping the caller's list, so later changes to the
        // argument do not affect this popup.
        this.shareAppBeans.clear();
        this.shareAppBeans.addAll(shareAppBeans);
        if (shareAppBeans.isEmpty()) return;
        ShareGoodsAdapter.UrlEntity urlEntity = new ShareGoodsAdapter.UrlEntity();
        urlEntity.setSource(this.shareAppBeans.get(0).getPoster());
        urlEntity.setItemType(ShareGoodsAdapter.ITEM_POSTER);
        // Inserting at index 0 puts the poster ahead of any banners already in the adapter.
        // Because setShareBannerSource resets the adapter, this must be called after it for the
        // poster to survive.
        adapter.addData(0, urlEntity);
    }

    /**
     * 设置图片列表
     *
     * @param imgUrls
     */
    public void setShareBannerSource(List<String> imgUrls) {
        banners.clear();
        // Clears every adapter item, including a poster added earlier by setShareSource.
        adapter.setNewData(new ArrayList<>());
        int max = 8;
        // At most 8 images are kept; for example, 12 URLs give length 8, and 3 URLs give 3.
        int length = Math.min(imgUrls.size(), max);
        for (int i = 0; i < length; i++) {
            banners.add(imgUrls.get(i));
        }
        for (String url : banners) {
            ShareGoodsAdapter.UrlEntity entity = new ShareGoodsAdapter.UrlEntity();
            entity.setSource(url);
            entity.setItemType(ShareGoodsAdapter.ITEM_BANNER);
            adapter.addData(entity);
        }
    }


    private void init() {
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the popup's own width and height set below govern the
        // size.
        mView = mLayoutInflater.inflate(R.layout.pop_share_goods_layout, null);
        llShareLocalView = mView.findViewById(R.id.ll_share_pic);
        llShareGoodsView = mView.findViewById(R.id.ll_share_goods);
        recyclerView = mView.findViewById(R.id.recycler);
        singlePicView = mView.findViewById(R.id.fl_single_pic);
        llShareSaveView = mView.findViewById(R.id.ll_save_pic);
        llSharePicView = mView.findViewById(R.id.llSharePic);
        shareTextView = mView.findViewById(R.id.tv_share_desc);

        modelIconView = mView.findViewById(R.id.iv_model_icon);
        coverView = mView.findViewById(R.id.iv_cover);
        modelTextView = mView.findViewById(R.id.tv_model_text);
        llShareQQ = mView.findViewById(R.id.llShareQQ);
        llShareQQByPic = mView.findViewById(R.id.llSharePicQQ);
        llShareWeCaht = mView.findViewById(R.id.llShareWeChat);
        llShareWeChatByPic = mView.findViewById(R.id.llSharePicWeChat);
        modelSwitchView = mView.findViewById(R.id.sl_model_switch);
        llShareWeChatFriends = mView.findViewById(R.id.llShareWeChatFriends);
        llShareWeChatFriendsByPic = mView.findViewById(R.id.llSharePicWeChatFriends);
        llWB = mView.findViewById(R.id.llWB);
        llShareQQ.setOnClickListener(this);
        llShareSaveView.setOnClickListener(this);
        llShareQQByPic.setOnClickListener(this);
        llShareWeCaht.setOnClickListener(this);
        llShareWeChatByPic.setOnClickListener(this);
        llShareWeChatFriends.setOnClickListener(this);
        llShareWeChatFriendsByPic.setOnClickListener(this);
        llSharePicView.setOnClickListener(this);
        llWB.setOnClickListener(this);
        modelSwitchView.setOnClickListener(this);

        mView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Window setup: full-screen size, a transparent background, and focusability so that
        // clicks and back handling reach this popup.
        this.setContentView(mView);
        this.setAnimationStyle(R.style.popwindow_anim_style);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setClippingEnabled(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // dismiss when tapping above the popup content
        mView.setOnTouchListener((view, event) -> {
            View layout = mView.findViewById(R.id.ll_pop);
            // getTop is relative to mView, which is the view receiving the event, so it compares
            // in the same coordinates as event.getY.
            int height = layout.getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    dismiss();
                }
            }
            return true;
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Starts empty; items arrive only through setShareSource and setShareBannerSource.
        adapter = new ShareGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        // First chain: text shares, cancel, opening the picture panel, and toggling the image
        // mode. The picture-share ids are handled by the separate chain below.
        if (v.getId() == R.id.llShareQQ) {
            if (mOnShareClickListener != null) {
                mOnShareClickListener.onQQClick();
            }
        } else if (v.getId() == R.id.llShareWeChat) {
            if (mOnShareClickListener != null) {
                mOnShareClickListener.onWechatClick();
            }
        } else if (v.getId() == R.id.llShareWeChatFriends) {
            if (mOnShareClickListener != null) {
                mOnShareClickListener.onCircleClick();
            }
        } else if (v.getId() == R.id.llWB) {
            if (mOnShareClickListener != null) {
                mOnShareClickListener.onWbClick();
            }
        } else if (v.getId() == R.id.tv_cancel) {
            // Cancel acts as back while the picture panel is visible, returning to the goods panel
            // instead of dismissing.
            if (llShareLocalView.getVisibility() == View.VISIBLE) {
                llShareGoodsView.setVisibility(View.VISIBLE);
                llShareLocalView.setVisibility(View.GONE);
            } else {
                dismiss();
            }
        } else if (v.getId() == R.id.llSharePic) {
            // Without beans there is no poster to decode, so the picture panel is not opened.
            if (shareAppBeans.isEmpty()) {
                ToastUtils.showShort("未生成商品海报");
                return;
            }
            initGood();
            llShareGoodsView.setVisibility(View.GONE);
            llShareLocalView.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.sl_model_switch) {
            // Switching to multi-image mode shows the selectable list and hides the single poster
            // and the moments-by-picture button; switching back reverses all three.
            if (isSingle) {
                isSingle = false;
                modelIconView.setImageResource(R.mipmap.ic_goods_share_close);
                modelTextView.setText("取消选择");
                llShareWeChatFriendsByPic.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                singlePicView.setVisibility(View.GONE);
            } else {
                isSingle = true;
                modelIconView.setImageResource(R.mipmap.ic_goods_share_mu);
                modelTextView.setText("多图分享");
                llShareWeChatFriendsByPic.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                singlePicView.setVisibility(View.VISIBLE);
            }
        }

        // Each picture action asks for the storage permission first. The listener is called only
        // from onGranted, so nothing happens to the share on denial beyond a toast.
        if (v.getId() == R.id.llSharePicQQ) {
            if (mOnShareClickListener != null) {
                PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // isSingle is read when permission is granted, not when the button was
                        // tapped.
                        mOnShareClickListener.onPicQQClick(
                                isSingle ? new ArrayList<>() : adapter.getSelectResult(), poster
                        );
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("没有文件读写权限");
                    }
                }).request();
            }
        } else if (v.getId() == R.id.llSharePicWeChat) {
            if (mOnShareClickListener != null) {
                PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        mOnShareClickListener.onPicWechatClick(
                                isSingle ? new ArrayList<>() : adapter.getSelectResult(), poster
                        );
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("没有文件读写权限");
                    }
                }).request();
            }
        } else if (v.getId() == R.id.llSharePicWeChatFriends) {
            if (mOnShareClickListener != null) {
                PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        mOnShareClickListener.onPicCircleClick(
                                isSingle ? new ArrayList<>() : adapter.getSelectResult(), poster
                        );
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("没有文件读写权限");
                    }
                }).request();
            }
        } else if (v.getId() == R.id.ll_save_pic) {
            if (mOnShareClickListener != null) {
                PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        mOnShareClickListener.save(
                                isSingle ? new ArrayList<>() : adapter.getSelectResult(), poster
                        );
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("没有文件读写权限");
                    }
                }).request();
            }
        }
    }

    /**
     * Fills the picture panel from the first bean: the poster string is kept for the share
     * callbacks and is also decoded as Base64 image bytes for the cover.
     */
    private void initGood() {
        if (shareAppBeans.isEmpty()) return;
        poster = shareAppBeans.get(0).getPoster();
        byte[] decode = Base64.decode(shareAppBeans.get(0).getPoster(), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        // The bitmap is scaled to 219×390 dp, converted to pixels for the current screen density,
        // before display.
        ImageLoaderUtils.display(mContext, coverView, ImageLoaderUtils.zoomBitmap(bitmap, SizeUtils.dp2px(219), SizeUtils.dp2px(390)));
        shareTextView.setText(shareAppBeans.get(0).getShareSlogan());
    }

    public void setOnShareClickListener(OnShareClickListener l) {
        this.mOnShareClickListener = l;
    }

    /**
     * Text-share callbacks take no arguments. The picture callbacks take the selected image URLs,
     * empty in single mode, and the poster string stored by initGood.
     */
    public interface OnShareClickListener {
        void onQQClick();

        void onWechatClick();

        void onCircleClick();

        void onWbClick();

        void onLocalClick();

        void onPicQQClick(List<String> urls, String posterUrl);

        void onPicWechatClick(List<String> urls, String posterUrl);

        void onPicCircleClick(List<String> urls, String posterUrl);

        void save(List<String> urls, String posterUrl);
    }

}
