/*
 * Single read-only boolean result. A missing value reads as false.
 */
package com.robot.baselibs.model.evaluate;

import java.io.Serializable;

/**
 * 发表评价的结果
 */
public class EvaluateInsertBean implements Serializable {
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
