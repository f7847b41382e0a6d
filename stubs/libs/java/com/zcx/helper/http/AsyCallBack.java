// Stand-in for the zcx helper framework (com.zcx.helper): callbacks of a request, all run on the main thread.
package com.zcx.helper.http;

public class AsyCallBack<T> {

    /** Called when the request is executed, before it is sent. */
    public void onStart() throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    /** Called right after the three-argument form; the Object is always null. */
    public void onSuccess(String toast, int type, Object o, T t) throws Exception {
    }

    public void onFail(String toast, int type) throws Exception {
    }

    /** Called right after the two-argument form; the Object is always null. */
    public void onFail(String toast, int type, Object o) throws Exception {
    }

    /** Called last, after success or failure, with the same toast. */
    public void onEnd(String toast, int type) throws Exception {
    }
}
