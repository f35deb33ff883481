/*
 * Offers blank-string checks, an 11-digit phone number check and a shared date formatter.
 */
package app.link.media;

import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern emotionPattern = Pattern.compile("\\[em\\d=\\d+\\]");
    //匹配“回复N楼：”开头的回复
    private static final Pattern IS_REPLAY = Pattern.compile("^回复(\\d+)楼：.*$");
    /**
     * Matches a decimal character reference such as "&#65;" and captures only the digits between
     * "&#" and ";".
     */
    private static final Pattern DEC_TO_UNICODE = Pattern.compile("&#(\\d+?);");

    /**
     * SimpleDateFormat keeps internal state, so this shared instance must not be used from several
     * threads at once.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private static final SimpleDateFormat dateFormatHHmm = new SimpleDateFormat("H:m");

    private static final SimpleDateFormat weekFormat = new SimpleDateFormat("E");

    private static final SimpleDateFormat dateFormat2 = new SimpleDateFormat("M-d H:m");


    public static boolean isEmpty(String str) {
        // Blank means null or whitespace only after trim, so "  " counts as empty.
        return null == str || "".equals(str.trim());
    }

    public static boolean isPhoneNumber(String str) {
        // Accepts exactly 11 digits whose first two are 13 to 18; for example, "13912345678"
        // matches and "12912345678" does not.
        return Pattern.compile("^" + "(((13[0-9])|(15[0-9])|(18[0-9])|(16[0-9])|(14[0-9])|(17[0-9]))\\d{8})" + "$").matcher(str).matches();
    }
    public static boolean isNotEmpty(String str) {
        return null != str && !"".equals(str.trim());
    }

    public static String formatDate(Long date) {
        // format treats the Long as epoch milliseconds in the default time zone; for example, 0
        // gives 1970-01-01 in UTC.
        return dateFormat.format(date);
    }

}
