// Stand-in for the platform module com.e1c.g5rt.appengine.core.ui.runtime.
package com.e1c.g5rt.appengine.core.ui.runtime;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * A value of a server-only type was to be sent to the client.
 */
public class TypeIsNotAvailableOnClientException extends RuntimeException {
    private final transient G5TypeSpec type;

    public TypeIsNotAvailableOnClientException(G5TypeSpec type) {
        this.type = type;
    }

    public G5TypeSpec getType() {
        return type;
    }
}
