// Stand-in for the platform module com.e1c.g5rt.appengine.core.http.espi.
package com.e1c.g5rt.appengine.core.http.espi;

import java.io.OutputStream;

/**
 * The response a handler fills in.
 */
public interface IServerHttpResponse {
    void setStatusCode(int statusCode);

    void setContentType(String contentType);

    void setHeader(String name, String value);

    OutputStream content();
}
