// Stand-in for the rpc library's callback type.
package com.didichuxing.foundation.rpc.callback;

public interface RpcCallback {
}
