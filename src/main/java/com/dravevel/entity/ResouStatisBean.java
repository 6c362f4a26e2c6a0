package com.dravevel.entity;

/** One cell of the resource statistics: a kind of resource of the scenic area and how many there are. */
public class ResouStatisBean {
    private String name;
    private String num;
    private String unit;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }
}
