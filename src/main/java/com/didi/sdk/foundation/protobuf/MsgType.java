/*
 * Wire enum with one value; getValue gives the number used on the wire, 1 for
 * kMsgTypeAppPushMessageReq.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * Outer type of a message on the push channel.
 */
public enum MsgType implements ProtoEnum {
    kMsgTypeAppPushMessageReq(1);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
