/*
 * Plain holder for one sign-in's time text and address, with getters and setters and no parsing of
 * the time.
 */
package com.dravevel.entity;

/**
 * 一次签到：时间 HH:mm:ss 与地点
 */
public class SignIn {
    private String signTime;
    private String address;

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
