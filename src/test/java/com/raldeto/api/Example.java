/*
 * Command-line demo: with two arguments it posts the second to the URL given first, otherwise it
 * gets that URL. It then prints the status and body, or the failure.
 */
package com.raldeto.api;

import com.raldeto.api.v1.tools.API;

public class Example {

    public static void main(String[] args) {
        API api = new API();
        if (args.length > 1) api.post(args[0], args[1]);
        else api.get(args[0]);
        api.then(r -> {
            System.out.println(r.getStatus() + " " + r.getBody());
            return r;
        });
        api.exception(r -> {
            System.out.println("failed: " + r.getException());
            return r;
        });
    }
}
