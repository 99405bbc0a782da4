// Stand-in for the platform module com.e1c.g5rt.serialization.
package com.e1c.g5rt.serialization.exceptions.support.serializers;

/**
 * No serializer is known for the value.
 */
public class SerializerForValueNotFoundException extends RuntimeException {
    private final transient Object value;

    public SerializerForValueNotFoundException(Object value) {
        super("No serializer for " + value.getClass().getName());
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
