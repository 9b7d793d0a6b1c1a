/* The app's own class, missing from the first commit: written from its callers (unnamed.History*Listener, HistorySearchWatcher, ConversationTimeComparator). */
package com.selmerix.huying.msg;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMContact;
import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.selmerix.huying.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ConversationTimeComparator;
import unnamed.HistoryClearClickListener;
import unnamed.HistoryHideKeyboardListener;
import unnamed.HistoryItemClickListener;
import unnamed.HistorySearchWatcher;

/**
 * 聊天记录: the users and groups with a conversation, the latest first, with a search field that
 * filters them. A tap opens the chat.
 */
@SuppressWarnings("unchecked")
public class ChatHistoryFragment extends Fragment {
	private InputMethodManager inputMethodManager;
	private ListView listView;
	private ChatHistoryAdapter adapter;
	private EditText searchEditText;
	private ImageButton clearButton;

	/**
	 * These static getters hand the fragment's private adapter and views to code outside the
	 * class. Each returns null until onActivityCreated has run.
	 */
	public static ChatHistoryAdapter getAdapter(ChatHistoryFragment fragment) {
		return fragment.adapter;
	}

	public static EditText getSearchEditText(ChatHistoryFragment fragment) {
		return fragment.searchEditText;
	}

	public static ImageButton getClearButton(ChatHistoryFragment fragment) {
		return fragment.clearButton;
	}

	public static InputMethodManager getInputMethodManager(ChatHistoryFragment fragment) {
		return fragment.inputMethodManager;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_conversation_history, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// getView() is the layout inflated in onCreateView, which has already run by this point,
		// so these lookups find the list, the search field and the clear button.
		listView = (ListView) getView().findViewById(R.id.list);
		searchEditText = (EditText) getView().findViewById(R.id.query);
		clearButton = (ImageButton) getView().findViewById(R.id.search_clear);
		// The adapter starts from the conversations as they stand now. onResume then reloads them,
		// so the list is read twice on first display.
		adapter = new ChatHistoryAdapter(getActivity(), R.layout.row_chat_history, loadContacts());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new HistoryItemClickListener(this));
		listView.setOnTouchListener(new HistoryHideKeyboardListener(this));
		searchEditText.addTextChangedListener(new HistorySearchWatcher(this));
		clearButton.setOnClickListener(new HistoryClearClickListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on each resume picks up any change to the conversations made while the
		// fragment was not resumed.
		refresh();
	}

	/** 刷新页面 */
	public void refresh() {
		// refresh can be called before onActivityCreated has built the adapter; in that case it
		// does nothing.
		if (adapter != null) {
			adapter.setList(loadContacts());
		}
	}

	/** The contacts (users, or groups) of the conversations that have messages, latest first. */
	private List<EMContact> loadContacts() {
		List<EMContact> contacts = new ArrayList<EMContact>();
		// The loop walks a copy of the SDK's conversation values, so the SDK's own map is not
		// iterated directly.
		for (EMConversation conversation : new ArrayList<EMConversation>(EMChatManager.getInstance().getAllConversations().values())) {
			// Conversations with no messages are left out of the history.
			if (conversation.getMsgCount() == 0) {
				continue;
			}
			String id = EMConversation.a(conversation);
			// A group conversation shows as its EMGroup when the group manager returns one.
			// Otherwise, and for every one-to-one chat, a new EMContact is built from the id. The
			// adapter shows such a contact by its username, not as 群聊, because it tests instanceof
			// EMGroup.
			EMGroup group = conversation.isGroup() ? EMGroupManager.getInstance().getGroup(id) : null;
			contacts.add(group != null ? group : new EMContact(EMContactManager.d(id), id));
		}
		// The order is left wholly to ConversationTimeComparator, which is given this fragment.
		Collections.sort(contacts, new ConversationTimeComparator(this));
		return contacts;
	}
}
