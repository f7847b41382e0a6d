package com.weltebex.souzanweb.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the Unix time stamps (seconds, as text) of the replies. A value that is not a number is
 * returned unchanged, so a reply that already carries a date shows as it is.
 */
public class TimeUtils {

    /**
     * Date and time, e.g. for deadlines and publishing times; format null or empty means
     * "yyyy-MM-dd HH:mm:ss".
     */
    public static String timeStamp2Date(String seconds, String format) {
        return format(seconds, TextUtils.isEmpty(format) ? "yyyy-MM-dd HH:mm:ss" : format);
    }

    /**
     * The day alone, for article dates; format null or empty means "yyyy-MM-dd".
     */
    public static String timeStamp3Date(String seconds, String format) {
        return format(seconds, TextUtils.isEmpty(format) ? "yyyy-MM-dd" : format);
    }

    /**
     * Coupon validity ends: "yyyy.MM.dd".
     */
    public static String timeStamp4Date(String seconds) {
        return format(seconds, "yyyy.MM.dd");
    }

    /**
     * Coupon validity ends of the short-lived hot offers: "MM.dd HH:mm".
     */
    public static String timeStamp4Dates(String seconds) {
        return format(seconds, "MM.dd HH:mm");
    }

    /**
     * Coupon validity ends on the goods details screen: "yyyy.MM.dd HH:mm".
     */
    public static String timeStamp5Dates(String seconds) {
        return format(seconds, "yyyy.MM.dd HH:mm");
    }

    private static String format(String seconds, String format) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        try {
            long millis = Long.parseLong(seconds.trim()) * 1000L;
            return new SimpleDateFormat(format, Locale.CHINA).format(new Date(millis));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }
}
