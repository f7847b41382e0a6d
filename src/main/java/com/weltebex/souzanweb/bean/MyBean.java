/*
 * Holds a user-profile response: a status code, a message and one DataBean with account, payment,
 * earnings, contact and banner values. Every value sits in a private field reached through a
 * getter and setter pair, and the accessor names keep the field's underscore spelling, so anything
 * that maps by property name sees exactly these spellings. The outer class and all three nested
 * types implement Serializable, so the whole tree can go through Java serialization as long as the
 * lists stored in the banner fields are serializable too.
 */
package com.weltebex.souzanweb.bean;

import java.io.Serializable;
import java.util.List;

public class MyBean implements Serializable {
    /**
     * These start as 0, null and null until a setter runs, so code reading getData must handle a
     * null DataBean.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat record of the per-user values; primitive fields default to 0 or 0.0 and String and List
     * fields to null when never set.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String avatar;
        private String nickname;
        private String username;
        private String suffer;
        /**
         * Money-like values use mixed types: balance, blance_money, withdrawal and min_money are
         * Strings, month_money and last_month_settlement are doubles, and last_month_estimate and
         * today_money are ints, so setting 12 on an int field keeps 12 but 12.5 can only be passed
         * with a cast that turns it into 12.
         */
        private String balance;
        private String pay_pass;
        /**
         * Flags and counts are plain ints; the setters accept any int and enforce no range.
         */
        private int integral;
        private int is_authorization;
        private int is_vip;
        private String invite_code;
        private int is_alipay;
        /**
         * create_time and over_time are ints while register_time is a String, so time values are
         * held in two different forms.
         */
        private int create_time;
        private String wechat_id;
        private String taobao_user_nick;
        /**
         * Held as an int, so a value above 2147483647 cannot be stored here.
         */
        private int taobao_user_id;
        private String access_token;
        private int over_time;
        private String alipay_name;
        private String real_name;
        private String join_vip;
        private String after_sale;
        private String web_customer_service;
        private String web_customer_service_time;
        private String weixin_server;
        private String blance_money;
        private double month_money;
        private int last_month_estimate;
        private double last_month_settlement;
        private int today_money;
        private String withdrawal;
        private String month_day;
        private String min_money;

        /**
         * Kept as width_content; its getter and setter use the same spelling, so renaming the
         * field alone would not rename the accessors.
         */
        private String width_content;

        private String register_time;
        /**
         * Unlike the lists in the other beans, these two are not initialised, so they stay null
         * until setBanner or setMid_banner is called.
         */
        private List<BannerBean> banner;
        private List<MidBannerBean> mid_banner;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getSuffer() {
            return suffer;
        }

        public void setSuffer(String suffer) {
            this.suffer = suffer;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getPay_pass() {
            return pay_pass;
        }

        public void setPay_pass(String pay_pass) {
            this.pay_pass = pay_pass;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getIs_authorization() {
            return is_authorization;
        }

        public void setIs_authorization(int is_authorization) {
            this.is_authorization = is_authorization;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public int getIs_alipay() {
            return is_alipay;
        }

        public void setIs_alipay(int is_alipay) {
            this.is_alipay = is_alipay;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public void setWechat_id(String wechat_id) {
            this.wechat_id = wechat_id;
        }

        public String getTaobao_user_nick() {
            return taobao_user_nick;
        }

        public void setTaobao_user_nick(String taobao_user_nick) {
            this.taobao_user_nick = taobao_user_nick;
        }

        public int getTaobao_user_id() {
            return taobao_user_id;
        }

        public void setTaobao_user_id(int taobao_user_id) {
            this.taobao_user_id = taobao_user_id;
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public int getOver_time() {
            return over_time;
        }

        public void setOver_time(int over_time) {
            this.over_time = over_time;
        }

        public String getAlipay_name() {
            return alipay_name;
        }

        public void setAlipay_name(String alipay_name) {
            this.alipay_name = alipay_name;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getJoin_vip() {
            return join_vip;
        }

        public void setJoin_vip(String join_vip) {
            this.join_vip = join_vip;
        }

        public String getAfter_sale() {
            return after_sale;
        }

        public void setAfter_sale(String after_sale) {
            this.after_sale = after_sale;
        }

        public String getWeb_customer_service() {
            return web_customer_service;
        }

        public void setWeb_customer_service(String web_customer_service) {
            this.web_customer_service = web_customer_service;
        }

        public String getWeb_customer_service_time() {
            return web_customer_service_time;
        }

        public void setWeb_customer_service_time(String web_customer_service_time) {
            this.web_customer_service_time = web_customer_service_time;
        }

        public String getWeixin_server() {
            return weixin_server;
        }

        public void setWeixin_server(String weixin_server) {
            this.weixin_server = weixin_server;
        }

        public String getBlance_money() {
            return blance_money;
        }

        public void setBlance_money(String blance_money) {
            this.blance_money = blance_money;
        }

        /**
         * Returns a double, so a sum such as 0.1 + 0.2 stored here prints as 0.30000000000000004
         * rather than 0.3.
         */
        public double getMonth_money() {
            return month_money;
        }

        public void setMonth_money(double month_money) {
            this.month_money = month_money;
        }

        public int getLast_month_estimate() {
            return last_month_estimate;
        }

        public void setLast_month_estimate(int last_month_estimate) {
            this.last_month_estimate = last_month_estimate;
        }

        public double getLast_month_settlement() {
            return last_month_settlement;
        }

        public void setLast_month_settlement(double last_month_settlement) {
            this.last_month_settlement = last_month_settlement;
        }

        public int getToday_money() {
            return today_money;
        }

        public void setToday_money(int today_money) {
            this.today_money = today_money;
        }

        public String getWithdrawal() {
            return withdrawal;
        }

        public void setWithdrawal(String withdrawal) {
            this.withdrawal = withdrawal;
        }

        public String getMonth_day() {
            return month_day;
        }

        public void setMonth_day(String month_day) {
            this.month_day = month_day;
        }

        public String getMin_money() {
            return min_money;
        }

        public void setMin_money(String min_money) {
            this.min_money = min_money;
        }

        public String getWidth_content() {
            return width_content;
        }

        public void setWidth_content(String width_content) {
            this.width_content = width_content;
        }

        public String getRegister_time() {
            return register_time;
        }

        public void setRegister_time(String register_time) {
            this.register_time = register_time;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean.
         */
        public List<BannerBean> getBanner() {
            return banner;
        }

        /**
         * Keeps the caller's list reference; later changes to that list show through getBanner,
         * and passing null sets the field back to null.
         */
        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        /**
         * Same reference behaviour as getBanner: the stored list is returned as is.
         */
        public List<MidBannerBean> getMid_banner() {
            return mid_banner;
        }

        public void setMid_banner(List<MidBannerBean> mid_banner) {
            this.mid_banner = mid_banner;
        }

        /**
         * Same shape as BannerBean, a picture URL and a link URL, but a distinct type, so a
         * List<BannerBean> cannot be stored in mid_banner or the reverse.
         */
        public static class MidBannerBean implements Serializable {

            private String picUrl;
            private String linkUrl;

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }
        }

        /**
         * Both banner types must be Serializable for a DataBean holding banner items to pass
         * through Java serialization.
         */
        public static class BannerBean implements Serializable {

            private String picUrl;
            private String linkUrl;

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }
        }
    }
}
