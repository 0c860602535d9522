// Stand-in for the router's request: the routed uri, whose query params are read by name.
package com.didi.drouter.router;

import android.net.Uri;

public class Request {
    private final Uri uri;

    public Request(String uri) {
        this.uri = Uri.parse(uri);
    }

    public String getString(String key) {
        return uri.getQueryParameter(key);
    }
}
