package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * A flat list of goods: search, daily recommendation, panic buying and cost-effective lists.
 */
public class HaiJuaTodayeBean {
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
