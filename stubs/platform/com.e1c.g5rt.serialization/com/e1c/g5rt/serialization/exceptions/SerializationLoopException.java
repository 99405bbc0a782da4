// Stand-in for the platform module com.e1c.g5rt.serialization.
package com.e1c.g5rt.serialization.exceptions;

/**
 * A value refers to itself and cannot be serialized.
 */
public class SerializationLoopException extends RuntimeException {
    public SerializationLoopException(Throwable cause) {
        super(cause);
    }
}
