package com.robot.baselibs.model.goods;

import java.io.Serializable;

/**
 * 横屏商品的视频和图片；调用方没有读取其中的字段
 */
public class HorVideoPicBean implements Serializable {
}
