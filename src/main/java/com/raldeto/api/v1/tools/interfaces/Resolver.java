/*
 * Declares then(), which hands the current Response to a callback.
 */
package com.raldeto.api.v1.tools.interfaces;

import com.raldeto.api.tools.Response;

import java.util.function.Function;

public interface Resolver {
    Response then(Function<Response, Response> callback);
}
