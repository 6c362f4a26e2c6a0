/*
 * Read-only record of one rework log entry: who made it (portrait, name, duty, phone), when, the
 * result, a detail text and image paths. It has getters only, and does no conversion of any field.
 */
package com.dravevel.entity;

import java.util.ArrayList;

/** One entry of a task's rework record: a report (type 0) or an approval (type 1) and who made it. */
public class RedoLogBean {
    private String headPortrait;
    private String userName;
    private String dutyName;
    private String phone;
    private String time;
    private String result;
    /**
     * Raw int from the source; nothing here restricts it to 0 or 1.
     */
    private int type;
    private String detail;
    /**
     * Declared as ArrayList, not List. It is null when the source supplies no images.
     */
    private ArrayList<String> images;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getUserName() {
        return userName;
    }

    public String getDutyName() {
        return dutyName;
    }

    public String getPhone() {
        return phone;
    }

    public String getTime() {
        return time;
    }

    public String getResult() {
        return result;
    }

    public int getType() {
        return type;
    }

    public String getDetail() {
        return detail;
    }

    public ArrayList<String> getImages() {
        return images;
    }
}
