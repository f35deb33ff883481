/*
 * Stores and reads encrypted string values in two places: named JSON configs, which are written to
 * a system property and to a file under .SystemConfig on external storage, and entries reached
 * through PreferenceUtil. Each value is encrypted with CryptoUtil.getKey() on write and decrypted
 * with the same key on read. The two config methods lock on the class, so one call's
 * read–merge–write cannot interleave with another call to either of them. The preference pair
 * takes no lock. Every failure is swallowed, so readers get null and writers silently do nothing.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.sdk.support.module.common.storage.ExternalStorageUtil;
import com.sdk.support.module.common.storage.PreferenceUtil;
import com.sdk.support.module.common.storage.SystemConfigReader;
import com.sdk.support.module.common.util.StringUtil;
import com.sdk.support.module.common.util.crypto.CryptoUtil;

public class a {
    /**
     * Returns null for a blank name or key, blank or unparseable config text, a missing key
     * (getString throws and the throw is caught), a blank entry, or a failed decrypt.
     */
    public static String a(String configName, String key) {
        String str;
        synchronized (a.class) {
            str = null;
            if (!(StringUtil.isBlank(configName) || StringUtil.isBlank(key))) {
                try {
                    String content = SystemConfigReader.read(configName);
                    if (!StringUtil.isBlank(content)) {
                        try {
                            String value = new JSONObject(content).getString(key);
                            if (!StringUtil.isBlank(value)) {
                                str = CryptoUtil.decrypt(CryptoUtil.getKey(), value);
                            }
                        } catch (Throwable th) {
                        }
                    }
                } catch (Throwable th2) {
                }
            }
        }
        return str;
    }

    /**
     * Works as a read-modify-write: other keys already in the config are kept, and a config that
     * does not parse as JSON is replaced by one holding just this key.
     */
    public static void a(String configName, String key, String content) {
        synchronized (a.class) {
            if (!(StringUtil.isBlank(configName) || StringUtil.isBlank(key))) {
                try {
                    String content2 = SystemConfigReader.read(configName);
                    JSONObject json = new JSONObject();
                    if (StringUtil.isNotBlank(content2)) {
                        try {
                            json = new JSONObject(content2);
                        } catch (Exception e) {
                            json = new JSONObject();
                        }
                    }
                    // The content is encrypted before it is stored under key, and any existing
                    // value for that key is overwritten.
                    json.put(key, CryptoUtil.encrypt(CryptoUtil.getKey(), content));
                    String value = json.toString();
                    // Stores the updated config in the system property and in the copy kept on
                    // external storage
                    try {
                        // A failure here is caught on its own, so the external-storage copy is
                        // still attempted.
                        System.setProperty(configName, value);
                    } catch (Throwable th) {
                    }
                    if (ExternalStorageUtil.isAvailable()) {
                        String filePath = ".SystemConfig" + File.separator + configName;
                        try {
                            if (ExternalStorageUtil.isAvailable()) {
                                File file2 = new File(Environment.getExternalStorageDirectory(), filePath);
                                // Creates the .SystemConfig folder if it is missing; the
                                // FileWriter is opened with append false, so the file is replaced
                                // rather than extended.
                                file2.getParentFile().mkdirs();
                                try (FileWriter writer = new FileWriter(file2, false)) {
                                    writer.write(value);
                                }
                            }
                        } catch (Exception e2) {
                        }
                    }
                } catch (Throwable th2) {
                }
            }
        }
    }

    /**
     * Returns null for a null context, a blank key or key2, a missing or blank stored value, or
     * any failure while reading or decrypting.
     */
    public static String a(Context context, String key, String key2) {
        if (context == null) {
            return null;
        }
        if (StringUtil.isBlank(key) || StringUtil.isBlank(key2)) {
            return null;
        }
        try {
            String data = PreferenceUtil.getString(context, key, key2, "");
            if (StringUtil.isBlank(data)) {
                return null;
            }
            return CryptoUtil.decrypt(CryptoUtil.getKey(), data);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Encrypts content and hands PreferenceUtil a one-entry map, with key2 as the entry name,
     * under key; any error is dropped.
     */
    public static void a(Context context, String key, String key2, String content) {
        if (StringUtil.isBlank(key) || StringUtil.isBlank(key2) || context == null) {
            return;
        }
        try {
            String encryptData = CryptoUtil.encrypt(CryptoUtil.getKey(), content);
            Map<String, String> map = new HashMap<>();
            map.put(key2, encryptData);
            PreferenceUtil.putAll(context, key, map);
        } catch (Throwable th) {
        }
    }
}
