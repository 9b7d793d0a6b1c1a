/*
 * Screen for ongoing items split into four stages: wait-do, wait-finish, wait-accept and
 * wait-comment. Each stage has a tab button, a label and value text pair, a panel and a
 * pull-to-refresh list. onCreate inflates the layout, finds the views, binds the back button and
 * the four tabs to listeners built with this activity, selects the wait-do stage and builds its
 * list wrapper, then registers a broadcast receiver. Each onResume sends a join_doing_number
 * request through Api, whose result is delivered to the callBack field. Static getters and setters
 * expose the views, the list wrappers and a UserInfo to code outside the class.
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
import com.selmerix.huying.api.Api;
import com.selmerix.huying.list.PartGoingWaitacceptListView;
import com.selmerix.huying.list.PartGoingWaitcommentListView;
import com.selmerix.huying.list.PartGoingWaitdoListView;
import com.selmerix.huying.list.PartGoingWaitfinishListView;
import com.selmerix.huying.type.UserInfo;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.ParticipateGoingUserInfoCallBack;
import unnamed.ParticipateGoingStatusReceiver;
import unnamed.ParticipateGoingBackClickListener;
import unnamed.PartGoingWaitdoTabClickListener;
import unnamed.PartGoingWaitfinishTabClickListener;
import unnamed.PartGoingWaitacceptTabClickListener;
import unnamed.PartGoingWaitcommentTabClickListener;

/**
 * 接受的活动：进行中
 */
public class ParticipateGoingActivity extends FLActivity {

    /**
     * ensureUi assigns waitdoList. The other three wrappers are set only through the static
     * setters below.
     */
    private PartGoingWaitdoListView waitdoList;
    private PartGoingWaitfinishListView waitfinishList;
    private PartGoingWaitacceptListView waitAcceptList;
    private PartGoingWaitcommentListView waitCommentList;

    /**
     * Starts null and is changed only through setUserInfo.
     */
    private UserInfo userInfo;

    /**
     * Each stage has a label and a value view. ensureUi sets the selected state on the labels
     * only; the value views are exposed through getters.
     */
    private TextView waitdoLabel;
    private TextView waitdoValue;

    private TextView waitfinishLabel;
    private TextView waitfinishValue;

    private TextView waitacceptLabel;
    private TextView waitacceptValue;

    private TextView waitcommentLabel;
    private TextView waitcommentValue;

    /**
     * Package-private, unlike the other views, and has no static getter.
     */
    ImageButton backButton;

    private Button waitdoTab;
    private Button waitfinishTab;
    private Button waitacceptTab;
    private Button waitcommentTab;

    private Button bottomButtonOne;
    private Button bottomButtonTwo;
    private Button bottomButtonThree;
    private Button bottomButtonFour;

    private LinearLayout waitdoPanel;
    private LinearLayout waitfinishPanel;
    private LinearLayout waitacceptPanel;
    private LinearLayout waitcommentPanel;

    private PullToRefreshListView waitdoListView;
    private PullToRefreshListView waitfinishListView;
    private PullToRefreshListView waitacceptListView;
    private PullToRefreshListView waitcommentListView;

    /**
     * Holds the receiver that registerrequire creates and registers.
     */
    private BroadcastReceiver statusReceiver;

    /*-------------Getter & Setter-------------*/

    public static Button getWaitdoTab(ParticipateGoingActivity activity) {
        return activity.waitdoTab;
    }

    public static Button getWaitfinishTab(ParticipateGoingActivity activity) {
        return activity.waitfinishTab;
    }

    public static Button getWaitacceptTab(ParticipateGoingActivity activity) {
        return activity.waitacceptTab;
    }

    public static Button getWaitcommentTab(ParticipateGoingActivity activity) {
        return activity.waitcommentTab;
    }

    public static Button getBottomButtonOne(ParticipateGoingActivity activity) {
        return activity.bottomButtonOne;
    }

    public static Button getBottomButtonTwo(ParticipateGoingActivity activity) {
        return activity.bottomButtonTwo;
    }

    public static Button getBottomButtonThree(ParticipateGoingActivity activity) {
        return activity.bottomButtonThree;
    }

    public static Button getBottomButtonFour(ParticipateGoingActivity activity) {
        return activity.bottomButtonFour;
    }

    public static LinearLayout getWaitdoPanel(ParticipateGoingActivity activity) {
        return activity.waitdoPanel;
    }

    public static LinearLayout getWaitfinishPanel(ParticipateGoingActivity activity) {
        return activity.waitfinishPanel;
    }

    public static LinearLayout getWaitacceptPanel(ParticipateGoingActivity activity) {
        return activity.waitacceptPanel;
    }

    public static LinearLayout getWaitcommentPanel(ParticipateGoingActivity activity) {
        return activity.waitcommentPanel;
    }


    public static PullToRefreshListView getWaitdoListView(ParticipateGoingActivity activity) {
        return activity.waitdoListView;
    }

    public static PullToRefreshListView getWaitfinishListView(ParticipateGoingActivity activity) {
        return activity.waitfinishListView;
    }

    public static PullToRefreshListView getWaitacceptListView(ParticipateGoingActivity activity) {
        return activity.waitacceptListView;
    }


    public static PullToRefreshListView getWaitcommentListView(ParticipateGoingActivity activity) {
        return activity.waitcommentListView;
    }

    /**
     * Stores the wrapper on the given activity. Nothing in this class reads waitdoList after it is
     * assigned.
     */
    public static void setWaitdoList(ParticipateGoingActivity activity, PartGoingWaitdoListView listView) {
        activity.waitdoList = listView;
    }

    public static void setWaitfinishList(ParticipateGoingActivity activity, PartGoingWaitfinishListView listView) {
        activity.waitfinishList = listView;
    }

    public static void setWaitacceptList(ParticipateGoingActivity activity, PartGoingWaitacceptListView listView) {
        activity.waitAcceptList = listView;
    }


    public static void setWaitcommentList(ParticipateGoingActivity activity, PartGoingWaitcommentListView listView) {
        activity.waitCommentList = listView;
    }

    /**
     * Holds the UserInfo for later reads through getUserInfo.
     */
    public static void setUserInfo(ParticipateGoingActivity activity, UserInfo userInfo) {
        activity.userInfo = userInfo;
    }

    public static UserInfo getUserInfo(ParticipateGoingActivity activity) {
        return activity.userInfo;
    }


    public static TextView getWaitdoValue(ParticipateGoingActivity activity) {
        return activity.waitdoValue;
    }

    public static TextView getWaitfinishValue(ParticipateGoingActivity activity) {
        return activity.waitfinishValue;
    }

    public static TextView getWaitacceptValue(ParticipateGoingActivity activity) {
        return activity.waitacceptValue;
    }

    public static TextView getWaitcommentValue(ParticipateGoingActivity activity) {
        return activity.waitcommentValue;
    }

    public static TextView getWaitdoLabel(ParticipateGoingActivity activity) {
        return activity.waitdoLabel;
    }

    public static TextView getWaitfinishLabel(ParticipateGoingActivity activity) {
        return activity.waitfinishLabel;
    }

    public static TextView getWaitacceptLabel(ParticipateGoingActivity activity) {
        return activity.waitacceptLabel;
    }

    public static TextView getWaitcommentLabel(ParticipateGoingActivity activity) {
        return activity.waitcommentLabel;
    }


    /*--------------end-------------*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        setContentView(2130903092);
        linkUiVar();
        bindListener();
        ensureUi();
        // Runs after ensureUi, so the receiver is registered only once the views exist and the
        // wait-do list has been built.
        registerrequire();
    }

    @Override
    public void linkUiVar() {

        waitdoLabel = (TextView) findViewById(2131165494);
        waitdoValue = (TextView) findViewById(2131165495);

        waitfinishLabel = (TextView) findViewById(2131165497);
        waitfinishValue = (TextView) findViewById(2131165498);

        waitacceptLabel = (TextView) findViewById(2131165500);
        waitacceptValue = (TextView) findViewById(2131165501);

        waitcommentLabel = (TextView) findViewById(2131165504);
        waitcommentValue = (TextView) findViewById(2131165505);

        waitdoTab = (Button) findViewById(2131165493);
        waitfinishTab = (Button) findViewById(2131165496);
        waitacceptTab = (Button) findViewById(2131165499);
        waitcommentTab = (Button) findViewById(2131165503);

        backButton = (ImageButton) findViewById(2131165227);

        bottomButtonOne = (Button) findViewById(2131165344);
        bottomButtonTwo = (Button) findViewById(2131165348);
        bottomButtonThree = (Button) findViewById(2131165486);
        bottomButtonFour = (Button) findViewById(2131165506);

        waitdoPanel = (LinearLayout) findViewById(2131165507);
        waitfinishPanel = (LinearLayout) findViewById(2131165509);
        waitacceptPanel = (LinearLayout) findViewById(2131165511);
        waitcommentPanel = (LinearLayout) findViewById(2131165306);

        waitdoListView = (PullToRefreshListView) findViewById(2131165508);
        waitfinishListView = (PullToRefreshListView) findViewById(2131165510);
        waitacceptListView = (PullToRefreshListView) findViewById(2131165512);
        waitcommentListView = (PullToRefreshListView) findViewById(2131165513);
    }


    /**
     * Creates a receiver constructed with this activity and filters on a single action string. The
     * priority is SYSTEM_HIGH_PRIORITY - 1, that is 1000 - 1 = 999, which orders it ahead of
     * lower-priority receivers of ordered broadcasts for that action.
     */
    public void registerrequire() {
        statusReceiver = new ParticipateGoingStatusReceiver(ParticipateGoingActivity.this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.juyuan.action.part_going");
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY - 1);
        // onCreate calls this once per creation. Another call would register a second receiver and
        // overwrite statusReceiver, leaving the first with no field referring to it.
        registerReceiver(statusReceiver, filter);
    }

    @Override
    public void bindListener() {
        backButton.setOnClickListener(new ParticipateGoingBackClickListener(this));

        waitdoTab.setOnClickListener(new PartGoingWaitdoTabClickListener(this));

        waitfinishTab.setOnClickListener(new PartGoingWaitfinishTabClickListener(this));

        waitacceptTab.setOnClickListener(new PartGoingWaitacceptTabClickListener(this));

        waitcommentTab.setOnClickListener(new PartGoingWaitcommentTabClickListener(this));
    }

    @Override
    public void ensureUi() {
        // Start state: the wait-do tab is selected and the other three tabs are cleared.
        // setSelected drives each button's state_selected drawable.
        waitdoTab.setSelected(true);
        waitfinishTab.setSelected(false);
        waitacceptTab.setSelected(false);
        waitcommentTab.setSelected(false);

        // The labels follow the same pattern, with only the wait-do label selected.
        waitdoLabel.setSelected(true);
        waitfinishLabel.setSelected(false);
        waitacceptLabel.setSelected(false);
        waitcommentLabel.setSelected(false);

        // bottomButtonOne starts selected alongside the wait-do tab; the other three bottom
        // buttons are cleared.
        bottomButtonOne.setSelected(true);
        bottomButtonTwo.setSelected(false);
        bottomButtonThree.setSelected(false);
        bottomButtonFour.setSelected(false);

        // Only the wait-do list is wrapped at start-up. It needs waitdoListView to have been found
        // in linkUiVar.
        waitdoList = new PartGoingWaitdoListView(waitdoListView, mActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on every return to the foreground, so the request is
        // repeated each time. callBack is non-null here because field initializers run during
        // construction.
        new Api(callBack, mApp).join_doing_number();
    }

    /**
     * Created during construction with this activity, before onCreate runs, so the activity's view
     * fields are still null at that moment. Every request made in onResume reuses this single
     * instance.
     */
    public CallBack callBack = new ParticipateGoingUserInfoCallBack(this);


}
