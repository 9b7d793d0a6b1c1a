/*
 * Routes a tap on a friend-push entry to a detail screen chosen by its SystemResponse's type2: 1
 * opens RequireViewActivity, 2 opens ServiceViewActivity and 3 opens EventViewActivity. Each
 * receives extra_data parsed as the integer "id" extra. Any other type2 starts nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.list.FriendPushListView;
import com.selmerix.huying.type.SystemResponse;

public final class FriendPushTypeClickListener implements View.OnClickListener {
    final FriendPushListView pushListView;
    private final SystemResponse response;

    public FriendPushTypeClickListener(FriendPushListView view, SystemResponse response) {
        this.pushListView = view;
        this.response = response;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // The three checks are separate ifs, but type2 holds a single value, so at most one
        // activity starts.
        if (this.response.type2 == 1) {
            intent = new Intent();
            // parseInt throws NumberFormatException on a non-numeric extra_data, so no screen
            // opens for such an entry.
            intent.putExtra("id", Integer.parseInt(this.response.extra_data));
            // The intent's component is built from the application context, but the activity is
            // started from the view's own context.
            intent.setClass(view.getContext().getApplicationContext(), RequireViewActivity.class);
            view.getContext().startActivity(intent);
        }

        if (this.response.type2 == 2) {
            intent = new Intent();
            intent.putExtra("id", Integer.parseInt(this.response.extra_data));
            intent.setClass(view.getContext().getApplicationContext(), ServiceViewActivity.class);
            view.getContext().startActivity(intent);
        }

        if (this.response.type2 == 3) {
            intent = new Intent();
            intent.putExtra("id", Integer.parseInt(this.response.extra_data));
            intent.setClass(view.getContext().getApplicationContext(), EventViewActivity.class);
            view.getContext().startActivity(intent);
        }

    }
}
