package com.dravevel.entity;

/**
 * One task tab (getTaskTypes): its name (待派, 已派, 上报, 任务) and how many tasks it holds.
 */
public class TaskTypeListBean {
    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
