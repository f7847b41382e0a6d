// Stand-in for the zcx helper framework (com.zcx.helper): what AsyPost, AsyPostForm and AsyGet share.
package com.zcx.helper.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A request's parameters are the declared fields of its class and of its direct superclass; its
 * URL is the nearest @HttpServer value (or the system property zcx.http.server) plus @HttpInlet.
 */
abstract class AsyRequest<T> {

    static final String SERVER_PROPERTY = "zcx.http.server";
    /** Stands for a null field in @HttpFiltration; the filtration when a request has none. */
    private static final String NULL = "[null]";
    private static final String SERVER_ERROR = "服务器连接异常";
    private static final String TIMEOUT = "网络连接超时";
    private static final String REQUEST_ERROR = "网络请求异常";

    private static Handler mainHandler;

    protected String TOAST;

    private final AsyCallBack<T> callBack;

    AsyRequest(AsyCallBack<T> callBack) {
        this.callBack = callBack;
    }

    /** Turns the JSON reply into the result; runs off the main thread. Null counts as a failure. */
    protected T parser(JSONObject json) throws Exception {
        return null;
    }

    /** Builds the HTTP request for the URL and the parameters (null values are still in the map). */
    abstract Request build(String url, Map<String, Object> params) throws Exception;

    public void execute() {
        execute(true);
    }

    public void execute(boolean isShow) {
        execute(isShow, 0);
    }

    /** Sends the request; type is handed back to every callback, isShow shows the loading dialog. */
    public void execute(final boolean isShow, final int type) {
        Request request = null;
        try {
            request = build(url(), params());
        } catch (Exception e) {
            Log.e("AsyRequest", "request not built: " + getClass().getName(), e);
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                call(new Step() {
                    @Override
                    public void run() throws Exception {
                        callBack.onStart();
                    }
                });
                if (isShow) {
                    Http.getInstance().show();
                }
            }
        });
        if (request == null) {
            finish(isShow, type, null, REQUEST_ERROR);
            return;
        }
        Http.getInstance().client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(isShow, type, null, failure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                JSONObject json;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        finish(isShow, type, null, SERVER_ERROR);
                        return;
                    }
                    json = new JSONObject(body.string());
                } catch (IOException e) {
                    finish(isShow, type, null, failure(e));
                    return;
                } catch (Exception e) {
                    finish(isShow, type, null, REQUEST_ERROR);
                    return;
                }
                T result = null;
                String toast;
                TOAST = null;
                try {
                    result = parser(json);
                    toast = TOAST;
                } catch (Exception e) {
                    Log.e("AsyRequest", "parser failed: " + AsyRequest.this.getClass().getName(), e);
                    toast = TOAST;
                }
                finish(isShow, type, result, result == null && toast == null ? REQUEST_ERROR : toast);
            }
        });
    }

    private static String failure(IOException e) {
        return e instanceof SocketTimeoutException || "timeout".equals(e.getMessage()) ? TIMEOUT : REQUEST_ERROR;
    }

    /** On the main thread: closes the dialog, then onSuccess (result != null) or onFail, then onEnd. */
    private void finish(final boolean isShow, final int type, final T result, final String toast) {
        main().post(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    Http.getInstance().dismiss();
                }
                if (result != null) {
                    call(new Step() {
                        @Override
                        public void run() throws Exception {
                            callBack.onSuccess(toast, type, result);
                        }
                    });
                    call(new Step() {
                        @Override
                        public void run() throws Exception {
                            callBack.onSuccess(toast, type, null, result);
                        }
                    });
                } else {
                    call(new Step() {
                        @Override
                        public void run() throws Exception {
                            callBack.onFail(toast, type);
                        }
                    });
                    call(new Step() {
                        @Override
                        public void run() throws Exception {
                            callBack.onFail(toast, type, null);
                        }
                    });
                }
                call(new Step() {
                    @Override
                    public void run() throws Exception {
                        callBack.onEnd(toast, type);
                    }
                });
            }
        });
    }

    private interface Step {
        void run() throws Exception;
    }

    /** Runs one callback; what it throws is logged and goes no further. */
    private void call(Step step) {
        if (callBack == null) {
            return;
        }
        try {
            step.run();
        } catch (Exception e) {
            Log.e("AsyRequest", "callback failed: " + getClass().getName(), e);
        }
    }

    private static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            main().post(runnable);
        }
    }

    private String url() {
        HttpServer server = nearest(HttpServer.class);
        HttpInlet inlet = nearest(HttpInlet.class);
        String base = System.getProperty(SERVER_PROPERTY);
        if (base == null || base.isEmpty()) {
            base = server == null ? null : server.value();
        }
        if (base == null || inlet == null) {
            throw new IllegalStateException("no @HttpServer or @HttpInlet on " + getClass().getName());
        }
        return base + inlet.value();
    }

    /** Field name to value, the fields of this class then of its direct superclass, filtered. */
    private Map<String, Object> params() throws IllegalAccessException {
        HttpFiltration filtration = nearest(HttpFiltration.class);
        List<String> dropped = Arrays.asList(filtration == null ? new String[]{NULL} : filtration.value());
        Map<String, Object> params = new LinkedHashMap<>();
        for (Class<?> c : new Class<?>[]{getClass(), getClass().getSuperclass()}) {
            if (c == AsyRequest.class) {
                continue;
            }
            for (Field field : c.getDeclaredFields()) {
                String name = field.getName();
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || name.equals("serialVersionUID") || name.equals("$change") || params.containsKey(name)) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(this);
                if (!dropped.contains(value == null ? NULL : String.valueOf(value))) {
                    params.put(name, value);
                }
            }
        }
        return params;
    }

    private <A extends Annotation> A nearest(Class<A> type) {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            A annotation = c.getAnnotation(type);
            if (annotation != null) {
                return annotation;
            }
        }
        return null;
    }

    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
