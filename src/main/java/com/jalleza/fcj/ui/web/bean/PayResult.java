/*
 * Adds nothing to the base class; the constructor hands the raw result map straight to the base
 * class, which does the reading.
 */
package com.jalleza.fcj.ui.web.bean;

import java.util.Map;

/**
 * The map PayTask.payV2 returns, read as the base bean reads it (resultStatus 9000 is paid).
 */
public class PayResult extends com.robot.baselibs.model.order.PayResult {

    public PayResult(Map<String, String> rawResult) {
        super(rawResult);
    }
}
