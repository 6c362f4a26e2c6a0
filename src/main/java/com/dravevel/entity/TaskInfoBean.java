/*
 * Read-only detail of one task event, exposed through getters only. It holds the report fields,
 * media references as strings (eventVideo, eventAudio, eventPic) and processList, the ordered
 * steps, each with its own media strings. status stays the raw int, and nothing here parses times
 * or media values.
 */
package com.dravevel.entity;

import java.util.List;

/**
 * One task event with its media and the steps it went through (getTaskDetail).
 */
public class TaskInfoBean {
    /**
     * Raw int status from the source; its values are not mapped or checked here.
     */
    private int status;
    private String eventContent;
    private String eventLocation;
    private String warningType;
    private String phone;
    private String eventName;
    private String eventTime;
    private String reportPerson;
    /**
     * The three media fields are single strings, not lists, and each may be null when no media of
     * that kind exists.
     */
    private String eventVideo;
    private String eventAudio;
    private String eventPic;
    /**
     * Steps in the order the source lists them; null when the answer carries none.
     */
    private List<ProcessListBean> processList;

    public int getStatus() {
        return status;
    }

    public String getEventContent() {
        return eventContent;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public String getWarningType() {
        return warningType;
    }

    public String getPhone() {
        return phone;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getReportPerson() {
        return reportPerson;
    }

    public String getEventVideo() {
        return eventVideo;
    }

    public String getEventAudio() {
        return eventAudio;
    }

    public String getEventPic() {
        return eventPic;
    }

    public List<ProcessListBean> getProcessList() {
        return processList;
    }

    /**
     * One step of the task: what was done (step, message), by whom to whom, when, and its media.
     */
    public static class ProcessListBean {
        /**
         * All step fields are strings, including doTime; none is parsed.
         */
        private String step;
        private String to;
        private String doTime;
        private String message;
        private String remark;
        private String video;
        private String audio;
        private String picture;

        public String getStep() {
            return step;
        }

        public String getTo() {
            return to;
        }

        public String getDoTime() {
            return doTime;
        }

        public String getMessage() {
            return message;
        }

        public String getRemark() {
            return remark;
        }

        public String getVideo() {
            return video;
        }

        public String getAudio() {
            return audio;
        }

        public String getPicture() {
            return picture;
        }
    }
}
