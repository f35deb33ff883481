/*
 * Collects, in arrival order, every postcard ARouter could not route in this tree, together with
 * its extras. The list is static and never cleared here, so entries from earlier tests in the same
 * JVM remain, and readers keep their own index into it.
 */
package app.host;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.DegradeService;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter's degrade service on the host: it keeps each route the app asked for and that no screen of
 * this tree answers (screens outside the tree), with its extras. Registered by ARouter$$Providers$$host.
 */
public class LostRoutes implements DegradeService {
    public static final List<Postcard> lost = new ArrayList<>();

    @Override
    public void onLost(Context context, Postcard postcard) {
        lost.add(postcard);
    }

    @Override
    public void init(Context context) {
    }

    /**
     * The most recent lost route, or null when none has been recorded.
     */
    public static Postcard last() {
        return lost.isEmpty() ? null : lost.get(lost.size() - 1);
    }
}
