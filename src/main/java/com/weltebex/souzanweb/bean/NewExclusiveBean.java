/*
 * Holds a reply with two goods lists, hot_lists and goods, whose rows both reuse every field of
 * GoodsItemBean.
 */
package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of shop_goods/top3_hot_goods: the hot goods on top and the goods list below.
 */
public class NewExclusiveBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GoodsBean> goods;
        private List<HotListsBean> hot_lists;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<HotListsBean> getHot_lists() {
            return hot_lists;
        }

        /**
         * GoodsBean and HotListsBean differ only in name, so a row typed for one list cannot be
         * added to the other list.
         */
        public static class GoodsBean extends GoodsItemBean {
        }

        public static class HotListsBean extends GoodsItemBean {
        }
    }
}
