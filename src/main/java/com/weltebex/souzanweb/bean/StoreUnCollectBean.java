/*
 * Same shape as StoreCollectBean: only the reply's code is kept.
 */
package com.weltebex.souzanweb.bean;

/**
 * Reply of star_shop/cancel_collect.
 */
public class StoreUnCollectBean {
    private int code;

    public int getCode() {
        return code;
    }
}
