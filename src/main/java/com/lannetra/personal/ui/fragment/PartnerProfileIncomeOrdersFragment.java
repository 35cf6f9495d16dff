/*
 * Shows a paged list of income orders with a collapsible filter panel of three toggle rows for
 * success, pending and failed income. Each row tap sets one status flag in the view model and
 * keeps the matching tag in filterList. The confirm button closes the panel, rebuilds the header
 * label from filterList and reloads the list. The header label text and colour live in view-model
 * LiveData that this fragment observes. The panel state is tracked by mIsExpand, and the
 * animations are loaded in anim(), which must run before expand or collapse can start them.
 */
package com.lannetra.personal.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;

import com.lannetra.personal.R;
import com.lannetra.personal.databinding.FragmentIncomeOrdersBinding;
import com.lannetra.personal.vm.PartnerProfileIncomeOrdersViewModel;
import com.robot.baselibs.base.activity.RobotBaseFragment;
import com.robot.baselibs.configs.MultipleStatusEnums;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BR;

public class PartnerProfileIncomeOrdersFragment extends RobotBaseFragment<FragmentIncomeOrdersBinding, PartnerProfileIncomeOrdersViewModel> {

    /**
     * Tags of the currently selected filter rows; a tag is added only when absent, so each appears
     * at most once and the size ranges from 0 to 3.
     */
    private List<String> filterList = new ArrayList<>();
    /**
     * These tags are only compared with each other inside this class; only their being distinct
     * matters here.
     */
    private static final String FILTER_INCOME_SUCCESS = "1011";
    private static final String FILTER_INCOME_PENDING = "1012";
    private static final String FILTER_INCOME_FAILED = "1013";

    private Animation mCollapseAnimation;
    private Animation mExpandAnimation;
    /**
     * The flag changes when an animation starts, not when it ends, so a second header tap during
     * an animation reverses it at once.
     */
    private boolean mIsExpand = false;

    public static PartnerProfileIncomeOrdersFragment newInstance() {
        PartnerProfileIncomeOrdersFragment fragment = new PartnerProfileIncomeOrdersFragment();
        return fragment;
    }


    /**
     * Forwards to the view model; the reload uses whatever status flags the rows have set,
     * including ones not yet confirmed.
     */
    public void refresh() {
        viewModel.refresh();
    }


    public void loadMore() {
        viewModel.loadNextPage();
    }

    @Override
    protected void initComponents() {
        // The first load runs with the view model's own starting flags, before any row can be
        // tapped.
        viewModel.refresh();
        binding.llFilterHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpand()) {
                    collapse(binding.llFilter);
                } else {
                    expand(binding.llFilter);
                }
            }
        });

        binding.rlFilter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap flips the row's selected state, its check icon, the view-model flag (1 on,
                // 0 off) and its tag in filterList; neither the header label nor the list changes
                // until confirm.
                if (filterList.contains(FILTER_INCOME_SUCCESS)) {
                    binding.rlFilter1.setSelected(false);
                    viewModel.setEarnedStatus(0);
                    binding.ivFilter1.setVisibility(View.GONE);
                    filterList.remove(FILTER_INCOME_SUCCESS);
                } else {
                    binding.rlFilter1.setSelected(true);
                    viewModel.setEarnedStatus(1);
                    filterList.add(FILTER_INCOME_SUCCESS);
                    binding.ivFilter1.setVisibility(View.VISIBLE);
                }

            }
        });

        binding.rlFilter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the first row, applied to setPredictStatus and
                // FILTER_INCOME_PENDING.
                if (filterList.contains(FILTER_INCOME_PENDING)) {
                    binding.rlFilter2.setSelected(false);
                    viewModel.setPredictStatus(0);
                    binding.ivFilter2.setVisibility(View.GONE);
                    filterList.remove(FILTER_INCOME_PENDING);
                } else {
                    binding.rlFilter2.setSelected(true);
                    viewModel.setPredictStatus(1);
                    filterList.add(FILTER_INCOME_PENDING);
                    binding.ivFilter2.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.rlFilter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the first row, applied to setInvalidStatus and
                // FILTER_INCOME_FAILED.
                if (filterList.contains(FILTER_INCOME_FAILED)) {
                    binding.rlFilter3.setSelected(false);
                    viewModel.setInvalidStatus(0);
                    binding.ivFilter3.setVisibility(View.GONE);
                    filterList.remove(FILTER_INCOME_FAILED);
                } else {
                    binding.rlFilter3.setSelected(true);
                    viewModel.setInvalidStatus(1);
                    filterList.add(FILTER_INCOME_FAILED);
                    binding.ivFilter3.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // collapse picks its arrow icon from filterList, so the icon reflects the
                // selection being confirmed; the reload then uses the flags the taps set.
                collapse(binding.llFilter);
                refreshTextStyle();
                viewModel.refresh();
            }
        });

        // The observers are bound to this fragment's lifecycle, and refreshTextStyle posts into
        // the same LiveData, so label updates reach the view only through these observers.
        viewModel.filterStatusText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvFilter.setText(s);
            }
        });

        viewModel.loadStatus.observe(this, new Observer<MultipleStatusEnums>() {
            @Override
            public void onChanged(MultipleStatusEnums statusEnums) {
                // Only STATUS_EMPTY shows the empty view, with the view model's loadStatusText;
                // every other value shows the content.
                if (statusEnums == MultipleStatusEnums.STATUS_EMPTY) {
                    binding.statusView.showEmpty(viewModel.loadStatusText);
                } else {
                    binding.statusView.showContent();
                }
            }
        });
        viewModel.filterStatusTextColor.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer color) {
                binding.tvFilter.setTextColor(color);
            }
        });

        // This sets the same text as the empty-filterList case of refreshTextStyle, but it leaves
        // the colour unset.
        viewModel.filterStatusText.setValue("全部收益状态");

        // clear resets the rows, the list and the flags, but not the label, the icon or the data;
        // those follow only on confirm.
        binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear();
            }
        });
        anim();
    }

    /**
     * The label is chosen by count first. For example, success plus failed gives size 2, so the
     * generic label is shown highlighted. Size 0 gives the "all" label in the neutral colour. With
     * size 1, exactly one contains branch matches and shows that status's label.
     */
    private void refreshTextStyle() {
        if (filterList.size() > 1) {
            viewModel.filterStatusText.postValue("收益状态");
            // postValue queues the change for the main thread, so the label updates after this
            // click handler returns.
            viewModel.filterStatusTextColor.postValue(Color.parseColor("#FF5B00"));
        } else if (filterList.size() == 0) {
            viewModel.filterStatusText.postValue("全部收益状态");
            viewModel.filterStatusTextColor.postValue(Color.parseColor("#3E3E3E"));
        } else if (filterList.contains(FILTER_INCOME_SUCCESS)) {
            viewModel.filterStatusText.postValue("到账收益");
            viewModel.filterStatusTextColor.postValue(Color.parseColor("#FF5B00"));
        } else if (filterList.contains(FILTER_INCOME_PENDING)) {
            viewModel.filterStatusText.postValue("预估收益");
            viewModel.filterStatusTextColor.postValue(Color.parseColor("#FF5B00"));
        } else if (filterList.contains(FILTER_INCOME_FAILED)) {
            viewModel.filterStatusText.postValue("失效收益");
            viewModel.filterStatusTextColor.postValue(Color.parseColor("#FF5B00"));
        }
    }

    /**
     * All three flags go back to 0 and filterList empties, which matches the unselected look of
     * every row.
     */
    private void clear() {
        binding.ivFilter1.setVisibility(View.GONE);
        binding.ivFilter2.setVisibility(View.GONE);
        binding.ivFilter3.setVisibility(View.GONE);
        binding.rlFilter1.setSelected(false);
        binding.rlFilter2.setSelected(false);
        binding.rlFilter3.setSelected(false);
        filterList.clear();
        viewModel.setInvalidStatus(0);
        viewModel.setPredictStatus(0);
        viewModel.setEarnedStatus(0);
    }

    /**
     * expand shows llFilter before its animation starts; collapse hides it only when its animation
     * ends, so the panel stays visible while collapsing.
     */
    private void anim() {
        // onAnimationEnd sets VISIBLE again after expand; expand() has already shown the panel
        // before starting.
        mExpandAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.expand);
        mExpandAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.llFilter.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        mCollapseAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.collapse);
        mCollapseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding only at the end keeps the panel on screen for the whole collapse
                // animation; the next expand makes it visible again before starting.
                binding.llFilter.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * This does nothing if the panel is already collapsed. The down arrow uses the highlighted
     * variant when any filter is selected. clearAnimation stops a running expand before the
     * collapse starts.
     */
    public void collapse(View targetView) {
        if (mIsExpand) {
            mIsExpand = false;
            if (filterList.size() > 0) {
                binding.ivFilterIcon.setImageResource(R.mipmap.ic_partner_profile_filter_down_orgeen);
            } else {
                binding.ivFilterIcon.setImageResource(R.mipmap.ic_partner_profile_down);
            }
            targetView.clearAnimation();
            targetView.startAnimation(mCollapseAnimation);
        }
    }

    /**
     * This does nothing if the panel is already expanded. The up arrow is highlighted when
     * filterList is non-empty. Visibility is set before the animation so the panel is drawn while
     * it expands.
     */
    public void expand(View targetView) {
        if (!mIsExpand) {
            mIsExpand = true;
            if (filterList.size() > 0) {
                binding.ivFilterIcon.setImageResource(R.mipmap.ic_partner_profile_filter_up_orgeen);
            } else {
                binding.ivFilterIcon.setImageResource(R.mipmap.ic_partner_profile_up);
            }
            targetView.clearAnimation();
            targetView.setVisibility(View.VISIBLE);
            targetView.startAnimation(mExpandAnimation);
        }
    }

    public boolean isExpand() {
        return mIsExpand;
    }

    /**
     * Returns the layout resource for this fragment, paired with FragmentIncomeOrdersBinding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_income_orders;
    }

    /**
     * Returns the binding variable id under which the view model is exposed to the layout.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
