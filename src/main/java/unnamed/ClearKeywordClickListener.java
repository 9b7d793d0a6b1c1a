/*
 * Empties the name edit on the list screen when clicked. setText("") also fires any TextWatcher
 * attached to that field.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.contacts.BusinessListActivity;

public final class ClearKeywordClickListener implements View.OnClickListener {
    final BusinessListActivity activity;

    public ClearKeywordClickListener(BusinessListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BusinessListActivity.getNameEdit(activity).setText("");
    }
}
