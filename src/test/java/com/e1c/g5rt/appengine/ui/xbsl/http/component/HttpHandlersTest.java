/*
 * Starts an ApplicationServer over a temporary module folder that holds one module, app::Hello,
 * and sends it real HTTP requests to check status codes, bodies and headers of the module call
 * endpoint under /ui and the debug image endpoint under /sys. The runtime given to the server is
 * subclassed so it records the entity of each call in lastEntity and answers the method "loop"
 * with a list that contains itself. The static fields server and lastEntity are shared by all
 * tests, and start must run before any of them.
 */
package com.e1c.g5rt.appengine.ui.xbsl.http.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import application.runtime.server.ApplicationServer;
import com.e1c.g5rt.appengine.ui.xbsl.runtime.XbslRuntime;
import com.e1c.g5rt.types.utils.QName;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Speaks HTTP to the server stand-in, which joins the handlers as the application server does.
 */
class HttpHandlersTest {
    private static final String JSON = "application/json; charset=utf-8";
    private static final String IMAGE = "/sys/module-info/image-with-debug-info";
    /**
     * Request body {"entityName":"java.lang::Math","methodName":"max","arguments":[3, 9]}; the two
     * Integer arguments match only Math.max(int, int), so the result is 9.
     */
    private static final String MAX = call("java.lang::Math", "max", "3, 9");

    @TempDir
    static Path modules;

    private static ApplicationServer server;
    /**
     * Static and never reset, so its value can carry over from an earlier test.
     */
    private static QName lastEntity;

    @BeforeAll
    static void start() throws IOException {
        Files.createDirectories(modules.resolve("app"));
        Files.writeString(modules.resolve("app/Hello.xbsl"), "a = 1;\nb = 2;\n");
        server = new ApplicationServer(0, modules, new XbslRuntime() {
            @Override
            public Object invoke(QName entity, String method, Object[] arguments) throws Exception {
                lastEntity = entity;
                // The list holds itself, so writing it as JSON nests without end; the test expects
                // this to end in the cyclic-reference message.
                if (method.equals("loop")) {
                    List<Object> loop = new ArrayList<>();
                    loop.add(loop);
                    // The entity test::Loop names no class, but this branch returns before the
                    // reflective lookup, so no class is loaded.
                    return loop;
                }
                return super.invoke(entity, method, arguments);
            }
        });
    }

    @Test
    void moduleCallAnswersResultAndExitReason() throws IOException {
        var max = send("POST", "/ui/module/call", MAX);
        assertResponse(200, "{\"result\":9,\"exitReason\":\"NORMAL\"}", max);
        assertEquals(JSON, max.getContentType());
        // Integer.toHexString(255) gives "ff", and the body shows it as a JSON string.
        var hex = send("POST", "/ui/module/call", call("java.lang::Integer", "toHexString", "255"));
        assertResponse(200, "{\"result\":\"ff\",\"exitReason\":\"NORMAL\"}", hex);
    }

    @Test
    void moduleCallErrors() throws IOException {
        var get = send("GET", "/ui/module/call", null);
        assertResponse(405, "", get);
        assertEquals("POST", get.getHeaderField("Allow"));
        // A path with an extra segment or another last segment gets 400, not 404, so it still
        // reaches the /ui handler set.
        assertResponse(400, "", send("POST", "/ui/module/call/x", MAX));
        assertResponse(400, "", send("POST", "/ui/module/other", MAX));
        // "Math" has no "::", so it is not parsed as a namespaced name.
        assertEquals(500, send("POST", "/ui/module/call", call("Math", "max", "3, 9")).getResponseCode());
        // This holds only if the previous call reached invoke with a null entity, or if no earlier
        // invoke set a value.
        assertNull(lastEntity);
        // Runtime.getRuntime returns a Runtime, which has no JSON serializer.
        assertResponse(500, "Значение типа Runtime не может быть передано с сервера на клиент",
                send("POST", "/ui/module/call", call("java.lang::Runtime", "getRuntime", "")));
        assertResponse(500, "Значение с циклическими ссылками не может быть передано с сервера на клиент",
                send("POST", "/ui/module/call", call("test::Loop", "loop", "")));
    }

    @Test
    void moduleDebugImageAnswersNumberedLines() throws IOException {
        var image = send("GET", IMAGE + "?moduleName=app::Hello", null);
        assertResponse(200, "{\"name\":\"app::Hello\",\"lines\":[{\"number\":1,\"text\":\"a = 1;\"},"
                + "{\"number\":2,\"text\":\"b = 2;\"}]}", image);
        assertEquals(JSON, image.getContentType());
        // Only the GET answer is expected to carry these no-cache headers.
        assertEquals("no-cache, no-store", image.getHeaderField("Cache-Control"));
        assertEquals("no-cache", image.getHeaderField("Pragma"));
    }

    @Test
    void moduleDebugImageErrors() throws IOException {
        var post = send("POST", IMAGE + "?moduleName=app::Hello", "");
        assertResponse(405, "", post);
        assertEquals("GET", post.getHeaderField("Allow"));
        // Missing moduleName, a name without "::", another path segment and a path without the
        // image segment each give 400.
        assertResponse(400, "", send("GET", IMAGE, null));
        assertResponse(400, "", send("GET", IMAGE + "?moduleName=Hello", null));
        assertResponse(400, "", send("GET", "/sys/module-info/other?moduleName=app::Hello", null));
        assertResponse(400, "", send("GET", "/sys/module-info?moduleName=app::Hello", null));
    }

    @Test
    void handlerSetsStayApart() throws IOException {
        // Each endpoint is reached only under its own prefix, so swapping /ui and /sys gives 404.
        assertResponse(404, "", send("GET", "/ui/module-info/image-with-debug-info?moduleName=app::Hello", null));
        assertResponse(404, "", send("POST", "/sys/module/call", MAX));
    }

    private static String call(String entity, String method, String arguments) {
        // The arguments text is inserted raw into the JSON array, so "" gives an empty array.
        return "{\"entityName\":\"" + entity + "\",\"methodName\":\"" + method + "\",\"arguments\":[" + arguments + "]}";
    }

    private static HttpURLConnection send(String method, String path, String body) throws IOException {
        var connection = (HttpURLConnection) new URL(server.getAddress() + path).openConnection();
        connection.setRequestMethod(method);
        // GET requests pass null because the JDK's HttpURLConnection turns a GET with output into
        // a POST; writing the body is what sends the request.
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }

    private static void assertResponse(int status, String body, HttpURLConnection connection) throws IOException {
        assertEquals(status, connection.getResponseCode());
        // For status 400 and above, getInputStream throws, so the body is read from the error
        // stream; that stream can be null when there is no body, which counts as "".
        InputStream content = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        assertEquals(body, content == null ? "" : new String(content.readAllBytes(), StandardCharsets.UTF_8));
    }
}
