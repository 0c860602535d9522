package com.didi.tools.performance.scheme.model;

/**
 * 上传的启动数据
 */
public class StartUploadModel {
}
