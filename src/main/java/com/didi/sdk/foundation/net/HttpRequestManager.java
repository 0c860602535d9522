/*
 * Single shared entry point for MultiLocaleRequestParam requests. It only supplies the host and
 * delegates, so it blocks and calls back exactly as NetClient.send does.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.business.api.CommonParams;

public class HttpRequestManager {
    private static final HttpRequestManager INSTANCE = new HttpRequestManager();

    public static HttpRequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sends the request to the api host of CommonParams, as NetClient.send does.
     */
    public <T> void sendRequest(MultiLocaleRequestParam request, NetRequestCallback<T> callback) {
        NetClient.getInstance().send(new NetRequest(CommonParams.getInstance().getApiHost(), request.api, request.params), callback);
    }
}
