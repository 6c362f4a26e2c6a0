/*
 * Read-only alarm record with no setters, and all values are text. OutMapFragment parses lat and
 * lng with Double.parseDouble, while the rows show the other fields unchanged.
 */
package com.dravevel.activity.outpolice.bean;

/** A boundary alarm (getYjList): who crossed, what, when and where. */
public class OutPoliceBean {
    private String name;
    private String content;
    private String time;
    private String address;
    private String lat;
    private String lng;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
