/*
 * Fills SplashAgreementDialog's three view fields from the source view and routes clicks on four
 * more views to its onViewClicked(View). The clicked views are kept in clickViews so that unbind()
 * can remove their listeners as well as clear the fields. unbind() may run only once.
 */
package com.jalleza.fcj.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalleza.fcj.R;
import com.luseen.autolinklibrary.AutoLinkTextView;

/**
 * Butter Knife binding of SplashAgreementDialog (its @BindView fields and @OnClick method), as the
 * annotation processor would write it.
 */
public class SplashAgreementDialog_ViewBinding implements Unbinder {
    private SplashAgreementDialog target;
    private View[] clickViews;

    public SplashAgreementDialog_ViewBinding(final SplashAgreementDialog target, View source) {
        this.target = target;
        target.auto_link_tv_splash_agreement_content_1 = Utils.findRequiredViewAsType(source, R.id.auto_link_tv_splash_agreement_content_1, "field 'auto_link_tv_splash_agreement_content_1'", AutoLinkTextView.class);
        target.ll_dialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'll_dialog'", LinearLayout.class);
        target.ll_dialog_again = Utils.findRequiredViewAsType(source, R.id.ll_dialog_again, "field 'll_dialog_again'", LinearLayout.class);
        // One shared handler serves all four views: onViewClicked gets the clicked view and can
        // tell them apart by its id.
        int[] ids = {R.id.tv_dialog_again_exit_app, R.id.tv_dialog_again_do_agree, R.id.tv_dialog_disagree, R.id.tv_dialog_agree_continue};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            // The debouncing listener drops further clicks that arrive before its reset has run,
            // so a quick double tap does not call onViewClicked twice.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        SplashAgreementDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.auto_link_tv_splash_agreement_content_1 = null;
        target.ll_dialog = null;
        target.ll_dialog_again = null;
        // Each listener holds target, so removing them keeps the views from calling into a dialog
        // that has been unbound.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
