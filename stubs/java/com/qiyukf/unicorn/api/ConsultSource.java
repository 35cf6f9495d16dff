package com.qiyukf.unicorn.api;

/** Stand-in for the Qiyu customer-service SDK (not served here): where a chat was asked for, and the product it is about. */
public class ConsultSource {
    public final String sourceUri;
    public final String sourceTitle;
    public final String custom;
    public ProductDetail productDetail;

    public ConsultSource(String sourceUri, String sourceTitle, String custom) {
        this.sourceUri = sourceUri;
        this.sourceTitle = sourceTitle;
        this.custom = custom;
    }
}
