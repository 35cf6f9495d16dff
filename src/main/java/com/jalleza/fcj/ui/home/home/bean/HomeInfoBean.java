/*
 * Holds the home page payload: a guide activity, a current-time string, a banner list, cover,
 * title and description strings for the inspiration, flash sale and boss quotation blocks, and a
 * calendar text. Every getter substitutes a default when its field is null. Strings come back as
 * "", the banner list as a new empty ArrayList, and the guide activity as a new GuideActivityBean,
 * so callers can read fields the payload left out without null checks. Setters store whatever they
 * are given, null included, and null is only replaced on read.
 */
package com.jalleza.fcj.ui.home.home.bean;

import java.util.ArrayList;

public class HomeInfoBean {
    /**
     * Read through getGuideActivity, which builds a fresh default object each time this is null
     * instead of storing one, so changes made to that returned object are lost on the next call.
     */
    private GuideActivityBean guideActivity;
    private String currentTime;
    /**
     * Null until setBannerList is called. Until then, getBannerList returns a new empty list on
     * each call, so adding items to that result does not fill this field.
     */
    private ArrayList<BannerBean> bannerList;
    private String inspirationActivityCover;
    private String inspirationActivityTitle;
    private String inspirationActivityDesc;
    private String flashSaleCover;
    private String flashSaleTitle;
    private String flashSaleDesc;

    private String bossQuotationActivityCover;
    private String bossQuotationInfo;
    private String bossQuotationTitle;
    private String bossQuotationDesc;

    private String todayCalendarContent;

    /**
     * Returns "" rather than null so a TextView or string check never sees null. A stored empty
     * string and a missing value therefore look the same to callers.
     */
    public String getTodayCalendarContent() {
        return todayCalendarContent == null ? "" : todayCalendarContent;
    }

    public void setTodayCalendarContent(String todayCalendarContent) {
        this.todayCalendarContent = todayCalendarContent;
    }

    public String getCurrentTime() {
        return currentTime == null ? "" : currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Example: before any setter call, getBannerList().size() is 0 and getBannerList() ==
     * getBannerList() is false, since each call allocates a new list.
     */
    public ArrayList<BannerBean> getBannerList() {
        return bannerList == null ? new ArrayList<BannerBean>() : bannerList;
    }

    public void setBannerList(ArrayList<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public String getInspirationActivityCover() {
        return inspirationActivityCover == null ? "" : inspirationActivityCover;
    }

    public void setInspirationActivityCover(String inspirationActivityCover) {
        this.inspirationActivityCover = inspirationActivityCover;
    }

    public String getInspirationActivityTitle() {
        return inspirationActivityTitle == null ? "" : inspirationActivityTitle;
    }

    public void setInspirationActivityTitle(String inspirationActivityTitle) {
        this.inspirationActivityTitle = inspirationActivityTitle;
    }

    public String getInspirationActivityDesc() {
        return inspirationActivityDesc == null ? "" : inspirationActivityDesc;
    }

    public void setInspirationActivityDesc(String inspirationActivityDesc) {
        this.inspirationActivityDesc = inspirationActivityDesc;
    }

    public String getFlashSaleCover() {
        return flashSaleCover == null ? "" : flashSaleCover;
    }

    public void setFlashSaleCover(String flashSaleCover) {
        this.flashSaleCover = flashSaleCover;
    }

    public String getFlashSaleTitle() {
        return flashSaleTitle == null ? "" : flashSaleTitle;
    }

    public void setFlashSaleTitle(String flashSaleTitle) {
        this.flashSaleTitle = flashSaleTitle;
    }

    public String getFlashSaleDesc() {
        return flashSaleDesc == null ? "" :flashSaleDesc;
    }

    public void setFlashSaleDesc(String flashSaleDesc) {
        this.flashSaleDesc = flashSaleDesc;
    }

    public GuideActivityBean getGuideActivity() {
        return guideActivity == null ? new GuideActivityBean() : guideActivity;
    }

    public void setGuideActivity(GuideActivityBean guideActivity) {
        this.guideActivity = guideActivity;
    }

    public String getBossQuotationActivityCover() {
        return bossQuotationActivityCover == null ? "" : bossQuotationActivityCover;
    }

    public void setBossQuotationActivityCover(String bossQuotationActivityCover) {
        this.bossQuotationActivityCover = bossQuotationActivityCover;
    }

    public String getBossQuotationInfo() {
        return bossQuotationInfo == null ? "" : bossQuotationInfo;
    }

    public void setBossQuotationInfo(String bossQuotationInfo) {
        this.bossQuotationInfo = bossQuotationInfo;
    }

    public String getBossQuotationTitle() {
        return bossQuotationTitle == null ? "" : bossQuotationTitle;
    }

    public void setBossQuotationTitle(String bossQuotationTitle) {
        this.bossQuotationTitle = bossQuotationTitle;
    }

    public String getBossQuotationDesc() {
        return bossQuotationDesc == null ? "" : bossQuotationDesc;
    }

    public void setBossQuotationDesc(String bossQuotationDesc) {
        this.bossQuotationDesc = bossQuotationDesc;
    }
}
