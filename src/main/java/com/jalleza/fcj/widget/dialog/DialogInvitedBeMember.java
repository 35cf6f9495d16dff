/*
 * Shows a cover image in a popup that either closes or opens the member club page. newInstance
 * stores the cover path in the arguments, and initView reads it back, loads the image from the
 * picture base URL plus that path, and wires the clicks. onStart then sizes the window to 90% of
 * the screen width and full height.
 */
package com.jalleza.fcj.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseDialog;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

public class DialogInvitedBeMember extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.layout_root)
    RelativeLayout layout_root;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_content)
    ImageView iv_content;
    private String cover;
    /**
     * The cover goes into the arguments bundle rather than a plain field, so the fragment
     * framework restores it if the dialog is recreated.
     */
    public static DialogInvitedBeMember newInstance(String cover) {
        Bundle args = new Bundle();
        DialogInvitedBeMember fragment = new DialogInvitedBeMember();
        args.putString("cover",cover);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initView() {
        // Create the dialog through newInstance, because getArguments would otherwise return null
        // here.
        cover = getArguments().getString("cover");
        ImageLoaderUtils.display(getContext(),iv_content, BuildConfig.PIC_BASE_URL+cover);
        initListener();
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_invited_member;
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // For a 1080-pixel-wide display, 1080 × 0.9 gives a 972-pixel-wide window; the int
            // cast truncates any fraction.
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
        // The close icon and the backdrop both dismiss the dialog. Tapping the image navigates but
        // does not call dismiss.
        switch (v.getId()){
          case R.id.iv_close:
          case R.id.layout_root:
              dismiss();
              break;
          case R.id.iv_content:
              /**跳转至会员体系首页*/
              if(getActivity()!=null){
                  BizUtils.gotoMemberClub(getActivity());
              }
              break;
        }
    }
}
