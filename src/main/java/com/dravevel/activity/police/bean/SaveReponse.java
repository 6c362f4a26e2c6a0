package com.dravevel.activity.police.bean;

/** Answer of a change (sendChatMsg, upEvent): code 0 is success. */
public class SaveReponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
