package com.weltebex.souzanweb.bean;

import java.util.List;

/**
 * Reply of the income list: today's and this month's income and a page of income rows.
 */
public class GroupOrderListBean {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private ListBean list;
        private String month_income;
        private String today_income;

        public ListBean getList() {
            return list;
        }

        public String getMonth_income() {
            return month_income;
        }

        public String getToday_income() {
            return today_income;
        }

        public static class ListBean {
            private int current_page;
            private List<DataBean> data;
            private int last_page;
            private int total;

            public int getCurrent_page() {
                return current_page;
            }

            public List<DataBean> getData() {
                return data;
            }

            public int getLast_page() {
                return last_page;
            }

            public int getTotal() {
                return total;
            }

            public static class DataBean {
                private String create_time;
                private String price;

                public String getCreate_time() {
                    return create_time;
                }

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
