// Stand-in for the platform module g5rt.http.
package com.e1c.g5.rt.http;

/**
 * HTTP request methods.
 */
public enum HttpMethod {
    GET, HEAD, POST, PUT, PATCH, DELETE, OPTIONS, TRACE
}
