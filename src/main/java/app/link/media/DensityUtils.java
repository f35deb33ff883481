/*
 * Converts dp to whole pixels using the screen density. The density is read from the default
 * display and cached in a static field.
 */
package app.link.media;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 密度、尺寸相关工具类
 *
 */
public class DensityUtils {

    public static float density;

    /**
     * 获取屏幕密度
     *
     * @param context 上下文信息
     * @return 屏幕密度
     */
    public static float getDensity(Context context) {
        // Zero marks the cache as unset, so the display is read only until a value is stored. If
        // the read fails, 1 is cached instead.
        if (density == 0) {
            try {
                DisplayMetrics dm = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getMetrics(dm);
                density = dm.density;
            } catch (Exception e) {
                // 无法获取显示密度时返回1
                e.printStackTrace();
                density = 1;
            }
        }
        return density;
    }

    /**
     * dp转像素
     *
     * @param context 上下文信息
     * @param dpValue dp值
     * @return 像素
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to nearest. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * getDensity(context) + 0.5F);
    }
}
