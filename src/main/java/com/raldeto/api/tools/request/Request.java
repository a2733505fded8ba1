/*
 * Base of the verb-specific requests: each subclass fixes the method name, and execute sends it
 * through one shared HttpClient, blocking until the answer arrives. Failures are caught and kept
 * on the request rather than thrown, so a caller checks getException after execute.
 */
package com.raldeto.api.tools.request;

import com.google.gson.Gson;
import com.raldeto.api.tools.Response;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;

public abstract class Request {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    private final String method;
    private final String url;
    private final Object body;
    private Exception exception;

    protected Request(String method, String url, Object body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }

    public Response execute(String[] headers) {
        Response response = new Response();
        try {
            // A null body sends no body, a String is sent as is, and anything else is turned into
            // JSON by Gson, so Map.of("n", 1) goes out as {"n":1}.
            HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(url)).method(method, body == null
                    ? BodyPublishers.noBody()
                    : BodyPublishers.ofString(body instanceof String ? (String) body : new Gson().toJson(body)));
            // Headers come as name, value pairs; an odd count makes the builder throw
            // IllegalArgumentException, which ends up in exception.
            if (headers != null) builder.headers(headers);
            HttpResponse<String> answer = CLIENT.send(builder.build(), HttpResponse.BodyHandlers.ofString());
            response.setStatus(answer.statusCode());
            response.setBody(answer.body());
        } catch (Exception e) {
            exception = e;
        }
        // After a failure this response still has status 0 and a null body.
        return response;
    }

    public Exception getException() {
        return exception;
    }
}
