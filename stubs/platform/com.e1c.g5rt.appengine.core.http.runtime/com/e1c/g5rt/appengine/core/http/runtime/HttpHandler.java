// Stand-in for the platform module com.e1c.g5rt.appengine.core.http.runtime.
package com.e1c.g5rt.appengine.core.http.runtime;

import com.e1c.g5rt.appengine.core.http.espi.ServerHttpRequest;

/**
 * A handler of a server handler set: the server runs the first one that can handle a request.
 */
public interface HttpHandler {
    boolean canHandle(ServerHttpRequest request);

    void process(ServerHttpRequest request);
}
