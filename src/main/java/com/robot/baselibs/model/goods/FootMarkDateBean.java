/*
 * Holds one date entry for the browsing history: a label string and a flag that says whether
 * records exist for that date.
 */
package com.robot.baselibs.model.goods;

import java.io.Serializable;

public class FootMarkDateBean implements Serializable {

    /**
     * date : 今日
     * hasRecord : true
     */


    private String date;
    /**
     * Defaults to false when the field is never set.
     */
    private boolean hasRecord;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isHasRecord() {
        return hasRecord;
    }

    public void setHasRecord(boolean hasRecord) {
        this.hasRecord = hasRecord;
    }
}
