package com.dravevel.entity;

/**
 * A person of the phone book: name, duty, phone and head image from the server; the pinyin of the
 * name and its index letter are worked out by the contact list.
 */
public class Contact {
    private String name;
    private String duty;
    private String phone;
    private String headImg;
    private String namePinyin;
    private String index;

    public String getName() {
        return name;
    }

    public String getDuty() {
        return duty;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
