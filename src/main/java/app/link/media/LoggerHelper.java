/*
 * Static logging entry points over the Logger library. Adapters are cleared before one is added,
 * so calling resetLogAdapters on every start never stacks duplicate adapters that would print each
 * message twice.
 */
package app.link.media;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class LoggerHelper {
    public static void d(String payload) {
        Logger.d(payload);
    }

    public static void i(String payload) {
        Logger.i(payload);
    }

    public static void resetLogAdapters() {
        // Resetting installs a fresh AndroidLogAdapter. The other methods only forward to Logger.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static void e(String payload) {
        Logger.e(payload);
    }
}
