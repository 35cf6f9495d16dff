package com.robot.baselibs.model;

/**
 * 分页数据，与 com.elnonex.baselib.api.bean.BasePageBean 相同：list 保持原始 Json，由调用方按自己的 bean 解析
 */
public class BasePageBean extends com.elnonex.baselib.api.bean.BasePageBean {
}
