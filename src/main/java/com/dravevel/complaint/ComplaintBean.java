/*
 * Holds one complaint for the complaint screens. Besides plain fields, it carries lists of file
 * addresses and of processing records, and it has only getters.
 */
package com.dravevel.complaint;

import java.util.List;

/**
 * 投诉管理中的一条投诉：状态 state 为 dqr/clz/dfk/wjj/ywc，files 为图片与视频地址，results 为处理记录
 */
public class ComplaintBean {
    /**
     * The list screen passes this int as the "id" extra to ComplaintOperatorDetailsActivity.
     */
    private int id;
    private String complaintCode;
    private String complaintTitle;
    private String content;
    private String complaintTime;
    private String complaintUserName;
    private String complaintUserPhone;
    /**
     * complaintType and complaintSource are numeric codes. The list screen turns them into text
     * through CommonUtils.getComplaintype and getComplaintSource.
     */
    private int complaintType;
    private int complaintSource;
    /**
     * The list screen hands this string to CommonUtils for both the status label and its badge
     * background.
     */
    private String state;
    private String complainedPerson;
    private String processingUserName;
    private String processingUserHead;
    /**
     * Holds addresses only; loading the images or videos is left to whatever displays them.
     */
    private List<String> files;
    /**
     * Holds the processing records, each a ResultBean with its handler, time, state name and
     * remarks.
     */
    private List<ResultBean> results;

    public int getId() {
        return id;
    }

    public String getComplaintCode() {
        return complaintCode;
    }

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getContent() {
        return content;
    }

    public String getComplaintTime() {
        return complaintTime;
    }

    public String getComplaintUserName() {
        return complaintUserName;
    }

    public String getComplaintUserPhone() {
        return complaintUserPhone;
    }

    public int getComplaintType() {
        return complaintType;
    }

    public int getComplaintSource() {
        return complaintSource;
    }

    public String getState() {
        return state;
    }

    public String getComplainedPerson() {
        return complainedPerson;
    }

    public String getProcessingUserName() {
        return processingUserName;
    }

    public String getProcessingUserHead() {
        return processingUserHead;
    }

    public List<String> getFiles() {
        return files;
    }

    public List<ResultBean> getResults() {
        return results;
    }

    /** 一条处理记录 */
    public static class ResultBean {
        /**
         * Each record keeps the time and state name as the strings they came in, without parsing
         * them.
         */
        private String userName;
        private String time;
        private String stateName;
        private String content;

        public String getUserName() {
            return userName;
        }

        public String getTime() {
            return time;
        }

        public String getStateName() {
            return stateName;
        }

        public String getContent() {
            return content;
        }
    }
}
