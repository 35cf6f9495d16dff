/*
 * A plain mutable holder whose three values are set one by one through setters; an int that is
 * never set stays 0.
 */
package com.jalleza.fcj.ui.myInfo.bean;

/**
 * One entry of the mine screen's menu grid: its name, icon and the tag the click handler switches on.
 */
public class MineMenuModel {
    private String name;
    private int res;
    /**
     * Defaults to 0 until setTag is called, so an entry built without it shares tag 0 with any
     * other such entry.
     */
    private int tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
