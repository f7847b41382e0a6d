// Stand-in for the zcx helper framework (com.zcx.helper): a form-urlencoded POST request (null fields sent as "").
package com.zcx.helper.http;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class AsyPost<T> extends AsyRequest<T> {

    public AsyPost(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    Request build(String url, Map<String, Object> params) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            body.add(param.getKey(), text(param.getValue()));
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }
}
