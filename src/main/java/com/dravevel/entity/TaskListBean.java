/*
 * Read-only row of the task list with getters only. eventId identifies the event, and status is
 * kept as the raw int.
 */
package com.dravevel.entity;

/**
 * One row of the task list (getTaskList): an event with its status and pictures.
 */
public class TaskListBean {
    /**
     * Primitive int, so it reads 0 when the source omits it.
     */
    private int eventId;
    private String eventContent;
    private String eventLocation;
    private String eventTime;
    private String reportPerson;
    private String warningType;
    private int status;
    /**
     * A single string, not a list, and null when there is no picture.
     */
    private String eventPic;

    public int getEventId() {
        return eventId;
    }

    public String getEventContent() {
        return eventContent;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getReportPerson() {
        return reportPerson;
    }

    public String getWarningType() {
        return warningType;
    }

    public int getStatus() {
        return status;
    }

    public String getEventPic() {
        return eventPic;
    }
}
