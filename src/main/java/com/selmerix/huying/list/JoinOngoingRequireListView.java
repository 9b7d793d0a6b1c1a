/*
 * Renders DoingRequireResponse objects from Api.mycase_userRequireDoing as a paged pull-to-refresh
 * list with ten per page. Each loaded object becomes an item_list_join_ongoing_require row showing
 * its title and its formatted time, and any other object becomes a "view more" row. asyncData
 * updates pageIndex from actionType before each request.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.DoingRequireResponse;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import unnamed.JoinOngoingRequireListCallback;
import unnamed.OngoingRequireClickListener;
import unnamed.OngoingRequireMoreClickListener;

public class JoinOngoingRequireListView extends MSListView {
    private final String tag = "JoinOngoingRequireListView";
    
    CallBack callBack;
    private MainApplication app;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener moreClickListener;
    /**
     * Advanced or reset only in asyncData, always before the request is made.
     */
    private int pageIndex = 1;    
    
    public JoinOngoingRequireListView(PullToRefreshListView refreshView, Activity activity) {        
        super(refreshView, activity);// 必须写在前
        callBack = new JoinOngoingRequireListCallback(this); 
        // The cast throws ClassCastException unless the activity is an FLActivity. callBack and
        // app are set before initListViewStart because asyncData reads both.
        app = ((FLActivity) activity).mApp;
        initListViewStart();
    }
    
    public void refresh() {
        refreshListViewStart();
    }

    @Override
    public void ensureUi() {
        // The base ensureUi runs after this, so it already sees a page size of 10.
        mPerpage = 10;
        super.ensureUi();
        itemClickListener = new OngoingRequireClickListener(this);
        moreClickListener = new OngoingRequireMoreClickListener(this);
    }

    @Override
    public MSListViewItem matchListItem(Object type, int index) {
        MSListViewItem item = null;
        
        if (type instanceof DoingRequireResponse) {
            DoingRequireResponse info = (DoingRequireResponse) type;
            
            item = new MSListViewItem(index, mActivity, R.layout.item_list_join_ongoing_require, itemClickListener);
            
            MSListViewParam text = new MSListViewParam(R.id.grid_text_label, info.require.title, true);            
            item.add(text);
            
            // String.valueOf turns the time into text before formatting, so a null boxed value
            // would become "null" rather than throw.
            MSListViewParam date = new MSListViewParam(R.id.container_subscript, Validate.timeToString(String.valueOf(info.require.time)), true);            
            item.add(date);
        } else {
            // Everything that is not a DoingRequireResponse, null included, is shown as one
            // "查看更多…" text row using moreClickListener.
            item = new MSListViewItem(index, mActivity, R.layout.item_list_more, moreClickListener);
            MSListViewParam text = new MSListViewParam(R.id.item_more_hint, "查看更多…", true);            
            item.add(text);
        }
        
        return item;
    }

    @Override
    public void asyncData() {
        showProgress();
        // Example: cases 1 or 2 set page 1, and each later case 3 adds one before sending, giving
        // pages 2, 3 and so on. Other values leave the page unchanged.
        switch (actionType) {
            case 1:                
            case 2:
                pageIndex = 1;
                break;
            case 3:
                pageIndex++;
                break;
        }
        new Api(callBack, app).mycase_userRequireDoing(pageIndex, mPerpage);
    }
}
