/*
 * Data Binding adapters that drive a MultipleStatusView. A MultipleStatusEnums value picks the
 * state page to show, a text attribute shows the empty page with a message, and a BindingCommand
 * runs when the retry view is clicked.
 */
package com.robot.baselibs.view.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.classic.common.MultipleStatusView;
import com.robot.baselibs.configs.MultipleStatusEnums;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MultipleStatusViewBinding {
    @BindingAdapter(value = {"loadStatus"})
    public static void loadStatusView(final MultipleStatusView statusView, MultipleStatusEnums state) {
        // A null state, or any value not checked here, leaves the view as it is.
        if(state==MultipleStatusEnums.STATUS_EMPTY){
            statusView.showEmpty();
        }else if(state==MultipleStatusEnums.STATUS_ERROR){
            statusView.showError();
        }else if(state==MultipleStatusEnums.STATUS_NET_ERROR){
            statusView.showNoNetwork();
        } else if(state==MultipleStatusEnums.STATUS_SUCCESS){
            statusView.showContent();
        }else if(state==MultipleStatusEnums.STATUS_LOADING){
            statusView.showLoading();
        }
    }

    @BindingAdapter(value = {"statusText"})
    public static void loadStatusTextView(final MultipleStatusView statusView, String text) {
        // Any value bound to statusText switches the view to the empty state, even while content
        // is showing.
        statusView.showEmpty(text);
    }

    @BindingAdapter(value = "onClickEvent")
    public static void setClick(final MultipleStatusView view, final BindingCommand bindingCommand) {

        view.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the command with no argument on every retry click.
                bindingCommand.execute();
            }
        });
    }
}
