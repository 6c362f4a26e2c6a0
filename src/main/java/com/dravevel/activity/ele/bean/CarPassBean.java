/*
 * Response to a car-pass request: BaseBean's code and message plus a list of release points. Each
 * point carries only an id and a name as strings.
 */
package com.dravevel.activity.ele.bean;

import java.util.ArrayList;

/** The release points (gates) a car may be let through. */
public class CarPassBean extends BaseBean {
    private ArrayList<CarPassPoint> datas;

    public ArrayList<CarPassPoint> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<CarPassPoint> datas) {
        this.datas = datas;
    }

    /**
     * Static, so an instance can be created without a CarPassBean around it.
     */
    public static class CarPassPoint {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
