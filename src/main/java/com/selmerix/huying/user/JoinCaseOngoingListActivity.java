/*
 * Screen for ongoing items, laid out like the closed-list screen: three pull-to-refresh lists
 * (require, activity, service), matching tab layouts, two rows of three buttons and a back button.
 * onCreate inflates its layout, finds the views and binds four buttons to listeners constructed
 * with this activity. It then creates a JoinOngoingRequireListView over the require list alone.
 * Static accessors taking the activity as a parameter expose the private views to code outside the
 * class.
 */
package com.selmerix.huying.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.list.JoinOngoingActivityListView;
import com.selmerix.huying.list.JoinOngoingRequireListView;
import com.selmerix.huying.list.JoinOngoingServiceListView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.OpenJoinCaseFromOngoingListener;
import unnamed.JoinRequireTabClickListener;
import unnamed.JoinServiceTabClickListener;
import unnamed.JoinActivityTabClickListener;

/**
 * 参与历史-我提交的需求：进行中列表
 */
public class JoinCaseOngoingListActivity extends FLActivity {


    private ImageButton backButton;

    private PullToRefreshListView requireListView;
    private PullToRefreshListView activityListView;
    private PullToRefreshListView serviceListView;

    private LinearLayout requireTab;
    private LinearLayout activityTab;
    private LinearLayout serviceTab;

    private LinearLayout bottomTabOne;
    private LinearLayout bottomTabTwo;
    private LinearLayout bottomTabThree;

    private Button firstActionButton;
    private Button secondActionButton;
    private Button thirdActionButton;

    private Button tabButtonOne;
    private Button tabButtonTwo;
    private Button tabButtonThree;

    /**
     * ensureUi sets ongoingRequireList. The activity and service wrappers are declared public but
     * are not assigned in this class.
     */
    public JoinOngoingRequireListView ongoingRequireList;
    public JoinOngoingActivityListView ongoingActivityList;
    public JoinOngoingServiceListView ongoingServiceList;

    /*-------------Getter & Setter-------------*/

    public static PullToRefreshListView getRequireListView(JoinCaseOngoingListActivity activity) {
        // Returns null if called before onCreate has reached linkUiVar, since the field is filled
        // only there.
        return activity.requireListView;
    }

    public static PullToRefreshListView getActivityListView(JoinCaseOngoingListActivity activity) {
        return activity.activityListView;
    }

    public static PullToRefreshListView getServiceListView(JoinCaseOngoingListActivity activity) {
        return activity.serviceListView;
    }

    public static LinearLayout getBottomTabOne(JoinCaseOngoingListActivity activity) {
        return activity.bottomTabOne;
    }

    public static LinearLayout getBottomTabTwo(JoinCaseOngoingListActivity activity) {
        return activity.bottomTabTwo;
    }

    public static LinearLayout getBottomTabThree(JoinCaseOngoingListActivity activity) {
        return activity.bottomTabThree;
    }

    public static LinearLayout getRequireTab(JoinCaseOngoingListActivity activity) {
        return activity.requireTab;
    }

    public static LinearLayout getActivityTab(JoinCaseOngoingListActivity activity) {
        return activity.activityTab;
    }

    public static LinearLayout getServiceTab(JoinCaseOngoingListActivity activity) {
        return activity.serviceTab;
    }


    public static Button getFirstActionButton(JoinCaseOngoingListActivity activity) {
        return activity.firstActionButton;
    }

    public static Button getSecondActionButton(JoinCaseOngoingListActivity activity) {
        return activity.secondActionButton;
    }

    public static Button getThirdActionButton(JoinCaseOngoingListActivity activity) {
        return activity.thirdActionButton;
    }

    public static Button getTabButtonOne(JoinCaseOngoingListActivity activity) {
        return activity.tabButtonOne;
    }

    public static Button getTabButtonTwo(JoinCaseOngoingListActivity activity) {
        return activity.tabButtonTwo;
    }

    public static Button getTabButtonThree(JoinCaseOngoingListActivity activity) {
        return activity.tabButtonThree;
    }

    /*--------------end-------------*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        // Inflates the layout first so the lookups in linkUiVar have a view hierarchy to search.
        setContentView(2130903111);
        // Must precede bindListener and ensureUi: both read fields assigned in linkUiVar and would
        // hit null otherwise.
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {

        // The back button, tab buttons and bottom tab layouts use the same IDs as on the
        // closed-list screen. The three list views, tab layouts and action buttons use IDs of
        // their own.
        backButton = (ImageButton) findViewById(2131165227);
        tabButtonOne = (Button) findViewById(2131165344);
        tabButtonTwo = (Button) findViewById(2131165348);
        tabButtonThree = (Button) findViewById(2131165486);

        bottomTabOne = (LinearLayout) findViewById(2131165342);
        bottomTabTwo = (LinearLayout) findViewById(2131165346);
        bottomTabThree = (LinearLayout) findViewById(2131165484);

        // ensureUi hands only the first of these widgets to a list wrapper; the other two are
        // exposed through getters.
        requireListView = (PullToRefreshListView) findViewById(2131165599);
        activityListView = (PullToRefreshListView) findViewById(2131165411);
        serviceListView = (PullToRefreshListView) findViewById(2131165323);

        requireTab = (LinearLayout) findViewById(2131165401);
        activityTab = (LinearLayout) findViewById(2131165531);
        serviceTab = (LinearLayout) findViewById(2131165540);

        firstActionButton = (Button) findViewById(2131165521);
        secondActionButton = (Button) findViewById(2131165522);
        thirdActionButton = (Button) findViewById(2131165523);
    }

    @Override
    public void bindListener() {
        // The back button and the three action buttons each get a listener holding this activity.
        // The tab buttons and tab layouts are left without listeners here.
        backButton.setOnClickListener(new OpenJoinCaseFromOngoingListener(this));
        firstActionButton.setOnClickListener(new JoinRequireTabClickListener(this));
        secondActionButton.setOnClickListener(new JoinServiceTabClickListener(this));
        thirdActionButton.setOnClickListener(new JoinActivityTabClickListener(this));
    }

    @Override
    public void ensureUi() {
        // Wraps requireListView with the inherited mActivity. The other two lists have no wrapper
        // after onCreate.
        this.ongoingRequireList = new JoinOngoingRequireListView(requireListView, mActivity);
    }

}
