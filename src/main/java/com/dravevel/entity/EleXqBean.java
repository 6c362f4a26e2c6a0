package com.dravevel.entity;

/**
 * One media tile of an event: type 0 picture, 1 video, 2 audio, and its URL or path.
 */
public class EleXqBean {
    private int type;
    private String str;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
