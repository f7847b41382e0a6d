package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of shop_goods/super_hot: a flat list of goods.
 */
public class GoodHotStyleBean {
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
