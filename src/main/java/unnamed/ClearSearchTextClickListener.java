/*
 * Empties the search edit on the list screen when clicked. Any TextWatcher on that field then sees
 * empty text.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.BusinessListActivity;

public final class ClearSearchTextClickListener implements View.OnClickListener {
    final BusinessListActivity activity;

    public ClearSearchTextClickListener(BusinessListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BusinessListActivity.getSearchEdit(activity).setText("");
    }
}
