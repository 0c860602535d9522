/*
 * Defines a voice view that reports whether it is destroyed and takes a listener for each voice
 * item's start, updates, end and distance-bearing events.
 */
package com.didi.map.sdk.assistant.ui;

/**
 * 语音播报视图
 */
public interface VoiceView {
    boolean isDestroyed();

    void setItemListener(ItemListener listener);

    interface ItemListener {
        void onItemStart(VoiceItem voiceItem);

        void onItemUpdate(VoiceItem voiceItem);

        void onItemEnd(VoiceItem voiceItem);

        void onItemEvent(VoiceItem voiceItem, int nextDistance);
    }
}
