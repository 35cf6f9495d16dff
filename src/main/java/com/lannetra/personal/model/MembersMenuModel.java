/*
 * Plain holder filled through setters. Nothing is checked, and every text field stays null until
 * set.
 */
package com.lannetra.personal.model;

/**
 * One membership benefit: its icon, title, short description, who it applies to (limit) and the
 * long description shown in the benefit dialog (desc2).
 */
public class MembersMenuModel {
    /**
     * Resource id of the icon. It reads 0 until setResId is called, and 0 is not a valid resource
     * id.
     */
    private int resId;
    private String title;
    private String desc;
    private String desc2;
    /**
     * Kept as text and shown as given rather than interpreted.
     */
    private String limit;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
