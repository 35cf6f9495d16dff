/*
 * Privacy agreement prompt that switches between two panels in one layout: the agreement text, and
 * a confirmation panel shown after the user disagrees. initView blocks back and outside taps, then
 * turns each 《…》 title in the agreement text into a colored, tappable link. Button clicks either
 * switch panels or dismiss and report agree or exit. The host must set the listener before any
 * link, agree or exit tap, because those calls use it directly.
 */
package com.jalleza.fcj.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.luseen.autolinklibrary.AutoLinkMode;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseDialog;

/**
 * <p>描述：隐私政策协议申请弹框
 */
public class SplashAgreementDialog extends BaseDialog {
    @BindView(R.id.auto_link_tv_splash_agreement_content_1)
    AutoLinkTextView auto_link_tv_splash_agreement_content_1;
    @BindView(R.id.ll_dialog)
    LinearLayout ll_dialog;
    @BindView(R.id.ll_dialog_again)
    LinearLayout ll_dialog_again;

    /**
     * Holds a single listener that a later setOnClickButtonListener call replaces.
     */
    private onClickButtonListener onClickButtonListener;

    public static SplashAgreementDialog newInstance() {
        return new SplashAgreementDialog();
    }

    public void setOnClickButtonListener(onClickButtonListener onClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_splash_agreement;
    }

    @Override
    public void initView() {
        //两个弹框都不允许返回及外面点击
        setDialogClickAndBackInvalid();
        InitSplashAgreementContent();
    }

    private void InitSplashAgreementContent() {
        auto_link_tv_splash_agreement_content_1.addAutoLinkMode(AutoLinkMode.MODE_CUSTOM);
        // The lazy group matches each title from 《 to the nearest 》, so two titles in one sentence
        // become two separate links instead of one long one.
        auto_link_tv_splash_agreement_content_1.setCustomRegex("《(.*?)》");
        auto_link_tv_splash_agreement_content_1.setCustomModeColor(getResources().getColor(R.color.text_red_CA3232));
        auto_link_tv_splash_agreement_content_1.setAutoLinkText(getString(R.string.text_splash_agreement_content_1));
        auto_link_tv_splash_agreement_content_1.setAutoLinkOnClickListener((mode, s) -> {
            if (mode == AutoLinkMode.MODE_CUSTOM) {
                // The clicked link text s is matched by substring against each full title, so the
                // link text 《方寸间用户协议》 opens the licence. A link that matches neither title does
                // nothing.
                if ("《方寸间用户协议》".contains(s)) {
                    onClickButtonListener.onClickLicence();
                } else if ("《方寸间隐私政策》".contains(s)) {
                    onClickButtonListener.onClickPrivacy();
                }

            }
        });
    }

    @OnClick({R.id.tv_dialog_again_exit_app, R.id.tv_dialog_again_do_agree, R.id.tv_dialog_disagree, R.id.tv_dialog_agree_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Disagreeing only swaps panels; the dialog stays open and the host is not told.
            case R.id.tv_dialog_disagree:
                //展示再次确认弹框
                ll_dialog.setVisibility(View.GONE);
                ll_dialog_again.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_dialog_again_exit_app:
                //退出App
                dismiss();
                onClickButtonListener.onClickExitApp();
                break;
            case R.id.tv_dialog_agree_continue:
                //同意
                dismiss();
                onClickButtonListener.onClickAgreeContinue();
                break;
            case R.id.tv_dialog_again_do_agree:
                //返回协议弹框
                ll_dialog_again.setVisibility(View.GONE);
                ll_dialog.setVisibility(View.VISIBLE);
                break;
        }
    }


    public interface onClickButtonListener {
        //点击同意
        void onClickAgreeContinue();
        //点击退出应用
        void onClickExitApp();
        //点击用户协议
        void onClickLicence();
        //点击隐私政策
        void onClickPrivacy();
    }

}
