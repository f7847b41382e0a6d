package com.weltebex.souzanweb.bean;

/**
 * A star shop as the shop lists of the server send it; the rows of those lists extend it.
 */
public class ShopItemBean {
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
