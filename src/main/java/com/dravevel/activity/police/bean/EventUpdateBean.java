/*
 * Holds one alarm event as received. It has only getters, so its values can arrive only through
 * reflection such as JSON parsing, and any absent field stays null.
 */
package com.dravevel.activity.police.bean;

/** An alarm event (getEventXq, getPoliceList): status 3 new, 4 being handled, 5 closed. */
public class EventUpdateBean {
    private String id;
    private String name;
    private String eventdate;
    private String address;
    private String lat;
    private String lng;
    /**
     * Kept as a String, so compare it with "3", "4" or "5", not with numbers.
     */
    private String status;
    private String rtmpUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEventdate() {
        return eventdate;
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

    public String getStatus() {
        return status;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }
}
