package com.dravevel.net_module;

/** Called instead of the answer when the server's code is not 0. */
public interface NetErrorHandle {
    void commonHandler(String msg, int code);
}
