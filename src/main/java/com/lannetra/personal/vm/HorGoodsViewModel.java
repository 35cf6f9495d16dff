/*
 * Forwards three button taps from the layout to the hosting screen as one-shot events. The view
 * model holds no logic beyond showFixTop, a flag the view can bind. Each command fires its event
 * with no payload, so observers learn only that the tap happened.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.robot.baselibs.base.vm.RobotBaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class HorGoodsViewModel extends RobotBaseViewModel {

    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    public SingleLiveEvent queryShopCartEvent = new SingleLiveEvent();
    public SingleLiveEvent switchScreenEvent = new SingleLiveEvent();
    /**
     * Has no initial value and no setter here, so it stays null until other code sets it.
     */
    public ObservableField<Boolean> showFixTop = new ObservableField<>();

    public HorGoodsViewModel(@NonNull Application application) {
        super(application);
    }

    //关闭页面
    public BindingCommand close = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            closeEvent.call();
        }
    });

    public BindingCommand queryShopCart = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            queryShopCartEvent.call();
        }
    });

    public BindingCommand switchScreen = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            switchScreenEvent.call();
        }
    });
}
