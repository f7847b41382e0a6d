// Stand-in for the zcx helper framework (com.zcx.helper): a GET request with the fields as its query.
package com.zcx.helper.http;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class AsyGet<T> extends AsyRequest<T> {

    public AsyGet(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    Request build(String url, Map<String, Object> params) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("bad url " + url);
        }
        HttpUrl.Builder query = parsed.newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            query.addQueryParameter(param.getKey(), text(param.getValue()));
        }
        return new Request.Builder().url(query.build()).get().build();
    }
}
