/*
 * Response of a route: an int code and a data object that wraps the list of positions. Coordinates
 * are kept as strings, so callers must parse them to numbers. Unlike BaseBean, the code here is an
 * int.
 */
package com.dravevel.activity.ele.bean;

import java.util.List;

/** A person's route of one day: the positions in time order. */
public class EleTaskMeBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The extra wrapper level means positions are reached through getData().getDatas().
     */
    public static class DataBean {
        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }
    }

    /**
     * Declared beside DataBean, not inside it, although only DataBean's list uses it.
     */
    public static class DatasBean {
        private String latitude;
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
