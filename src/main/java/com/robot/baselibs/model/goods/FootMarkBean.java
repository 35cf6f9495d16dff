/*
 * Combines the list of browsing-history dates with one page of viewed goods records, in the JSON
 * shape shown below. It is a serializable holder with plain accessors.
 */
package com.robot.baselibs.model.goods;

import com.robot.baselibs.model.NewBasePageBean;

import java.io.Serializable;
import java.util.List;

public class FootMarkBean implements Serializable {

    /**
     * dateList : [{"date":"今日","hasRecord":true}]
     * footmarkList : {"current":1,"size":10,"total":22,"pages":3,"records":[...]}
     */


    private List<FootMarkDateBean> dateList;
    /**
     * The page counters and the records come through NewBasePageBean, typed to FootMarkGoodsBean.
     * The field is null until it is set.
     */
    private NewBasePageBean<FootMarkGoodsBean> footmarkList;

    public List<FootMarkDateBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<FootMarkDateBean> dateList) {
        this.dateList = dateList;
    }

    public NewBasePageBean<FootMarkGoodsBean> getFootmarkList() {
        return footmarkList;
    }

    public void setFootmarkList(NewBasePageBean<FootMarkGoodsBean> footmarkList) {
        this.footmarkList = footmarkList;
    }

}
