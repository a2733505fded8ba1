/*
 * Fluent request methods, one with and one without headers for each HTTP verb, each returning the
 * interface so a Resolver call can chain.
 */
package com.raldeto.api.v1.tools.interfaces;

public interface API_Interface extends Resolver {
    API_Interface get(String url);
    API_Interface get(String url, String... headers);
    API_Interface post(String url, Object body);
    API_Interface post(String url, Object body, String... headers);
    API_Interface put(String url, Object body);
    API_Interface put(String url, Object body, String... headers);
    API_Interface delete(String url);
    API_Interface delete(String url, String... headers);
}
