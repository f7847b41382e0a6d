/*
 * Holds only the code of the shop-creation reply; no data is kept.
 */
package com.weltebex.souzanweb.bean;

/**
 * Reply of star_shop/create.
 */
public class ShopInBean {
    private int code;

    public int getCode() {
        return code;
    }
}
