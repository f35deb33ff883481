package app.link.media;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class ClickUtils {

        public static boolean isFastClick(@NonNull View view, @IntRange(from = 0)long interval){
            long lastClickTime;
            long thisTime = System.currentTimeMillis();
            // The last accepted click time is kept as a view tag, keyed by the view's own id.
            Object tag = view.getTag(view.getId());
            if (tag == null){
                view.setTag(view.getId(),thisTime);
                return false;
            }
            lastClickTime=(long)tag;
            boolean isFast = (thisTime - lastClickTime)<interval;
            // Only an accepted click refreshes the stored time, so taps are measured from the last
            // accepted click. The first click on a view is never fast.
            if (!isFast){
                view.setTag(view.getId(), thisTime);
            }
            return isFast;
        }


    public static boolean isFastClick(@NonNull View view) {
        return isFastClick(view, 2000);
    }
}
