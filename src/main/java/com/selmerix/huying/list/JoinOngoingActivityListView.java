/*
 * Turns DoingEventResponse objects from Api.mycase_userEventDoing into pull-to-refresh rows, ten
 * per page. Each event row shows a title, a start-to-end date and a count, and any other object
 * becomes a "view more" row. asyncData sets pageIndex from actionType and then sends the request
 * with the callback built in the constructor.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.DoingEventResponse;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import unnamed.JoinOngoingActivityListCallback;
import unnamed.OngoingActivityClickListener;
import unnamed.OngoingActivityMoreClickListener;

public class JoinOngoingActivityListView extends MSListView {
    private final String tag = "JoinOngoingActivityListView";
    
    CallBack callBack;
    private MainApplication app;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener moreClickListener;
    private int pageIndex = 1;    
    
    public JoinOngoingActivityListView(PullToRefreshListView refreshView, Activity activity) {        
        super(refreshView, activity);// 必须写在前
        callBack = new JoinOngoingActivityListCallback(this); 
        // Fails with ClassCastException for an activity that is not an FLActivity. callBack and
        // app are set before initListViewStart because asyncData needs both.
        app = ((FLActivity) activity).mApp;
        initListViewStart();
    }
    
    public void refresh() {
        refreshListViewStart();
    }

    @Override
    public void ensureUi() {
        // Set before the base ensureUi so the base sees 10, and sent as the per-page count.
        mPerpage = 10;
        super.ensureUi();
        itemClickListener = new OngoingActivityClickListener(this);
        moreClickListener = new OngoingActivityMoreClickListener(this);
    }

    @Override
    public MSListViewItem matchListItem(Object type, int index) {
        MSListViewItem item = null;
        
        if (type instanceof DoingEventResponse) {
            DoingEventResponse info = (DoingEventResponse) type;
            
            item = new MSListViewItem(index, mActivity, R.layout.item_list_join_ongoing_activity, itemClickListener);
            
            MSListViewParam text = new MSListViewParam(R.id.grid_text_label, info.event.title, true);
            item.add(text);
            
            // starttime and endtime each go through String.valueOf and Validate.timeToString, and
            // are joined with "——".
            MSListViewParam date = new MSListViewParam(R.id.container_subscript, Validate.timeToString(String.valueOf(info.event.starttime))+"——"+Validate.timeToString(String.valueOf(info.event.endtime)), true);
            item.add(date);
            
            // Shows verify_number over number with a 人 suffix, for example 3 and 10 give "3/10人".
            MSListViewParam number = new MSListViewParam(R.id.container_number, info.event.verify_number+"/"+info.event.number+"人", true);
            item.add(number);
        } else {
            // null and any other type fall here, because instanceof is false for them.
            item = new MSListViewItem(index, mActivity, R.layout.item_list_more, moreClickListener);
            MSListViewParam text = new MSListViewParam(R.id.item_more_hint, "查看更多…", true);
            item.add(text);            
        }
        
        return item;
    }

    @Override
    public void asyncData() {
        showProgress();
        // Cases 1 and 2 restart at page 1, and case 3 increments first, so a reset then two case-3
        // calls request pages 1, 2 and 3. Other values keep the current page.
        switch (actionType) {
            case 1:                
            case 2:
                pageIndex = 1;
                break;
            case 3:
                pageIndex++;
                break;
        }
        new Api(callBack, app).mycase_userEventDoing(pageIndex, mPerpage);
    }
}
