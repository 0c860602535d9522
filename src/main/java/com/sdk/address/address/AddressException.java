/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.sdk.address.address;

/**
 * 地址参数错误
 */
public class AddressException extends Exception {
    public AddressException(String message) {
        super(message);
    }
}
