/*
 * Makes the confirm button a search/cancel toggle for the business tab, choosing the branch by its
 * label. With the search label and a non-empty keyword, it shows layout two over layout one,
 * relabels the button to cancel and builds a BusinessListView on pull list two. With the cancel
 * label it clears the search field, hides the button and restores layout one.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.selmerix.huying.contacts.BusinessListActivity;
import com.selmerix.huying.list.BusinessListView;

public final class SearchToggleUserClickListener implements View.OnClickListener {
    final BusinessListActivity activity;

    public SearchToggleUserClickListener(BusinessListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String buttonName = BusinessListActivity.getConfirmButton(activity).getText().toString();
        // Labels other than the exact search or cancel strings make the click do nothing.
        if("搜索".equals(buttonName)) {
            String keyWord = BusinessListActivity.getSearchEdit(activity).getText().toString();
            if(keyWord.length() == 0)
                Toast.makeText(activity.getApplicationContext(), "请输入搜索关键字", Toast.LENGTH_SHORT).show();
            else {
                BusinessListActivity.getLayoutTwo(activity).setVisibility(View.VISIBLE);
                BusinessListActivity.getLayoutOne(activity).setVisibility(View.GONE);
                BusinessListActivity.getConfirmButton(activity).setText("取消");
                BusinessListActivity.setBusinessListView(activity, new BusinessListView(BusinessListActivity.getPullListTwo(activity), activity.mActivity, keyWord));
            }
        }
        else if("取消".equals(buttonName)) {
            // The cleared text reaches any watcher on the search field first. The button keeps its
            // cancel label while hidden.
            BusinessListActivity.getSearchEdit(activity).setText("");
            BusinessListActivity.getConfirmButton(activity).setVisibility(View.GONE);
            BusinessListActivity.getLayoutTwo(activity).setVisibility(View.GONE);
            BusinessListActivity.getLayoutOne(activity).setVisibility(View.VISIBLE);
        }
    }
}
