/*
 * Holder for one point of a patrol task: its name, an int status, and the planned and finish times
 * as strings. It has only getters and setters and checks nothing, so any status value or time text
 * is stored as given.
 */
package com.dravevel.activity.elemanager;

/** One point of a person's patrol task as the overview detail lists it. */
public class EleQuery {
    private String name;
    private int status;
    private String planTime;
    private String finishTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }
}
