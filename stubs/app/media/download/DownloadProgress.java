// Stand-in for the maker's download module (app.media.download), not in this tree: the bytes a download has
// read so far out of its total.
package app.media.download;

public class DownloadProgress {
    private final long current;
    private final long total;

    public DownloadProgress(long current, long total) {
        this.current = current;
        this.total = total;
    }

    public long getCurrent() {
        return current;
    }

    public long getTotal() {
        return total;
    }

    /** False when the server gave no length. */
    public boolean isValid() {
        return total > 0 && current <= total;
    }
}
