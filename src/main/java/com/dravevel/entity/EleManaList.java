/*
 * Holds a list answer of reported events. datas holds one DatasBean per event with its id, status,
 * name, type, event time, handler and handling time. Every field is read-only in this class.
 */
package com.dravevel.entity;

import java.util.List;

/** Reported events: status 0 not assigned, -1 assigned and waiting, 1 handled. */
public class EleManaList {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private int id;
        /**
         * An int, so a missing status reads as 0, the same as the code for an unassigned event.
         */
        private int status;
        private String eventName;
        private String typeName;
        private String eventTime;
        /**
         * The handler fields only have content after the event has been assigned or handled, as
         * its status shows.
         */
        private String handleName;
        private String handleTime;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getEventName() {
            return eventName;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getEventTime() {
            return eventTime;
        }

        public String getHandleName() {
            return handleName;
        }

        public String getHandleTime() {
            return handleTime;
        }
    }
}
