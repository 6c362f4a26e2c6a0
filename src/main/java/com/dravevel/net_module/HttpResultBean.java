package com.dravevel.net_module;

import java.util.List;

/** Answer of the server as NetModel parses it: code, message and the list in datas. */
public class HttpResultBean {
    private int code;
    private String message;
    private List datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List getDatas() {
        return datas;
    }

    public void setDatas(List datas) {
        this.datas = datas;
    }
}
