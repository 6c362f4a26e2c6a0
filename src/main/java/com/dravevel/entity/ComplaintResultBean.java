package com.dravevel.entity;

/**
 * 电话投诉登记的返回数据（登记界面只看 code）
 */
public class ComplaintResultBean {
}
