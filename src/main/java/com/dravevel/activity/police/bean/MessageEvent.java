package com.dravevel.activity.police.bean;

/** EventBus message: the chat of event eventid has something new. */
public class MessageEvent {
    private final String eventid;

    public MessageEvent(String eventid) {
        this.eventid = eventid;
    }

    public String getEventid() {
        return eventid;
    }
}
