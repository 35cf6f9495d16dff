package com.jalleza.fcj.entity;

/**
 * A countdown split into days, hours, minutes and seconds: the base layer's TimeEntity.
 */
public class TimeEntity extends com.robot.baselibs.model.order.TimeEntity {
}
