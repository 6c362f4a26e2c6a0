package com.dravevel.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A department of the phone book with its people; zhankai: whether the row shows unfolded.
 */
public class DeptContact {
    private String depName;
    private boolean zhankai;
    private List<Contact> personList = new ArrayList<>();

    public String getDepName() {
        return depName;
    }

    public boolean getZhankai() {
        return zhankai;
    }

    public List<Contact> getPersonList() {
        return personList;
    }
}
