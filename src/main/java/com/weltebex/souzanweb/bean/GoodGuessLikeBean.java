package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of shop_goods/guesslike: goods shown under a goods item.
 */
public class GoodGuessLikeBean {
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
