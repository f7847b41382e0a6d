package com.weltebex.souzanweb.utils;

import android.text.TextUtils;

import com.weltebex.souzanweb.bean.GoodsItemBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The estimated earning shown as "预估赚¥x" for a goods item: the price after the coupon times the
 * item's commission rate (a percentage), with 2 decimals. Price 100, coupon 20 and rate "10"
 * give "8.00". A missing value counts as 0.
 */
public class RateDateUtil {

    public static String getRateDate(GoodsItemBean item) {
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
