package com.dravevel.net_module;

/** Called instead of the answer when the server's code is not 0; onFailed when the request fails. */
public abstract class NetErrorHandle {
    public abstract void commonHandler(String msg, int code);

    public void onFailed(String msg) {
    }
}
