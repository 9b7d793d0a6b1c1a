/*
 * Closes the given baiduLocationActivity when the view this listener is attached to is clicked, by
 * calling its finish method.
 */
package unnamed;

import android.view.View;

import com.selmerix.baidumap.baiduLocationActivity;

public final class BaiduFinishClickListener implements View.OnClickListener {
    final baiduLocationActivity activity;

    public BaiduFinishClickListener(baiduLocationActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.finish();
    }
}
