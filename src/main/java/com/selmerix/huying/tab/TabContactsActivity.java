/*
 * Shows a friend list with an alphabet side bar and a separate search-results list; its behaviour
 * lives in listener classes that reach the private views through static accessors. onCreate
 * inflates the layout, finds the views and attaches the listeners. It then connects the side bar
 * to its letter view and a letter-touch listener, and registers a receiver for new-friend pushes,
 * which onDestroy removes. Each onResume hides the hosting MainActivity's progress bar, then
 * either asks for sign-in or rebuilds the list wrapper.
 */
package com.selmerix.huying.tab;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainActivity;
import com.selmerix.huying.R;
import com.selmerix.huying.contacts.SideBar;
import com.selmerix.huying.list.TabContactsListView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.TabContactsNewFriendReceiver;
import unnamed.TabContactsSideBarListener;
import unnamed.TabContactsAddButtonListener;
import unnamed.TabContactsClearSearchListener;
import unnamed.TabContactsSearchWatcher;
import unnamed.TabContactsAddMenuListener;
import unnamed.TabContactsSearchButtonListener;

public class TabContactsActivity extends FLActivity {
    /**
     * The private user preferences; its type key decides in onResume whether the title changes and
     * whether requireTabButton is shown.
     */
    public SharedPreferences preferences;
    private Button requireTabButton;
    private Button addButton;

    private PullToRefreshListView contactsRefreshList;
    private PullToRefreshListView searchRefreshList;
    /**
     * Replaced on every logged-in onResume, and listeners can replace it through
     * setContactsListView.
     */
    private TabContactsListView contactsListView;
    private EditText searchEdit;
    private ImageView avatarImage;
    private SideBar sideBar;
    private TextView letterText;
    private TextView titleText;
    private LinearLayout headerFrontLayout;
    private LinearLayout filterLayout;
    private LinearLayout filterContainerLayout;
    /**
     * Only given a click listener in bindListener; no accessor returns it.
     */
    private RelativeLayout headerLayout;

    private BroadcastReceiver newFriendReceiver;

    public static Button getAddButton(TabContactsActivity activity) {
        return activity.addButton;
    }

    public static PullToRefreshListView getContactsRefreshList(TabContactsActivity activity) {
        return activity.contactsRefreshList;
    }

    public static PullToRefreshListView getSearchRefreshList(TabContactsActivity activity) {
        return activity.searchRefreshList;
    }

    public static void setContactsListView(TabContactsActivity activity, TabContactsListView v) {
        activity.contactsListView = v;
    }

    public static TabContactsListView getContactsListView(TabContactsActivity activity) {
        return activity.contactsListView;
    }

    public static EditText getSearchEdit(TabContactsActivity activity) {
        return activity.searchEdit;
    }

    public static ImageView getAvatarImage(TabContactsActivity activity) {
        return activity.avatarImage;
    }

    public static SideBar getSideBar(TabContactsActivity activity) {
        return activity.sideBar;
    }

    public static LinearLayout getFilterLayout(TabContactsActivity activity) {
        return activity.filterLayout;
    }

    public static LinearLayout getHeaderFrontLayout(TabContactsActivity activity) {
        return activity.headerFrontLayout;
    }

    // The names the listeners use: D is the friends list, E the search results; L holds the
    // friends list with its letter bar, M the search results.
    public static PullToRefreshListView getContactsListD(TabContactsActivity activity) {
        return activity.contactsRefreshList;
    }

    public static PullToRefreshListView getContactsListE(TabContactsActivity activity) {
        return activity.searchRefreshList;
    }

    public static LinearLayout getLayoutL(TabContactsActivity activity) {
        return activity.filterContainerLayout;
    }

    public static LinearLayout getLayoutM(TabContactsActivity activity) {
        return activity.filterLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.TAG = this.TAG;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_contact);
        linkUiVar();
        bindListener();
        ensureUi();
        // Must follow linkUiVar, which assigns sideBar and letterText; called before that, sideBar
        // would be null.
        this.sideBar.setTextView(this.letterText);
        this.sideBar.setOnTouchingLetterChangedListener(new TabContactsSideBarListener(this));
        register();
    }

    public void register() {
        this.newFriendReceiver = new TabContactsNewFriendReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.selmerix.push.newfriend");
        // Priority 999 puts this receiver ahead of lower-priority ones for an ordered new-friend
        // broadcast.
        filter.setPriority(999);
        registerReceiver(newFriendReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the single receiver set up by register(); without that earlier registration,
        // unregisterReceiver throws IllegalArgumentException.
        unregisterReceiver(newFriendReceiver);
    }

    @Override
    public void linkUiVar() {
        requireTabButton = (Button) findViewById(R.id.tab_case_btn_back);
        avatarImage = (ImageView) findViewById(R.id.tab_case_location);
        contactsRefreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list_contacts_d);
        headerLayout = (RelativeLayout) findViewById(R.id.test_contacts_header_layout);
        sideBar = (SideBar) findViewById(R.id.side_bar);
        letterText = (TextView) findViewById(R.id.letter_bar);
        preferences = getSharedPreferences("user", MODE_PRIVATE);
        addButton = (Button) findViewById(R.id.tab_case_btn_add);
        titleText = (TextView) findViewById(R.id.tab_case_title);
        searchEdit = (EditText) findViewById(R.id.edit_text_header_contact_search);
        searchRefreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list_contacts_e);
        headerFrontLayout = (LinearLayout) findViewById(R.id.test_header_front_layout);
        filterLayout = (LinearLayout)findViewById(R.id.filter_form_t);
        filterContainerLayout = (LinearLayout)findViewById(R.id.filter_form_s);
    }

    @Override
    public void bindListener() {
        requireTabButton.setOnClickListener(new TabContactsAddButtonListener(this));
        avatarImage.setOnClickListener(new TabContactsClearSearchListener(this));
        searchEdit.addTextChangedListener(new TabContactsSearchWatcher(this));
        headerLayout.setOnClickListener(new TabContactsAddMenuListener(this));
        addButton.setOnClickListener(new TabContactsSearchButtonListener(this));
    }

    @Override
    public void ensureUi() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getParent() is cast to MainActivity, so this activity must be hosted inside a
        // MainActivity. Without a parent, getParent() returns null and the next line throws.
        MainActivity parent = (MainActivity) getParent();
        parent.findViewById(R.id.view_progress_bar_main).setVisibility(View.GONE);
        // When not logged in, the side bar is hidden and signin is called, but no list is built,
        // so contactsListView keeps whatever it held before.
        if (!mApp.isLogged()) {
            sideBar.setVisibility(View.GONE);
            signin();
        } else {
            // Both checks read type with default 0, so a missing key acts like 0 and shows the
            // button. A value of 1 changes only the title, and any other value, for example 2,
            // does neither.
            if (preferences.getInt("type", 0) == 1) {
                titleText.setText("关注");
            }
            if (preferences.getInt("type", 0) == 0) {
                requireTabButton.setVisibility(View.VISIBLE);
            }
            // A new wrapper is built on each logged-in resume and replaces any earlier one.
            contactsListView = new TabContactsListView(contactsRefreshList, mActivity, sideBar, preferences, "");
        }
    }

    /**
     * Returns the full display height in pixels through the deprecated Display.getHeight();
     * nothing in this class calls it.
     */
    public int geth() {
        return getWindowManager().getDefaultDisplay().getHeight();
    }
}
