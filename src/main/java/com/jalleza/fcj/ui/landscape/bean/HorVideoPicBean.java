package com.jalleza.fcj.ui.landscape.bean;

/**
 * Video and pictures of a landscape goods page; the callers hold it without reading fields.
 */
public class HorVideoPicBean extends com.robot.baselibs.model.goods.HorVideoPicBean {
}
