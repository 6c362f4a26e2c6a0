/*
 * Holds either an emergency-plan type or a plan. The no-arg constructor leaves every field at its
 * default; the two-argument one sets only name and selected. selected is the only field with a
 * setter.
 */
package com.dravevel.entity;

/**
 * 应急预案的类型与预案：类型用 name/value，预案用 id/name/content；selected 为本地选中状态
 */
public class CommonBean {
    private int id;
    private String name;
    private String value;
    private String content;
    private boolean selected;

    public CommonBean() {
    }

    public CommonBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
