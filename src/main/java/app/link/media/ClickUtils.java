package app.link.media;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.miriria.base_self_innovate.R;

public class ClickUtils {

        public static boolean isFastClick(@NonNull View view, @IntRange(from = 0)long interval){
            long lastClickTime;
            long thisTime = System.currentTimeMillis();
            // The last accepted click time is kept as a view tag, under the app's own key, which
            // setTag accepts for any view id.
            Object tag = view.getTag(R.id.click_time);
            if (tag == null){
                view.setTag(R.id.click_time,thisTime);
                return false;
            }
            lastClickTime=(long)tag;
            boolean isFast = (thisTime - lastClickTime)<interval;
            // Only an accepted click refreshes the stored time, so taps are measured from the last
            // accepted click. The first click on a view is never fast.
            if (!isFast){
                view.setTag(R.id.click_time, thisTime);
            }
            return isFast;
        }


    public static boolean isFastClick(@NonNull View view) {
        return isFastClick(view, 2000);
    }
}
