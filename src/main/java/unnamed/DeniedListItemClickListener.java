/*
 * Opens a detail screen when a row in the denied list is clicked. The activity is chosen from the
 * row's response type, and the row's info id is passed as the "id" extra. The listener holds the
 * list view and the one response it was created for.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.list.PartClosedDenyedListView;
import com.selmerix.huying.type.RequireListResponse;

public final class DeniedListItemClickListener implements View.OnClickListener {
    final PartClosedDenyedListView          listView;
    private final RequireListResponse       response;


    public DeniedListItemClickListener (PartClosedDenyedListView listView, RequireListResponse response) {
        this.listView   = listView;
        this.response   = response;
    }

    @Override
    public final void onClick(View v) {
        // The three checks are separate, but type holds a single value, so at most one activity
        // starts. A type other than 1, 2 or 3 starts nothing.
        if (this.response.type == 1) {
            Intent i = new Intent();
            i.putExtra("id", this.response.info.id);
            i.setClass(v.getContext(), RequireViewActivity.class);
            v.getContext().startActivity(i);
        }
        
        if (this.response.type == 2) {
            Intent i = new Intent();
            i.putExtra("id", this.response.info.id);
            i.setClass(v.getContext(), ServiceViewActivity.class);
            v.getContext().startActivity(i);
        }
        
        if (this.response.type == 3) {
            Intent i = new Intent();
            i.putExtra("id", this.response.info.id);
            i.setClass(v.getContext(), EventViewActivity.class);
            v.getContext().startActivity(i);
        }
    }
}
