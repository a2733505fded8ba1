/*
 * Mutable holder for one HTTP outcome: status code, body text and an exception. Each field stays
 * at its default (0 or null) until its setter runs.
 */
package com.raldeto.api.tools;

public class Response {

    /**
     * Stays 0 when no answer arrived, because execute sets it only after a reply.
     */
    private int status;
    private String body;
    private Exception exception;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
