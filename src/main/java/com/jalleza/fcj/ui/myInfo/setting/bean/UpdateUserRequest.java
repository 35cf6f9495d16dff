/*
 * Holds a user id and an avatar address, set through setters; there are no getters.
 */
package com.jalleza.fcj.ui.myInfo.setting.bean;

/**
 * Body of "updateUser" when the avatar changes: whose, and the uploaded picture's address.
 */
public class UpdateUserRequest {
    private String uid;
    private String avatar;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
