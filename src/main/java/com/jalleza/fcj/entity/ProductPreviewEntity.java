/*
 * Serializable bean holding a preview item's picture flag and position. Because the accessors are
 * isPic and setPic, bean tools see the boolean under the property name "pic".
 */
package com.jalleza.fcj.entity;

import java.io.Serializable;

/**
 * 商品图片的预览
 */
public class ProductPreviewEntity implements Serializable {

    /**
     * 图片
     */
    private boolean isPic;

    /**
     *  图片位置
     */
    private int pos;

    public boolean isPic() {
        return isPic;
    }

    public void setPic(boolean pic) {
        isPic = pic;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
