/*
 * Shows four pull-to-refresh lists of the user's ongoing releases behind four tab buttons, with
 * the first list showing when the screen opens. onCreate inflates the layout and then, in this
 * order, links the views, attaches the listeners, sets the initial selection and registers a
 * broadcast receiver. Each step reads fields that the earlier step fills. Listener, callback and
 * receiver objects are built around this activity and reach its private views, list wrappers and
 * UserInfo through the static accessors. Tab counts are requested from the Api with callBack when
 * the screen opens and again on every resume.
 */
package com.selmerix.huying.user;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.list.ReleaseGoingWaitacceptListView;
import com.selmerix.huying.list.ReleaseGoingWaitcommentListView;
import com.selmerix.huying.list.ReleaseGoingWaitdoListView;
import com.selmerix.huying.list.ReleaseGoingWaitfinishListView;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.ReleaseGoingUserInfoCallBack;
import unnamed.ReleaseGoingReceiver;
import unnamed.ReleaseGoingFinishClickListener;
import unnamed.ReleaseGoingTabClickListener;
import unnamed.ReleaseGoingWaitfinishTabListener;
import unnamed.ReleaseGoingWaitacceptTabListener;
import unnamed.ReleaseGoingWaitcommentTabListener;

public class ReleaseGoingActivity extends FLActivity {


    /**
     * Built in the constructor around this activity and handed to every Api request made here, so
     * it exists before ensureUi's first doing_number call.
     */
    public CallBack callBack;
    /**
     * Kept so onDestroy can unregister the same instance that registerrequire registered.
     */
    private BroadcastReceiver releaseReceiver;

    private Button doingTab, finishTab, acceptTab, commentTab;
    private Button navDoing, navRelease, navService, navProfile;
    private TextView doingLabel, doingCount, finishLabel, finishCount;
    private TextView acceptLabel, acceptCount, commentLabel, commentCount;
    private LinearLayout doingLayout, finishLayout, acceptLayout, commentLayout;
    /**
     * These are the raw pull-to-refresh views; the ListView wrappers below sit over them.
     */
    private PullToRefreshListView doingList, finishList, acceptList, commentList;
    /**
     * Only doingListView is created in this class, in ensureUi. The other three wrappers stay null
     * until their static setters are called.
     */
    private ReleaseGoingWaitdoListView doingListView;
    private ReleaseGoingWaitfinishListView finishListView;
    private ReleaseGoingWaitacceptListView acceptListView;
    private ReleaseGoingWaitcommentListView commentListView;

    private UserInfo userInfo;
    ImageButton backButton;

    public ReleaseGoingActivity() {
        this.callBack = new ReleaseGoingUserInfoCallBack(this);
    }


    /**
     * Each static accessor takes the activity as its argument and lets code outside the class read
     * a private view. Each returns what linkUiVar stored, so it gives null before onCreate has
     * run.
     */
    public static Button getDoingTab(ReleaseGoingActivity param) {
        return param.doingTab;
    }

    public static Button getFinishTab(ReleaseGoingActivity param) {
        return param.finishTab;
    }

    public static Button getAcceptTab(ReleaseGoingActivity param) {
        return param.acceptTab;
    }

    public static Button getCommentTab(ReleaseGoingActivity param) {
        return param.commentTab;
    }

    public static Button getNavDoing(ReleaseGoingActivity param) {
        return param.navDoing;
    }

    public static Button getNavRelease(ReleaseGoingActivity param) {
        return param.navRelease;
    }

    public static Button getNavService(ReleaseGoingActivity param) {
        return param.navService;
    }

    public static Button getNavProfile(ReleaseGoingActivity param) {
        return param.navProfile;
    }

    public static LinearLayout getDoingLayout(ReleaseGoingActivity param) {
        return param.doingLayout;
    }

    public static LinearLayout getFinishLayout(ReleaseGoingActivity param) {
        return param.finishLayout;
    }

    public static LinearLayout getAcceptLayout(ReleaseGoingActivity param) {
        return param.acceptLayout;
    }

    public static LinearLayout getCommentLayout(ReleaseGoingActivity param) {
        return param.commentLayout;
    }

    public static PullToRefreshListView getDoingList(ReleaseGoingActivity param) {
        return param.doingList;
    }

    public static PullToRefreshListView getFinishList(ReleaseGoingActivity param) {
        return param.finishList;
    }

    public static PullToRefreshListView getAcceptList(ReleaseGoingActivity param) {
        return param.acceptList;
    }

    public static PullToRefreshListView getCommentList(ReleaseGoingActivity param) {
        return param.commentList;
    }

    /**
     * These setters replace the wrapper held for a tab. Within this class the wrapper fields are
     * only written, never read back.
     */
    public static void setDoingListView(ReleaseGoingActivity param, ReleaseGoingWaitdoListView listView) {
        param.doingListView = listView;
    }

    public static void setFinishListView(ReleaseGoingActivity param, ReleaseGoingWaitfinishListView listView) {
        param.finishListView = listView;
    }

    public static void setAcceptListView(ReleaseGoingActivity param, ReleaseGoingWaitacceptListView listView) {
        param.acceptListView = listView;
    }

    public static void setCommentListView(ReleaseGoingActivity param, ReleaseGoingWaitcommentListView listView) {
        param.commentListView = listView;
    }

    /**
     * This class only stores and returns UserInfo; it never reads it.
     */
    public static void setUserInfo(ReleaseGoingActivity param, UserInfo userInfo) {
        param.userInfo = userInfo;
    }

    public static UserInfo getUserInfo(ReleaseGoingActivity param) {
        return param.userInfo;
    }

    public static TextView getDoingCount(ReleaseGoingActivity param) {
        return param.doingCount;
    }

    public static TextView getFinishCount(ReleaseGoingActivity param) {
        return param.finishCount;
    }

    public static TextView getAcceptCount(ReleaseGoingActivity param) {
        return param.acceptCount;
    }

    public static TextView getCommentCount(ReleaseGoingActivity param) {
        return param.commentCount;
    }

    public static TextView getDoingLabel(ReleaseGoingActivity param) {
        return param.doingLabel;
    }

    public static TextView getFinishLabel(ReleaseGoingActivity param) {
        return param.finishLabel;
    }

    public static TextView getAcceptLabel(ReleaseGoingActivity param) {
        return param.acceptLabel;
    }

    public static TextView getCommentLabel(ReleaseGoingActivity param) {
        return param.commentLabel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before linkUiVar, because findViewById searches the inflated
        // layout and would return null without it. linkUiVar must come before bindListener and
        // ensureUi, because both call methods on the linked fields.
        super.onCreate(savedInstanceState);
        TAG = TAG;
        setContentView(R.layout.user_release_going);

        linkUiVar();
        bindListener();
        ensureUi();
        // The receiver is registered after every view is linked, and it stays registered until
        // onDestroy.
        registerrequire();
    }

    @Override
    public void linkUiVar() {
        // Each tab has a label, a count, a button, a layout and a list. The ids of one tab share a
        // stem (ydzt, wccf, wsjff or wsjpj), which is what groups them together.
        doingLabel = (TextView) findViewById(R.id.user_release_going_tab_ydzt);
        doingCount = (TextView) findViewById(R.id.user_release_going_tab_ydzt_count);
        finishLabel = (TextView) findViewById(R.id.user_release_going_tab_wccf);
        finishCount = (TextView) findViewById(R.id.user_release_going_tab_wccf_count);
        acceptLabel = (TextView) findViewById(R.id.user_release_going_tab_wsjff);
        acceptCount = (TextView) findViewById(R.id.user_release_going_tab_wsjff_count);
        commentLabel = (TextView) findViewById(R.id.user_release_going_tab_wsjpj);
        commentCount = (TextView) findViewById(R.id.user_release_going_tab_wsjpj_count);

        doingTab = (Button) findViewById(R.id.user_release_going_tab_1);
        finishTab = (Button) findViewById(R.id.user_release_going_tab_2);
        acceptTab = (Button) findViewById(R.id.user_release_going_tab_3);
        commentTab = (Button) findViewById(R.id.user_release_going_tab_4);

        // The navigation fields are filled from the shared nav_* ids. navDoing, which ensureUi
        // marks as selected, holds the view with id nav_release.
        backButton = (ImageButton) findViewById(R.id.title_navigator_left_btn);
        navDoing = (Button) findViewById(R.id.nav_release);
        navRelease = (Button) findViewById(R.id.nav_service);
        navService = (Button) findViewById(R.id.nav_user);
        navProfile = (Button) findViewById(R.id.nav_order);
        doingLayout = (LinearLayout) findViewById(R.id.user_release_going_tab_ydzt_layout);
        finishLayout = (LinearLayout) findViewById(R.id.user_release_going_tab_wccf_layout);
        acceptLayout = (LinearLayout) findViewById(R.id.user_release_going_tab_wsjff_layout);
        commentLayout = (LinearLayout) findViewById(R.id.user_release_going_tab_wsjpj_layout);

        doingList = (PullToRefreshListView) findViewById(R.id.user_release_going_tab_ydzt_content);
        finishList = (PullToRefreshListView) findViewById(R.id.user_release_going_tab_wccf_content);
        acceptList = (PullToRefreshListView) findViewById(R.id.user_release_going_tab_wsjff_content);
        commentList = (PullToRefreshListView) findViewById(R.id.user_release_going_tab_wsjpj_content);
    }


    /**
     * Listens for android.juyuan.action.release_going. Priority only affects ordered broadcasts,
     * which reach higher values first; 999 sits just under the 1000 that Android reserves as
     * SYSTEM_HIGH_PRIORITY.
     */
    public void registerrequire() {
        this.releaseReceiver = new ReleaseGoingReceiver(this);
        IntentFilter releaseFilter = new IntentFilter();
        releaseFilter.addAction("android.juyuan.action.release_going");
        releaseFilter.setPriority(999);
        registerReceiver(this.releaseReceiver, releaseFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerrequire. Without it, the receiver registered in onCreate would
        // outlive the destroyed activity.
        unregisterReceiver(this.releaseReceiver);
    }

    @Override
    public void bindListener() {
        // Each button gets its own listener class, and every listener is built around this
        // activity.
        backButton.setOnClickListener(new ReleaseGoingFinishClickListener(this));

        doingTab.setOnClickListener(new ReleaseGoingTabClickListener(this));
        finishTab.setOnClickListener(new ReleaseGoingWaitfinishTabListener(this));
        acceptTab.setOnClickListener(new ReleaseGoingWaitacceptTabListener(this));
        commentTab.setOnClickListener(new ReleaseGoingWaitcommentTabListener(this));
    }

    @Override
    public void ensureUi() {
        // Sets the initial state: the first tab, its label and navDoing are selected, and all
        // others are cleared. setSelected drives the selected state that state-list drawables
        // react to.
        this.doingTab.setSelected(true);
        this.finishTab.setSelected(false);
        this.acceptTab.setSelected(false);
        this.commentTab.setSelected(false);

        this.doingLabel.setSelected(true);
        this.finishLabel.setSelected(false);
        this.acceptLabel.setSelected(false);
        this.commentLabel.setSelected(false);

        this.navDoing.setSelected(true);
        this.navRelease.setSelected(false);
        this.navService.setSelected(false);
        this.navProfile.setSelected(false);

        // Requests doing_number through a new Api bound to callBack and the app object.
        new Api(this.callBack, this.mApp).doing_number();
        // Only the first tab's wrapper is built here, over doingList, which matches the tab
        // selected above.
        this.doingListView = new ReleaseGoingWaitdoListView(this.doingList, this.mActivity);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so a fresh launch requests doing_number twice:
        // once from ensureUi and once here. Each later return to the screen requests it only here.
        Api api = new Api(this.callBack, this.mApp);
        api.doing_number();
    }
}
