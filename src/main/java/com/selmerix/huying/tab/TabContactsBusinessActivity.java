/*
 * Shows business contacts on the shared test_contact layout. It hides the back button, builds a
 * TabContactsListBusinessView over the list together with the side bar, and refreshes that view on
 * every resume. ensureUi runs inside onCreate, before the first onResume, so businessContactsView
 * already exists when refresh is first called. When the user is not logged in, ensureUi still
 * builds the view and then calls signin.
 */
package com.selmerix.huying.tab;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.R;
import com.selmerix.huying.contacts.SideBar;
import com.selmerix.huying.list.TabContactsListBusinessView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.TabContactsBusinessSideBarListener;
import unnamed.TabContactsBusinessTypeToastListener;

public class TabContactsBusinessActivity
        extends FLActivity {
    public SharedPreferences preferences;
    private Button backButton;
    private Button addButton;

    private PullToRefreshListView businessListView;
    private TabContactsListBusinessView businessContactsView;
    private SideBar sideBar;
    private TextView letterText;

    public static PullToRefreshListView getBusinessListView(TabContactsBusinessActivity activity) {
        return activity.businessListView;
    }

    public static TabContactsListBusinessView getBusinessContactsView(TabContactsBusinessActivity activity) {
        return activity.businessContactsView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = TAG;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_contact);
        linkUiVar();
        bindListener();
        ensureUi();

        // Needs sideBar and letterText, which linkUiVar assigns earlier in onCreate.
        sideBar.setTextView(this.letterText);
        sideBar.setOnTouchingLetterChangedListener(new TabContactsBusinessSideBarListener(this));
    }

    @Override
    public void linkUiVar() {
        this.backButton = (Button)findViewById(R.id.tab_case_btn_back);
        this.addButton = (Button)findViewById(R.id.tab_case_btn_add);
        this.businessListView = (PullToRefreshListView)findViewById(R.id.pull_refresh_list_contacts_d);
        this.sideBar = (SideBar)findViewById(R.id.side_bar);
        this.letterText = (TextView)findViewById(R.id.letter_bar);
        this.preferences = getSharedPreferences("user", MODE_PRIVATE);
    }

    @Override
    public void bindListener() {
        this.addButton.setOnClickListener(new TabContactsBusinessTypeToastListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one straight after onCreate.
        this.businessContactsView.refresh();
    }

    @Override
    public void ensureUi() {
        this.backButton.setVisibility(View.GONE);
        // Built before the login check, so the view exists for onResume even when signin is
        // called.
        this.businessContactsView = new TabContactsListBusinessView(this.businessListView, mActivity, sideBar);
        if (!mApp.isLogged()) {
            signin();
        }
    }

    /**
     * Returns the full display height in pixels through the deprecated Display.getHeight(); this
     * class does not call it.
     */
    public int geth() {
        return this.getWindowManager().getDefaultDisplay().getHeight();
    }

}
