// Stand-in for the maker's download module (app.media.download), not in this tree: decrypts a downloaded
// file into a folder on a thread of its own, telling the handler: 10000 started, 10001 progress (PERCENT),
// 10002 done (filePath, fileName), 10003 failed. The stand-in's format: the bytes "ENC1", then the content
// with every byte XORed with KEY.
package app.media.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import archive.lib.core.exception.DecryptException;

public class DecryptUtils {
    public static final byte[] MAGIC = "ENC1".getBytes(StandardCharsets.US_ASCII);
    public static final int KEY = 0x5A;

    public static void decrypt(File file, String dir, String fileName, Handler handler) throws DecryptException {
        byte[] head = new byte[MAGIC.length];
        try (InputStream in = new FileInputStream(file)) {
            if (in.read(head) != head.length || !Arrays.equals(head, MAGIC)) {
                throw new DecryptException("not an encrypted file: " + file);
            }
        } catch (IOException e) {
            throw new DecryptException("cannot read " + file + ": " + e.getMessage());
        }
        new Thread(() -> {
            handler.sendEmptyMessage(10000);
            new File(dir).mkdirs();
            File target = new File(dir, fileName);
            long total = file.length() - MAGIC.length;
            try (InputStream in = new BufferedInputStream(new FileInputStream(file));
                 OutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
                in.skip(MAGIC.length);
                long done = 0;
                int percent = -1;
                int b;
                while ((b = in.read()) != -1) {
                    out.write(b ^ KEY);
                    done++;
                    int now = (int) (done * 100 / Math.max(1, total));
                    if (now != percent) {
                        percent = now;
                        Bundle data = new Bundle();
                        data.putInt("PERCENT", percent);
                        send(handler, 10001, data);
                    }
                }
            } catch (IOException e) {
                handler.sendEmptyMessage(10003);
                return;
            }
            Bundle data = new Bundle();
            data.putString("filePath", target.getAbsolutePath());
            data.putString("fileName", fileName);
            send(handler, 10002, data);
        }).start();
    }

    private static void send(Handler handler, int what, Bundle data) {
        Message message = handler.obtainMessage(what);
        message.setData(data);
        handler.sendMessage(message);
    }
}
