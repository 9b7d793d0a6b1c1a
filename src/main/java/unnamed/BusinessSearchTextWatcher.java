/*
 * Runs live search on the business tab. After each edit it shows or hides the clear-search icon.
 * For non-empty text it swaps layout one for layout two, shows the confirm button and rebuilds the
 * list on pull list two with the text as keyword.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selmerix.huying.contacts.BusinessListActivity;
import com.selmerix.huying.list.BusinessListView;

public final class BusinessSearchTextWatcher implements TextWatcher {
    final BusinessListActivity activity;

    public BusinessSearchTextWatcher(BusinessListActivity activity) {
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
        // Emptying the text only hides the clear icon, and the layouts stay as they are. Layout
        // one comes back only through the cancel branch of SearchToggleUserClickListener.
        if (s.length() == 0) {
            BusinessListActivity.getClearSearchView(activity).setVisibility(View.GONE);
        }
        else {
            BusinessListActivity.getClearSearchView(activity).setVisibility(View.VISIBLE);
            BusinessListActivity.getLayoutTwo(activity).setVisibility(View.VISIBLE);

            BusinessListActivity.getLayoutOne(activity).setVisibility(View.GONE);
            BusinessListActivity.getConfirmButton(activity).setVisibility(View.VISIBLE);
            // A new list view is built on every edit. For example, typing three characters builds
            // three views, with keywords of length 1, 2 and 3.
            BusinessListActivity.setBusinessListView(activity, new BusinessListView(BusinessListActivity.getPullListTwo(activity), activity.mActivity, s.toString()));
        }
    }
}
