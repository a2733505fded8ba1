/*
 * Base type that declares an exception callback taking and returning a Response.
 */
package com.raldeto.api.tools.exceptions;

import com.raldeto.api.tools.Response;

import java.util.function.Function;

public abstract class ItechAPIException{
    public abstract Response exception(Function<Response, Response> callback);
}
