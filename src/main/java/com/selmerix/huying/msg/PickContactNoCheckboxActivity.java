/*
 * Lets the user pick one contact from a sidebar-indexed list and hands that contact's username
 * back to the calling activity in the "username" result extra. onCreate fills the users list
 * through loadContacts before it builds the ContactAdapter, so the adapter starts with the
 * filtered, sorted list. A ListItemClickListener is attached to the rows. onListItemClick turns a
 * row position into a result and closes the screen.
 */
package com.selmerix.huying.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.selmerix.huying.MainApplication;
import com.selmerix.huying.R;
import com.selmerix.huying.type.User;
import com.selmerix.huying.widget.Sidebar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import unnamed.ListItemClickListener;
import unnamed.UserNameComparator;

public class PickContactNoCheckboxActivity extends BaseActivity {
	private List<User> users;
	private ListView listView;
	private Sidebar sidebar;
	protected ContactAdapter contactAdapter;

	/**
	 * 初始化
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pickcontactnocheckbox);

		listView = (ListView) findViewById(R.id.list);
		sidebar = (Sidebar) findViewById(R.id.sidebar);
		sidebar.setListView(listView);

		users = new ArrayList<User>();
		// This must run before the adapter is built, because the adapter is given this same list.
		loadContacts();
		contactAdapter = new ContactAdapter(this, R.layout.row_contact, users, sidebar);
		listView.setAdapter(contactAdapter);

		listView.setOnItemClickListener(new ListItemClickListener(this));
	}
	

	/**
	 * 列表item点击事件
	 * @param position
	 */
	public void onListItemClick(int position) {
		// Position 0 is ignored: no result is set and the activity stays open.
		if (position != 0) {
			setResult(RESULT_OK, new Intent().putExtra("username", contactAdapter.getItem(position).getUsername()));
			finish();
		}
	}

	public void back(View view) {
		finish();
	}

	/**
	 * 系统初始联系人
	 */
	private void loadContacts() {
		// Clearing first means a repeated load rebuilds the list instead of appending duplicates.
		users.clear();
		Map<String, User> contactList = MainApplication.getInstance().getContactList();
		Iterator<Entry<String, User>> iterator = contactList.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<String, User> entry = iterator.next();
			// The entries keyed "item_new_friends" and "item_groups" are left out, so only the
			// remaining map values become rows.
			if (!entry.getKey().equals("item_new_friends") && !entry.getKey().equals("item_groups")) {
				User user = entry.getValue();
				users.add(user);
			}
		}

		// The list is sorted after filtering, so the row order is whatever UserNameComparator
		// defines.
		Collections.sort(users, new UserNameComparator(this));
	}



}
