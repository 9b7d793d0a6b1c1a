/*
 * Makes the reset button a search/cancel toggle for the user tab, choosing the branch by its
 * current label. With the search label it needs a non-empty name keyword; it then shows layout
 * four over layout three, relabels the button to cancel and builds a BusinessListViewuser on pull
 * list four. With the cancel label it clears the name field, hides the button and restores layout
 * three.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.selmerix.huying.contacts.BusinessListActivity;
import com.selmerix.huying.list.BusinessListViewuser;

public final class SearchToggleClickListener implements View.OnClickListener {
    final BusinessListActivity activity;

    public SearchToggleClickListener(BusinessListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String buttonName = BusinessListActivity.getResetButton(activity).getText().toString();
        // Any label other than these two exact strings does nothing, so code that relabels this
        // button must keep them.
        if("搜索".equals(buttonName)) {
            String keyWord = BusinessListActivity.getNameEdit(activity).getText().toString();
            if(keyWord.length() == 0) {
                // An empty keyword only shows a toast, and the layouts are left unchanged.
                Toast.makeText(activity.getApplicationContext(), "请输入搜索关键字", Toast.LENGTH_SHORT).show();
            }
            else {
                BusinessListActivity.getLayoutFour(activity).setVisibility(View.VISIBLE);
                BusinessListActivity.getLayoutThree(activity).setVisibility(View.GONE);
                BusinessListActivity.getResetButton(activity).setText("取消");

                BusinessListActivity.setUserListView(activity, new BusinessListViewuser(BusinessListActivity.getPullListFour(activity), activity.mActivity, keyWord));
            }
        }
        else if("取消".equals(buttonName)) {
            // Clearing the field fires its text watchers before the layouts are reset. The button
            // is hidden but keeps the cancel label.
            BusinessListActivity.getNameEdit(activity).setText("");
            BusinessListActivity.getResetButton(activity).setVisibility(View.GONE);
            BusinessListActivity.getLayoutFour(activity).setVisibility(View.GONE);
            BusinessListActivity.getLayoutThree(activity).setVisibility(View.VISIBLE);
        }
    }
}
