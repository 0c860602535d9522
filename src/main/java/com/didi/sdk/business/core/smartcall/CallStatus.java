/*
 * Holds the call status codes sent to the server; each enum value carries its fixed int code.
 */
package com.didi.sdk.business.core.smartcall;

public class CallStatus {

    /**
     * Call states reported to the server, by code.
     */
    public enum Status {
        NO_PERMISSION(4);

        public final int code;

        Status(int code) {
            this.code = code;
        }
    }
}
