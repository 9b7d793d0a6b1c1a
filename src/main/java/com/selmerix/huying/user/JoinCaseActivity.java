/*
 * Screen that inflates a layout, looks up a back button and four tab layouts, and gives all five a
 * click listener built around this activity. onCreate runs view lookup, listener binding and UI
 * setup in that order.
 */
package com.selmerix.huying.user;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.selmerix.huying.widget.FLActivity;

import unnamed.CloseCaseListener;
import unnamed.OpenOngoingCasesListener;
import unnamed.OpenClosedCasesListener;
import unnamed.OpenOngoingListListener;
import unnamed.OpenClosedListListener;

/**
 * 参与历史
 */
public class JoinCaseActivity extends FLActivity {

    private ImageButton backButton;
    private LinearLayout activityTab;
    private LinearLayout serviceTab;
    private LinearLayout requireTab;
    private LinearLayout finishedTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        // Must come before linkUiVar, because findViewById searches the inflated layout and
        // returns null without it.
        setContentView(2130903109);
        // linkUiVar fills the fields that bindListener dereferences, so swapping these two calls
        // would throw a NullPointerException.
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        backButton = (ImageButton) findViewById(2131165227);

        activityTab = (LinearLayout) findViewById(2131165591);
        serviceTab = (LinearLayout) findViewById(2131165590);
        requireTab = (LinearLayout) findViewById(2131165592);
        finishedTab = (LinearLayout) findViewById(2131165593);
    }

    @Override
    public void bindListener() {
        backButton.setOnClickListener(new CloseCaseListener(this));

        requireTab.setOnClickListener(new OpenOngoingCasesListener(this));
        finishedTab.setOnClickListener(new OpenClosedCasesListener(this));

        serviceTab.setOnClickListener(new OpenOngoingListListener(this));
        activityTab.setOnClickListener(new OpenClosedListListener(this));
    }

    /**
     * Left empty: this screen sets no initial selection and builds no list.
     */
    @Override
    public void ensureUi() {

    }

}
