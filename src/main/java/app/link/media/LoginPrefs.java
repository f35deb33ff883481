/*
 * Records a login by storing the user id under "id" in the "userId" preferences file and setting
 * "isLogin" to true in the "loginState" file.
 */
package app.link.media;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.BaseApplication;

public class LoginPrefs {

    public static void saveLoginInfo(Long userId){
        SharedPreferences userPrefs = BaseApplication.getInstance().getSharedPreferences("userId", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPrefs.edit();
        // putLong unboxes userId, so a null Long throws before anything is written.
        editor.putLong("id", userId);
        editor.apply();
        SharedPreferences loginPrefs = BaseApplication.getInstance().getSharedPreferences("loginState", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = loginPrefs.edit();
        editor1.putBoolean("isLogin",true);
        editor1.apply();
    }
}
