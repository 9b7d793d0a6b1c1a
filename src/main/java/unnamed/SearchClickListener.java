/*
 * Runs a keyword search from the activity's search box: a non-empty query hides the soft keyboard
 * and is passed to doSearchKey, while an empty box does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.selmerix.baidumap.LocationActivity;

public final class SearchClickListener implements View.OnClickListener {
    final LocationActivity activity;

    public SearchClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        final String searchKey = LocationActivity.getSearchEditText(activity)
                .getText().toString();

        if (!TextUtils.isEmpty(searchKey)) {
            activity.hideSoftInput(LocationActivity.getSearchEditText(activity));
            activity.doSearchKey(searchKey);
        }
    }
}
