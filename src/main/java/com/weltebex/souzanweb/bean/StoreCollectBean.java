/*
 * Holds only the code of the collect reply; nothing else is kept.
 */
package com.weltebex.souzanweb.bean;

/**
 * Reply of star_shop/collect_shop.
 */
public class StoreCollectBean {
    private int code;

    public int getCode() {
        return code;
    }
}
