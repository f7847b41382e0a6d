/*
 * Holds the shop category list: a code and rows with an id and a title, both as text.
 */
package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of shop_type/index: the shop categories.
 */
public class ShopInClissifyBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is a String, so pass it on as text rather than as an int.
         */
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
