package com.weltebex.souzanweb.utils;

import android.text.TextUtils;

import com.weltebex.souzanweb.bean.ClassifyGoodsListBean;
import com.weltebex.souzanweb.bean.GoodGuessLikeBean;
import com.weltebex.souzanweb.bean.GoodHotStyleBean;
import com.weltebex.souzanweb.bean.HaiJuaTodayeBean;
import com.weltebex.souzanweb.bean.HomeBean;
import com.weltebex.souzanweb.bean.NewExclusiveBean;
import com.weltebex.souzanweb.bean.PackMailZoneBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The estimated earning shown as "预估赚¥x" for a goods item: the price after the coupon times the
 * item's commission rate (a percentage), with 2 decimals. Price 100, coupon 20 and rate "10"
 * give "8.00". A missing value counts as 0.
 */
public class RateDateUtil {

    public static String getRateDate(ClassifyGoodsListBean.DataBean item) {
        return rate(item.getZk_final_price(), item.getCoupon_amount(), item.getCommission_rate());
    }

    public static String getRateDate(GoodGuessLikeBean.DataBean item) {
        return rate(item.getZk_final_price(), item.getCoupon_amount(), item.getCommission_rate());
    }

    public static String getRateDate(GoodHotStyleBean.DataBean item) {
        return rate(item.getZk_final_price(), item.getCoupon_amount(), item.getCommission_rate());
    }

    public static String getRateDate(HaiJuaTodayeBean.DataBean item) {
        return rate(item.getZk_final_price(), item.getCoupon_amount(), item.getCommission_rate());
    }

    public static String getRateDate(HomeBean.DataBean.HotListsBean item) {
        return rate(item.getZk_final_price(), item.getCoupon_amount(), item.getCommission_rate());
    }

    public static String getRateDate(HomeBean.DataBean.LikeListsBean item) {
        return rate(item.getZk_final_price(), item.getCoupon_amount(), item.getCommission_rate());
    }

    public static String getRateDate(NewExclusiveBean.DataBean.GoodsBean item) {
        return rate(item.getZk_final_price(), item.getCoupon_amount(), item.getCommission_rate());
    }

    public static String getRateDate(NewExclusiveBean.DataBean.HotListsBean item) {
        return rate(item.getZk_final_price(), item.getCoupon_amount(), item.getCommission_rate());
    }

    public static String getRateDate(PackMailZoneBean.DataBean item) {
        return rate(item.getZk_final_price(), item.getCoupon_amount(), item.getCommission_rate());
    }

    private static String rate(Object price, Object coupon, Object commissionRate) {
        BigDecimal afterCoupon = number(price).subtract(number(coupon));
        return afterCoupon.multiply(number(commissionRate))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal number(Object value) {
        String text = value == null ? "" : value.toString().trim();
        return TextUtils.isEmpty(text) ? BigDecimal.ZERO : new BigDecimal(text);
    }
}
