/*
 * Serializable data holder for a message record, so it can be passed as a Serializable extra. It
 * carries numeric ids and types, several fields typed as Object, and string names and avatars for
 * creator and receiver. Getters and setters store and return values with no checks.
 */
package com.jalleza.fcj.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or changing
 * fields makes previously serialized instances unreadable.
 */
public class MsgInfoEntity implements Serializable {

    /**
     * Unset int fields read as 0.
     */
    private int messageId;
    private int systemMessageType;
    private int objectType;
    /**
     * Object-typed fields hold whatever value is assigned, so callers must check the runtime type
     * before casting.
     */
    private Object commentId;
    private Object message;
    private Object content;
    /**
     * Five pictures are kept as separate fields rather than a list; any of them may be null.
     */
    private Object pictureOne;
    private Object pictureTwo;
    private Object pictureThree;
    private Object pictureFour;
    private Object pictureFive;
    /**
     * Creator and receiver each have a name string and an avatar string, all nullable.
     */
    private String creator;
    private String receiver;
    private String creatorAvatar;
    private String receiverAvatar;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getSystemMessageType() {
        return systemMessageType;
    }

    public void setSystemMessageType(int systemMessageType) {
        this.systemMessageType = systemMessageType;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public Object getCommentId() {
        return commentId;
    }

    public void setCommentId(Object commentId) {
        this.commentId = commentId;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public Object getPictureOne() {
        return pictureOne;
    }

    public void setPictureOne(Object pictureOne) {
        this.pictureOne = pictureOne;
    }

    public Object getPictureTwo() {
        return pictureTwo;
    }

    public void setPictureTwo(Object pictureTwo) {
        this.pictureTwo = pictureTwo;
    }

    public Object getPictureThree() {
        return pictureThree;
    }

    public void setPictureThree(Object pictureThree) {
        this.pictureThree = pictureThree;
    }

    public Object getPictureFour() {
        return pictureFour;
    }

    public void setPictureFour(Object pictureFour) {
        this.pictureFour = pictureFour;
    }

    public Object getPictureFive() {
        return pictureFive;
    }

    public void setPictureFive(Object pictureFive) {
        this.pictureFive = pictureFive;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getCreatorAvatar() {
        return creatorAvatar;
    }

    public void setCreatorAvatar(String creatorAvatar) {
        this.creatorAvatar = creatorAvatar;
    }

    public String getReceiverAvatar() {
        return receiverAvatar;
    }

    public void setReceiverAvatar(String receiverAvatar) {
        this.receiverAvatar = receiverAvatar;
    }
}
