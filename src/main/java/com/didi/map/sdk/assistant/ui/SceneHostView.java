package com.didi.map.sdk.assistant.ui;

/**
 * 场景宿主视图
 */
public interface SceneHostView {
    /**
     * 场景剩余展示时间
     */
    long getRemainTime();
}
