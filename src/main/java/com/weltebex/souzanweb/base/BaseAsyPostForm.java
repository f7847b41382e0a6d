/*
 * Form POST request bound to the shared API server, with response parsing left to the inherited
 * behavior.
 */
package com.weltebex.souzanweb.base;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPostForm;
import com.zcx.helper.http.note.HttpServer;

@HttpServer("https://api.example/interfaces/")
public class BaseAsyPostForm<T> extends AsyPostForm<T> {
    public BaseAsyPostForm(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
    }

}
