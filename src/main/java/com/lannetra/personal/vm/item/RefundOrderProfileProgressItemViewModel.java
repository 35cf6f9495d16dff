/*
 * Holds the state of one step in a refund progress bar: whether it is the first or last step, its
 * status model, and the colors of the connecting lines on either side. Colors are Android ARGB
 * ints, so 0 is fully transparent and -1 is opaque white. The constructor gives the first step a
 * transparent left line. setIsComplete then sets the right line of every other step to yellow or
 * white.
 */
package com.lannetra.personal.vm.item;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lannetra.personal.model.RefundStatusModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class RefundOrderProfileProgressItemViewModel extends ItemViewModel {

    public ObservableField<Boolean> isFirst = new ObservableField<>();
    public ObservableField<Integer> leftLineColor = new ObservableField<>();
    public ObservableField<Integer> rightLineColor = new ObservableField<>();
    public ObservableField<Boolean> isLast = new ObservableField<>();
    public ObservableField<RefundStatusModel> statusModel = new ObservableField<>();
    public ObservableField<Boolean> isComplete = new ObservableField<>();

    public RefundOrderProfileProgressItemViewModel(@NonNull BaseViewModel viewModel,boolean l,boolean f, RefundStatusModel model) {
        super(viewModel);
        isLast.set(l);
        statusModel.set(model);
        if (f){
            leftLineColor.set(0);
        }else {
            leftLineColor.set(-1);
        }
        isFirst.set(f);
    }

    /**
     * The first step keeps a transparent left line, and its right line is left as it was. Every
     * other step gets a right line of #FFCC38 when complete and -1 (white) when not. isFirst is
     * always set in the constructor, so unboxing it here cannot hit null.
     */
    public void setIsComplete(boolean isComplete) {
        this.isComplete.set(isComplete);
        if (isFirst.get()){
            leftLineColor.set(0);
        }else {
            rightLineColor.set(isComplete ? Color.parseColor("#FFCC38") : -1);
        }
    }

    /**
     * These setters overwrite whatever color setIsComplete chose. For steps that are not first, a
     * later setIsComplete call replaces the right color again, so the order of calls decides the
     * final color.
     */
    public void setLeftLineColor(int color) {
       leftLineColor.set(color);
    }

    public void setRightLineColor(int color) {
        rightLineColor.set(color);
    }
}
