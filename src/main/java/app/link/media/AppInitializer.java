/*
 * Prepares shared state at startup. It initialises the PrefsHelper singleton with the context,
 * initialises ARouter once per process and reinstalls the log adapter. When no stored config
 * response exists, it loads a bundled JSON config into UserSession. PrefsHelper must be
 * initialised first because the config check reads from it. readAsset and read turn an asset into
 * UTF-8 text for JsonUtils.
 */
package app.link.media;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.ToolInitDataResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's own initialisation, run by the Application before the first screen and safe to run
 * again: preferences, the router, logging, and the default config when none is stored.
 */
public class AppInitializer {
    public static final String DEFAULT_CONFIG = "default_config.json";

    /**
     * Static, so it lasts for the process and stops repeated init calls from initialising ARouter
     * a second time.
     */
    private static boolean routerReady;

    public static void init(Context context) {
        PrefsHelper.getInstance().init(context);
        if (!routerReady) {
            ARouter.init((Application) context.getApplicationContext());
            routerReady = true;
        }
        LoggerHelper.resetLogAdapters();
        // A missing or empty "configResponse" preference counts as no stored config, so the
        // bundled asset fills in.
        if (StringUtils.isEmpty(PrefsHelper.getInstance().getString("configResponse", ""))) {
            UserSession.setConfigResponse(JsonUtils.fromJson(readAsset(context, DEFAULT_CONFIG), ToolInitDataResponse.class));
        }
    }

    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return read(in);
        } catch (IOException e) {
            // A missing or unreadable asset stops startup with an unchecked exception that names
            // the asset.
            throw new IllegalStateException("asset " + name, e);
        }
    }

    /** The whole stream as UTF-8 text. */
    public static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads 4096 bytes at a time until read returns -1 at end of stream.
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        // Decodes only after all bytes are collected, so a multi-byte UTF-8 character split across
        // two chunks still decodes correctly.
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
