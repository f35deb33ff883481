package app.link.media;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class BridgeHelper {
    public static void sendPrimary(String payload) {
        Logger.d(payload);
    }

    public static void sendSecondary(String payload) {
        Logger.i(payload);
    }

    public static void resetSession() {
        // Resetting installs a fresh BridgeAdapter. The send methods only forward to Bridge.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static void sendTertiary(String payload) {
        Logger.e(payload);
    }
}
