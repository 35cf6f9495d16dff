/*
 * Groups a list of ExpressChildBean entries under one letter string, as a serializable holder with
 * plain accessors.
 */
package com.robot.baselibs.model.express;

import java.io.Serializable;
import java.util.List;

public class ExpressParentBean implements Serializable {

    /**
     * Stays null until it is set, and getChilder returns it unchanged, so callers must handle
     * null.
     */
    private List<ExpressChildBean> childer;
    private String letter;

    public List<ExpressChildBean> getChilder() {
        return childer;
    }

    public void setChilder(List<ExpressChildBean> childer) {
        this.childer = childer;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
