/*
 * Fluent HTTP client in which each verb method builds a request object from the url and any body,
 * executes it with the current headers, and stores the returned Response with the request's
 * exception attached. Each verb method returns this, so then() or exception() can follow. The
 * response and headers fields are shared by every call on one instance: each call replaces the
 * previous response, and headers set by a headers overload stay in use for later calls that pass
 * none. then() and exception() must follow a request, since they read the stored response.
 */
package com.raldeto.api.v1.tools;

import com.raldeto.api.tools.Response;
import com.raldeto.api.tools.exceptions.ItechAPIException;
import com.raldeto.api.tools.request.DELETE;
import com.raldeto.api.tools.request.GET;
import com.raldeto.api.tools.request.POST;
import com.raldeto.api.tools.request.PUT;
import com.raldeto.api.utils.Config;
import com.raldeto.api.v1.tools.interfaces.API_Interface;

import java.util.function.Function;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class API extends ItechAPIException implements API_Interface {

    private static final Logger LOGGER = LogManager.getLogger(API.class);

    private Response response;
    /**
     * Null until a headers overload runs, then kept for every later request on this instance.
     */
    private String[] headers;

    public API(){
        Config.configureLOG();
        LOGGER.info("New API generated!");
    }

    @Override
    public API_Interface get(String url) {
        GET g = GET.createNewGET(url);
        // Sends whatever headers an earlier call left, or null if none was ever set.
        response = g.execute(this.getHeaders());
        // Attaching the request's exception lets exception() decide whether to run its callback.
        response.setException(g.getException());
        return this;
    }

    @Override
    public API_Interface get(String url, String... headers) {
        GET g = GET.createNewGET(url);
        setHeaders(headers);
        response = g.execute(this.getHeaders());
        response.setException(g.getException());
        return this;
    }

    @Override
    public API_Interface post(String url, Object body) {
        POST p = POST.createNewPost(url, body);
        response = p.execute(this.getHeaders());
        response.setException(p.getException());
        return this;
    }

    @Override
    public API_Interface post(String url, Object body, String... headers) {
        POST p = POST.createNewPost(url, body);
        setHeaders(headers);
        response = p.execute(this.getHeaders());
        response.setException(p.getException());
        return this;
    }

    @Override
    public API_Interface put(String url, Object body) {
        PUT p = PUT.createNewPUT(url, body);
        response = p.execute(this.getHeaders());
        response.setException(p.getException());
        return this;
    }

    @Override
    public API_Interface put(String url, Object body, String... headers) {
        PUT p = PUT.createNewPUT(url, body);
        setHeaders(headers);
        response = p.execute(this.getHeaders());
        response.setException(p.getException());
        return this;
    }

    @Override
    public API_Interface delete(String url) {
        DELETE d = DELETE.createNewDELETE(url);
        response = d.execute(this.getHeaders());
        response.setException(d.getException());
        return this;
    }

    @Override
    public API_Interface delete(String url, String... headers) {
        DELETE d = DELETE.createNewDELETE(url);
        setHeaders(headers);
        response = d.execute(this.getHeaders());
        response.setException(d.getException());
        return this;
    }

    @Override
    public Response then(Function<Response, Response> callback) {
        // The callback's return value is ignored, and the caller gets the stored response itself.
        callback.apply(response);
        return response;
    }

    @Override
    public Response exception(Function<Response, Response> callback) {
        // Runs the callback only when the last request recorded an exception; otherwise it just
        // returns the response.
        if (response.getException()!=null) callback.apply(response);
        return response;
    }

    public String[] getHeaders() {
        return headers;
    }

    public void setHeaders(String[] headers) {
        this.headers = headers;
    }
}
