/*
 * Read-only holder of four alarm counts nested under data. The counts are ints, so a count never
 * set reads as 0, while getData returns null when no data object was set.
 */
package com.dravevel.activity.outpolice.bean;

/** Boundary-alarm counts (getYjToatal) of today, this month, quarter and year. */
public class OutToatal {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int todayNum;
        private int monthNum;
        private int quarterNum;
        private int yearNum;

        public int getTodayNum() {
            return todayNum;
        }

        public int getMonthNum() {
            return monthNum;
        }

        public int getQuarterNum() {
            return quarterNum;
        }

        public int getYearNum() {
            return yearNum;
        }
    }
}
