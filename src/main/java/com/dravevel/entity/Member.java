/*
 * Holds one on-duty person's name, position, phone and duty time as plain strings with getters and
 * setters, and does no parsing or checking.
 */
package com.dravevel.entity;

/**
 * 值班人员
 */
public class Member {
    private String name;
    private String position;
    private String phone;
    /**
     * Kept as text in whatever form the source gives; nothing here parses or validates it.
     */
    private String dutyTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDutyTime() {
        return dutyTime;
    }

    public void setDutyTime(String dutyTime) {
        this.dutyTime = dutyTime;
    }
}
