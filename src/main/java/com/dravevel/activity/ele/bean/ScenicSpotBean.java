package com.dravevel.activity.ele.bean;

/** A scenic spot of the scenic area with its position. */
public class ScenicSpotBean {
    private String name;
    private String latitude;
    private String longitude;

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
