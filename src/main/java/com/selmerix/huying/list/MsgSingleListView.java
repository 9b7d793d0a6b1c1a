/*
 * Drives a pull-to-refresh list whose data comes from Api.test, which is given a fixed JSON
 * string. The constructor wires a callback and the application object. ensureUi sets ten per page
 * and creates the listeners, and asyncData updates pageIndex from actionType before issuing the
 * call.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.TestType;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;

import unnamed.MsgSingleListCallback;
import unnamed.MsgSingleClickListener;
import unnamed.MsgSingleMoreClickListener;

public class MsgSingleListView extends MSListView {
    private final String tag = "MsgSingleListView";
    
    CallBack callBack;
    private MainApplication app;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener moreClickListener;
    private int pageIndex = 1;    
    
    public MsgSingleListView(PullToRefreshListView refreshView, Activity activity) {        
        super(refreshView, activity);// 必须写在前
        callBack = new MsgSingleListCallback(this); 
        // Throws ClassCastException for an activity that is not an FLActivity. callBack and app
        // are both set before initListViewStart because asyncData uses them.
        app = ((FLActivity) activity).mApp;
        initListViewStart();
    }
    
    public void refresh() {
        refreshListViewStart();
    }

    @Override
    public void ensureUi() {
        mPerpage = 10;
        super.ensureUi();
        itemClickListener = new MsgSingleClickListener(this);
        moreClickListener = new MsgSingleMoreClickListener(this);
    }

    @Override
    public MSListViewItem matchListItem(Object type, int index) {
        MSListViewItem item = null;
        
        // A TestType gets an item_list_msg_single row with no params added. Any other object,
        // including null, leaves item null, and that null is returned.
        if (type instanceof TestType) {
            item = new MSListViewItem(index, mActivity, R.layout.item_list_msg_single, itemClickListener);            
        } 
        
        return item;
    }

    @Override
    public void asyncData() {
        showProgress();
        // Cases 1 and 2 set page 1 and case 3 adds one; neither pageIndex nor mPerpage is passed
        // to the request below.
        switch (actionType) {
            case 1:                
            case 2:
                pageIndex = 1;
                break;
            case 3:
                pageIndex++;
                break;
        }
        // The literal holds a success value of 1 and a data array of eleven objects, each with
        // only a title field.
        new Api(callBack, app).test("{\"success\":1,\"data\":[{\"title\":\"门店1\"},{\"title\":\"门店2\"},{\"title\":\"门店3\"},{\"title\":\"门店4\"},{\"title\":\"门店5\"},{\"title\":\"门店6\"},{\"title\":\"门店7\"},{\"title\":\"门店8\"},{\"title\":\"门店9\"},{\"title\":\"门店10\"},{\"title\":\"门店11\"}]}");
    }
}
