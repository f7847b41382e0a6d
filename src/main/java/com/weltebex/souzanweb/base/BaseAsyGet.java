/*
 * Base GET request for the shared API server; it unwraps the response envelope before handing the
 * data to subclasses.
 */
package com.weltebex.souzanweb.base;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyGet;
import com.zcx.helper.http.note.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpServer("https://api.example/interfaces/")
public class BaseAsyGet<T> extends AsyGet<T> {
    public BaseAsyGet(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * Stores message as the toast text. On code 200, data is parsed as an object, or as an array
     * if that fails; any other code yields null.
     */
    @Override
    protected T parser(JSONObject json) throws Exception {
        TOAST = json.optString("message");
        if (json.optInt("code") == 200) {
            try {
                return parserData(json.getJSONObject("data"));
            }catch (Exception e){
                return parserData(json.getJSONArray("data"));
            }

        }
        return null;
    }

    protected T parserData(JSONArray jsonObject) {
        return null;
    }

    protected T parserData(JSONObject jsonObject) {
        return null;
    }
}
