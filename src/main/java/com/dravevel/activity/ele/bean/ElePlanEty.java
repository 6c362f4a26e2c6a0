package com.dravevel.activity.ele.bean;

import java.util.List;

/** Today's patrol plan of a person: its points in order; status 3 is not yet patrolled. */
public class ElePlanEty {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String name;
        private String latitude;
        private String longitude;
        private int status;

        public String getName() {
            return name;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getStatus() {
            return status;
        }
    }
}
