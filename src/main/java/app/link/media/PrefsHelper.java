/*
 * Singleton over the private "txprop" preferences file, with typed getters and setters keyed by
 * plain strings or by PrefKey values. init must run before any other call, since it sets both the
 * preferences and the single Editor that every write reuses. Each write ends with commit, so it is
 * stored on the calling thread before the method returns.
 */
package app.link.media;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static PrefsHelper instance;
    public SharedPreferences preferences;

    public SharedPreferences.Editor editor;

    /**
     * Creates the instance on first use without initializing it; preferences and editor stay null
     * until init is called.
     */
    public static PrefsHelper getInstance() {
        if (instance == null) {
            instance = new PrefsHelper();
        }
        return instance;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("txprop", Context.MODE_PRIVATE);
        // One Editor is kept for the object's lifetime, and each setter commits its own change
        // through it.
        editor = preferences.edit();
    }

    public void putString(PrefKey key, String value) {
        editor.putString(key.getValue(), value);
        // commit blocks until the write finishes; its boolean result is not checked.
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public void putBoolean(PrefKey key, boolean value) {
        editor.putBoolean(key.getValue(), value);
        editor.commit();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void removeKey(String key) {
        editor.remove(key);
        editor.commit();
    }

    public void removeKey(PrefKey key) {
        editor.remove(key.getValue());
        editor.commit();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    /**
     * PrefKey overloads use the same file, so PrefKey.IS_LOGIN and the string "isLogin" refer to
     * the same entry.
     */
    public String getString(PrefKey key, String defValue) {
        return preferences.getString(key.getValue(), defValue);
    }

    public boolean getBoolean(PrefKey key, boolean defValue) {
        return preferences.getBoolean(key.getValue(), defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    /**
     * Each constant carries the key string actually stored, which can differ from its name; for
     * example, USERPWDKEY is stored as "userPwdKey".
     */
    public enum PrefKey {
        configData("configData"),
        LOCATION_PATH("locationPath"),
        WORK_PATH("workPath"),
        SHOW_LOGIN("showLogin"),
        TEENAGER_TIME("teenagerTime"),
        TEENAGER_PASSWORD("teenagerPassword"),
        isFirst("isFirst"),
        SHOW_MAKE_FRIEND_TIP("showMakeFriendTip"),
        FRIEND_TIPS("friendTips"),
        MY_MOOD("myMood"),
        WORK_LOCAL("workLocal"),
        USER_NAME("userName"),
        LOGIN("login"),
        IS_LOGIN("isLogin"),
        USERPWDKEY("userPwdKey");

        public String value;

        PrefKey(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }
}
