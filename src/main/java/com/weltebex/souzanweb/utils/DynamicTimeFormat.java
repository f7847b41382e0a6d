package com.weltebex.souzanweb.utils;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The "last updated" text of the refresh header: the time put into a pattern such as
 * "更新于 %s", as "HH:mm" today, "M-d HH:mm" earlier this year and "yyyy-M-d HH:mm" before.
 */
public class DynamicTimeFormat extends DateFormat {

    private final String pattern;

    public DynamicTimeFormat(String pattern) {
        this.pattern = pattern;
        calendar = Calendar.getInstance(Locale.CHINA);
        numberFormat = NumberFormat.getInstance(Locale.CHINA);
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        Calendar now = Calendar.getInstance(Locale.CHINA);
        Calendar then = Calendar.getInstance(Locale.CHINA);
        then.setTime(date);
        String timePattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            timePattern = "yyyy-M-d HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            timePattern = "M-d HH:mm";
        } else {
            timePattern = "HH:mm";
        }
        String time = new SimpleDateFormat(timePattern, Locale.CHINA).format(date);
        return toAppendTo.append(String.format(pattern, time));
    }

    /**
     * The text carries no full date, so it cannot be read back.
     */
    @Override
    public Date parse(String source, ParsePosition pos) {
        return null;
    }
}
