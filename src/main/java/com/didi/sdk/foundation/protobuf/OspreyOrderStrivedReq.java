/*
 * Wire message without fields; receiving it is the whole signal. Builder.build calls the private
 * constructor, and that constructor hands the builder to setBuilder.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;

/**
 * App push payload: An order the driver strove for is taken.
 */
public final class OspreyOrderStrivedReq extends Message {

    public OspreyOrderStrivedReq() {
    }

    private OspreyOrderStrivedReq(Builder builder) {
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<OspreyOrderStrivedReq> {

        @Override
        public OspreyOrderStrivedReq build() {
            return new OspreyOrderStrivedReq(this);
        }
    }
}
