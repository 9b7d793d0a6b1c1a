/*
 * Screen holding three pull-to-refresh lists (require, activity, service), their tab layouts, two
 * rows of three buttons and a back button. onCreate inflates the layout, finds every view, and
 * binds the back button and the three action buttons to listeners that each receive this activity.
 * It then wraps only the require list in a JoinClosedRequireListView. The static accessors take
 * the activity as an argument and hand its private views to code outside the class.
 */
package com.selmerix.huying.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.list.JoinClosedActivityListView;
import com.selmerix.huying.list.JoinClosedRequireListView;
import com.selmerix.huying.list.JoinClosedServiceListView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.OpenJoinCaseListener;
import unnamed.ShowRequireTabListener;
import unnamed.ShowServiceTabListener;
import unnamed.ShowActivityTabListener;

/**
 * 参与历史-我提交的需求：已完成列表
 */
public class JoinCaseClosedListActivity extends FLActivity {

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
     * Public list wrappers. ensureUi assigns requireList; activityList and serviceList are not
     * assigned anywhere in this class.
     */
    public JoinClosedRequireListView requireList;
    public JoinClosedActivityListView activityList;
    public JoinClosedServiceListView serviceList;

    /*-------------Getter & Setter-------------*/

    public static PullToRefreshListView getRequireListView(JoinCaseClosedListActivity activity) {
        // A static getter, so callers must pass the activity. The result is null until linkUiVar
        // has run inside onCreate.
        return activity.requireListView;
    }

    public static PullToRefreshListView getActivityListView(JoinCaseClosedListActivity activity) {
        return activity.activityListView;
    }

    public static PullToRefreshListView getServiceListView(JoinCaseClosedListActivity activity) {
        return activity.serviceListView;
    }

    public static LinearLayout getBottomTabOne(JoinCaseClosedListActivity activity) {
        return activity.bottomTabOne;
    }

    public static LinearLayout getBottomTabTwo(JoinCaseClosedListActivity activity) {
        return activity.bottomTabTwo;
    }

    public static LinearLayout getBottomTabThree(JoinCaseClosedListActivity activity) {
        return activity.bottomTabThree;
    }

    public static LinearLayout getRequireTab(JoinCaseClosedListActivity activity) {
        return activity.requireTab;
    }

    public static LinearLayout getActivityTab(JoinCaseClosedListActivity activity) {
        return activity.activityTab;
    }

    public static LinearLayout getServiceTab(JoinCaseClosedListActivity activity) {
        return activity.serviceTab;
    }


    public static Button getFirstActionButton(JoinCaseClosedListActivity activity) {
        return activity.firstActionButton;
    }

    public static Button getSecondActionButton(JoinCaseClosedListActivity activity) {
        return activity.secondActionButton;
    }

    public static Button getThirdActionButton(JoinCaseClosedListActivity activity) {
        return activity.thirdActionButton;
    }

    public static Button getTabButtonOne(JoinCaseClosedListActivity activity) {
        return activity.tabButtonOne;
    }

    public static Button getTabButtonTwo(JoinCaseClosedListActivity activity) {
        return activity.tabButtonTwo;
    }

    public static Button getTabButtonThree(JoinCaseClosedListActivity activity) {
        return activity.tabButtonThree;
    }

    /*--------------end-------------*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        // Inflates the layout that linkUiVar searches; without it every findViewById there returns
        // null.
        setContentView(2130903110);

        // Order matters: bindListener and ensureUi both dereference fields that linkUiVar sets.
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {

        // The tab buttons and bottom tab layouts are looked up here but get no listener in
        // bindListener; they are reachable only through the static getters.
        tabButtonOne = (Button) findViewById(2131165344);
        tabButtonTwo = (Button) findViewById(2131165348);
        tabButtonThree = (Button) findViewById(2131165486);

        bottomTabOne = (LinearLayout) findViewById(2131165342);
        bottomTabTwo = (LinearLayout) findViewById(2131165346);
        bottomTabThree = (LinearLayout) findViewById(2131165484);

        backButton = (ImageButton) findViewById(2131165227);

        serviceTab = (LinearLayout) findViewById(2131165597);
        activityTab = (LinearLayout) findViewById(2131165595);
        requireTab = (LinearLayout) findViewById(2131165509);

        // These are the pull-to-refresh widgets themselves; ensureUi passes one of them to a list
        // wrapper.
        requireListView = (PullToRefreshListView) findViewById(2131165510);
        activityListView = (PullToRefreshListView) findViewById(2131165596);
        serviceListView = (PullToRefreshListView) findViewById(2131165598);

        firstActionButton = (Button) findViewById(2131165496);
        secondActionButton = (Button) findViewById(2131165341);
        thirdActionButton = (Button) findViewById(2131165594);

    }

    @Override
    public void bindListener() {
        // Each listener is built with this activity. The three tab layouts get no click listener
        // of their own here.
        backButton.setOnClickListener(new OpenJoinCaseListener(this));

        firstActionButton.setOnClickListener(new ShowRequireTabListener(this));
        secondActionButton.setOnClickListener(new ShowServiceTabListener(this));
        thirdActionButton.setOnClickListener(new ShowActivityTabListener(this));
    }

    @Override
    public void ensureUi() {
        // Only the require list is wrapped at start-up, with the inherited mActivity as its
        // context. This needs requireListView to be found already, or the wrapper receives null.
        requireList = new JoinClosedRequireListView(requireListView, mActivity);
    }

}
