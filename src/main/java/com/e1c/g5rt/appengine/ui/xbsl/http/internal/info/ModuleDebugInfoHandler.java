/*
 * Serves GET requests under the module-info path by building a module image with debug information
 * for the module named in the moduleName query parameter, then writing that image to the response.
 * canHandle claims any path with that prefix. handle then checks the method, requires exactly two
 * segments, parses the module name and dispatches on the second segment. For the debug image
 * segment, renderImage builds the image from the injected metadata snapshot and sets the status,
 * the content type and, when needed, no-cache headers. The inherited writeImage then writes the
 * image out.
 */
package com.e1c.g5rt.appengine.ui.xbsl.http.internal.info;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5.rt.http.errors.BadRequestException;
import com.e1c.g5.rt.http.errors.MethodNotAllowedException;
import com.e1c.g5rt.appengine.core.http.espi.ServerHttpRequest;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpResponse;
import com.e1c.g5rt.appengine.core.http.runtime.HttpConstants;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.ModuleImage;
import com.e1c.g5rt.appengine.core.ui.runtime.ValueConverter;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.collect.ImmutableSet;

import java.net.HttpURLConnection;
import java.util.Set;

import javax.inject.Inject;

/**
 * Обработчик запросов информации об отладке внутреннего представления модуля.
 */
@RuntimeScope
public final class ModuleDebugInfoHandler extends com.e1c.g5rt.appengine.ui.core.http.AbstractHttpHandler {
    /**
     * Requests reach this handler only when their path starts with this segment; anything after it
     * is checked in handle.
     */
    private static final ResourcePath MODULE_INFO_PATH = ResourcePath.parse("module-info");
    /**
     * GET is the only method accepted, and the same set is passed to MethodNotAllowedException so
     * the rejection can report what is allowed.
     */
    private static final Set<HttpMethod> ALLOWED_METHODS = ImmutableSet.of(HttpMethod.GET);

    /**
     * Second path segment that selects the debug image; it is the only segment handle accepts.
     */
    private static final String DEBUG_IMAGE_SEGMENT = "image-with-debug-info";

    /**
     * Query parameter that holds the full module name, which parseModuleName turns into a QName.
     */
    private static final String MODULE_NAME_KEY = "moduleName";

    private final com.e1c.g5rt.appengine.ui.xbsl.common.ModuleImageBuilder moduleImageBuilder;
    private final RtMetadataSnapshot metadataSnapshot;

    /**
     * The converter, the two runtimes and the container info go to the base handler; only the
     * builder and the snapshot are kept here.
     */
    @Inject
    ModuleDebugInfoHandler(
            com.e1c.g5rt.appengine.ui.xbsl.common.ModuleImageBuilder moduleImageBuilder,
            RtMetadataSnapshot metadataSnapshot,
            ValueConverter converter,
            com.e1c.g5rt.appengine.ui.core.runtime.UiCoreRuntime uiRuntime,
            com.e1c.g5rt.appengine.core.runtime.CoreRuntime coreRuntime,
            IContainerInfoProvider containerInfoProvider) {
        super(converter, uiRuntime, coreRuntime, containerInfoProvider);
        this.moduleImageBuilder = moduleImageBuilder;
        this.metadataSnapshot = metadataSnapshot;
    }

    @Override
    public void handle(ServerHttpRequest request) {
        G5Preconditions.checkArgumentNotNull(request);

        // The method is checked before the path, so a POST to a malformed path yields
        // method-not-allowed rather than bad request.
        if (!ALLOWED_METHODS.contains(request.getMethod()))
            throw new MethodNotAllowedException(ALLOWED_METHODS);

        var path = request.getPath();
        // Exactly two segments are required, as in module-info/image-with-debug-info. Paths that
        // pass canHandle but are shorter or longer are rejected here.
        if (path.size() != 2)
            throw new BadRequestException();

        var segment = path.segments().get(1);
        // A missing or unparsable module name fails here, before the segment is examined, so the
        // request gets the same bad request whichever of the two is wrong.
        var moduleName = parseModuleName(request.getQueryParameters().get(MODULE_NAME_KEY));
        if (moduleName == null)
            throw new BadRequestException();

        switch (segment) {
        case DEBUG_IMAGE_SEGMENT:
            // renderImage runs first so that status, content type and headers are already set on
            // the response when writeImage uses it.
            writeImage(request, renderImage(request, moduleName));
            break;
        default:
            throw new BadRequestException();
        }
    }

    @Override
    public boolean canHandle(ServerHttpRequest request) {
        G5Preconditions.checkArgumentNotNull(request);
        // This is only a prefix test, so module-info/anything is claimed here and then rejected in
        // handle rather than left for other handlers.
        return request.getPath().startsWith(MODULE_INFO_PATH);
    }

    private ModuleImage renderImage(ServerHttpRequest request,
            QName moduleName)
    {
        // The image is built before any response field is touched, so if building throws, no 200
        // status has been set.
        var module = moduleImageBuilder.buildImageWithDebugInfo(moduleName, metadataSnapshot);
        var response = request.getResponse();
        prepareResponse(response);
        if (needsNoCacheHeaders(request)) {
            addNoCacheHeaders(response);
        }
        return module;
    }

    private static void prepareResponse(IServerHttpResponse response) {
        response.setStatusCode(HttpURLConnection.HTTP_OK);
        response.setContentType(HttpConstants.CONTENT_TYPE);
    }

    @Nullable
    private static QName parseModuleName(@Nullable String value) {
        // A request without the moduleName parameter arrives here as null and is turned into a bad
        // request by handle.
        if (value == null)
            return null;
        var name = NamespaceUtils.parseFullName(value);
        // Any parse result that is not a QName, including a null result, becomes null, and handle
        // then answers with bad request.
        if (!(name instanceof QName qName))
            return null;
        return qName;
    }
}
