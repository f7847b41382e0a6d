package com.zcx.helper.http;

/** For the tests: how many of the app's requests are still on their way. */
public final class HttpCalls {

    private HttpCalls() {
    }

    public static int running() {
        return Http.getInstance().client().dispatcher().runningCallsCount();
    }
}
