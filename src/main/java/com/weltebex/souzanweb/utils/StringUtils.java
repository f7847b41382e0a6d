package com.weltebex.souzanweb.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts as text with 2 decimals.
 */
public class StringUtils {

    /**
     * "12.5" gives "12.50", "3.456" gives "3.46"; an empty value gives "0.00" and text that is not a
     * number is returned unchanged.
     */
    public static String getDecimalDate(String money) {
        if (TextUtils.isEmpty(money) || "null".equals(money)) {
            return "0.00";
        }
        try {
            return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return money;
        }
    }

    /**
     * Same rule as getDecimalDate; used for a price computed as a double, e.g. "79.89999999" gives
     * "79.90".
     */
    public static String format2Decimals(String money) {
        return getDecimalDate(money);
    }
}
