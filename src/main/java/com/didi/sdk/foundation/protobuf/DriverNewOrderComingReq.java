/*
 * Wire message that declares no fields, so an instance only says that this event arrived.
 * Builder.build uses the private constructor, which passes the builder to setBuilder.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;

/**
 * App push payload: A new order is offered to the driver.
 */
public final class DriverNewOrderComingReq extends Message {

    public DriverNewOrderComingReq() {
    }

    private DriverNewOrderComingReq(Builder builder) {
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DriverNewOrderComingReq> {

        @Override
        public DriverNewOrderComingReq build() {
            return new DriverNewOrderComingReq(this);
        }
    }
}
