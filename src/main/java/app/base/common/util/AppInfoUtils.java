/*
 * Reads the app's own versionName from the package manager. A NameNotFoundException for the app's
 * own package is rethrown as an unchecked IllegalStateException.
 */
package app.base.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own package information.
 */
public class AppInfoUtils {

    /** The versionName of the app's manifest. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The cause is kept, so callers never need to handle the checked exception.
            throw new IllegalStateException(e);
        }
    }
}
