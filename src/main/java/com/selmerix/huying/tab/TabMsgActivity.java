/*
 * Message tab. At creation it finds the message list, attaches a click listener to one button and
 * registers TabMsgReceiver for the msg action. Each onResume hides the hosting MainActivity's
 * message progress bar, then either calls signin or builds a new TabMsgListView over the list.
 */
package com.selmerix.huying.tab;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.MainActivity;
import com.selmerix.huying.R;
import com.selmerix.huying.list.TabMsgListView;
import com.selmerix.huying.widget.FLActivity;

import unnamed.TabMsgReceiver;
import unnamed.TabMsgClickListener;

public class TabMsgActivity extends FLActivity {
    private PullToRefreshListView msgListView;
    private Button backButton;
    private EditText searchEdit;
    private TabMsgListView msgView;
    private MainActivity mainActivity;

    private BroadcastReceiver receiver;

    public static PullToRefreshListView getMsgListView(TabMsgActivity activity) {
        return activity.msgListView;
    }

    public static void setMsgView(TabMsgActivity activity, TabMsgListView v) {
        activity.msgView = v;
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        this.TAG = this.TAG;
        super.onCreate(paramBundle);
        setContentView(R.layout.tab_msg);
        linkUiVar();
        bindListener();
        ensureUi();
        registerSearchReciver();
    }

    public void registerSearchReciver() {
        this.receiver = new TabMsgReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.juyuan.action.msg");
        filter.setPriority(999);
        registerReceiver(this.receiver, filter);
    }

    @Override
    public void linkUiVar() {
        msgListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list_msg);
        searchEdit = (EditText) findViewById(R.id.edit_text_header_contact_search);
        backButton = (Button) findViewById(R.id.tab_case_btn_add);
        // A separately constructed instance, not the hosting activity; onResume uses getParent()
        // for that instead.
        mainActivity = new MainActivity();
    }

    @Override
    public void bindListener() {
        backButton.setOnClickListener(new TabMsgClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requires this activity to be hosted by MainActivity; the local variable shadows the
        // mainActivity field.
        MainActivity mainActivity = (MainActivity) this.getParent();
        mainActivity.findViewById(R.id.view_progress_bar_msg).setVisibility(View.GONE);
        if (!mApp.isLogged()) {
            signin();
        } else {
            // Rebuilt on every logged-in resume and replaces the previous wrapper; listeners can
            // also replace it through setMsgView.
            msgView = new TabMsgListView(msgListView, mActivity);
        }
    }

    @Override
    public void ensureUi() {

    }
}
