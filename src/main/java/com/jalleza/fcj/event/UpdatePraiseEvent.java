/*
 * Immutable event pairing a content id with a status code, so a receiver can find the matching
 * item and adjust its count.
 */
package com.jalleza.fcj.event;

/**
 * A content was liked (status 0) or its like taken back, so the lists update its count.
 */
public class UpdatePraiseEvent {

    private final String contentId;
    private final int status;

    public UpdatePraiseEvent(String contentId, int status) {
        this.contentId = contentId;
        this.status = status;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStatus() {
        return status;
    }
}
