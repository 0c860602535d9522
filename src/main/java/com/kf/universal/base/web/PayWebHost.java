package com.kf.universal.base.web;

/**
 * 承载支付页面的宿主
 */
public interface PayWebHost {
}
