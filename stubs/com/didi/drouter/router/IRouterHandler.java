// Stand-in for the router's handler type: handles a request routed to it.
package com.didi.drouter.router;

public interface IRouterHandler {

    void handle(Request request, Result result);
}
