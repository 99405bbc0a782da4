// Stand-in for the platform module com.e1c.g5rt.appengine.core.http.runtime.
package com.e1c.g5rt.appengine.core.http.runtime;

/**
 * Constants of the HTTP runtime.
 */
public final class HttpConstants {
    public static final String CONTENT_TYPE = "application/json; charset=utf-8";

}
