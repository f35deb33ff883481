/*
 * Keeps one static list of activities that callers register and unregister. finishAll finishes
 * each activity and empties the list in a single pass.
 */
package app.link.media;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityStack {
    public final static List<Activity> activities = new ArrayList<>();

    public static void finishAll() {
        if (activities.size() > 0) {
            Iterator<Activity> it = activities.iterator();
            while (it.hasNext()) {
                Activity activity = it.next();
                activity.finish();
                // Removal goes through the iterator, because calling activities.remove inside this
                // loop would break the iteration.
                it.remove();
            }
        }
    }

    public static void removeActivity(Activity activity){
        activities.remove(activity);
    }
    public static void addActivity(Activity activity) {
        activities.add(activity);
    }
}
