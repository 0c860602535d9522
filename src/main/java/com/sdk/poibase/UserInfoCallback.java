/*
 * Two getters an implementer supplies: a token string and a user id string.
 */
package com.sdk.poibase;

/**
 * 独立选址获取用户信息
 */
public interface UserInfoCallback {
    String getToken();

    String getUserId();
}
