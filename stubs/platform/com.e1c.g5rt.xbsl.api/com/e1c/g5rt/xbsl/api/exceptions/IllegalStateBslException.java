// Stand-in for the platform module com.e1c.g5rt.xbsl.api.
package com.e1c.g5rt.xbsl.api.exceptions;

/**
 * An error raised in BSL code or reported to it.
 */
public class IllegalStateBslException extends IllegalStateException {
    public IllegalStateBslException(String message) {
        super(message);
    }

    public IllegalStateBslException(String message, Throwable cause) {
        super(message, cause);
    }
}
