/*
 * Declares no fields of its own, so its arrival is its whole content. Builder.build goes through
 * the private constructor, which hands the builder to the Message base.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;

/**
 * App push payload: An order of the driver is cancelled.
 */
public final class DriverOrderCancelledReq extends Message {

    public DriverOrderCancelledReq() {
    }

    private DriverOrderCancelledReq(Builder builder) {
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DriverOrderCancelledReq> {

        @Override
        public DriverOrderCancelledReq build() {
            return new DriverOrderCancelledReq(this);
        }
    }
}
