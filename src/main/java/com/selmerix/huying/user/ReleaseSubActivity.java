/*
 * Shows the user's release records in three tabbed pull-to-refresh lists and opens on the first
 * tab. onCreate inflates the layout, then links the views and attaches the listeners. It then
 * selects the first tab, builds that tab's list wrapper and registers a receiver for
 * android.juyuan.action.r_require. The tab listeners and the receiver are built around this
 * activity and reach its private views and wrappers through the static accessors.
 */
package com.selmerix.huying.user;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.list.ReleaseClosedRequireListView;
import com.selmerix.huying.list.ReleaseClosedServiceListView;
import com.selmerix.huying.list.ReleaseSubGoingListView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.ReleaseSubReceiver;
import unnamed.ReleaseSubBackListener;
import unnamed.ReleaseSubGoingTabListener;
import unnamed.ReleaseSubClosedServiceTabListener;
import unnamed.ReleaseSubClosedRequireTabListener;

public class ReleaseSubActivity extends FLActivity {
    private BroadcastReceiver receiver;

    /**
     * The tab fields map to layout ids as follows: requireTab to tab_1, serviceTab to tab_2 and
     * doneTab to tab_3.
     */
    private Button requireTab, serviceTab, doneTab, navRelease, navService, navProfile;
    private ImageButton backButton;
    private LinearLayout requireLayout, serviceLayout, doneLayout;

    /**
     * goingList holds the tab_1 content, serviceList the tab_2 content and requireList the tab_3
     * content.
     */
    private PullToRefreshListView requireList, serviceList, goingList;

    /**
     * Only goingListView is created here; the other two wrappers stay null until they are set
     * through the static setters.
     */
    private ReleaseSubGoingListView goingListView;
    private ReleaseClosedServiceListView serviceListView;
    private ReleaseClosedRequireListView requireListView;


    /**
     * The static accessors let outside code read the private views by passing in the activity.
     * They return null until linkUiVar has run.
     */
    public static Button getRequireTab(ReleaseSubActivity param) {
        return param.requireTab;
    }

    public static Button getServiceTab(ReleaseSubActivity param) {
        return param.serviceTab;
    }

    public static Button getDoneTab(ReleaseSubActivity param) {
        return param.doneTab;
    }

    public static LinearLayout getRequireLayout(ReleaseSubActivity param) {
        return param.requireLayout;
    }

    public static LinearLayout getServiceLayout(ReleaseSubActivity param) {
        return param.serviceLayout;
    }

    public static LinearLayout getDoneLayout(ReleaseSubActivity param) {
        return param.doneLayout;
    }

    public static PullToRefreshListView getRequireList(ReleaseSubActivity param) {
        return param.requireList;
    }

    public static PullToRefreshListView getGoingList(ReleaseSubActivity param) {
        return param.goingList;
    }

    public static PullToRefreshListView getServiceList(ReleaseSubActivity param) {
        return param.serviceList;
    }

    public static Button getNavRelease(ReleaseSubActivity param) {
        return param.navRelease;
    }

    public static Button getNavService(ReleaseSubActivity param) {
        return param.navService;
    }

    public static Button getNavProfile(ReleaseSubActivity param) {
        return param.navProfile;
    }

    /**
     * These setters replace a tab's wrapper. Within this class the wrapper fields are only
     * written, never read.
     */
    public static void setGoingListView(ReleaseSubActivity param, ReleaseSubGoingListView listView) {
        param.goingListView = listView;
    }

    public static void setServiceListView(ReleaseSubActivity param, ReleaseClosedServiceListView listView) {
        param.serviceListView = listView;
    }

    public static void setRequireListView(ReleaseSubActivity param, ReleaseClosedRequireListView listView) {
        param.requireListView = listView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView has to run before linkUiVar, because findViewById looks in the inflated
        // layout. linkUiVar has to run before bindListener and ensureUi, because both dereference
        // the linked views.
        super.onCreate(savedInstanceState);
        TAG = TAG;
        setContentView(R.layout.user_release_sub);

        linkUiVar();
        bindListener();
        ensureUi();
        registerrequire();
    }

    @Override
    public void linkUiVar() {
        backButton = (ImageButton) findViewById(R.id.title_navigator_left_btn);
        requireTab = (Button) findViewById(R.id.user_release_sub_tab_1);
        serviceTab = (Button) findViewById(R.id.user_release_sub_tab_2);
        doneTab = (Button) findViewById(R.id.user_release_sub_tab_3);

        requireLayout = (LinearLayout) findViewById(R.id.user_release_sub_tab_1_layout);
        serviceLayout = (LinearLayout) findViewById(R.id.user_release_sub_tab_2_layout);
        doneLayout = (LinearLayout) findViewById(R.id.user_release_sub_tab_3_layout);
        goingList = (PullToRefreshListView) findViewById(R.id.user_release_sub_tab_1_content);
        serviceList = (PullToRefreshListView) findViewById(R.id.user_release_sub_tab_2_content);
        requireList = (PullToRefreshListView) findViewById(R.id.user_release_sub_tab_3_content);
        // Three navigation buttons are linked here, but this class neither selects them nor
        // attaches listeners to them; only the static getters expose them.
        navRelease = (Button) findViewById(R.id.nav_release);
        navService = (Button) findViewById(R.id.nav_service);
        navProfile = (Button) findViewById(R.id.nav_user);
    }


    /**
     * Registered once per onCreate. Priority 999 only affects the order in which ordered
     * broadcasts are delivered.
     */
    public void registerrequire() {
        this.receiver = new ReleaseSubReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.juyuan.action.r_require");
        filter.setPriority(999);
        registerReceiver(this.receiver, filter);
    }


    @Override
    public void bindListener() {
        // Each tab button gets its own listener, and each listener is built around this activity.
        backButton.setOnClickListener(new ReleaseSubBackListener(this));
        requireTab.setOnClickListener(new ReleaseSubGoingTabListener(this));
        serviceTab.setOnClickListener(new ReleaseSubClosedServiceTabListener(this));
        doneTab.setOnClickListener(new ReleaseSubClosedRequireTabListener(this));
    }

    @Override
    public void ensureUi() {
        // The first tab starts selected, and its wrapper is built over goingList, the tab_1
        // content view, so the visible list matches the selected tab.
        requireTab.setSelected(true);
        serviceTab.setSelected(false);
        doneTab.setSelected(false);
        goingListView = new ReleaseSubGoingListView(this.goingList, this.mActivity);
    }

}
