/*
 * Holds a page of collected shops. DataBeanX gets the rows and page counters from PageBean; each
 * row carries shop_img, title, company_address, per_price and popularity as text and store_id as
 * an int.
 */
package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of member_collect/collect_list: a page of collected shops.
 */
public class MyCollectBean {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX extends PageBean<DataBeanX.DataBean> {
        public static class DataBean {
            private String company_address;
            private String per_price;
            private String popularity;
            private String shop_img;
            /**
             * An int like ShopItemBean's id, so it can be matched against shop rows without
             * parsing.
             */
            private int store_id;
            private String title;

            public String getCompany_address() {
                return company_address;
            }

            public String getPer_price() {
                return per_price;
            }

            public String getPopularity() {
                return popularity;
            }

            public String getShop_img() {
                return shop_img;
            }

            public int getStore_id() {
                return store_id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
