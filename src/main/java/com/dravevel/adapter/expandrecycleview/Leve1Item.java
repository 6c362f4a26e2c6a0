package com.dravevel.adapter.expandrecycleview;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A task of ExpandAdapter: the text it shows (its time and content) and its id.
 */
public class Leve1Item implements MultiItemEntity {
    private final String date;
    private final int taskid;

    public Leve1Item(String date, int taskid) {
        this.date = date;
        this.taskid = taskid;
    }

    public String getDate() {
        return date;
    }

    public int getTaskid() {
        return taskid;
    }

    @Override
    public int getItemType() {
        return ExpandAdapter.TYPE_LEVEL_1;
    }
}
