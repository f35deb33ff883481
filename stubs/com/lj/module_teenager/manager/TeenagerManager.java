// Stand-in for the maker's teenager module (com.lj.module_teenager), not in this tree: it keeps the teenager
// mode's daily time of use. startTeenagerCutDown starts the countdown once; endTime is when it runs out.
package com.lj.module_teenager.manager;

import android.util.Log;

public class TeenagerManager {
    /** The time of use a day in teenager mode: 40 minutes. */
    public static final long DAILY_LIMIT = 40 * 60 * 1000L;

    private static TeenagerManager instance;

    /** 0 while no countdown runs. */
    public long endTime;

    public static synchronized TeenagerManager getInstance() {
        if (instance == null) {
            instance = new TeenagerManager();
        }
        return instance;
    }

    public void startTeenagerCutDown() {
        if (endTime == 0) {
            endTime = System.currentTimeMillis() + DAILY_LIMIT;
            Log.i("TeenagerManager", "teenager countdown started: " + DAILY_LIMIT / 60000 + " minutes");
        }
    }
}
