// Stand-in for the maker's download module (app.media.download), not in this tree: downloads a URL
// (http(s) or file) into the cache's download folder off the main thread, reporting progress to the
// listeners and the file to the subscriber on the main thread; opens a file with the system's viewer.
package app.media.download;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.miriria.base_self_innovate.base_.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DownloadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN::post);
    private static DownloadUtils instance;

    private final List<Action1<DownloadProgress>> listeners = new CopyOnWriteArrayList<>();

    public static synchronized DownloadUtils getInstance() {
        if (instance == null) {
            instance = new DownloadUtils();
        }
        return instance;
    }

    public void addProgressListener(Action1<DownloadProgress> listener) {
        listeners.add(listener);
    }

    public static Observable<File> download(String url) {
        return Observable.fromCallable(() -> getInstance().fetch(url))
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD);
    }

    private File fetch(String address) throws IOException {
        URLConnection connection = new URL(address).openConnection();
        if (connection instanceof HttpURLConnection && ((HttpURLConnection) connection).getResponseCode() >= 400) {
            throw new IOException("HTTP " + ((HttpURLConnection) connection).getResponseCode() + " for " + address);
        }
        long total = connection.getContentLengthLong();
        String name = new File(connection.getURL().getPath()).getName();
        File dir = new File(BaseApplication.getAppContext().getCacheDir(), "download");
        dir.mkdirs();
        File file = new File(dir, name.isEmpty() ? "download" : name);
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long current = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                DownloadProgress progress = new DownloadProgress(current, total);
                MAIN.post(() -> {
                    for (Action1<DownloadProgress> listener : listeners) {
                        listener.call(progress);
                    }
                });
            }
        }
        return file;
    }

    /** Asks the system for an app that shows the file, by the type its extension names. */
    public static void openVideo(File file) {
        Context context = BaseApplication.getAppContext();
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), type != null ? type : "video/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("DownloadUtils", "no app opens " + file, e);
        }
    }
}
