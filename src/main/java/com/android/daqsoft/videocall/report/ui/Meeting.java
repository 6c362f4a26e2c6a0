package com.android.daqsoft.videocall.report.ui;

/**
 * A video meeting: its title, host and start and end times.
 */
public class Meeting {
    private String title;
    private String host;
    private String startTime;
    private String endTime;

    public String getTitle() {
        return title;
    }

    public String getHost() {
        return host;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
