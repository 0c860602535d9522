/*
 * NetClient.send calls one of these per request, on the sending thread, with the api as the id.
 */
package com.didi.sdk.foundation.net;

/**
 * The answer is parsed into T, the type argument the implementing class gives.
 */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String id, T result);

    /**
     * A failed call, an HTTP error or an answer with a non-zero errno.
     */
    void onReceiveError(String id, BaseNetResponse response);
}
