package com.dravevel.entity;

/** Patrol counts of one day: people on patrol, routes, route points not patrolled, events reported. */
public class TodayCount {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String personNum;
        private String eventNum;
        private String lineNum;
        private String unLineNum;

        public String getPersonNum() {
            return personNum;
        }

        public String getEventNum() {
            return eventNum;
        }

        public String getLineNum() {
            return lineNum;
        }

        public String getUnLineNum() {
            return unLineNum;
        }
    }
}
