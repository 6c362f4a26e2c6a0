/*
 * Wraps the single task object of the detail answer. TaskBean carries the task's name and detail,
 * the patrol person's id, name, duty, phone and portrait, and the time of each stage. It also
 * holds the deal result and report, the approval status and detail, a redo-log flag and a list of
 * image strings. All fields are read-only here.
 */
package com.dravevel.entity;

import java.util.List;

/** Answer of environmentDetail: one environmental task with its responsible person. */
public class EnvironmentDetailBean {
    private TaskBean task;

    public TaskBean getTask() {
        return task;
    }

    public static class TaskBean {
        private String taskName;
        private String taskDetail;
        /**
         * An Integer, not an int, so it is null when absent. Assigning it to an int unboxes it and
         * throws NullPointerException in that case.
         */
        private Integer patrolPersonId;
        private String userName;
        private String dutyName;
        private String phone;
        private String headPortrait;
        private String time;
        private String waitDoTime;
        /**
         * dealStatus is an int and reads 0 when absent, while approvalStatus below is a string.
         */
        private int dealStatus;
        private String dealResult;
        private String reportedDetail;
        private String doTime;
        private String auditTime;
        private String approvalStatus;
        private String approvalDetail;
        /**
         * The getter is named isHasRedoLog, following the usual pattern of "is" plus the field
         * name.
         */
        private boolean hasRedoLog;
        /**
         * Null when the answer has no images, since the field has no initializer.
         */
        private List<String> images;

        public String getTaskName() {
            return taskName;
        }

        public String getTaskDetail() {
            return taskDetail;
        }

        public Integer getPatrolPersonId() {
            return patrolPersonId;
        }

        public String getUserName() {
            return userName;
        }

        public String getDutyName() {
            return dutyName;
        }

        public String getPhone() {
            return phone;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getTime() {
            return time;
        }

        public String getWaitDoTime() {
            return waitDoTime;
        }

        public int getDealStatus() {
            return dealStatus;
        }

        public String getDealResult() {
            return dealResult;
        }

        public String getReportedDetail() {
            return reportedDetail;
        }

        public String getDoTime() {
            return doTime;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public String getApprovalDetail() {
            return approvalDetail;
        }

        public boolean isHasRedoLog() {
            return hasRedoLog;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
