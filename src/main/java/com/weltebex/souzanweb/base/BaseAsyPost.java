/*
 * Base POST request for the shared API server; it unwraps the response envelope before handing the
 * data to subclasses.
 */
package com.weltebex.souzanweb.base;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpServer;

import org.json.JSONObject;

@HttpServer("https://api.example/interfaces/")
@HttpFiltration({})
public class BaseAsyPost<T> extends AsyPost<T> {
    public BaseAsyPost(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
    }

    // Only code 200 reaches parserData, and optJSONObject passes null when data is missing or is
    // not an object.
    @Override
    protected T parser(JSONObject json) throws Exception {
        TOAST = json.optString("message");
        if (json.optInt("code") == 200) {
            return parserData(json.optJSONObject("data"));
        }
        return null;
    }

    protected T parserData(JSONObject jsonObject) {
        return null;
    }
}
