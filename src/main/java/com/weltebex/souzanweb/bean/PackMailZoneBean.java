package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of shop_goods/shipping_baoyou: a flat list of goods with free shipping.
 */
public class PackMailZoneBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends GoodsItemBean {
    }
}
