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
        public static class DataBean {
            private String collect_number;
            private int id;
            private String per_price;
            private String phone;
            private String shop_address;
            private String shop_img;
            private String title;

            public String getCollect_number() {
                return collect_number;
            }

            public int getId() {
                return id;
            }

            public String getPer_price() {
                return per_price;
            }

            public String getPhone() {
                return phone;
            }

            public String getShop_address() {
                return shop_address;
            }

            public String getShop_img() {
                return shop_img;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
