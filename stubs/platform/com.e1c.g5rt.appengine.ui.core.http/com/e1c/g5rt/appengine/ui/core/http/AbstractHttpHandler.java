// Stand-in for the platform module com.e1c.g5rt.appengine.ui.core.http.
package com.e1c.g5rt.appengine.ui.core.http;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpResponse;
import com.e1c.g5rt.appengine.core.http.espi.ServerHttpRequest;
import com.e1c.g5rt.appengine.core.http.runtime.HttpHandler;
import com.e1c.g5rt.appengine.core.runtime.CoreRuntime;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ModuleImage;
import com.e1c.g5rt.appengine.core.ui.runtime.ValueConverter;
import com.e1c.g5rt.appengine.ui.core.runtime.UiCoreRuntime;

/**
 * Base of the UI handlers: the server's call runs {@link #handle}.
 */
public abstract class AbstractHttpHandler implements HttpHandler {
    private final ValueConverter converter;

    protected AbstractHttpHandler(ValueConverter converter, UiCoreRuntime uiCoreRuntime,
            CoreRuntime runtime, IContainerInfoProvider containerInfoProvider) {
        this.converter = converter;
    }

    @Override
    public void process(ServerHttpRequest request) {
        handle(request);
    }

    protected abstract void handle(ServerHttpRequest request);

    protected boolean needsNoCacheHeaders(ServerHttpRequest request) {
        return request.getMethod() == HttpMethod.GET;
    }

    protected void addNoCacheHeaders(IServerHttpResponse response) {
        response.setHeader("Cache-Control", "no-cache, no-store");
        response.setHeader("Pragma", "no-cache");
    }

    protected void writeImage(ServerHttpRequest request, ModuleImage image) {
        converter.write(request.getResponse().content(), image);
    }
}
