/*
 * Returns the app's package name, read from the given context.
 */
package app.link.media;

import android.content.Context;

public class PackageHelper {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
