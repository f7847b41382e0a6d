package com.weltebex.souzanweb.bean;

/**
 * Reply of member/withdraw_index: the balance and the amounts waiting for audit and payment.
 */
public class WithdrawDepositBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String blance_money;
        private String wait_audit;
        private String wait_pay;

        public String getBlance_money() {
            return blance_money;
        }

        public String getWait_audit() {
            return wait_audit;
        }

        public String getWait_pay() {
            return wait_pay;
        }
    }
}
