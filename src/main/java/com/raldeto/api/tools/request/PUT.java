/*
 * Builds a PUT request through its static factory; a String body goes out unchanged, other objects
 * as JSON.
 */
package com.raldeto.api.tools.request;

public class PUT extends Request {

    private PUT(String url, Object body) {
        super("PUT", url, body);
    }

    public static PUT createNewPUT(String url, Object body) {
        return new PUT(url, body);
    }
}
