/*
 * Screen for closed items, split into cancel, denied and finished tabs. Each tab has a button, a
 * layout and a pull-to-refresh list. onCreate inflates the layout, finds all views and binds the
 * back button and the three tab buttons to listeners built with this activity. It then marks the
 * cancel tab as selected and builds its list wrapper. Static getters expose the views, and static
 * setters let outside code replace the three private list wrappers.
 */
package com.selmerix.huying.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.list.PartClosedCancelListView;
import com.selmerix.huying.list.PartClosedDenyedListView;
import com.selmerix.huying.list.PartClosedFinishedListView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.ParticipateClosedBackClickListener;
import unnamed.PartClosedCancelTabClickListener;
import unnamed.PartClosedDenyedTabClickListener;
import unnamed.PartClosedFinishedTabClickListener;

/**
 * 接受的活动：已完成
 */
public class ParticipateClosedActivity extends FLActivity {

    /**
     * Tab buttons; ensureUi leaves exactly one of them in the selected state.
     */
    private Button cancelTabButton;
    private Button denyedTabButton;
    private Button finishedTabButton;

    private ImageButton backButton;

    private LinearLayout cancelTabLayout;
    private LinearLayout denyedTabLayout;
    private LinearLayout finishedTabLayout;

    private PullToRefreshListView cancelPullList;
    private PullToRefreshListView denyedPullList;
    private PullToRefreshListView finishedPullList;

    private Button bottomButtonOne;
    private Button bottomButtonTwo;
    private Button bottomButtonThree;

    /**
     * Private, with no getters, only the static setters below. ensureUi assigns cancelList; the
     * other two start null.
     */
    private PartClosedCancelListView cancelList;
    private PartClosedDenyedListView denyedList;
    private PartClosedFinishedListView finishedList;

    /*-------------Getter & Setter-------------*/

//取消
    public static Button getCancelTabButton(ParticipateClosedActivity activity) {
        return activity.cancelTabButton;
    }

    public static Button getDenyedTabButton(ParticipateClosedActivity activity) {
        return activity.denyedTabButton;
    }

    public static Button getFinishedTabButton(ParticipateClosedActivity activity) {
        return activity.finishedTabButton;
    }

    public static LinearLayout getCancelTabLayout(ParticipateClosedActivity activity) {
        return activity.cancelTabLayout;
    }

    public static LinearLayout getDenyedTabLayout(ParticipateClosedActivity activity) {
        return activity.denyedTabLayout;
    }

    public static LinearLayout getFinishedTabLayout(ParticipateClosedActivity activity) {
        return activity.finishedTabLayout;
    }

    public static PullToRefreshListView getCancelPullList(ParticipateClosedActivity activity) {
        return activity.cancelPullList;
    }

    public static PullToRefreshListView getDenyedPullList(ParticipateClosedActivity activity) {
        return activity.denyedPullList;
    }

    public static PullToRefreshListView getFinishedPullList(ParticipateClosedActivity activity) {
        return activity.finishedPullList;
    }


    public static Button getBottomButtonOne(ParticipateClosedActivity activity) {
        return activity.bottomButtonOne;
    }

    public static Button getBottomButtonTwo(ParticipateClosedActivity activity) {
        return activity.bottomButtonTwo;
    }

    public static Button getBottomButtonThree(ParticipateClosedActivity activity) {
        return activity.bottomButtonThree;
    }

    /**
     * Replaces the wrapper reference held by the given activity. Nothing here reads the stored
     * value back.
     */
    public static void setCancelList(ParticipateClosedActivity activity, PartClosedCancelListView listView) {
        activity.cancelList = listView;
    }

    public static void setDenyedList(ParticipateClosedActivity activity, PartClosedDenyedListView listView) {
        activity.denyedList = listView;
    }

    public static void setFinishedList(ParticipateClosedActivity activity, PartClosedFinishedListView listView) {
        activity.finishedList = listView;
    }

    /*--------------end-------------*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        // Inflation must happen before linkUiVar, whose lookups return null against an empty
        // content view.
        setContentView(2130903091);

        // bindListener and ensureUi both dereference fields filled here, so this call goes first.
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        backButton = (ImageButton) findViewById(2131165227);

        cancelTabButton = (Button) findViewById(2131165482);
        denyedTabButton = (Button) findViewById(2131165483);
        finishedTabButton = (Button) findViewById(2131165485);

        cancelTabLayout = (LinearLayout) findViewById(2131165487);
        denyedTabLayout = (LinearLayout) findViewById(2131165489);
        finishedTabLayout = (LinearLayout) findViewById(2131165491);

        cancelPullList = (PullToRefreshListView) findViewById(2131165488);
        denyedPullList = (PullToRefreshListView) findViewById(2131165490);
        finishedPullList = (PullToRefreshListView) findViewById(2131165492);

        // The bottom buttons are only looked up; no listener or selection state is set on them in
        // this class.
        bottomButtonOne = (Button) findViewById(2131165344);
        bottomButtonTwo = (Button) findViewById(2131165348);
        bottomButtonThree = (Button) findViewById(2131165486);
    }

    @Override
    public void bindListener() {
        // The back button and the three tab buttons each receive a listener built around this
        // activity.
        backButton.setOnClickListener(new ParticipateClosedBackClickListener(this));

        cancelTabButton.setOnClickListener(new PartClosedCancelTabClickListener(this));
        denyedTabButton.setOnClickListener(new PartClosedDenyedTabClickListener(this));
        finishedTabButton.setOnClickListener(new PartClosedFinishedTabClickListener(this));
    }

    @Override
    public void ensureUi() {
        // Start state: the cancel tab is selected and the other two are cleared, which drives each
        // button's state_selected drawable.
        cancelTabButton.setSelected(true);
        denyedTabButton.setSelected(false);
        finishedTabButton.setSelected(false);

        // Only the cancel list is wrapped at start-up, matching the tab marked selected just
        // above.
        cancelList = new PartClosedCancelListView(cancelPullList, mActivity);
    }

}
