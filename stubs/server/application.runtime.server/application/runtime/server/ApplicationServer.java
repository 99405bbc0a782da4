// Stand-in for the application server that loads the module: it builds one runtime scope and
// serves its "ui" and "sys" handler sets over HTTP on the loopback address.
package application.runtime.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5.rt.http.errors.BadRequestException;
import com.e1c.g5.rt.http.errors.MethodNotAllowedException;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslSessionManager;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpResponse;
import com.e1c.g5rt.appengine.core.http.espi.ServerHttpRequest;
import com.e1c.g5rt.appengine.core.http.runtime.HttpHandler;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.CoreRuntime;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.appengine.core.ui.runtime.ValueConverter;
import com.e1c.g5rt.appengine.ui.core.runtime.UiCoreRuntime;
import com.e1c.g5rt.appengine.ui.xbsl.common.ModuleImageBuilder;
import com.e1c.g5rt.appengine.ui.xbsl.http.internal.call.CallHandlerFactory;
import com.e1c.g5rt.appengine.ui.xbsl.http.internal.info.ModuleDebugInfoHandlerFactory;
import com.e1c.g5rt.appengine.ui.xbsl.runtime.XbslRuntime;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The server: "/ui/..." goes to the ui handler set, "/sys/..." to the sys set.
 */
public final class ApplicationServer {
    private final HttpServer server;

    public ApplicationServer(int port, Path modules, XbslRuntime xbslRuntime) throws IOException {
        var converter = new ValueConverter();
        var uiCoreRuntime = new UiCoreRuntime();
        var coreRuntime = new CoreRuntime();
        var sessions = new BslSessionManager();
        var imageBuilder = new ModuleImageBuilder();
        var snapshot = new RtMetadataSnapshot(modules);
        IContainerInfoProvider containerInfo = new IContainerInfoProvider() { };
        Set<HttpHandler> ui = Set.of(CallHandlerFactory.create(() -> xbslRuntime, () -> converter,
                () -> uiCoreRuntime, () -> sessions, () -> coreRuntime, () -> containerInfo).get());
        Set<HttpHandler> sys = Set.of(ModuleDebugInfoHandlerFactory.create(() -> imageBuilder, () -> snapshot,
                () -> converter, () -> uiCoreRuntime, () -> coreRuntime, () -> containerInfo).get());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ui/", exchange -> serve(exchange, ui));
        server.createContext("/sys/", exchange -> serve(exchange, sys));
        server.start();
    }

    public static void main(String[] args) throws IOException {
        var server = new ApplicationServer(Integer.parseInt(args[0]), Path.of(args[1]), new XbslRuntime());
        System.out.println("Listening on " + server.getAddress());
    }

    public String getAddress() {
        var address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort();
    }

    private static void serve(HttpExchange exchange, Set<HttpHandler> handlers) throws IOException {
        var response = new Response(exchange.getResponseHeaders());
        try {
            var uri = exchange.getRequestURI();
            var request = new Request(
                    ResourcePath.parse(uri.getPath().substring(exchange.getHttpContext().getPath().length())),
                    HttpMethod.valueOf(exchange.getRequestMethod()), query(uri.getRawQuery()),
                    exchange.getRequestBody(), response);
            var handler = handlers.stream().filter(h -> h.canHandle(request)).findFirst();
            if (handler.isEmpty()) {
                response.fail(404, "");
            } else {
                handler.get().process(request);
            }
        } catch (BadRequestException e) {
            response.fail(400, "");
        } catch (MethodNotAllowedException e) {
            response.fail(405, "");
            response.setHeader("Allow", e.getAllowedMethods().stream().map(Enum::name).collect(Collectors.joining(", ")));
        } catch (Exception e) {
            response.fail(500, String.valueOf(e.getMessage()));
        }
        byte[] body = response.body.toByteArray();
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> parameters = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            parameters.put(URLDecoder.decode(parts[0], UTF_8), URLDecoder.decode(parts.length > 1 ? parts[1] : "", UTF_8));
        }
        return parameters;
    }

    /**
     * A request, its path taken from below the handler set's prefix.
     */
    private record Request(ResourcePath getPath, HttpMethod getMethod, Map<String, String> getQueryParameters,
            InputStream getContent, IServerHttpResponse getResponse) implements ServerHttpRequest {
    }

    /**
     * A response kept in memory until the handler is done.
     */
    private static final class Response implements IServerHttpResponse {
        private final Headers headers;
        private final ByteArrayOutputStream body = new ByteArrayOutputStream();
        private int status = 200;

        Response(Headers headers) {
            this.headers = headers;
        }

        /**
         * Drops what the handler wrote and answers with the status and a text body.
         */
        void fail(int statusCode, String text) {
            headers.clear();
            body.reset();
            status = statusCode;
            body.writeBytes(text.getBytes(UTF_8));
            setContentType("text/plain; charset=utf-8");
        }

        @Override
        public void setStatusCode(int statusCode) {
            status = statusCode;
        }

        @Override
        public void setContentType(String contentType) {
            setHeader("Content-Type", contentType);
        }

        @Override
        public void setHeader(String name, String value) {
            headers.set(name, value);
        }

        @Override
        public OutputStream content() {
            return body;
        }
    }
}
