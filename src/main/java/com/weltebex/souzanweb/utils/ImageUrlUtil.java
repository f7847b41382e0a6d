package com.weltebex.souzanweb.utils;

import android.text.TextUtils;

import com.weltebex.souzanweb.conn.Conn;

/**
 * Makes the picture addresses of the replies loadable: the server gives paths relative to its own
 * host and Taobao gives protocol-relative "//img..." addresses.
 */
public class ImageUrlUtil {

    /**
     * "//x" gets "http:", a path without a scheme is put under Conn.IMAGE, and an absolute http(s)
     * address is kept. For example "uploads/a.png" becomes Conn.IMAGE + "uploads/a.png".
     */
    public static String changeUrl(String url) {
        if (TextUtils.isEmpty(url) || isAbsolute(url)) {
            return url;
        }
        if (url.startsWith("//")) {
            return "http:" + url;
        }
        return Conn.IMAGE + (url.startsWith("/") ? url.substring(1) : url);
    }

    /**
     * For Taobao addresses: "//x" gets "https:" (the scheme Taobao's picture hosts serve), while an
     * absolute address is kept. Anything else goes through changeUrl.
     */
    public static String changeHttpUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("//")) {
            return "https:" + url;
        }
        return changeUrl(url);
    }

    private static boolean isAbsolute(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }
}
