/*
 * Formats and parses dates with SimpleDateFormat in the default locale, building a new formatter
 * on every call. Computes day bounds with Calendar in the default time zone. toDate truncates a
 * time by formatting and then parsing it back, and endOfDay builds on startOfDay.
 */
package app.link.media;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text in a given pattern, and the bounds of a day, in the device's time zone.
 */
public class DateFormatter {

    public static String format(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        // A fresh SimpleDateFormat per call avoids sharing an instance, which is not thread-safe,
        // across threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static Date parse(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
    }

    /** The day of the given time, as the pattern reads it back: the time of day is dropped. */
    public static Date toDate(long millis, String pattern) throws ParseException {
        // The pattern decides what survives: with "yyyy-MM-dd", 14:30 on a day comes back as local
        // midnight of that day, while a pattern with hours would keep the hours.
        return parse(format(millis, pattern), pattern);
    }

    /** The first millisecond of the date's day. */
    public static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The last millisecond of the date's day. */
    public static long endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startOfDay(date));
        // Adding one calendar day instead of 24 hours keeps the bound right on daylight-saving
        // days. Subtracting 1 then gives, for example, 23:59:59.999.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }
}
