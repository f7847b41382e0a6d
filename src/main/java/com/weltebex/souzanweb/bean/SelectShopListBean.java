/*
 * Holds a page of shops; each row is an empty subclass of ShopItemBean, so it has exactly the shop
 * fields, and the page counters come from PageBean.
 */
package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of star_shop/get_lists: a page of shops.
 */
public class SelectShopListBean {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX extends PageBean<DataBeanX.DataBean> {
        public static class DataBean extends ShopItemBean {
        }
    }
}
