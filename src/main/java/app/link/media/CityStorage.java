/*
 * Saves and reads one city string in the private "City" preferences file under the key "city".
 * getCity returns an empty string until saveCity has run.
 */
package app.link.media;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.BaseApplication;

public class CityStorage {
    public static void saveCity(String city) {
        SharedPreferences pref = BaseApplication.getInstance().getBaseContext().getSharedPreferences("City", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("city", city);
        // apply writes to disk in the background, but getCity sees the new value in memory at
        // once.
        editor.apply();
    }

    public static String getCity() {
        SharedPreferences pref = BaseApplication.getInstance().getBaseContext().getSharedPreferences("City", Context.MODE_PRIVATE);
        return pref.getString("city", "");
    }
}
