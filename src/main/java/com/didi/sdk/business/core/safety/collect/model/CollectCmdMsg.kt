package com.didi.sdk.business.core.safety.collect.model

/**
 * 安全采集指令，backParams 随采集结果原样带回
 */
class CollectCmdMsg(val backParams: String?)
