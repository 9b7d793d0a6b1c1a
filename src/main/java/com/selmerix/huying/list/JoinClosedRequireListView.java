/*
 * Shows ClosedCaseResponse objects from Api.mycase_hasFinished as a paged pull-to-refresh list,
 * ten per page. The constructor wires a callback around this view and takes the application object
 * from the hosting activity. ensureUi sets the page size and builds the listeners. asyncData
 * chooses the page from actionType before each request, and matchListItem maps each loaded object
 * to either a case row or a "view more" row.
 */
package com.selmerix.huying.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.type.ClosedCaseResponse;
import com.selmerix.huying.utils.Validate;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListView;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;

import unnamed.JoinClosedRequireListCallback;
import unnamed.JoinClosedRequireEmptyClickListener;
import unnamed.JoinClosedRequireMoreClickListener;

public class JoinClosedRequireListView extends MSListView {
    private final String tag = "JoinClosedRequireListView";
    
    CallBack callBack;
    private MainApplication app;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener moreClickListener;
    /**
     * Only asyncData changes this, and it always does so before the request is sent rather than
     * after a reply.
     */
    private int pageIndex = 1;    
    
    public JoinClosedRequireListView(PullToRefreshListView refreshView, Activity activity) {        
        super(refreshView, activity);// 必须写在前
        callBack = new JoinClosedRequireListCallback(this); 
        // The cast fails with ClassCastException for an activity that is not an FLActivity.
        // initListViewStart comes last so that callBack and app already exist when asyncData uses
        // them.
        app = ((FLActivity) activity).mApp;
        initListViewStart();
    }
    
    public void refresh() {
        refreshListViewStart();
    }

    @Override
    public void ensureUi() {
        // Assigned before super.ensureUi so the base sees a page size of 10 while it runs.
        mPerpage = 10;
        super.ensureUi();
        // matchListItem hands these listeners to every row, so rows built before ensureUi would
        // carry null listeners.
        itemClickListener = new JoinClosedRequireEmptyClickListener(this);
        moreClickListener = new JoinClosedRequireMoreClickListener(this);
    }

    @Override
    public MSListViewItem matchListItem(Object type, int index) {
        MSListViewItem item = null;
        
        if (type instanceof ClosedCaseResponse) {
            ClosedCaseResponse info = (ClosedCaseResponse) type;
            
            item = new MSListViewItem(index, mActivity, R.layout.item_list_join_closed, itemClickListener);

            
            MSListViewParam group = null;
            MSListViewParam icon = null;
            MSListViewParam desc = null;
            MSListViewParam image = null;
            
            // The type value selects the icon and the time field shown: type 1 uses time, type 2
            // uses createtime, and type 3 uses starttime and endtime.
            if (info.type==1) {
                group = new MSListViewParam(R.id.grid_text_label, info.info.title+"", true);
                icon = new MSListViewParam(R.id.grid_icon_label, R.drawable.case_list_icon_singer, true);

                desc = new MSListViewParam(R.id.container_subscript, "到期时间："+Validate.timeToString(info.info.time+""), true);
                image = new MSListViewParam(R.id.item_image, "", false);
                
            } else if (info.type==2) {
                group = new MSListViewParam(R.id.grid_text_label, info.info.title, true);
                icon = new MSListViewParam(R.id.grid_icon_label, R.drawable.case_list_icon_service, true);

                desc = new MSListViewParam(R.id.container_subscript, "发布时间："+Validate.timeToString(info.info.createtime+""), true);
                image = new MSListViewParam(R.id.item_image, "", false);
                
            } else if (info.type==3) {                
                group = new MSListViewParam(R.id.grid_text_label, info.info.title, true);
                icon = new MSListViewParam(R.id.grid_icon_label, R.drawable.case_list_icon_active, true);

                // Each timestamp is converted to a string and formatted on its own, then the two
                // are joined as "日期" + start + "——" + end.
                desc = new MSListViewParam(R.id.container_subscript, "日期"+Validate.timeToString(info.info.starttime+"")+"——"+Validate.timeToString(info.info.endtime+""), true);
                image = new MSListViewParam(R.id.item_image, "", true);
                
                //人数
                item.add(new MSListViewParam(R.id.container_number, info.info.verify_number+"人", true));                
            }    

            item.add(group);
            item.add(icon);
            item.add(desc);            
            item.add(image);
            
        } else {
            // Every object that is not a ClosedCaseResponse, null included, becomes a one-text row
            // wired to moreClickListener.
            item = new MSListViewItem(index, mActivity, R.layout.item_list_more, moreClickListener);
            MSListViewParam text = new MSListViewParam(R.id.item_more_hint, "查看更多…", true);
            item.add(text);            
        }
        
        return item;
    }

    @Override
    public void asyncData() {
        showProgress();
        // Example: after cases 1 or 2 set page 1, two case-3 calls request pages 2 and then 3.
        // Values other than 1, 2 and 3 leave the page as it is.
        switch (actionType) {
            case 1:                
            case 2:
                pageIndex = 1;
                break;
            case 3:
                pageIndex++;
                break;
        }
        new Api(callBack, app).mycase_hasFinished(pageIndex, mPerpage);
    }
}
