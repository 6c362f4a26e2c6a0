/*
 * Plain holder for one menu cell's display data, read and written through getters and setters with
 * no logic of its own.
 */
package com.dravevel.entity;

/**
 * One cell of a menu grid (MenuAdapter): its name, icon, code, unread count and channel.
 */
public class Menu {
    private String name;
    /**
     * Boxed Integer, so it is null when no icon was set. Unboxing it into an int in that state
     * throws NullPointerException.
     */
    private Integer imageResource;
    /**
     * Stays 0 until setMessageCount is called.
     */
    private int messageCount;
    private String code;
    private String ditchType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getImageResource() {
        return imageResource;
    }

    public void setImageResource(Integer imageResource) {
        this.imageResource = imageResource;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDitchType() {
        return ditchType;
    }

    public void setDitchType(String ditchType) {
        this.ditchType = ditchType;
    }
}
