/*
 * Forwards every call made on a dynamic proxy to one wrapped target object through reflection, and
 * discards the target's return value, so the proxy call always yields null.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.rpc.callback.RpcCallback;
import com.google.gson.Gson;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 动态代理处理器，将调用转发给目标对象，返回值固定为 null
 */
public class DelegatingInvocationHandler implements InvocationHandler {
    //目标对象
    private Object target;

    /**
     * 构造函数，给目标对象赋值
     */
    public DelegatingInvocationHandler(Object target) {
        this.target = target;
    }

    /**
     * Method.invoke wraps any exception thrown by the target in InvocationTargetException, so
     * callers of the proxy do not receive the original exception type directly.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        method.invoke(target, args);
        return null;
    }

    /**
     * 遍历参数，当前未被调用
     */
    private void inspectArguments(Method method, Object[] args) {
        String methodName = (method != null) ? method.getName() : null;
        int argCount = (args != null) ? args.length : 0;

        if (argCount > 0) {
            Gson gson = new Gson();
            for (int i = 0; i < argCount; i++) {
                Object arg = args[i];
                if (arg != null) {
                    boolean isCallback = arg instanceof RpcCallback;
                }
            }
        }
    }

}
