package com.dravevel.activity.outpolice.bean;

/** EventBus message of OutPoliceMainActivity: key 1 = the date picked (value yyyy-MM-dd). */
public class EvenbusKey {
    private final int key;
    private final String value;

    public EvenbusKey(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
