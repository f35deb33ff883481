/*
 * Counts calendar days between the day starts of two dates. Rounding makes a 23- or 25-hour
 * daylight-saving day still count as exactly one day.
 */
package app.link.media;

import java.util.Date;

public class DateUtils {

    /** Whole calendar days from the day of {@code from} to the day of {@code to}; negative when {@code to} is earlier. */
    public static int daysBetween(Date from, Date to) {
        long diff = DateFormatter.startOfDay(to) - DateFormatter.startOfDay(from);
        return (int) Math.round(diff / (24d * 60 * 60 * 1000));
    }
}
