/*
 * Static accessors over shared state: the config texts come from the config response held by
 * UserSession, while the first login time and the login flag are read and written through the
 * PrefsHelper singleton under fixed keys.
 */
package app.base.core.utils;

import com.miriria.base_self_innovate.model.ToolInitDataResponse;

import app.link.media.PrefsHelper;
import app.link.media.UserSession;

/**
 * The login state and the config's texts, kept in PrefsHelper and UserSession.
 */
public class AppSettings {
    public static final String FIRST_LOGIN_TIME = "firstLoginTime";

    public static ToolInitDataResponse.ConfigVo getConfig() {
        return UserSession.getConfigResponse().getConfigVo();
    }

    public static long getFirstLoginTime() {
        // Returns 0 when no first login time has been stored yet.
        return PrefsHelper.getInstance().getLong(FIRST_LOGIN_TIME, 0);
    }

    public static void setFirstLoginTime(long time) {
        PrefsHelper.getInstance().putLong(FIRST_LOGIN_TIME, time);
    }

    public static void setLoggedIn(boolean loggedIn) {
        PrefsHelper.getInstance().putBoolean(PrefsHelper.PrefKey.IS_LOGIN, loggedIn);
    }
}
