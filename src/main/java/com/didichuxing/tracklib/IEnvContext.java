/*
 * Host-supplied gateway URL and request headers, read through two getters.
 */
package com.didichuxing.tracklib;

import java.util.Map;

/**
 * 宿主提供的网关环境：kop请求地址及请求头
 */
public interface IEnvContext {
    String getUrlKop();

    Map<String, String> getKopHeaders();
}
