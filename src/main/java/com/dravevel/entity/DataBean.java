package com.dravevel.entity;

/** One row of a key/value list (e.g. a station's real-time value and its name). */
public class DataBean {
    private String key;
    private String value;

    public DataBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
