package com.weltebex.souzanweb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of shop_type/second_levels.
 */
public class ClassifyRightBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A second-level category; it travels to the goods list as "date", so it is Serializable.
     */
    public static class DataBean implements Serializable {
        private String cat_icon;
        private String cat_name;
        private String category_id;

        public String getCat_icon() {
            return cat_icon;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getCategory_id() {
            return category_id;
        }
    }
}
