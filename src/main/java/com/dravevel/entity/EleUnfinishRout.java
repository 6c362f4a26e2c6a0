/*
 * Holds the points of one patrol task in datas. Unlike the other event lists, both the wrapper and
 * each point have setters, so a caller can build or change the list locally.
 */
package com.dravevel.entity;

import java.util.List;

/** The points of a patrol task: status 3 not patrolled yet; saveTime is the planned or patrolled time. */
public class EleUnfinishRout {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        private String name;
        /**
         * An int, so a point that gives no status reads as 0 rather than 3.
         */
        private int status;
        /**
         * A plain string; whether it means a planned or a patrolled time depends on status.
         */
        private String saveTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSaveTime() {
            return saveTime;
        }

        public void setSaveTime(String saveTime) {
            this.saveTime = saveTime;
        }
    }
}
