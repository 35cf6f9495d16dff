/*
 * Bundles two lists shown together, buyer-show entries and topic entries, and makes them
 * Parcelable so they can travel in an Intent or Bundle.
 */
package com.jalleza.fcj.ui.landscape.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalleza.fcj.ui.goodsDetail.bean.RecManBean;
import com.jalleza.fcj.ui.goodsDetail.bean.RecSubjectBean;

import java.util.List;

public class RecManAndSubjectBean implements Parcelable {
    private List<RecManBean> evaluationList;//买家秀
    private List<RecSubjectBean> specialList;//专题

    protected RecManAndSubjectBean(Parcel in) {
        // The reads must follow the order that writeToParcel writes them: evaluations first, then
        // topics. Swapping either side would unpack each list with the wrong creator.
        evaluationList = in.createTypedArrayList(RecManBean.CREATOR);
        specialList = in.createTypedArrayList(RecSubjectBean.CREATOR);
    }

    public List<RecManBean> getEvaluationList() {
        return evaluationList;
    }

    public void setEvaluationList(List<RecManBean> evaluationList) {
        this.evaluationList = evaluationList;
    }

    public List<RecSubjectBean> getSpecialList() {
        return specialList;
    }

    public void setSpecialList(List<RecSubjectBean> specialList) {
        this.specialList = specialList;
    }

    public static final Creator<RecManAndSubjectBean> CREATOR = new Creator<RecManAndSubjectBean>() {
        @Override
        public RecManAndSubjectBean createFromParcel(Parcel in) {
            return new RecManAndSubjectBean(in);
        }

        @Override
        public RecManAndSubjectBean[] newArray(int size) {
            return new RecManAndSubjectBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a marker for a null list, which createTypedArrayList reads back as
        // null, so an unset list comes back as null after the round trip.
        dest.writeTypedList(evaluationList);
        dest.writeTypedList(specialList);
    }
}
