/*
 * Holds the errno and errmsg shared by parsed server answers and by the errors NetClient builds
 * itself.
 */
package com.didi.sdk.foundation.net;

/**
 * The fields every answer of the app's server carries; errno 0 means success.
 */
public class BaseNetResponse {
    public int errno;
    public String errmsg;

    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
