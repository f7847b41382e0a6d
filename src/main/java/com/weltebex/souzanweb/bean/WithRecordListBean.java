package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of member/withdraw_list: a page of withdrawals.
 */
public class WithRecordListBean {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int current_page;
        private List<DataBean> data;
        private int last_page;

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }

        /**
         * One withdrawal; status is "1" to "4" as text.
         */
        public static class DataBean {
            private String create_time;
            private String price;
            private String status;
            private String way;

            public String getCreate_time() {
                return create_time;
            }

            public String getPrice() {
                return price;
            }

            public String getStatus() {
                return status;
            }

            public String getWay() {
                return way;
            }
        }
    }
}
