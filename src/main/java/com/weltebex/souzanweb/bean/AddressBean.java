package com.weltebex.souzanweb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of member_address/address_lists: a page of the user's saved addresses.
 */
public class AddressBean {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX extends PageBean<DataBeanX.DataBean> {
        /**
         * One saved address; status 1 marks the default one. It travels to the edit screen as
         * "date", so it is Serializable.
         */
        public static class DataBean implements Serializable {
            private String address;
            private String area_info;
            private String id;
            private String name;
            private String phone;
            private int status;

            public String getAddress() {
                return address;
            }

            public String getArea_info() {
                return area_info;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
