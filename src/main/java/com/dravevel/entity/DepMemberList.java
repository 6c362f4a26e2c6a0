/*
 * Pairs a department name with its members; both fields are final, and the list is stored and
 * returned as given, with no copy made.
 */
package com.dravevel.entity;

import java.util.List;

/**
 * 一个部门及其值班人员
 */
public class DepMemberList {
    private final String depName;
    private final List<Member> members;

    public DepMemberList(String depName, List<Member> members) {
        this.depName = depName;
        this.members = members;
    }

    public String getDepName() {
        return depName;
    }

    public List<Member> getMembers() {
        return members;
    }
}
