/*
 * Builds a bodiless GET request through its static factory; the constructor is private.
 */
package com.raldeto.api.tools.request;

public class GET extends Request {

    private GET(String url) {
        super("GET", url, null);
    }

    public static GET createNewGET(String url) {
        return new GET(url);
    }
}
