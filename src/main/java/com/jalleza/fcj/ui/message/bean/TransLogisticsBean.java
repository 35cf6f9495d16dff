package com.jalleza.fcj.ui.message.bean;

import com.jalleza.fcj.ui.goodsDetail.bean.PictureUrlBean;

import java.util.List;

/**
 * One row of rest/messages/list (system, notification and trade/logistics messages). checkStatus 0
 * is unread; skipType and skipContent say where a tap goes; content carries what the row shows.
 */
public class TransLogisticsBean {
    private int messageId;
    private String title;
    private String action;
    private int actionType;
    private int objectType;
    private int checkStatus;
    private int skipType;
    private String skipContent;
    private String avatar;
    private String username;
    private String createTime;
    private ContentBean content;

    public int getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getAction() {
        return action;
    }

    public int getActionType() {
        return actionType;
    }

    public int getObjectType() {
        return objectType;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipContent() {
        return skipContent;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getCreateTime() {
        return createTime;
    }

    public ContentBean getContent() {
        return content;
    }

    /**
     * What the message is about: showType 3 is a shipment (goods cover and name), 4 a refund.
     */
    public static class ContentBean {
        private int showType;
        private int category;
        private int shareId;
        private String content;
        private String comment;
        private String cover;
        private String goodsCover;
        private String goodsName;
        private String refundContent;
        private String orderId;
        private String orderGoodsId;
        private String orderAfterSaleId;
        private List<PictureUrlBean> picture;

        public int getShowType() {
            return showType;
        }

        public int getCategory() {
            return category;
        }

        public int getShareId() {
            return shareId;
        }

        public String getContent() {
            return content;
        }

        public String getComment() {
            return comment;
        }

        public String getCover() {
            return cover;
        }

        public String getGoodsCover() {
            return goodsCover;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getRefundContent() {
            return refundContent;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderGoodsId() {
            return orderGoodsId;
        }

        public String getOrderAfterSaleId() {
            return orderAfterSaleId;
        }

        public List<PictureUrlBean> getPicture() {
            return picture;
        }
    }
}
