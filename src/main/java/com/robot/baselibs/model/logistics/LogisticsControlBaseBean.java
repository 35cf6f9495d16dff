/*
 * Read-only tracking result: the company name, the tracking number as a String, and a list of
 * LogisticsControlBean nodes. The list is returned by reference and is null when absent.
 */
package com.robot.baselibs.model.logistics;

import java.io.Serializable;
import java.util.List;

/**
 * 物流轨迹：快递公司、单号和各节点
 */
public class LogisticsControlBaseBean implements Serializable {
    private String expName;
    private String number;
    private List<LogisticsControlBean> list;

    public String getExpName() {
        return expName;
    }

    public String getNumber() {
        return number;
    }

    public List<LogisticsControlBean> getList() {
        return list;
    }
}
