package app.link.media;

import app.bridge.common.Bridge;
import app.bridge.common.BridgeAdapter;

public class BridgeHelper {
    public static void sendPrimary(String payload) {
        Bridge.sendPrimary(payload);
    }

    public static void sendSecondary(String payload) {
        Bridge.sendSecondary(payload);
    }

    public static void resetSession() {
        // Resetting installs a fresh BridgeAdapter. The send methods only forward to Bridge.
        Bridge.install(new BridgeAdapter());
    }

    public static void sendTertiary(String payload) {
        Bridge.sendTertiary(payload);
    }
}
