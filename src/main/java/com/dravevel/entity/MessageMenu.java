package com.dravevel.entity;

/**
 * Messages published on one channel (getMsgInfo's ditchSum): channel name, count and channel value.
 */
public class MessageMenu {
    private String name;
    private int count;
    private String ditchType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDitchType() {
        return ditchType;
    }

    public void setDitchType(String ditchType) {
        this.ditchType = ditchType;
    }
}
