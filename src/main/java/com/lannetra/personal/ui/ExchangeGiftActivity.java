/*
 * Backs the gift card exchange screen, where typing a card number drives a card lookup and a
 * sliding card panel. Each text change updates the clear-icon flag and the exchange button. At
 * sixteen characters the view model looks the card up; any other length clears the lookup and
 * error state and sets showCardAnim to false. An observer on showCardAnim shows or hides
 * rlCardView with the two animations from setAnimation, which initComponents runs before initView.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityExchangeGiftBinding;
import com.lannetra.personal.vm.ExchangeGiftViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.util.SimpleTextChange;

public class ExchangeGiftActivity extends RobotBaseActivity<ActivityExchangeGiftBinding, ExchangeGiftViewModel> {
    /**
     * Built in setAnimation; slides the panel up from one own height below into place over 500 ms.
     */
    private TranslateAnimation mShowAction;
    private TranslateAnimation mCloseAction;

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initTopBar();
        setAnimation();
        initView();
    }

    private void initView() {
        binding.etGiftCard.addTextChangedListener(new SimpleTextChange() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewModel.showDelete.set(!StringUtils.isEmpty(s));
                // Enabled for 11 characters or more, so 12 characters, for example, enable the
                // button while no lookup runs until 16.
                binding.tvBtnExchange.setEnabled(s.length() > 10);
                // Exactly 16 starts the lookup; 15 or 17 resets the card info and error flag and
                // hides the panel.
                if (s.length() == 16) {
                    viewModel.queryCardInfo(s.toString());
                } else {
                    viewModel.clear();
                    viewModel.isError.set(false);
                    viewModel.showCardAnim.setValue(false);
                }
            }
        });

        viewModel.showCardAnim.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    // Early returns keep repeated values of the same state from replaying an
                    // animation.
                    if (binding.rlCardView.getVisibility() == View.VISIBLE) return;
                    binding.rlCardView.setVisibility(View.VISIBLE);
                    binding.rlCardView.startAnimation(mShowAction);
                } else {
                    if (binding.rlCardView.getVisibility() == View.GONE) return;
                    binding.rlCardView.setVisibility(View.GONE);
                    binding.rlCardView.startAnimation(mCloseAction);
                }
            }
        });
    }

    public void setAnimation() {
        // With RELATIVE_TO_SELF a Y value of 1f means one view height, so a 300 px tall panel
        // starts 300 px lower and ends at 0.
        mShowAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f
        );
        mShowAction.setDuration(500);
        mCloseAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f);
        mCloseAction.setDuration(500);
        // Sets GONE again when the slide-out ends, leaving the panel hidden once the animation is
        // over.
        mCloseAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.rlCardView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void initTopBar() {
        binding.fcjTitle.setTitleText("兑换礼品卡");
        binding.fcjTitle.setBarBackground(getResources().getColor(com.lannetra.personal.R.color.color_e1ecfc));
        binding.fcjTitle.setLeftImageSrc(com.lannetra.personal.R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.lannetra.personal.R.layout.activity_exchange_gift;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
