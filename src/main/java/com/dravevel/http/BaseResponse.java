package com.dravevel.http;

import java.util.List;

/** Answer of the server: code 0 is success; one object in data or a list in datas. */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;
    private List<T> datas;
    private Page page;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public Page getPage() {
        return page;
    }

    /** Paging of a list answer: how many items the whole list holds. */
    public static class Page {
        private String total;

        public String getTotal() {
            return total;
        }
    }
}
