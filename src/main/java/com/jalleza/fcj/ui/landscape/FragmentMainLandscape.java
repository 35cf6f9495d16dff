/*
 * Shows a large category map image that the user taps to open a category. Setup computes a target
 * zoom from screen density, requests the first-level categories and loads the map from assets. The
 * category response fills mFiveList. Once the image loads, or when the fragment becomes visible
 * again with the image below target zoom, it animates to a fixed point and locks zoom. A single
 * tap is converted to image pixel coordinates and matched against five rectangles, each tied to a
 * list index, and a match opens that category. A control switches the activity to portrait.
 */
package com.jalleza.fcj.ui.landscape;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.home.home.bean.HomeCateDetailBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.scaleView.ImageSource;
import com.jalleza.fcj.widget.scaleView.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

public class FragmentMainLandscape extends BaseFragment {
    @BindView(R.id.iv_big_pic)
    SubsamplingScaleImageView iv_big_pic;
    @BindView(R.id.fl_container)
    View containerView;
    @BindView(R.id.layout_change_screen)
    View changeScreenView;

    /**
     * Target zoom scale, derived from screen density in initDataAndView.
     */
    private float ratio;
    /**
     * True only between setup and the first onSupportVisible, so the loading dialog is shown once.
     */
    private boolean initView = false;
    /**
     * Starts empty and is replaced by the parsed response; its order decides which tap region
     * opens which category.
     */
    private List<HomeCateDetailBean> mFiveList;

    public static FragmentMainLandscape newInstance() {
        return new FragmentMainLandscape();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_land;
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initDataAndView();
        initListener();

        // The orientation request is posted, so it runs on a later pass of the message loop after
        // the click handler returns.
        changeScreenView.setOnClickListener(v -> {
            changeScreenView.post(() -> {
                if (getActivity() != null) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            });
        });
    }

    private void initDataAndView() {
        // 适应屏幕
        ratio = Resources.getSystem().getDisplayMetrics().densityDpi * 0.0014166667f;
        mFiveList = new ArrayList<>();
        // The request is asynchronous; its result reaches onNext under the name
        // "listFirstCategory".
        reqFiveCate();
        iv_big_pic.setImage(ImageSource.asset("ic_cate_map.jpg"));
        initView = true;
    }

    private void reqFiveCate() {
        ApiMethod.listFirstCategory(this, "listFirstCategory");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The dialog is hidden by the image event callbacks, on either a successful load or an
        // error.
        if (initView) {
            showLoadingDialog();
            initView = false;
        }
        // Before the image loads, isReady is false and onImageLoaded does the scaling; this branch
        // covers the case where the image is already loaded but sits below the target scale.
        float scale = iv_big_pic.getScale();
        if (iv_big_pic.isReady() && scale < ratio) {
            scale();
        }
    }

    private void scale() {
        // Fixed center in source image pixels, the same coordinate space the tap regions use.
        PointF center = new PointF(1659, 2068);
        // Animates to the density-based scale over 400 ms, then turns zoom off so the user cannot
        // change it.
        iv_big_pic.animateScaleAndCenter(ratio, center).withDuration(400).start();
        //大图初始不可缩放
        iv_big_pic.setZoomEnabled(false);
    }

    /* -------------scale view - touch -----------------*/

    public void initListener() {

        // Every load-error callback hides the loading view so it does not stay up on failure;
        // onReady is left empty, so scaling waits for onImageLoaded.
        iv_big_pic.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
            @Override
            public void onReady() {

            }

            @Override
            public void onImageLoaded() {
                hiddenLoadingView();
                // 加载完成后，自适应放大
                scale();
            }

            @Override
            public void onPreviewLoadError(Exception e) {
                hiddenLoadingView();
            }

            @Override
            public void onImageLoadError(Exception e) {
                hiddenLoadingView();
            }

            @Override
            public void onTileLoadError(Exception e) {
                hiddenLoadingView();
            }

            @Override
            public void onPreviewReleased() {

            }
        });

        GestureDetector gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return true;
            }

            // 单击事件：按点击的图片区域跳转到对应分类
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {

                if (iv_big_pic.isReady()) {
                    // Converting to source coordinates keeps the fixed rectangles valid at any
                    // zoom or pan.
                    PointF sourcePoint = iv_big_pic.viewToSourceCoord(e.getX(), e.getY());
                    // -1 means no category has been found; succ separately records whether any
                    // region was hit.
                    int categoryId = -1;
                    boolean succ = false;
                    // Region n maps to mFiveList index n. If regions overlapped, the later match
                    // would win because categoryId is overwritten.
                    if (sourcePoint.x <= 1650 && sourcePoint.x >= 600 && sourcePoint.y >= 1537 && sourcePoint.y <= 2213) {
                        // A hit whose index is beyond the list sets succ but leaves categoryId at -1.
                        // This leads to the "not ready" toast and a new request.
                        if (mFiveList.size() > 0) {
                            categoryId = mFiveList.get(0).getCategoryId();
                        }
                        succ = true;
                    }
                    if (sourcePoint.x <= 4374 && sourcePoint.x >= 3982 && sourcePoint.y >= 676 && sourcePoint.y <= 1404) {
                        if (mFiveList.size() > 1) {
                            categoryId = mFiveList.get(1).getCategoryId();
                        }
                        succ = true;
                    }
                    if (sourcePoint.x <= 4371 && sourcePoint.x >= 3549 && sourcePoint.y >= 1981 && sourcePoint.y <= 2770) {
                        if (mFiveList.size() > 2) {
                            categoryId = mFiveList.get(2).getCategoryId();
                        }
                        succ = true;
                    }
                    if (sourcePoint.x <= 3115 && sourcePoint.x >= 2475 && sourcePoint.y >= 875 && sourcePoint.y <= 1312) {
                        if (mFiveList.size() > 3) {
                            categoryId = mFiveList.get(3).getCategoryId();
                        }
                        succ = true;
                    }
                    if (sourcePoint.x <= 5790 && sourcePoint.x >= 4928 && sourcePoint.y >= 1513 && sourcePoint.y <= 2200) {
                        if (mFiveList.size() > 4) {
                            categoryId = mFiveList.get(4).getCategoryId();
                        }
                        succ = true;
                    }

                    // A tap outside every region leaves succ false and does nothing.
                    if (categoryId != -1) {
                        HorCategoryActivity.launch(getActivity(), categoryId);
                    } else {
                        if (succ) {
                            ToastUtils.showShort("啊哦，啊哦，这个数据还没准备好");
                            // Requests the list again so a later tap on the same region can
                            // succeed.
                            reqFiveCate();
                        }
                    }
                } else {
                    // Taps before the image is ready only show a toast.
                    ToastUtils.showShort("啊哦，图片还没加载完成");
                }
                // Returning true marks every confirmed single tap as handled.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

        });


        iv_big_pic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the detector returns false, the image view's own touch handling still runs.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    /* -------------end -----------------*/


    @Override
    public void onNext(BaseResponse response) {
        Logger.d(response);
        // The response data is converted back to JSON and parsed by type; the switch dispatches on
        // the name given in reqFiveCate.
        String json = GsonUtil.objToJson(response.getData());
        String apiName = response.getApiName();
        switch (apiName) {
            case "listFirstCategory":
                // Replaces the whole list, so a retry after a "not ready" tap refreshes it.
                mFiveList = JSONParseUtils.parseList(json, HomeCateDetailBean.class);
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        Logger.d(response);
        // On a business error the message is shown and mFiveList keeps its previous contents.
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void recyclerOnDestroy() {

    }
}
