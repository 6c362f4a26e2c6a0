/*
 * Holds one calendar day's date string and duty value, both set and read through plain accessors.
 */
package com.dravevel.entity;

/**
 * 值班日历的一天：date 为 yyyy-MM-dd，duty 为当天班次（无班为空）
 */
public class DutyDay {
    private String date;
    private String duty;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }
}
