// Stand-in for the router's result of a request.
package com.didi.drouter.router;

public class Result {
}
