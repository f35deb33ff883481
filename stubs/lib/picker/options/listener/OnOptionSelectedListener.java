// Stand-in for an options-picker library that no registry serves: what the picker calls when a choice is confirmed.
package lib.picker.options.listener;

import android.view.View;

public interface OnOptionSelectedListener {
    /** The positions chosen in the first, second and third list (the third is always 0 here). */
    void onOptionSelected(int options1, int options2, int options3, View v);
}
