/*
 * Starts a local HTTP server that echoes each request, then uses API to check that every verb
 * sends its method, headers and body. It also checks that a refused connection and a malformed
 * header list are reported as exceptions.
 */
package com.raldeto.api;

import com.raldeto.api.tools.Response;
import com.raldeto.api.v1.tools.API;
import com.sun.net.httpserver.HttpServer;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Map;

import static org.junit.Assert.*;

public class APITest {

    private static String url;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system choose a free port, which is read back into url below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            // The reply is "METHOD header body"; a missing X-Test header prints "null", so a GET
            // with header a and no body echoes "GET a ".
            byte[] out = (x.getRequestMethod() + " " + x.getRequestHeaders().getFirst("X-Test") + " "
                    + new String(x.getRequestBody().readAllBytes())).getBytes();
            // A 201 shows that the real status is passed through rather than some default.
            x.sendResponseHeaders(201, out.length);
            x.getResponseBody().write(out);
            x.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Test
    public void getSendsItsHeadersAndKeepsThem() {
        API api = new API();
        Response response = api.get(url, "X-Test", "a").then(r -> r);
        assertEquals(201, response.getStatus());
        assertEquals("GET a ", response.getBody());
        // This second call sends no headers yet still echoes "a", so the test expects API to keep
        // headers from the earlier call.
        assertEquals("GET a ", api.get(url).then(r -> r).getBody());
    }

    @Test
    public void postSendsObjectsAsJsonAndStringsAsTheyAre() {
        assertEquals("POST null {\"n\":1}", new API().post(url, Map.of("n", 1)).then(r -> r).getBody());
        assertEquals("POST null text", new API().post(url, "text").then(r -> r).getBody());
    }

    @Test
    public void putAndDeleteSendTheirMethod() {
        assertEquals("PUT null text", new API().put(url, "text").then(r -> r).getBody());
        assertEquals("DELETE null ", new API().delete(url).then(r -> r).getBody());
    }

    @Test
    public void failuresReachException() throws Exception {
        // Opening and then closing a socket yields a port with no listener, so connecting to it is
        // refused with a ConnectException.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        API api = new API();
        api.get("http://127.0.0.1:" + socket.getLocalPort() + "/");
        Response[] seen = new Response[1];
        api.exception(r -> seen[0] = r);
        assertTrue(seen[0].getException() instanceof ConnectException);
        api.get(url);
        // The last get succeeded, so this callback must not run and seen[0] stays set.
        api.exception(r -> seen[0] = null);
        assertNotNull(seen[0]);
        // A lone header name with no value is an odd count, which the request builder rejects with
        // IllegalArgumentException.
        assertTrue(api.get(url, "X-Test").then(r -> r).getException() instanceof IllegalArgumentException);
    }
}
