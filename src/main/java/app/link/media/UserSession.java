/*
 * Holds the login response and the app configuration in static fields, saving each to PrefsHelper
 * as JSON so the getters can restore them after a restart. Per-user keys built from the user id
 * track a once-a-day phone bill sign time and a media use count capped at two. Teenager settings
 * and the first-run flag are read and written straight through PrefsHelper, which must be
 * initialized before any of these calls.
 */
package app.link.media;

import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.ToolInitDataResponse;

/**
 * 登录响应处理
 */
public class UserSession {


    public static ToolInitDataResponse configResponse;

    public static LoginResponse loginResponse;

    public static String mediaCountKey = "";

    public static String phoneBillKey = "";

    public static void setConfigResponse(ToolInitDataResponse response) {
        if (response == null) {
            return;
        }
        // A null response returns early, so the previously cached config stays.
        configResponse = response;
        PrefsHelper.getInstance().putString("configResponse", JsonUtils.toJson(response));
    }

    public static boolean isPhoneBillSigned() {
        // Each user id gets its own key, so sign times are kept per user.
        phoneBillKey = "phone_bill_sign_key_" + getLoginResponse().getUserVo().getUserId();
        long sign = PrefsHelper.getInstance().getLong(phoneBillKey, 0);
        long now = System.currentTimeMillis();
        // Integer division counts whole days since the last sign. With no record, the stored 0
        // gives a very large count, so the result is false.
        long time = (now - sign) / 1000 / 60 / 60 / 24;
        return time < 1;
    }

    public static String getTeenagerPassword() {
        return PrefsHelper.getInstance().getString(PrefsHelper.PrefKey.TEENAGER_PASSWORD, "");
    }

    public static boolean isFirst() {
        return PrefsHelper.getInstance().getBoolean(PrefsHelper.PrefKey.isFirst, true);
    }

    public static void recordPhoneBillSign() {
        phoneBillKey = "phone_bill_sign_key_" + getLoginResponse().getUserVo().getUserId();
        PrefsHelper.getInstance().putLong(phoneBillKey, System.currentTimeMillis());
    }

    public static void setLoginResponse(LoginResponse response) {
        if (response != null) {
            loginResponse = response;
            PrefsHelper.getInstance().putString("loginResponse", JsonUtils.toJson(response));
        }
    }

    public static boolean canUseMedia() {
        mediaCountKey = "use_media_count_" + getLoginResponse().getUserVo().getUserId();
        // Allows use while the stored count is 0 or 1; countMediaUse raises it.
        return PrefsHelper.getInstance().getInt(mediaCountKey, 0) < 2;
    }

    public static ToolInitDataResponse getConfigResponse() {
        if (configResponse == null) {
            String json = PrefsHelper.getInstance().getString("configResponse", "");
            if (StringUtils.isEmpty(json)) {
                // When nothing is stored, a new empty object is returned but not cached, so each
                // such call builds another one.
                return new ToolInitDataResponse();
            } else {
                configResponse = JsonUtils.fromJson(json, ToolInitDataResponse.class);
            }
        }
        return configResponse;
    }

    public static void setFirst(boolean isFirst) {
        PrefsHelper.getInstance().putBoolean(PrefsHelper.PrefKey.isFirst, isFirst);
    }

    public static String getTeenagerTime() {
        return PrefsHelper.getInstance().getString(PrefsHelper.PrefKey.TEENAGER_TIME, "");
    }

    public static void setTeenagerPassword(String password) {
        PrefsHelper.getInstance().putString(PrefsHelper.PrefKey.TEENAGER_PASSWORD, password);
    }

    public static boolean isVip() {
        // Reads the field directly instead of calling getLoginResponse, so it stays false until a
        // response has been set or loaded in this process.
        return UserSession.loginResponse != null &&
                UserSession.loginResponse.getUserVo().getVip() == 1 &&
                (UserSession.getLoginResponse().getUserVo().getVip() == 1 || UserSession.getLoginResponse().getUserVo().getVipEndTime() >= System.currentTimeMillis());
    }

    public static LoginResponse getLoginResponse() {
        if (loginResponse == null) {
            String json = PrefsHelper.getInstance().getString("loginResponse", "");
            if (StringUtils.isEmpty(json)) {
                // As with the config, an empty stored string yields a fresh, uncached
                // LoginResponse.
                return new LoginResponse();
            } else {
                loginResponse = JsonUtils.fromJson(json, LoginResponse.class);
            }
            return loginResponse;
        }
        return loginResponse;
    }

    public static void setTeenagerTime(String time) {
        PrefsHelper.getInstance().putString(PrefsHelper.PrefKey.TEENAGER_TIME, time);
    }

    public static void countMediaUse() {
        mediaCountKey = "use_media_count_" + getLoginResponse().getUserVo().getUserId();
        int count = PrefsHelper.getInstance().getInt(mediaCountKey, 0);
        // Reads, increments and writes back, so each call adds one to this user's count.
        PrefsHelper.getInstance().putInt(mediaCountKey, ++count);
    }

    public static long getUserId() {
        // Reads the "userId" key in the txprop file, whereas LoginPrefs keeps its id under "id" in
        // a separate file.
        return PrefsHelper.getInstance().getLong("userId", 0);
    }
}
