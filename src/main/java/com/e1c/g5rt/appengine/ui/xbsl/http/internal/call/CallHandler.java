/*
 * Serves remote calls of module methods over HTTP. The handler claims every request whose path
 * starts with "module", but it accepts only POST to "module/call". The request body is read into a
 * CallRequest. The named method is invoked inside a BSL session opened for the caller. The result
 * and the session's exit reason are written back as a CallResult. Serialization failures are
 * turned into localized IllegalStateBslException messages.
 */
package com.e1c.g5rt.appengine.ui.xbsl.http.internal.call;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5.rt.http.errors.BadRequestException;
import com.e1c.g5.rt.http.errors.MethodNotAllowedException;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslSessionManager;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpResponse;
import com.e1c.g5rt.appengine.core.http.espi.ServerHttpRequest;
import com.e1c.g5rt.appengine.core.http.runtime.HttpConstants;
import com.e1c.g5rt.appengine.core.runtime.CoreRuntime;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.appengine.core.ui.runtime.TypeIsNotAvailableOnClientException;
import com.e1c.g5rt.appengine.core.ui.runtime.ValueConverter;
import com.e1c.g5rt.appengine.ui.core.http.AbstractHttpHandler;
import com.e1c.g5rt.appengine.ui.core.runtime.UiCoreRuntime;
import com.e1c.g5rt.appengine.ui.xbsl.runtime.CallRequest;
import com.e1c.g5rt.appengine.ui.xbsl.runtime.CallResult;
import com.e1c.g5rt.appengine.ui.xbsl.runtime.XbslRuntime;
import com.e1c.g5rt.core.debug.IProcessUnderDebug;
import com.e1c.g5rt.core.debug.IRemoteCallerInfo;
import com.e1c.g5rt.serialization.exceptions.SerializationLoopException;
import com.e1c.g5rt.serialization.exceptions.support.serializers.SerializerForValueNotFoundException;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.io.IOUtils;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalStateBslException;
import com.google.common.collect.ImmutableSet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Set;

import javax.inject.Inject;

@RuntimeScope
public final class CallHandler extends AbstractHttpHandler {

    /**
     * Prefix checked by canHandle, so any path under "module" is routed here even if handle later
     * rejects it.
     */
    private static final ResourcePath modulePath = ResourcePath.parse("module");
    private static final Set<HttpMethod> allowedMethods = ImmutableSet.of(HttpMethod.POST);

    /**
     * A constant is needed here because it is used as a switch case label.
     */
    private static final String callSegment = "call";

    private final XbslRuntime xbslRuntime;
    private final BslSessionManager bslSessions;
    private final ValueConverter converter;

    @Inject
    CallHandler(XbslRuntime xbslRuntime, ValueConverter converter,
                UiCoreRuntime uiCoreRuntime, BslSessionManager bslSessions,
                CoreRuntime runtime,
                IContainerInfoProvider containerInfoProvider) {
        super(converter, uiCoreRuntime, runtime, containerInfoProvider);

        this.xbslRuntime = xbslRuntime;
        this.converter = converter;
        this.bslSessions = bslSessions;
    }

    @Override
    public boolean canHandle(ServerHttpRequest request) {
        G5Preconditions.checkArgumentNotNull(request);

        return request.getPath().startsWith(modulePath);
    }

    @Override
    protected void handle(ServerHttpRequest request) {
        // The method is checked before the path, so a GET to "module/call" gets a
        // method-not-allowed error, not a bad-request error.
        if (!allowedMethods.contains(request.getMethod())) {
            throw new MethodNotAllowedException(allowedMethods);
        }

        ResourcePath path = request.getPath();
        // Only two segments are valid. "module/call" has size 2 and passes, while "module" (size
        // 1) and "module/call/x" (size 3) are rejected here.
        if (path.size() != 2) {
            throw new BadRequestException();
        }

        IServerHttpResponse response = request.getResponse();

        // Segment 0 is already "module" because canHandle matched the prefix, so only segment 1
        // selects the action.
        switch (path.segments().get(1)) {
            case callSegment: {
                invokeCall(request, response);
                break;
            }
            default:
                throw new BadRequestException();
        }
    }

    private void invokeCall(ServerHttpRequest request, IServerHttpResponse response) {
        CallRequest payload = converter.read(request.getContent(), CallRequest.class);
        // May be null when the payload has no entity name or when the name does not parse to a
        // QName; the null is passed on to invoke unchanged.
        QName entityName = parseQName(payload.getEntityName());
        String methodName = payload.getMethodName();
        Object[] args = payload.getArguments();
        IRemoteCallerInfo callerInfo = payload.getCallerInfo();

        // the result is serialized into memory before the response status is set
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The session is tied to the caller info from the payload and is closed after the response
        // is written or an error escapes.
        try (var session = bslSessions.open(callerInfo)) {
            Object result = xbslRuntime.invoke(entityName, methodName, args);
            // The exit reason is read while the session is still open, right after the invoke, so
            // it describes this call.
            IProcessUnderDebug.ExitReason exitReason = session.getExitReason();
            CallResult callResult = new CallResult(result, exitReason);
            converter.write(os, callResult);
            // Because of the buffering, a serializer exception thrown by converter.write leaves
            // the status and content type unset.
            prepareResponse(response);
            try (InputStream is = new ByteArrayInputStream(os.toByteArray())) {
                IOUtils.copy(is, response.content());
            }
        } catch (TypeIsNotAvailableOnClientException e) {
            throw valueOfTypeError(e.getType());
        } catch (SerializerForValueNotFoundException e) {
            IG5Type valueType = G5Types.tryGetTypeFromObject(e.getValue());
            if (valueType != null) {
                throw valueOfTypeError(valueType.getSpec());
            }
            throw G5Exceptions.throwAsUnchecked(e);
        } catch (SerializationLoopException e) {
            throw loopError(e);
        } catch (IOException e) {
            throw G5Exceptions.throwAsUnchecked(e);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void prepareResponse(IServerHttpResponse response) {
        response.setStatusCode(HttpURLConnection.HTTP_OK);
        response.setContentType(HttpConstants.CONTENT_TYPE);
    }

    /**
     * Returns null both for a null input and for a full name that parses to a Name other than
     * QName.
     */
    private static @Nullable QName parseQName(@Nullable String entityName) {
        if (entityName == null) {
            return null;
        }

        Name name = NamespaceUtils.parseFullName(entityName);
        if (!(name instanceof QName)) {
            return null;
        }

        return (QName) name;
    }

    private static IllegalStateBslException valueOfTypeError(G5TypeSpec type) {
        // The type is shown by its signature in the default language alias.
        String message = IMessageList.Messages.value_of_type__0__cannot_be_returned_to_client(type.getSignature(LangAlias.DEFAULT));
        return new IllegalStateBslException(message);
    }

    private static IllegalStateBslException loopError(SerializationLoopException e) {
        return new IllegalStateBslException(IMessageList.Messages.value_with_loop_cannot_be_returned_to_client(), e);
    }
}
