/*
 * Declares no fields, so a parsed instance carries no data of its own. Building goes through the
 * private constructor, which passes the builder to setBuilder on Message.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;

/**
 * App push payload: The driver won the order strove for.
 */
public final class OspreyOrderStriveSuccReq extends Message {

    public OspreyOrderStriveSuccReq() {
    }

    private OspreyOrderStriveSuccReq(Builder builder) {
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<OspreyOrderStriveSuccReq> {

        @Override
        public OspreyOrderStriveSuccReq build() {
            return new OspreyOrderStriveSuccReq(this);
        }
    }
}
