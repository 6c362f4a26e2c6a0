/*
 * Wraps the datas list of event records. Each DatasBean holds the reported event's name, content,
 * place, type, phone, time and reporter, and its media. It also holds the handler and deadline,
 * and the handling results. No class here has setters, and datas has no initializer, so it is null
 * until filled from outside.
 */
package com.dravevel.entity;

import java.util.List;

/**
 * One reported event with its media (URLs, pictures comma-separated) and its handling: status 0 not
 * assigned, -1 assigned to handleName until handleTimeDeadline, 1 handled (eventResult, dealwith*).
 */
public class EleColocedBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * An int, so a record that gives no status reads as 0.
         */
        private int status;
        private String eventName;
        private String eventContent;
        private String eventLocation;
        private String typeName;
        private String eventPhone;
        private String eventTime;
        private String eventPersonName;
        /**
         * The event's own media come in three string fields; dealwithVideo, dealwithAudio and
         * dealwithPicture below hold the media added when the event was handled.
         */
        private String eventVideo;
        private String eventAudio;
        private String eventAccessory;
        private String dealwithVideo;
        private String dealwithAudio;
        private String dealwithPicture;
        /**
         * handleName and handleTimeDeadline belong to the assignment step; handleTime and
         * eventResult are filled once handling is done.
         */
        private String handleName;
        private String handleTimeDeadline;
        private String taskName;
        private String handleTime;
        private String eventResult;

        public int getStatus() {
            return status;
        }

        public String getEventName() {
            return eventName;
        }

        public String getEventContent() {
            return eventContent;
        }

        public String getEventLocation() {
            return eventLocation;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getEventPhone() {
            return eventPhone;
        }

        public String getEventTime() {
            return eventTime;
        }

        public String getEventPersonName() {
            return eventPersonName;
        }

        public String getEventVideo() {
            return eventVideo;
        }

        public String getEventAudio() {
            return eventAudio;
        }

        public String getEventAccessory() {
            return eventAccessory;
        }

        public String getDealwithVideo() {
            return dealwithVideo;
        }

        public String getDealwithAudio() {
            return dealwithAudio;
        }

        public String getDealwithPicture() {
            return dealwithPicture;
        }

        public String getHandleName() {
            return handleName;
        }

        public String getHandleTimeDeadline() {
            return handleTimeDeadline;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getHandleTime() {
            return handleTime;
        }

        public String getEventResult() {
            return eventResult;
        }
    }
}
