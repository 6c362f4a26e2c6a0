/*
 * Holds one staff entry: StaffListActivity shows its name and job and sends back its account and
 * name.
 */
package com.dravevel.complaint;

/**
 * 可指定为投诉处理人的员工
 */
public class StaffBean {
    private String account;
    private String name;
    private String job;

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getJob() {
        return job;
    }
}
