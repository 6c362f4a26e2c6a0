/*
 * Maps a home menu code to the icon resource shown for it, using drawables or mipmaps. "xxfb" and
 * "newxxfb" share one icon, and any code not listed falls back to the default head image.
 */
package com.dravevel.slm.constant;

import com.dravevel.scenic.lzgz.R;

/**
 * 首页菜单编码对应的图标
 */
public class Constants {

    /**
     * A switch on a String compares with equals, so codes match case-sensitively and "DZXG" gets
     * the default icon.
     */
    public static int getResouIcon(String code) {
        switch (code) {
            case "dzxg":
                return R.drawable.home_menu_dzxg;
            case "rydw":
                return R.drawable.home_menu_rydw;
            case "spjk":
                return R.drawable.home_menu_spjk;
            case "xxfb":
            case "newxxfb":
                return R.drawable.home_menu_xxfb;
            case "yjya":
                return R.drawable.home_menu_yjya;
            case "ykts":
                return R.drawable.home_menu_ykts;
            case "zytj":
                return R.drawable.home_menu_zytj;
            case "szjq":
                return R.mipmap.home_btn_digitizing;
            case "jqsb":
                return R.mipmap.home_btn_reported;
            case "tsjy":
                return R.mipmap.home_btn_complaints;
            case "sphy":
                return R.mipmap.home_btn_videoconference;
            case "qd":
                return R.mipmap.home_btn_register;
            case "yjbj":
                return R.drawable.yjbj;
            case "yjgl":
                return R.mipmap.yjbj3;
            case "ttsjqdt":
                return R.mipmap.home_icon_map;
            case "wpgl":
                return R.mipmap.icon_wpgl;
            // Codes not listed still get an image rather than none.
            default:
                return R.mipmap.user_signin_mysignin_image_head_default;
        }
    }
}
