package com.weltebex.souzanweb.bean;

/**
 * Reply of shop_goods/hcapi: the coupon link of a goods item.
 */
public class GetHcapiBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String coupon_click_url;

        public String getCoupon_click_url() {
            return coupon_click_url;
        }
    }
}
