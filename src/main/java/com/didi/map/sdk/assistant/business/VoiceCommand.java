/*
 * Holds one voice command: its text, plus an optional type, path, event id and voice type, and a
 * mutable active flag. After construction only text and active can change. Int fields that are
 * never set stay 0, and unset strings stay null.
 */
package com.didi.map.sdk.assistant.business;

public class VoiceCommand {
    private boolean active;
    private int type;
    private String text;
    private String path;
    private String eventId;
    private int voiceType;

    /**
     * Leaves type and voiceType at 0, and path and eventId null.
     */
    public VoiceCommand(String text) {
        this.text = text;
    }

    public VoiceCommand(int type, String text, String path, String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }
    public VoiceCommand(int type, String text, String path, String eventId, int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    public int getType() {
        return type;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getEventId() {
        return eventId;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Omits active, so two commands that differ only in that flag print the same.
        return "(type:" + type + ", text:" + text + ", path:" + path + ", eventId:" + eventId + ", voiceType:" + voiceType + ")";
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
