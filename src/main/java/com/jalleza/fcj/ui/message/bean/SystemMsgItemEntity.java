package com.jalleza.fcj.ui.message.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A system message row of SystemMsgAdapter: the base message (skipType, skipContent) plus the
 * adapter's row type (0-2 reply, 3-4 share, 5 profit).
 */
public class SystemMsgItemEntity extends com.robot.baselibs.model.partner.SystemMsgItemEntity implements MultiItemEntity {
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
