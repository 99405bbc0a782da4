// Stand-in for the platform module g5rt.http.
package com.e1c.g5.rt.http.errors;

import com.e1c.g5.rt.http.HttpMethod;

import java.util.Set;

/**
 * Answered with 405 Method Not Allowed and the allowed methods in the Allow header.
 */
public class MethodNotAllowedException extends RuntimeException {
    private final Set<HttpMethod> allowedMethods;

    public MethodNotAllowedException(Set<HttpMethod> allowedMethods) {
        this.allowedMethods = allowedMethods;
    }

    public Set<HttpMethod> getAllowedMethods() {
        return allowedMethods;
    }
}
