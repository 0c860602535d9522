package com.didi.sdk.protobuf;

import com.squareup.wire.Message;

/**
 * A message sent on the push channel as it is.
 */
public final class BinaryMsg extends Message {

    public BinaryMsg() {
    }

    private BinaryMsg(Builder builder) {
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<BinaryMsg> {

        @Override
        public BinaryMsg build() {
            return new BinaryMsg(this);
        }
    }
}
