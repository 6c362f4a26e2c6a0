/*
 * Plain data holder for a trajectory response, made of a code and a data object whose list has one
 * entry per task. It has only getters and setters and no logic.
 */
package com.dravevel.activity.trajectory;

import java.util.List;

/** A person's patrol tasks of a date range (getEventWeekList), each with the positions of its day. */
public class TrajectBean {
    /**
     * Response status code as received; nothing here checks it.
     */
    private int code;
    /**
     * Stays null until set, so callers should check data, and then list, before reading.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper that holds the task list.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /** A task: its name, route point, planned day (yyyy-MM-dd), status 0..6 and the positions recorded that day. */
        public static class ListBean {
            private String taskName;
            private String routePointName;
            /**
             * The plan day is kept as text and never parsed here.
             */
            private String planTime;
            private int status;
            /**
             * Entries have no declared type, so whoever reads them must cast or convert each one.
             */
            private List<Object> locationList;

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getRoutePointName() {
                return routePointName;
            }

            public void setRoutePointName(String routePointName) {
                this.routePointName = routePointName;
            }

            public String getPlanTime() {
                return planTime;
            }

            public void setPlanTime(String planTime) {
                this.planTime = planTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public List<Object> getLocationList() {
                return locationList;
            }

            public void setLocationList(List<Object> locationList) {
                this.locationList = locationList;
            }
        }
    }
}
