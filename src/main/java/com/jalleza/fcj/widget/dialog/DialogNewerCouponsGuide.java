/*
 * Shows a new-user coupon guide popup that hands its coupon bean back to the host when the image
 * is tapped. newInstance stores the bean in the arguments as a Serializable. initView reads it
 * back and finds the three views on rootView inherited from BaseDialog, then wires their clicks.
 * The host must call setOnContentClickListener before the tap; without a listener, tapping the
 * image only dismisses the dialog.
 */
package com.jalleza.fcj.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseDialog;
import com.jalleza.fcj.ui.home.home.bean.NewerCouponBean;

public class DialogNewerCouponsGuide extends BaseDialog implements View.OnClickListener{

    private NewerCouponBean mNewerCouponBean;
    private RelativeLayout layout_root;
    private ImageView ivClose;
    private ImageView iv_content;
    private OnContentClickListener mOnContentClickListener;

    public static DialogNewerCouponsGuide newInstance(NewerCouponBean bean) {
        Bundle args = new Bundle();
        DialogNewerCouponsGuide fragment = new DialogNewerCouponsGuide();
        args.putSerializable("NewerCouponBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        mNewerCouponBean = (NewerCouponBean) getArguments().getSerializable("NewerCouponBean");
        // The views are looked up by id on rootView instead of being bound by annotation. Because
        // of that they stay null until initView runs, and initListener must come after these
        // lookups.
        ivClose = rootView.findViewById(R.id.iv_close);
        layout_root = rootView.findViewById(R.id.layout_root);
        iv_content = rootView.findViewById(R.id.iv_content);

        initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_newer_coupons_guide;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The window is 90% of the display width, so a 1080-pixel display gives 972 pixels.
            // The height fills the screen so the backdrop can receive taps.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void initListener(){
        ivClose.setOnClickListener(this);
        layout_root.setOnClickListener(this);
        iv_content.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_root:
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.iv_content:
                // Dismissal is requested before the callback runs. The listener gets the bean read
                // in initView, which is the same object each time.
                dismiss();
                if (mOnContentClickListener != null){
                    mOnContentClickListener.onContentClick(mNewerCouponBean);
                }
                break;
        }
    }

    /**
     * Only one listener is held at a time. A later call replaces it, and passing null turns the
     * callback off.
     */
    public void setOnContentClickListener(OnContentClickListener listener){
        this.mOnContentClickListener = listener;
    }

    public interface OnContentClickListener{
        void onContentClick(NewerCouponBean bean);
    }
}
