/*
 * Data-binding adapter for the onChange attribute on the rating bar. It installs a listener that
 * runs the bound command with each new integer rating.
 */
package com.lannetra.personal.view.binding;

import androidx.databinding.BindingAdapter;

import com.lannetra.personal.view.CustomRatingBarView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CustomerRatingBarBinding {

    @BindingAdapter(value = {"onChange"}, requireAll = false)
    public static void onRatingChange(final CustomRatingBarView view, final BindingCommand<Integer> bindingCommand) {

        // A null command is still wrapped here, and it would throw when a rating change arrives.
        view.setEvaluateChangeListener(new CustomRatingBarView.EvaluateRatingChangeListener() {
            @Override
            public void onChange(int value) {
                bindingCommand.execute(value);
            }
        });
    }
}
