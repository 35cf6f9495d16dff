package com.robot.baselibs.model.goods;

import java.io.Serializable;

/**
 * 评价里的一张图片；调用方没有读取其中的字段
 */
public class PictureBean implements Serializable {
}
