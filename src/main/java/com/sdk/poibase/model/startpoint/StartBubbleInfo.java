/*
 * Serializable bubble description: an icon string plus a top and a bottom text, each with content
 * and two colour strings.
 */
package com.sdk.poibase.model.startpoint;

import java.io.Serializable;

/**
 * 上车点气泡
 */
public class StartBubbleInfo implements Serializable {
    public String bubbleIcon;
    public BubbleText bubbleTop;
    public BubbleText bubbleBottom;

    public static class BubbleText implements Serializable {
        public String content;
        public String contentColor;
        public String backgroundColor;
    }
}
