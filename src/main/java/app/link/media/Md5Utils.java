/*
 * Builds a sign string from a code, phone, random number and time, and hashes bytes into a
 * lowercase MD5 hex string.
 */
package app.link.media;

import java.security.MessageDigest;

public class Md5Utils {
    /**
     * Each field has its own separator. For code "12", phone "139", randStr 7 and time 5, the
     * result is "ccode=12*phone=139&randStr=7%time=5".
     */
    public static String buildSignString(String code, String phone, long randStr, int time) {
        StringBuilder sign = new StringBuilder();
        sign.append("ccode=");
        sign.append(code);
        sign.append("*");
        sign.append("phone=");
        sign.append(phone);
        sign.append("&");
        sign.append("randStr=");
        sign.append(randStr);
        sign.append("%");
        sign.append("time=");
        sign.append(time);
        return sign.toString();
    }

    public static final String md5(final byte[] data) {
        final char[] hexDigits = {
                '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest e = MessageDigest.getInstance("MD5");
            e.update(data);
            byte[] digest = e.digest();
            // An MD5 digest is 16 bytes, and each byte becomes two hex characters, giving 32.
            char str[] = new char[16 * 2];
            int k = 0;
            for (int i = 0; i < 16; ++i) {
                byte byte0 = digest[i];
                // The high nibble comes first, and the mask drops the sign extension. Byte 0xf3
                // widens to 0xfffffff3, shifts to 0x0fffffff, and masks to 0xf, giving 'f' then
                // '3'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            // Returns an empty string when MD5 cannot be used.
            return "";
        }
    }
}
