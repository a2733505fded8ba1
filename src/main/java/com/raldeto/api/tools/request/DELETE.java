/*
 * Builds a bodiless DELETE request through its static factory; the constructor is private.
 */
package com.raldeto.api.tools.request;

public class DELETE extends Request {

    private DELETE(String url) {
        super("DELETE", url, null);
    }

    public static DELETE createNewDELETE(String url) {
        return new DELETE(url);
    }
}
