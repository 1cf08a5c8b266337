package com.sellelia.skyFamily.model;

import java.util.List;

/**
 * A server answer as OkhttpRepository reads it: the status and message of the envelope, and the
 * result as a list of T (one element when the result is an object).
 */
public class HttpResponse<T> {
    int status;
    String msg;
    List<T> result;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }
}
