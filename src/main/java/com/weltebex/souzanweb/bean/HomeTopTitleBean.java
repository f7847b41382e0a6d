/*
 * Holds the first-level category reply: a code and a list of categories, each with a name, an id
 * as text and a select flag.
 */
package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of shop_type/first_levels.
 */
public class HomeTopTitleBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A first-level category; select marks the chosen one on the client only.
     */
    public static class DataBean {
        private String cat_name;
        private String category_id;
        /**
         * Defaults to false for every parsed entry; only setSelect changes it.
         */
        private boolean select;

        public String getCat_name() {
            return cat_name;
        }

        public String getCategory_id() {
            return category_id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
