/*
 * Runs live search on the user tab. After each edit it shows or hides the clear-name icon. For
 * non-empty text it swaps layout three for layout four, shows the reset button and rebuilds the
 * user list on pull list four with the text as keyword.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selmerix.huying.contacts.BusinessListActivity;
import com.selmerix.huying.list.BusinessListViewuser;

public final class BusinessUserSearchTextWatcher implements TextWatcher {
    final BusinessListActivity activity;

    public BusinessUserSearchTextWatcher(BusinessListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Emptying the text only hides the clear icon, and layout four stays visible. Only the
        // cancel branch of SearchToggleClickListener restores layout three.
        if (s.length() == 0) {
            BusinessListActivity.getClearNameView(activity).setVisibility(View.GONE);
        }
        else {
            BusinessListActivity.getClearNameView(activity).setVisibility(View.VISIBLE);
            BusinessListActivity.getLayoutFour(activity).setVisibility(View.VISIBLE);

            BusinessListActivity.getLayoutThree(activity).setVisibility(View.GONE);
            BusinessListActivity.getResetButton(activity).setVisibility(View.VISIBLE);
            // Each edit builds a new BusinessListViewuser. For example, typing "ab" creates two
            // views, with keywords "a" and "ab".
            BusinessListActivity.setUserListView(activity, new BusinessListViewuser(BusinessListActivity.getPullListFour(activity), activity.mActivity, s.toString()));
        }
    }
}
