package com.weltebex.souzanweb.bean;

/**
 * Reply of shop_goods/share_goods.
 */
public class ShareBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The Taobao password (tpwd), the text to share and the URL of the QR image.
     */
    public static class DataBean {
        private String qrcode;
        private String share_text;
        private String tpwd;

        public String getQrcode() {
            return qrcode;
        }

        public String getShare_text() {
            return share_text;
        }

        public String getTpwd() {
            return tpwd;
        }
    }
}
