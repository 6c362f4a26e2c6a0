package com.dravevel.entity;

/**
 * One entry of the login answer's rolePermission lists: a module or sub-module the user may open.
 */
public class RolePermission {
    private String name;
    private String code;
    /** The module's H5 page, for a module that is a web page (home menu). */
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
