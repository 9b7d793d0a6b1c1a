/*
 * Shows DoingServiceResponse objects loaded through Api.mycase_userServiceDoing as a
 * pull-to-refresh list, ten per page. Each loaded object becomes an item_list_join_ongoing_service
 * row showing its title and formatted createtime, and other objects become a "view more" row. The
 * constructor sets up the callback and application object, and asyncData chooses the page before
 * each request.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.DoingServiceResponse;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import unnamed.JoinOngoingServiceListCallback;
import unnamed.OngoingServiceClickListener;
import unnamed.OngoingServiceMoreClickListener;

public class JoinOngoingServiceListView extends MSListView {
    private final String tag = "JoinOngoingServiceListView";
    
    CallBack callBack;
    private MainApplication app;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener moreClickListener;
    /**
     * Only asyncData writes this, and it resets or increments it before the request rather than
     * after a reply.
     */
    private int pageIndex = 1;    
    
    public JoinOngoingServiceListView(PullToRefreshListView refreshView, Activity activity) {        
        super(refreshView, activity);// 必须写在前
        callBack = new JoinOngoingServiceListCallback(this); 
        // ClassCastException results if the activity is not an FLActivity. callBack and app are
        // set before initListViewStart because asyncData builds its Api from both.
        app = ((FLActivity) activity).mApp;
        initListViewStart();
    }
    
    public void refresh() {
        refreshListViewStart();
    }

    @Override
    public void ensureUi() {
        // Assigned before the base ensureUi runs, so the base sees a page size of 10.
        mPerpage = 10;
        super.ensureUi();
        itemClickListener = new OngoingServiceClickListener(this);
        moreClickListener = new OngoingServiceMoreClickListener(this);
    }

    @Override
    public MSListViewItem matchListItem(Object type, int index) {
        MSListViewItem item = null;
        
        if (type instanceof DoingServiceResponse) {
            DoingServiceResponse info = (DoingServiceResponse) type;
            
            item = new MSListViewItem(index, mActivity, R.layout.item_list_join_ongoing_service, itemClickListener);
            
            MSListViewParam text = new MSListViewParam(R.id.grid_text_label, info.service.title, true);            
            item.add(text);
            
            // createtime goes through String.valueOf before formatting, so a null boxed value
            // becomes the text "null".
            MSListViewParam date = new MSListViewParam(R.id.container_subscript, Validate.timeToString(String.valueOf(info.service.createtime)), true);            
            item.add(date);
        } else {
            // Reached for null and for any object that is not a DoingServiceResponse; these rows
            // use moreClickListener.
            item = new MSListViewItem(index, mActivity, R.layout.item_list_more, moreClickListener);
            MSListViewParam text = new MSListViewParam(R.id.item_more_hint, "查看更多…", true);            
            item.add(text);
        }
        
        return item;
    }

    @Override
    public void asyncData() {
        showProgress();
        // Cases 1 and 2 reset to page 1, and case 3 increments first, so the first case-3 call
        // after a reset asks for page 2. Other values resend the same page.
        switch (actionType) {
            case 1:                
            case 2:
                pageIndex = 1;
                break;
            case 3:
                pageIndex++;
                break;
        }
        new Api(callBack, app).mycase_userServiceDoing(pageIndex, mPerpage);
    }
}
