package com.dravevel.entity;

/**
 * One entry of the monitor search history (getMonitorSearchList datas): its id and the text searched.
 */
public class SearchHistoryStr {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
