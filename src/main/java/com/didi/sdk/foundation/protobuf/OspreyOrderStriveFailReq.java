/*
 * A field-less Wire message; only its arrival matters. Builder.build passes through the private
 * constructor, which gives the builder to the base class through setBuilder.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;

/**
 * App push payload: The driver lost the order strove for.
 */
public final class OspreyOrderStriveFailReq extends Message {

    public OspreyOrderStriveFailReq() {
    }

    private OspreyOrderStriveFailReq(Builder builder) {
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<OspreyOrderStriveFailReq> {

        @Override
        public OspreyOrderStriveFailReq build() {
            return new OspreyOrderStriveFailReq(this);
        }
    }
}
