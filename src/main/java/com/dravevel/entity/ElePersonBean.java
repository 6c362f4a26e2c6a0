/*
 * Holds staff positions: datas lists one DatasBean per person with identity, contact, type, duty
 * and department, a named location and two head-image fields. There are no setters.
 */
package com.dravevel.entity;

import java.util.List;

/** Staff last positions of a day; type is manager, security or cleaning. */
public class ElePersonBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * id is a number, while personId is kept as a separate string.
         */
        private int id;
        private String personId;
        private String name;
        private String phone;
        private String type;
        private String duty;
        private String department;
        /**
         * Latitude and longitude are kept as strings, so a caller must convert them to numbers. An
         * empty or malformed value fails at that conversion, not here.
         */
        private String latitude;
        private String longitude;
        private String locaName;
        private String position;
        /**
         * headImg and headPortrait are two separate image fields, each returned as given.
         */
        private String headImg;
        private String headPortrait;

        public int getId() {
            return id;
        }

        public String getPersonId() {
            return personId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getType() {
            return type;
        }

        public String getDuty() {
            return duty;
        }

        public String getDepartment() {
            return department;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLocaName() {
            return locaName;
        }

        public String getPosition() {
            return position;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }
    }
}
