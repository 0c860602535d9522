/*
 * Host-supplied app key and secret used for gateway authentication.
 */
package com.didichuxing.tracklib;

/**
 * 宿主提供的网关鉴权信息：appkey、appsecret
 */
public interface ITrackerContext {
    String getAppKey();

    String getAppSecret();
}
