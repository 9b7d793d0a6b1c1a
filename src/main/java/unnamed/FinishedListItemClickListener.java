/*
 * Opens the detail activity for a clicked finished-list row, chosen by the response type, with the
 * row's info id as "id". For types 1 and 2 it also passes the row's apply_id and an "apply" extra
 * of 1. Type 3 receives only the id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.list.PartClosedFinishedListView;
import com.selmerix.huying.type.RequireListResponse;

public final class FinishedListItemClickListener implements View.OnClickListener {
    final PartClosedFinishedListView          listView;
    /**
     * This is the single row the listener was built for. Its type, info.id and apply_id are read
     * when the click happens, not at construction.
     */
    private final RequireListResponse       response;


    public FinishedListItemClickListener (PartClosedFinishedListView listView, RequireListResponse response) {
        this.listView   = listView;
        this.response   = response;
    }

    @Override
    public final void onClick (View v) {
        // Only one branch can match because type has one value, and a type outside 1 to 3 opens
        // nothing.
        if (this.response.type == 1) {
            Intent i = new Intent();
            i.putExtra("id", this.response.info.id);
            i.putExtra("apply_id", this.response.apply_id);
            i.putExtra("apply", 1);
            i.setClass(v.getContext(), RequireViewActivity.class);
            v.getContext().startActivity(i);
        }
        
        if (this.response.type == 2) {
            Intent i = new Intent();
            i.putExtra("id", this.response.info.id);
            i.putExtra("apply_id", this.response.apply_id);
            i.putExtra("apply", 1);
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
