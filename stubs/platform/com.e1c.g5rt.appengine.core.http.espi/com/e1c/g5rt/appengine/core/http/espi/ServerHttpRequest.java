// Stand-in for the platform module com.e1c.g5rt.appengine.core.http.espi.
package com.e1c.g5rt.appengine.core.http.espi;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;

import java.io.InputStream;
import java.util.Map;

/**
 * A request as the server hands it to a handler; the path is relative to the handler set.
 */
public interface ServerHttpRequest {
    ResourcePath getPath();

    HttpMethod getMethod();

    Map<String, String> getQueryParameters();

    InputStream getContent();

    IServerHttpResponse getResponse();
}
