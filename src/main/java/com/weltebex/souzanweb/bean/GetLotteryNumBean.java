package com.weltebex.souzanweb.bean;

/**
 * Reply of member/get_lottery_num: the user's draw tickets.
 */
public class GetLotteryNumBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int lottery_num;

        public int getLottery_num() {
            return lottery_num;
        }
    }
}
