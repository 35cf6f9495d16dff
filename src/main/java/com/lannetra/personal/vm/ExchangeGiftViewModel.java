/*
 * Runs gift card redemption in two steps through a single command. doQuery first looks the card up
 * by its password, and once a card is held in gift, the same command redeems it. A successful
 * lookup fills gift, reveals the card and posts showCardAnim true; a failure fills errorInfo and
 * posts false. Redemption sends the stored card's password and code, and on success closes
 * ExchangeGiftActivity and opens ExchangeSuccessActivity. Setting gift back to null returns the
 * flow to the lookup step.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import api.GiftCardServiceFactory;

import com.lannetra.personal.ui.ExchangeGiftActivity;
import com.lannetra.personal.ui.ExchangeSuccessActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.exception.LocalException;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.giftCards.GiftCardsBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ExchangeGiftViewModel extends RobotBaseViewModel {

    public ObservableField<String> cardsPassword = new ObservableField<>();
    public ObservableField<GiftCardsBean> gift= new ObservableField<>();

    public ObservableField<Boolean> showCard = new ObservableField<>(false);

    public ObservableField<String> errorInfo = new ObservableField<>();

    /**
     * Set to true on every path that writes errorInfo, including the notice after a successful
     * lookup; nothing in this class sets it back to false.
     */
    public ObservableField<Boolean>  isError =new ObservableField<>();

    public SingleLiveEvent<Boolean> showCardAnim =new SingleLiveEvent<>();



    /**
     * Set to false in the constructor and not changed anywhere else in this class.
     */
    public ObservableField<Boolean> showDelete = new ObservableField<>();

    public BindingCommand clear;

    public BindingCommand doQuery;


    public ExchangeGiftViewModel(@NonNull Application application) {
        super(application);

        clear = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // The typed text and any card that was already found are both emptied, so
                // doQuery goes back to the lookup step.
                cardsPassword.set("");
                gift.set(null);
            }
        });

        doQuery = new BindingCommand(new BindingAction() {
            @Override
            public void call() {

                // The branch depends only on whether a card is held, so editing the password after
                // a successful lookup still redeems the stored card until a clear runs.
                if(gift.get() !=null){
                    exchange();
                }else{
                    queryCardInfo(cardsPassword.get());
                }


            }
        });

        showDelete.set(false);

    }

    /**
     * Unlike the clear command, this keeps the typed password, so the next doQuery looks up the
     * same text again.
     */
    public void  clear(){
        gift.set(null);
    }

    public void exchange(){

        Map<String, Object> map = new HashMap<>();
        // gift must be non-null here; doQuery only calls exchange in that case.
        map.put("cardsPassword",gift.get().getCardsPassword());
        map.put("cardsCode",gift.get().getCardsCode());

        // The dialog is dismissed only in onNext, on both of its branches.
        showLoadingDialog();

        GiftCardServiceFactory.exchange(map).subscribe(new AbstractViewModelSubscriber<BaseResponse<String>>(this) {
            @Override
            public void onNext(BaseResponse<String> booleanBaseResponse) {

                dismissLoadingDialog();
                // Null or empty data counts as a rejected card; any non-empty string is treated as
                // success.
                if(StringUtils.isEmpty(booleanBaseResponse.getData())){
                    errorInfo.set("*您输入的礼品卡密码无效，或该礼品卡已被使用");
                    isError.set(true);
                    showCardAnim.postValue(false);
                }else{
                    ActivityUtils.finishActivity(ExchangeGiftActivity.class);
                    ActivityUtils.startActivity(ExchangeSuccessActivity.class);
                }


            }
        });



    }
    //查询
    public void queryCardInfo(String password) {

        // Input that is null or shorter than 16 characters gets a toast and no request; for
        // example, a 15-character entry never reaches the server.
        if(password == null || password.length()<16){
            ToastUtils.showShort("礼品卡密码格式错误~");
            return;
        }


        Map<String, Object> map = new HashMap<>();
        map.put("cardsPassword",password);

        GiftCardServiceFactory.queryGiftCards(map).subscribe(new AbstractViewModelSubscriber<BaseResponse<GiftCardsBean>>(this) {
            @Override
            public void onNext(BaseResponse<GiftCardsBean> booleanBaseResponse) {

                showCard.set(true);
                showCardAnim.postValue(true);

                // The returned card becomes the state that switches doQuery over to redeeming.
                gift.set(booleanBaseResponse.getData());
                isError.set(true);
                errorInfo.set("*请核对礼品卡信息，兑换成功后不支持退款～");

            }


            @Override
            public void onError(Throwable e) {
                if (e instanceof LocalException) {
                    LocalException exception = (LocalException) e;
                    // Code -2 is handled as an expired login, as its toast says: the stored login
                    // is cleared and the login screen opens, instead of a card error being shown.
                    if (exception.getCode() == -2) {
                        ToastUtils.showShort("登录信息失效");
                        PrefsManager.loginout();

                        CommonUtils.toLogin();
                    } else if(exception.getCode() == 4804){


                        // Code 4804 and any other LocalException code end the same way, with the
                        // invalid-or-used-card message and a failed animation.
                        isError.set(true);
                        showCardAnim.postValue(false);

                        errorInfo.set("*您输入的礼品卡密码无效，或该礼品卡已被使用");

                    }else{

                        errorInfo.set("*您输入的礼品卡密码无效，或该礼品卡已被使用");
                        isError.set(true);
                        showCardAnim.postValue(false);
                    }
                } else {
                    // Errors that are not a LocalException are only logged, so the user sees no
                    // message and the card state is left unchanged.
                    Log.e("SubscriberThrowable", String.valueOf(e.getMessage()));
                }
            }
        });



    }
}
