package com.dravevel.http;

import java.io.IOException;

/** Turns a failed request into a message for the user. */
public class ExceptionHelper {

    public static String handleException(Throwable e) {
        if (e instanceof retrofit2.HttpException) {
            return "服务器异常(" + ((retrofit2.HttpException) e).code() + ")";
        }
        if (e instanceof IOException) {
            return "网络异常，请检查网络";
        }
        return "请求失败";
    }
}
