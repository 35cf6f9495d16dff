/*
 * Aggregates the home page header data: a banner list; the inspiration activity, flash sale and
 * boss quotation blocks with their covers, titles and descriptions, plus an info string for the
 * boss quotation; a guide activity; a current time string; and today's calendar content. Every
 * getter guards against null. Strings come back as an empty string, the banner list as a fresh
 * empty ArrayList and the guide activity as a new GuideActivityBean. A caller can therefore chain
 * getGuideActivity().getSkipType() and get -1 instead of a NullPointerException.
 */
package com.robot.baselibs.model.homepage;

import java.util.ArrayList;

public class HomeInfoBean {
    /**
     * Its BannerBean items also default their own fields, but a null element inside a set list is
     * returned as is.
     */
    private ArrayList<BannerBean> bannerList; //轮播图信息
    private String inspirationActivityCover; //灵感精选活动链接
    private String inspirationActivityTitle;
    private String inspirationActivityDesc;
    private String flashSaleCover; //闪购库存封面
    private String flashSaleTitle;
    private String flashSaleDesc;
    private GuideActivityBean guideActivity; //用户引导活动
    private String bossQuotationActivityCover;
    private String bossQuotationInfo;
    private String bossQuotationTitle;
    private String bossQuotationDesc;
    /**
     * Kept as a raw string; nothing here parses it, and an unset value reads as an empty string.
     */
    private String currentTime;
    private String todayCalendarContent;//今日日历内容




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

    public ArrayList<BannerBean> getBannerList() {
        // The empty list returned for a null field is new on each call and not stored, so items
        // added to it are lost; use setBannerList to attach data.
        return bannerList == null ? new ArrayList<>() : bannerList;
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
        return flashSaleDesc == null ? "" : flashSaleDesc;
    }

    public void setFlashSaleDesc(String flashSaleDesc) {
        this.flashSaleDesc = flashSaleDesc;
    }

    public GuideActivityBean getGuideActivity() {
        // When unset, each call returns a different new GuideActivityBean, so setters called on it
        // do not reach this bean; use setGuideActivity to store one.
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
