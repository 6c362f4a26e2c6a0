package com.dravevel.entity;

/**
 * A department or position of the scenic area: its name and the value the server knows it by.
 */
public class Department {
    private String name;
    private String value;

    public Department() {
    }

    public Department(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The popup list shows a department by its name. */
    @Override
    public String toString() {
        return name;
    }
}
