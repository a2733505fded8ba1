/*
 * Builds a POST request through its static factory; a String body goes out unchanged, other
 * objects as JSON.
 */
package com.raldeto.api.tools.request;

public class POST extends Request {

    private POST(String url, Object body) {
        super("POST", url, body);
    }

    public static POST createNewPost(String url, Object body) {
        return new POST(url, body);
    }
}
