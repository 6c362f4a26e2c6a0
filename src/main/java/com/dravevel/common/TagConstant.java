/*
 * Holds shared string keys for tags and review states, and maps a staff-category tag to the
 * drawable used as its map marker.
 */
package com.dravevel.common;

import com.dravevel.scenic.lzgz.R;

/**
 * 常量相关
 */
public class TagConstant {
    public static final String ENVIRONMENT="environment";
    public static final String COMMENT="comment";
    public static final String EVENT_LIST="eventList";
    public static final String INFO="info";
    public static final String HJJC_BJ="hjjc_bj";
    public static final String HJJC_XQ="hjjc_xq";
    /**
     * These four state values are compared in CommonUtils.getInternetStatusBgRes.
     */
    public static final String WPGL_DZP="wpgldzp";
    public static final String WPGL_ZXZ="wpglzxz";
    public static final String WPGL_DSP="wpgldsp";
    public static final String WPGL_YJS="wpglyjs";
    public static final String ELE_PERSION_TAG_MANAGER = "manager";
    public static final String ELE_PERSION_TAG_SECURITY = "security";
    public static final String ELE_PERSION_TAG_CLEANING = "cleaning";
    public static final String ELE_PERSION_TAG_OTHER = "other";


    /**
     * 根据类型获取标记图片id
     */
    public static Integer getMarkerByType(String type){
        // Compares case-sensitively against the four ELE_PERSION_TAG values in a fixed order; any
        // other string falls back to the mipmap icon, and a null type throws NullPointerException
        // on the first equals.
        if (type.equals(TagConstant.ELE_PERSION_TAG_MANAGER)) {
            return R.drawable.map_icon01;
        } else if (type.equals(TagConstant.ELE_PERSION_TAG_SECURITY)) {
            return R.drawable.map_icon02;
        } else if (type.equals(TagConstant.ELE_PERSION_TAG_CLEANING)) {
            return R.drawable.map_icon03;
        } else if (type.equals(TagConstant.ELE_PERSION_TAG_OTHER)) {
            return R.drawable.map_icon04;
        }else {
            return R.mipmap.rydw_icon_dianwei;
        }
    }


}
